/*
 * Holds the four string values sent for a fingerprint-based login, maps them to JSON keys for
 * Gson, and lets the object pass between Android components as a Parcelable. Callers fill it
 * through the setters. writeToParcel and the Parcel constructor must keep the same field order,
 * because a Parcel is read back by position and carries no keys.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class FingerprintLoginRequest implements Parcelable {

    @SerializedName("mobileNo") private String mobileNo;
    @SerializedName("deviceId") private String deviceId;
    @SerializedName("deviceToken") private String deviceToken;
    @SerializedName("fpDeviceToken") private String fpDeviceToken;

    public FingerprintLoginRequest() {
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public final void setFpDeviceToken(String fpDeviceToken) {
        this.fpDeviceToken = fpDeviceToken;
    }

    @Override public final int describeContents() {
        return 0;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Writes the strings in a fixed order: mobileNo, deviceId, deviceToken, then fpDeviceToken. A
     * null field is written as a null string and read back as null.
     */
    @Override public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobileNo);
        dest.writeString(deviceId);
        dest.writeString(deviceToken);
        dest.writeString(fpDeviceToken);
    }

    public FingerprintLoginRequest(Parcel in) {
        mobileNo = in.readString();
        deviceId = in.readString();
        deviceToken = in.readString();
        fpDeviceToken = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<FingerprintLoginRequest> CREATOR = new Creator<FingerprintLoginRequest>() {
        @Override public final FingerprintLoginRequest createFromParcel(Parcel in) {
            return new FingerprintLoginRequest(in);
        }

        @Override public final FingerprintLoginRequest[] newArray(int size) {
            return new FingerprintLoginRequest[size];
        }
    };
}
