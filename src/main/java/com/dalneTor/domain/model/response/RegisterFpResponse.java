/*
 * Holds a message and an FpDeviceToken from the JSON keys message and data, and parcels them as a
 * string followed by a nested Parcelable.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class RegisterFpResponse implements Parcelable
{

    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private FpDeviceToken registerFpData;

    /**
     * Reads message before the nested token to mirror writeToParcel; readParcelable uses
     * FpDeviceToken's class loader to find its CREATOR and returns null when null was written.
     */
    public RegisterFpResponse(Parcel in) {
        message = in.readString();
        registerFpData = (FpDeviceToken) in.readParcelable((FpDeviceToken.class.getClassLoader()));
    }

    public final static Creator<RegisterFpResponse> CREATOR = new Creator<RegisterFpResponse>() {
        @Override
        public RegisterFpResponse createFromParcel(Parcel source) {
            return new RegisterFpResponse(source);
        }

        @Override
        public RegisterFpResponse[] newArray(int size) {
            return new RegisterFpResponse[size];
        }
    };

    public final FpDeviceToken getRegisterFpData() {
        return registerFpData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeParcelable(registerFpData, flags);
    }
}
