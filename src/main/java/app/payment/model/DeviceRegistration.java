/*
 * Carries the mobile number, device id, device token and mPIN of a device registration. Gson maps
 * it to JSON keys, and it passes between Android components as a Parcelable. All four fields are
 * strings written and read in the same order, so reordering either method alone would swap values
 * between fields.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceRegistration implements Parcelable {

    public static final Parcelable.Creator<DeviceRegistration> CREATOR = new Parcelable.Creator<DeviceRegistration>() {
        @Override
        public DeviceRegistration createFromParcel(Parcel in) {
            return new DeviceRegistration(in);
        }

        @Override
        public DeviceRegistration[] newArray(int size) {
            return new DeviceRegistration[size];
        }
    };
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("deviceToken")
    private String deviceToken;
    @SerializedName("mPIN")
    private String mPIN;

    public DeviceRegistration() {
    }

    /**
     * Reads the four strings in write order; a field written as null comes back as null.
     */
    public DeviceRegistration(Parcel in) {
        mobileNo = in.readString();
        deviceId = in.readString();
        deviceToken = in.readString();
        mPIN = in.readString();
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final int describeContents() {
        return 0;
    }

    public final void setMPIN(String mPIN) {
        this.mPIN = mPIN;
    }

    /**
     * flags is unused; this order is the contract with the Parcel constructor.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobileNo);
        dest.writeString(deviceId);
        dest.writeString(deviceToken);
        dest.writeString(mPIN);
    }
}
