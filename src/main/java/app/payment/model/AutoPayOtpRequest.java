/*
 * Holds the fields of an auto-pay OTP request, each filled through its own setter, with
 * @SerializedName giving the JSON key of each field when Gson serializes it. It can also travel
 * inside an Android Parcel. writeToParcel and the Parcel constructor move the five fields in one
 * shared order, and CREATOR rebuilds instances from that stream.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalneTor.domain.model.response.BillSchedule;

import com.google.gson.annotations.SerializedName;

public final class AutoPayOtpRequest implements Parcelable {
    @SerializedName("key")
    private String key;

    @SerializedName("otpNumber")
    private String otpNumber;

    @SerializedName("postAutoPayModel")
    private BillSchedule postAutoPayModel;

    @SerializedName("refCode")
    private String refCode;

    @SerializedName("validationType")
    private String validationType;

    public final void setKey(String str) {
        this.key = str;
    }

    public final void setOtpNumber(String str) {
        this.otpNumber = str;
    }

    public final void setPostAutoPayModel(BillSchedule postAutoPayModel) {
        this.postAutoPayModel = postAutoPayModel;
    }

    public final int describeContents() {
        return 0;
    }

    public final void setRefCode(String str) {
        this.refCode = str;
    }

    public final void setValidationType(String str) {
        this.validationType = str;
    }

    /**
     * Writes the nested schedule first, then the four strings as validationType, refCode,
     * otpNumber, key. This is not the declaration order, so the Parcel constructor must read
     * exactly this sequence or values land in the wrong fields.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.postAutoPayModel, i);
        parcel.writeString(this.validationType);
        parcel.writeString(this.refCode);
        parcel.writeString(this.otpNumber);
        parcel.writeString(this.key);
    }

    public AutoPayOtpRequest(Parcel parcel) {
        // BillSchedule's class loader is passed so readParcelable can find that class when it
        // rebuilds the nested object.
        this.postAutoPayModel = (BillSchedule) parcel.readParcelable(BillSchedule.class.getClassLoader());
        this.validationType = parcel.readString();
        this.refCode = parcel.readString();
        this.otpNumber = parcel.readString();
        this.key = parcel.readString();
    }

    public AutoPayOtpRequest() {
    }

    public static final Creator<AutoPayOtpRequest> CREATOR = new Creator<AutoPayOtpRequest>() {
        @Override
        public AutoPayOtpRequest createFromParcel(Parcel parcel) {
            return new AutoPayOtpRequest(parcel);
        }

        @Override
        public AutoPayOtpRequest[] newArray(int i) {
            return new AutoPayOtpRequest[i];
        }
    };
}
