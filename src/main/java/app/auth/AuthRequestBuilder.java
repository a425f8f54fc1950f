/*
 * Mutable, unchecked field holder. LocaleInfoTask fills it, and the AuthRequest constructor copies
 * every field.
 */
package app.auth;

public final class AuthRequestBuilder {
    public String apiKey;
    public String appId;
    public String tenant;
    public String locale;
    public FixedList clientInfo;
    public String sdkVersion;
    public Boolean verified;
    public Boolean enabled;
    public Boolean autoRetry;
    public Integer timeoutMs;
    public Integer retryCount;
}
