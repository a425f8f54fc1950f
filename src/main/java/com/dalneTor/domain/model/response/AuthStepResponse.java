/*
 * Holds an authentication-step reply that Gson fills with a step1 object, an OTP token and an auth
 * type string. It moves between Android components as a Parcelable, writing and reading the three
 * fields with writeValue and readValue in one fixed order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class AuthStepResponse implements Serializable, Parcelable {

    @SerializedName("step1")
    private SmartSavingsRule step1;
    @SerializedName("otpToken")
    private OtpToken otpToken;
    @SerializedName("authType")
    private String authType;

    public final OtpToken getOtpToken() {
        return this.otpToken;
    }

    public final SmartSavingsRule getStep1() {
        return this.step1;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The write order step1, otpToken, authType must match the read order in the Parcel
     * constructor, because readValue pulls values back by position with no field names.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.step1);
        dest.writeValue(this.otpToken);
        dest.writeValue(this.authType);
    }

    public AuthStepResponse(Parcel parcel) {
        this.step1 = (SmartSavingsRule) parcel.readValue(SmartSavingsRule.class.getClassLoader());
        this.otpToken = (OtpToken) parcel.readValue(OtpAuthInfo.OtpToken.class.getClassLoader());
        this.authType = (String) parcel.readValue(String.class.getClassLoader());
    }

    public AuthStepResponse() {
    }

    public static final Parcelable.Creator<AuthStepResponse> CREATOR = new Creator() {
        public AuthStepResponse createFromParcel(Parcel in) {
            return new AuthStepResponse(in);
        }

        public AuthStepResponse[] newArray(int size) {
            return new AuthStepResponse[size];
        }
    };
}
