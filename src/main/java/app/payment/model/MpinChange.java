/*
 * Holds the values for an MPIN change, which are the old value, the new value and its
 * confirmation, plus a flag for existing customers. It uses Gson key names and supports
 * Parcelable. The flag starts false, and the only method shown that changes it is
 * markExistingCustomer, which can only turn it on. In the Parcel, the flag comes first as one
 * byte, followed by the three strings.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class MpinChange implements Parcelable {

    @SerializedName("isExistingCustomer") private boolean isExistingCustomer;
    @SerializedName("oldMPIN") private String oldMPIN;
    @SerializedName("newMPIN") private String newMPIN;
    @SerializedName("confirmNewMPIN") private String confirmNewMPIN;

    public MpinChange(Parcel in) {
        // The boolean travels as one byte, 1 for true and 0 for false, to match writeByte in
        // writeToParcel. Any nonzero byte reads as true.
        isExistingCustomer = in.readByte() != 0;
        oldMPIN = in.readString();
        newMPIN = in.readString();
        confirmNewMPIN = in.readString();
    }

    public final String getConfirmNewMPIN() {
        return confirmNewMPIN;
    }

    public final String getNewMPIN() {
        return newMPIN;
    }

    public final String getOldMPIN() {
        return oldMPIN;
    }

    @Override public final int describeContents() {
        return 0;
    }

    @Override public final void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isExistingCustomer ? 1 : 0));
        dest.writeString(oldMPIN);
        dest.writeString(newMPIN);
        dest.writeString(confirmNewMPIN);
    }

    public final void setConfirmNewMPIN(String confirmNewMPIN) {
        this.confirmNewMPIN = confirmNewMPIN;
    }

    public final void markExistingCustomer() {
        isExistingCustomer = true;
    }

    public final void setNewMPIN(String newMPIN) {
        this.newMPIN = newMPIN;
    }

    public final void setOldMPIN(String oldMPIN) {
        this.oldMPIN = oldMPIN;
    }

    public static final Creator<MpinChange> CREATOR = new Creator<MpinChange>() {
        @Override public final MpinChange createFromParcel(Parcel in) {
            return new MpinChange(in);
        }

        @Override public final MpinChange[] newArray(int size) {
            return new MpinChange[size];
        }
    };

    public MpinChange() {
    }
}
