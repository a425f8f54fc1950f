package com.dalneTor.domain.model.response;

/**
 * This holder has getters only, with no setters and no Parcelable support, unlike the response
 * classes next to it.
 */
public final class OtpAuthInfo {
    @qc.b_2("otpToken")
    private OtpToken otpToken;
    @qc.b_2("authType")
    private String authType;
    public final String getAuthType() {
        return this.authType;
    }

    public final OtpToken getOtpToken() {
        return this.otpToken;
    }


    public static final class OtpToken {
        @qc.b_2("tokenData")
        private SessionInfo tokenData;
        @qc.b_2("refCode")
        private String refCode;
        public final String getRefCode() {
            return refCode;
        }
        public final SessionInfo getTokenData() {
            return this.tokenData;
        }
    }
}
