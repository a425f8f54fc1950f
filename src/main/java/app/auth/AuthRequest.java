/*
 * Immutable snapshot of an AuthRequestBuilder, copying all eleven fields at construction.
 */
package app.auth;

public final class AuthRequest {
    public final String apiKey;
    public final String appId;
    public final String tenant;
    public final String locale;
    public final FixedList clientInfo;
    public final String sdkVersion;
    public final Boolean verified;
    public final Boolean enabled;
    public final Boolean autoRetry;
    public final Integer timeoutMs;
    public final Integer retryCount;

    /**
     * No field is checked, so nulls pass straight through. Reassigning a builder field afterwards
     * does not change this object, but the clientInfo list is shared by reference.
     */
    public AuthRequest(AuthRequestBuilder builder) {
        this.apiKey = builder.apiKey;
        this.appId = builder.appId;
        this.tenant = builder.tenant;
        this.locale = builder.locale;
        this.clientInfo = builder.clientInfo;
        this.sdkVersion = builder.sdkVersion;
        this.verified = builder.verified;
        this.enabled = builder.enabled;
        this.autoRetry = builder.autoRetry;
        this.timeoutMs = builder.timeoutMs;
        this.retryCount = builder.retryCount;
    }
}
