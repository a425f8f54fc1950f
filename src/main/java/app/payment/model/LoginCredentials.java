/*
 * Holds a mobile number and mPIN that Gson maps under mobileNo and mPIN and that can also be
 * passed in a Parcel. The Parcel constructor reads the two strings in the same order writeToParcel
 * writes them.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoginCredentials implements Parcelable {
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("mPIN")
    private String mPIN;

    public LoginCredentials() {
    }

    public final String getMPIN() {
        return mPIN;
    }
    public final String getMobileNo() {
        return mobileNo;
    }

    public final void setMPIN(String mPIN) {
        this.mPIN = mPIN;
    }
    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Reads mobileNo first, then mPIN, matching writeToParcel; either one may come back null.
     */
    public LoginCredentials(Parcel in) {
        mobileNo = in.readString();
        mPIN = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int i) {
        // The order of these two writes must match the two reads in the Parcel constructor, or the
        // values would be swapped.
        in.writeString(mobileNo);
        in.writeString(mPIN);
    }

    public static final Creator<LoginCredentials> CREATOR = new Creator<LoginCredentials>() {
        @Override
        public LoginCredentials createFromParcel(Parcel in) {
            return new LoginCredentials(in);
        }

        @Override
        public LoginCredentials[] newArray(int size) {
            return new LoginCredentials[size];
        }
    };
}
