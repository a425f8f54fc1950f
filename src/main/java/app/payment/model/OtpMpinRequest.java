/*
 * Combines an MpinLogin and a ValidateOtpModel into one object for JSON and Parcel transport, with
 * Gson writing the second under the key otp rather than its field name. Each nested object is
 * written with writeParcelable, which records its class name. It is read back with readParcelable
 * using that type's class loader, so a null nested object round-trips as null.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class OtpMpinRequest implements Parcelable {

    public static final Parcelable.Creator<OtpMpinRequest> CREATOR = new Parcelable.Creator<OtpMpinRequest>() {
        @Override
        public OtpMpinRequest createFromParcel(Parcel in) {
            return new OtpMpinRequest(in);
        }

        @Override
        public OtpMpinRequest[] newArray(int size) {
            return new OtpMpinRequest[size];
        }
    };
    @SerializedName("regByMPINModel")
    private MpinLogin regByMPINModel;
    @SerializedName("otp")
    private ValidateOtpModel validateOTPModel;

    public OtpMpinRequest() {
    }

    public OtpMpinRequest(Parcel in) {
        // Reads in write order: regByMPINModel first, then the OTP model.
        regByMPINModel = in.readParcelable(MpinLogin.class.getClassLoader());
        validateOTPModel = in.readParcelable(ValidateOtpModel.class.getClassLoader());
    }

    public final void setRegByMPINModel(MpinLogin regByMPINModel) {
        this.regByMPINModel = regByMPINModel;
    }

    public final void setValidateOTPModel(ValidateOtpModel validateOTPModel) {
        this.validateOTPModel = validateOTPModel;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(regByMPINModel, flags);
        dest.writeParcelable(validateOTPModel, flags);
    }
}
