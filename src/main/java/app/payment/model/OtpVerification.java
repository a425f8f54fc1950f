/*
 * Holds a validation type, reference code, OTP and key for Gson and for Parcel transfer. Each
 * field goes through writeValue, which stores a type tag with the value, so null needs no separate
 * flag. The Parcel constructor reads the fields back in the same order.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class OtpVerification implements Parcelable {


    @SerializedName("validationType")
    private String validationType;

    @SerializedName("refCode")
    private String refCode;

    @SerializedName("otpNumber")
    private String otpNumber;

    // No method of this class assigns key; inside the class only the Parcel constructor sets it.
    @SerializedName("key")
    private String key;

    public final void setOtpNumber(String otpNumber) {
        this.otpNumber = otpNumber;
    }

    public final void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    // Sets the fixed literal "OTP" rather than taking a value from the caller.
    public final void setValidationTypeToOtp() {
        validationType = "OTP";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(validationType);
        dest.writeValue(refCode);
        dest.writeValue(otpNumber);
        dest.writeValue(key);
    }

    public OtpVerification() {
    }

    public OtpVerification(Parcel in) {
        // Each readValue result is cast to String, and the order validationType, refCode,
        // otpNumber, key must match writeToParcel.
        validationType = (String) in.readValue(String.class.getClassLoader());
        refCode = (String) in.readValue(String.class.getClassLoader());
        otpNumber = (String) in.readValue(String.class.getClassLoader());
        key = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<OtpVerification> CREATOR = new Creator<OtpVerification>() {
        @Override
        public final OtpVerification createFromParcel(Parcel source) {
            return new OtpVerification(source);
        }

        @Override
        public final OtpVerification[] newArray(int size) {
            return new OtpVerification[size];
        }
    };
}
