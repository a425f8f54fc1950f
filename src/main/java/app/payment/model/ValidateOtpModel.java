/*
 * Carries an OTP value with its reference code under Gson key names and is Parcelable so it can be
 * passed between Android components.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValidateOtpModel implements Parcelable {

    @SerializedName("refCode") private String refCode;
    @SerializedName("otpNumber") private String otpNumber;

    public ValidateOtpModel() {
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

    @Override public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refCode);
        dest.writeString(otpNumber);
    }

    /**
     * Reads refCode before otpNumber, matching writeToParcel. Both are strings, so swapping the
     * order would not fail but would silently exchange their values.
     */
    public ValidateOtpModel(Parcel in) {
        refCode = in.readString();
        otpNumber = in.readString();
    }

    public static final Creator<ValidateOtpModel> CREATOR = new Creator<ValidateOtpModel>() {
        @Override public final ValidateOtpModel createFromParcel(Parcel in) {
            return new ValidateOtpModel(in);
        }

        @Override public final ValidateOtpModel[] newArray(int size) {
            return new ValidateOtpModel[size];
        }
    };
}
