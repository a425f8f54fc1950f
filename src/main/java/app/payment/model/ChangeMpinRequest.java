/*
 * Holds the old PIN, the new PIN and its confirmation as a JSON body keyed by the annotation
 * names, and lets the object pass between Android components as a parcel, where the writer and the
 * reader use one fixed field order.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class ChangeMpinRequest implements Parcelable {

    @SerializedName("oldMPIN")
    private String oldMPIN;

    @SerializedName("newMPIN")
    private String newMPIN;

    @SerializedName("confirmNewMPIN")
    private String confirmNewMPIN;

    public final void setOldMPIN(String oldMPIN) {
        this.oldMPIN = oldMPIN;
    }

    public final void setNewMPIN(String newMPIN) {
        this.newMPIN = newMPIN;
    }

    public final void setConfirmNewMPIN(String confirmNewMPIN) {
        this.confirmNewMPIN = confirmNewMPIN;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Written as old, new, confirm; a null field survives because writeString records it and
        // readString gives back null.
        dest.writeString(this.oldMPIN);
        dest.writeString(this.newMPIN);
        dest.writeString(this.confirmNewMPIN);
    }

    public ChangeMpinRequest() {
    }

    public ChangeMpinRequest(Parcel in) {
        // Reads must follow the write order exactly, or the three values land in the wrong fields.
        this.oldMPIN = in.readString();
        this.newMPIN = in.readString();
        this.confirmNewMPIN = in.readString();
    }

    public static final Creator<ChangeMpinRequest> CREATOR = new Creator<ChangeMpinRequest>() {
        @Override
        public final ChangeMpinRequest createFromParcel(Parcel source) {
            return new ChangeMpinRequest(source);
        }

        @Override
        public final ChangeMpinRequest[] newArray(int size) {
            return new ChangeMpinRequest[size];
        }
    };
}
