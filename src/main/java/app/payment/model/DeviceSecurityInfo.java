/*
 * Records whether the device is rooted, along with a device token, under the JSON keys
 * rootedDevice and deviceToken. It can cross an Android Parcel, with the flag first and the token
 * second.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class DeviceSecurityInfo implements Parcelable {
    @SerializedName("deviceToken")
    private String deviceToken;

    @SerializedName("rootedDevice")
    private boolean rootedDevice;

    public DeviceSecurityInfo() {
    }

    public final void setDeviceToken(String str) {
        this.deviceToken = str;
    }

    public final void setRootedDevice(boolean z) {
        this.rootedDevice = z;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The flag is stored as a single byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.rootedDevice ? 1 : 0));
        parcel.writeString(this.deviceToken);
    }

    public DeviceSecurityInfo(Parcel parcel) {
        byte b = parcel.readByte();
        // z starts true and becomes false only for a 0 byte, so the 1 written for a rooted device
        // reads back as true.
        boolean z = true;
        if (b == 0) {
            z = false;
        }
        this.rootedDevice = z;
        this.deviceToken = parcel.readString();
    }

    public static final Creator<DeviceSecurityInfo> CREATOR = new Creator<DeviceSecurityInfo>() {
        @Override
        public DeviceSecurityInfo createFromParcel(Parcel parcel) {
            return new DeviceSecurityInfo(parcel);
        }

        @Override
        public DeviceSecurityInfo[] newArray(int i) {
            return new DeviceSecurityInfo[i];
        }
    };
}
