/*
 * Pairs a mobile number with an MPIN for login, using Gson key names and Parcelable so it can be
 * passed between Android components.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class MpinLogin implements Parcelable {

    @SerializedName("mobileNo") private String mobileNo;
    @SerializedName("mPIN") private String mPIN;

    public MpinLogin() {
    }

    public final void setMPIN(String mPIN) {
        this.mPIN = mPIN;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    @Override public final int describeContents() {
        return 0;
    }

    @Override public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobileNo);
        dest.writeString(mPIN);
    }

    /**
     * Must read mobileNo and then mPIN, the order writeToParcel uses. Parcel values are read by
     * position, so swapping the two reads would silently exchange the strings.
     */
    public MpinLogin(Parcel in) {
        mobileNo = in.readString();
        mPIN = in.readString();
    }

    public static final Creator<MpinLogin> CREATOR = new Creator<MpinLogin>() {
        @Override public final MpinLogin createFromParcel(Parcel in) {
            return new MpinLogin(in);
        }

        @Override public final MpinLogin[] newArray(int size) {
            return new MpinLogin[size];
        }
    };
}
