/*
 * Wraps a single mobile value under the Gson key encMobile and carries it between components as a
 * one-string Parcel.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class EncryptedMobile implements Parcelable {

    @SerializedName("encMobile")
    private String encMobile;

    public final void setEncMobile(String str) {
        this.encMobile = str;
    }

    public EncryptedMobile() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString handles null, so an unset value round-trips as null through the Parcel
        // constructor, which reads the same single string.
        dest.writeString(this.encMobile);
    }

    public EncryptedMobile(Parcel in) {
        this.encMobile = in.readString();
    }

    public static final Creator<EncryptedMobile> CREATOR = new Creator<EncryptedMobile>() {
        @Override
        public EncryptedMobile createFromParcel(Parcel source) {
            return new EncryptedMobile(source);
        }

        @Override
        public EncryptedMobile[] newArray(int size) {
            return new EncryptedMobile[size];
        }
    };
}
