/*
 * Gson-only holder for an OTP reply: an auth type string and a nested OtpToken that pairs token
 * data with a reference code. Both classes expose only getters and have no Parcel support.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

public final class OtpAuthInfo {
    @SerializedName("otpToken")
    private OtpToken otpToken;
    @SerializedName("authType")
    private String authType;
    public final String getAuthType() {
        return this.authType;
    }

    public final OtpToken getOtpToken() {
        return this.otpToken;
    }


    public static final class OtpToken {
        @SerializedName("tokenData")
        private SessionInfo tokenData;
        @SerializedName("refCode")
        private String refCode;
        public final String getRefCode() {
            return refCode;
        }
        public final SessionInfo getTokenData() {
            return this.tokenData;
        }
    }
}
