/*
 * Combines a customer resend model and a mobile resend request for an OTP resend, with JSON keys
 * from @SerializedName and one setter for each. For Android Parcels, writeToParcel and the Parcel
 * constructor carry customerResendModel as a nested Parcelable.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ResendOtpRequest implements Parcelable {
    @SerializedName("customerResendModel")
    private CustomerProfile2 customerResendModel;

    @SerializedName("resendOTPbyMobile")
    private RefCodeRequest resendOTPbyMobile;

    public final void setCustomerResendModel(CustomerProfile2 customerProfile) {
        this.customerResendModel = customerProfile;
    }

    public final void setResendOTPbyMobile(RefCodeRequest refCodeRequest) {
        this.resendOTPbyMobile = refCodeRequest;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the nested object's class. The constructor's readParcelable then
        // uses CustomerProfile2's class loader to rebuild it.
        parcel.writeParcelable(this.customerResendModel, i);
    }

    public ResendOtpRequest(Parcel parcel) {
        this.customerResendModel = (CustomerProfile2) parcel.readParcelable(CustomerProfile2.class.getClassLoader());
    }

    public ResendOtpRequest() {
    }

    public static final Creator<ResendOtpRequest> CREATOR = new Creator<ResendOtpRequest>() {
        @Override
        public ResendOtpRequest createFromParcel(Parcel parcel) {
            return new ResendOtpRequest(parcel);
        }

        @Override
        public ResendOtpRequest[] newArray(int i) {
            return new ResendOtpRequest[i];
        }
    };
}
