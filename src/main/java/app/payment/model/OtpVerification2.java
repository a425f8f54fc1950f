package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of a reference code and an OTP value.
 */
public final class OtpVerification2 implements Parcelable {

    @SerializedName("refCode") private String refCode;
    @SerializedName("otpNumber") private String otpNumber;

    public OtpVerification2() {
    }

    public final void setOtpNumber(String otpNumber) {
        this.otpNumber = otpNumber;
    }

    public final void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    @Override public final int describeContents() {
        return 0;
    }

    /**
     * refCode is written before otpNumber, and the Parcel constructor reads in the same order.
     * Swapping either side silently exchanges the two values.
     */
    @Override public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refCode);
        dest.writeString(otpNumber);
    }

    public OtpVerification2(Parcel in) {
        refCode = in.readString();
        otpNumber = in.readString();
    }

    public static final Creator<OtpVerification2> CREATOR = new Creator<OtpVerification2>() {
        @Override public final OtpVerification2 createFromParcel(Parcel in) {
            return new OtpVerification2(in);
        }

        @Override public final OtpVerification2[] newArray(int size) {
            return new OtpVerification2[size];
        }
    };
}
