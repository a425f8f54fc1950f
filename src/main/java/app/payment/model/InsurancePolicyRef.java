/*
 * Identifies an insurance policy reference by its id, type, insurer policy id and insurer id. The
 * values are set through setters, serialized by Gson and parceled for passing between components.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class InsurancePolicyRef implements Parcelable {
    @SerializedName("refId")
    private Integer refId;

    @SerializedName("refType")
    private String refType;

    @SerializedName("insurerPolicyId")
    private Integer insurerPolicyId;

    @SerializedName("insurerId")
    private Integer insurerId;

    public final void setRefId(Integer num) {
        this.refId = num;
    }

    public final void setRefType(String str) {
        this.refType = str;
    }

    public final void setInsurerPolicyId(Integer num) {
        this.insurerPolicyId = num;
    }

    public final void setInsurerId(Integer num) {
        this.insurerId = num;
    }

    public InsurancePolicyRef() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so the boxed Integers and the String
        // keep null as null without separate presence bytes. This costs a few extra bytes per
        // field.
        dest.writeValue(this.refId);
        dest.writeValue(this.refType);
        dest.writeValue(this.insurerPolicyId);
        dest.writeValue(this.insurerId);
    }

    public InsurancePolicyRef(Parcel in) {
        // The read order matches the write order. readValue returns Object, hence the casts, which
        // would throw ClassCastException if the order drifted and a String landed in an Integer
        // field.
        this.refId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.refType = (String) in.readValue(String.class.getClassLoader());
        this.insurerPolicyId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.insurerId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<InsurancePolicyRef> CREATOR = new Creator<InsurancePolicyRef>() {
        @Override
        public InsurancePolicyRef createFromParcel(Parcel source) {
            return new InsurancePolicyRef(source);
        }

        @Override
        public InsurancePolicyRef[] newArray(int size) {
            return new InsurancePolicyRef[size];
        }
    };
}
