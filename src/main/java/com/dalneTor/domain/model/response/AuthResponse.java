/*
 * Holds an authentication reply that Gson decodes from the JSON keys authType, otpToken and
 * postAutoPayModel, and lets it travel between Android components as a Parcelable. The Parcel
 * constructor reads postAutoPayModel and then authType, the same order in which writeToParcel
 * writes them, and the two methods must stay in step.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthResponse implements Parcelable
{

    @SerializedName("authType")
    private String authType;
    @SerializedName("otpToken")
    private OtpToken regStepTwoResponse;
    @SerializedName("postAutoPayModel")
    private BillSchedule postAutoPayModel;

    /**
     * Reads must mirror writeToParcel exactly: swapping these two lines would hand the schedule's
     * bytes to readString.
     */
    public AuthResponse(Parcel in) {
        postAutoPayModel = in.readParcelable(BillSchedule.class.getClassLoader());
        authType = in.readString();
    }

    public static final Creator<AuthResponse> CREATOR = new Creator<AuthResponse>() {
        @Override
        public AuthResponse createFromParcel(Parcel source) {
            return new AuthResponse(source);
        }

        @Override
        public AuthResponse[] newArray(int size) {
            return new AuthResponse[size];
        }
    };

    public final String getAuthType() {
        return authType;
    }
    public final BillSchedule getPostAutoPayModel() {
        return postAutoPayModel;
    }
    public final OtpToken getRegStepTwoResponse() {
        return regStepTwoResponse;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(postAutoPayModel, flags);
        dest.writeString(authType);
    }
}
