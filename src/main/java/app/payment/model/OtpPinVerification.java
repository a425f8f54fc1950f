/*
 * Pairs a ChangeMpinRequest with a ValidateOtpModel so Gson can send them under the keys mPIN and
 * otp, and lets the pair be passed in a Parcel. The two fields are written and read back in the
 * same order, pinModel and then validateOTPModel.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Both pinModel and validateOTPModel are parcelled, so a copy built by createFromParcel keeps
 * both.
 */
public final class OtpPinVerification implements Parcelable {
    @SerializedName("otp")
    private ValidateOtpModel validateOTPModel;
    @SerializedName("mPIN")
    private ChangeMpinRequest pinModel;
    public static final Creator<OtpPinVerification> CREATOR = new Creator<OtpPinVerification>() {
        @Override
        public OtpPinVerification createFromParcel(Parcel in) {
            return new OtpPinVerification(in);
        }

        @Override
        public OtpPinVerification[] newArray(int size) {
            return new OtpPinVerification[size];
        }
    };

    public OtpPinVerification() {
    }

    /**
     * Despite its name, this setter stores the ChangeMpinRequest that is written under the mPIN
     * key.
     */
    public final void setRequest(ChangeMpinRequest pinModel) {
        this.pinModel = pinModel;
    }

    public final void setValidateOTPModel(ValidateOtpModel validateOTPModel) {
        this.validateOTPModel = validateOTPModel;
    }

    /**
     * Loads the class that writeParcelable recorded using ChangeMpinRequest's class loader. A
     * null pinModel comes back null.
     */
    public OtpPinVerification(Parcel in) {
        pinModel = in.readParcelable(ChangeMpinRequest.class.getClassLoader());
        // readValue returns Object, so the cast relies on writeValue having recorded a
        // ValidateOtpModel in this position.
        validateOTPModel = (ValidateOtpModel) in.readValue(ValidateOtpModel.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int i) {
        // writeParcelable records the class name before the data so the constructor can rebuild
        // the right type; writeValue adds its own type tag for validateOTPModel.
        in.writeParcelable(pinModel, i);
        in.writeValue(validateOTPModel);
    }
}
