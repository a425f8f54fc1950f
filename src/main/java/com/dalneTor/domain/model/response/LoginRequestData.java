/*
 * Holds the mobile number, device token and isFPLogin flag that LoginResponse nests under "data".
 * The three fields are parcelled in declaration order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoginRequestData implements Parcelable {

    @SerializedName("mobileNo")
    private String mobileNo;

    @SerializedName("deviceToken")
    private String deviceToken;

    /**
     * This is a primitive, so it is never null, and a JSON reply without the key leaves it false.
     */
    @SerializedName("isFPLogin")
    private boolean isFPLogin;


    public LoginRequestData(Parcel in) {
        mobileNo = in.readString();
        deviceToken = in.readString();
        // Any nonzero byte reads as true. writeToParcel writes 1 for true and 0 for false.
        isFPLogin = in.readByte() != 0;
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mobileNo);
        dest.writeString(this.deviceToken);
        // A primitive boolean needs no null marker, unlike the three-state Boolean in
        // FundTransferDetails.
        dest.writeByte((byte) (isFPLogin ? 1 : 0));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<LoginRequestData> CREATOR = new Creator<LoginRequestData>() {
        @Override
        public final LoginRequestData createFromParcel(Parcel in) {
            return new LoginRequestData(in);
        }

        @Override
        public final LoginRequestData[] newArray(int size) {
            return new LoginRequestData[size];
        }
    };

    public final String getDeviceToken() {
        return deviceToken;
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    public final boolean isFPLogin() {
        return isFPLogin;
    }
}
