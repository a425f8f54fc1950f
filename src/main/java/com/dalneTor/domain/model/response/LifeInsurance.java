/*
 * Life-insurance application record filled by Gson from JSON, holding the applicant's birth date,
 * smoker flag, salary, cover type, policy holders and audit fields. As a Parcelable, all fifteen
 * fields are written with writeValue and read back with readValue in one fixed order. This keeps
 * boxed nulls through the round trip, and each read is cast back to the field's declared type.
 * Only the id, cover type, creation stamp and policy holders have getters.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class LifeInsurance implements Parcelable {

    @SerializedName(value = "lifeInsuranceId")
    private Integer lifeInsuranceId;
    @SerializedName(value = "dob")
    private String dob;
    @SerializedName(value = "customerId")
    private Integer customerId;

    @SerializedName(value = "isSmoker")
    private Boolean isSmoker;
    @SerializedName(value = "annualSalary")
    private Float annualSalary;
    @SerializedName(value = "lifeCoverType")
    private String lifeCoverType;
    @SerializedName(value = "lifeCoverTypeDetail")
    private String lifeCoverTypeDetail;
    @SerializedName(value = "isAgreedTC")
    private Boolean isAgreedTC;
    @SerializedName(value = "policyHolders")
    private PolicyHolderSummary policyHolders;
    @SerializedName(value = "customers")
    private Object customers;
    @SerializedName(value = "isDisabled")
    private Boolean isDisabled;
    @SerializedName(value = "crd")
    private String crd;
    @SerializedName(value = "crdBy")
    private Integer crdBy;
    @SerializedName(value = "lmd")
    private String lmd;
    @SerializedName(value = "lmdBy")
    private Object lmdBy;

    /**
     * The read order follows writeToParcel, not the order the fields are declared. dob is declared
     * second but written and read last, so a new field must go in at the same position in both
     * methods.
     */
    public LifeInsurance(Parcel in) {
        lifeInsuranceId = (Integer) in.readValue(Integer.class.getClassLoader());
        customerId = (Integer) in.readValue(Integer.class.getClassLoader());
        isSmoker = (Boolean) in.readValue(Boolean.class.getClassLoader());
        annualSalary = (Float) in.readValue(Float.class.getClassLoader());
        lifeCoverType = (String) in.readValue(String.class.getClassLoader());
        lifeCoverTypeDetail = (String) in.readValue(String.class.getClassLoader());
        isAgreedTC = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // The cast works only if writeValue recorded a PolicyHolderSummary here. The class loader
        // passed in is the one used to rebuild that object.
        policyHolders = (PolicyHolderSummary) in.readValue(PolicyHolderSummary.class.getClassLoader());
        // customers and lmdBy are declared as Object, so no cast is applied. They come back as
        // whatever type writeValue tagged them with.
        customers = in.readValue(Object.class.getClassLoader());
        isDisabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        crd = (String) in.readValue(String.class.getClassLoader());
        crdBy = (Integer) in.readValue(Integer.class.getClassLoader());
        lmd = (String) in.readValue(String.class.getClassLoader());
        lmdBy = in.readValue(Object.class.getClassLoader());
        dob = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<LifeInsurance> CREATOR = new Creator<LifeInsurance>() {
        @Override
        public LifeInsurance createFromParcel(Parcel in) {
            return new LifeInsurance(in);
        }

        @Override
        public LifeInsurance[] newArray(int size) {
            return new LifeInsurance[size];
        }
    };

    public final String getCrd() {
        return crd;
    }

    public final String getLifeCoverType() {
        return lifeCoverType;
    }

    public final Integer getLifeInsuranceId() {
        return lifeInsuranceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final PolicyHolderSummary getPolicyHolders() {
        return policyHolders;
    }

    /**
     * Each writeValue writes a type tag first, so a null Integer, Float or Boolean becomes a null
     * tag. The matching readValue then returns null rather than 0 or false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(lifeInsuranceId);
        parcel.writeValue(customerId);
        parcel.writeValue(isSmoker);
        parcel.writeValue(annualSalary);
        parcel.writeValue(lifeCoverType);
        parcel.writeValue(lifeCoverTypeDetail);
        parcel.writeValue(isAgreedTC);
        parcel.writeValue(policyHolders);
        parcel.writeValue(customers);
        parcel.writeValue(isDisabled);
        parcel.writeValue(crd);
        parcel.writeValue(crdBy);
        parcel.writeValue(lmd);
        parcel.writeValue(lmdBy);
        parcel.writeValue(dob);
    }


}
