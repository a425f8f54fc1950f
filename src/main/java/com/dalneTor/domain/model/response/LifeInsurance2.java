/*
 * Represents a life-insurance record as Gson decodes it, covering salary, smoker and disability
 * flags, cover type, agreement to terms and the crd and lmd pairs, and parcels it field by field.
 * Every field is written with writeValue and read with readValue, which put a type tag before each
 * value, so boxed nulls survive the round trip.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class LifeInsurance2 implements Parcelable
{

    @SerializedName("annualSalary")
    private Double annualSalary;
    @SerializedName("crd")
    private String crd;
    /**
     * Declared as Object, so Gson stores whatever JSON value appears here; writeValue accepts it
     * only if it is null or of a type Parcel can tag, and otherwise writing throws.
     */
    @SerializedName("crdBy")
    private Object crdBy;
    @SerializedName("customerId")
    private Integer customerId;
    @SerializedName("isAgreedTC")
    private Boolean isAgreedTC;
    @SerializedName("isDisabled")
    private Boolean isDisabled;
    @SerializedName("isSmoker")
    private Boolean isSmoker;
    @SerializedName("lifeCoverType")
    private String lifeCoverType;
    @SerializedName("lifeCoverTypeDetail")
    private String lifeCoverTypeDetail;
    @SerializedName("lifeInsuranceId")
    private Integer lifeInsuranceId;
    @SerializedName("lmd")
    private String lmd;
    @SerializedName("lmdBy")
    private Object lmdBy;

    public final static Creator<LifeInsurance2> CREATOR = new Creator<LifeInsurance2>() {
        @Override
        public LifeInsurance2 createFromParcel(Parcel source) {
            return new LifeInsurance2(source);
        }

        @Override
        public LifeInsurance2[] newArray(int size) {
            return new LifeInsurance2[size];
        }
    };

    /**
     * Reads the twelve values in the order writeToParcel wrote them, which starts with
     * lifeInsuranceId rather than following declaration order.
     */
    public LifeInsurance2(Parcel in) {
        lifeInsuranceId = (Integer) in.readValue((Integer.class.getClassLoader()));
        customerId = (Integer) in.readValue((Integer.class.getClassLoader()));
        isSmoker = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        annualSalary = (Double) in.readValue((Double.class.getClassLoader()));
        lifeCoverType = (String) in.readValue((String.class.getClassLoader()));
        lifeCoverTypeDetail = (String) in.readValue((String.class.getClassLoader()));
        isAgreedTC = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        isDisabled = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        crd = (String) in.readValue((String.class.getClassLoader()));
        crdBy = in.readValue((Object.class.getClassLoader()));
        lmd = (String) in.readValue((String.class.getClassLoader()));
        lmdBy = in.readValue((Object.class.getClassLoader()));
    }

    public LifeInsurance2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the read order above, so a new field must be added at the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lifeInsuranceId);
        dest.writeValue(customerId);
        dest.writeValue(isSmoker);
        dest.writeValue(annualSalary);
        dest.writeValue(lifeCoverType);
        dest.writeValue(lifeCoverTypeDetail);
        dest.writeValue(isAgreedTC);
        dest.writeValue(isDisabled);
        dest.writeValue(crd);
        dest.writeValue(crdBy);
        dest.writeValue(lmd);
        dest.writeValue(lmdBy);
    }

}
