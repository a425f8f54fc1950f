/*
 * Holds four string values received as JSON, named as encryption, decryption and Triple DES key
 * and IV entries, plus an integer count, and passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor copy the four strings and then the int in
 * the same order. Only the Triple DES IV and key have getters.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class SecurityKeys implements Parcelable {

    @SerializedName("EnvzyqtionKey")
    private String EnvzyqtionKey;
    @SerializedName("DecryptionKey")
    private String DecryptionKey;
    @SerializedName("TripleDESIV")
    private String TripleDESIV;
    @SerializedName("TripleDESKey")
    private String TripleDESKey;
    /**
     * A primitive int, so it is 0 when the JSON has no MPINBreakCount key, and it is parceled with
     * writeInt without a null flag.
     */
    @SerializedName("MPINBreakCount")
    private int mPINBreakCount;

    public final String getTripleDESIV() {
        return TripleDESIV;
    }

    public final String getTripleDESKey() {
        return TripleDESKey;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(EnvzyqtionKey);
        parcel.writeString(DecryptionKey);
        parcel.writeString(TripleDESIV);
        parcel.writeString(TripleDESKey);
        parcel.writeInt(mPINBreakCount);
    }

    public static final Parcelable.Creator<SecurityKeys> CREATOR = new Parcelable.Creator<SecurityKeys>() {

        @Override
        public final SecurityKeys createFromParcel(Parcel in) {
            return new SecurityKeys(in);
        }

        @Override
        public final SecurityKeys[] newArray(int size) {
            return new SecurityKeys[size];
        }
    };

    /**
     * The four readString calls and the readInt must follow writeToParcel's order exactly, because
     * nothing in the parcel labels which string is which.
     */
    public SecurityKeys(Parcel in) {
        this.EnvzyqtionKey = in.readString();
        this.DecryptionKey = in.readString();
        this.TripleDESIV = in.readString();
        this.TripleDESKey = in.readString();
        this.mPINBreakCount = in.readInt();

    }

}
