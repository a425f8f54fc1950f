package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * There is a setter only for insuranceTypeCode, and every Integer field is written as a nullable value.
 */
public final class InsurancePolicyStatus implements Parcelable {
    @SerializedName("id")
    private Integer id;

    @SerializedName("insuranceId")
    private Integer insuranceId;

    @SerializedName("insuranceTypeCode")
    private String insuranceTypeCode;

    @SerializedName("insurerId")
    private Integer insurerId;

    @SerializedName("insurerPolicyId")
    private Integer insurerPolicyId;

    @SerializedName("status")
    private String status;

    @SerializedName("pageNo")
    private Integer pageNo;

    public final void setInsuranceTypeCode(String str) {
        this.insuranceTypeCode = str;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The five Integer fields are written with writeValue, so any of them may be null. The write
     * order is insuranceTypeCode, insuranceId, insurerPolicyId,
     * insurerId, id, status, pageNo.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.insuranceTypeCode);
        parcel.writeValue(this.insuranceId);
        parcel.writeValue(this.insurerPolicyId);
        parcel.writeValue(this.insurerId);
        parcel.writeValue(this.id);
        parcel.writeString(this.status);
        parcel.writeValue(this.pageNo);
    }

    public InsurancePolicyStatus() {
    }

    /**
     * Reads in writeToParcel's order. The Integer fields and the strings may all come back null.
     */
    public InsurancePolicyStatus(Parcel parcel) {
        this.insuranceTypeCode = parcel.readString();
        this.insuranceId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.insurerPolicyId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.insurerId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.id = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.status = parcel.readString();
        this.pageNo = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<InsurancePolicyStatus> CREATOR = new Creator<InsurancePolicyStatus>() {
        @Override
        public InsurancePolicyStatus createFromParcel(Parcel parcel) {
            return new InsurancePolicyStatus(parcel);
        }

        @Override
        public InsurancePolicyStatus[] newArray(int i) {
            return new InsurancePolicyStatus[i];
        }
    };
}
