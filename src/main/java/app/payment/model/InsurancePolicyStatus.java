package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * There is a setter only for insuranceTypeCode, and every Integer field is written unboxed.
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
     * All five Integer fields must be non-null before writing, because intValue() on a null throws
     * NullPointerException. The write order is insuranceTypeCode, insuranceId, insurerPolicyId,
     * insurerId, id, status, pageNo.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.insuranceTypeCode);
        parcel.writeInt(this.insuranceId.intValue());
        parcel.writeInt(this.insurerPolicyId.intValue());
        parcel.writeInt(this.insurerId.intValue());
        parcel.writeInt(this.id.intValue());
        parcel.writeString(this.status);
        parcel.writeInt(this.pageNo.intValue());
    }

    public InsurancePolicyStatus() {
    }

    /**
     * Reads in writeToParcel's order. The Integer fields therefore always come back non-null,
     * while the strings may be null.
     */
    public InsurancePolicyStatus(Parcel parcel) {
        this.insuranceTypeCode = parcel.readString();
        this.insuranceId = Integer.valueOf(parcel.readInt());
        this.insurerPolicyId = Integer.valueOf(parcel.readInt());
        this.insurerId = Integer.valueOf(parcel.readInt());
        this.id = Integer.valueOf(parcel.readInt());
        this.status = parcel.readString();
        this.pageNo = Integer.valueOf(parcel.readInt());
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
