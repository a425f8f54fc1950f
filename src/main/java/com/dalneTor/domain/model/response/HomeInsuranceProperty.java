package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable model for a home insurance record. Every field is nullable, including the Integer,
 * Double and Boolean ones, so getters can return null.
 */
public final class HomeInsuranceProperty implements Parcelable {

    @qc.b_2("homeInsuranceId")
    private Integer homeInsuranceId;
    @qc.b_2("customerId")
    private Integer customerId;
    @qc.b_2("propertyHolderType")
    private String propertyHolderType;
    @qc.b_2("propertyType")
    private String propertyType;
    @qc.b_2("propertyDetails")
    private String propertyDetails;
    @qc.b_2("constructionType")
    private String constructionType;
    @qc.b_2("roofType")
    private String roofType;
    @qc.b_2("securityType")
    private String securityType;
    @qc.b_2("unoccupiedPeriod")
    private String unoccupiedPeriod;
    @qc.b_2("householdstaffs")
    private Integer householdstaffs;
    @qc.b_2("civilResponsibility")
    private Double civilResponsibility;
    @qc.b_2("propertyAmount")
    private Double propertyAmount;
    @qc.b_2("propertyAddress")
    private String propertyAddress;
    @qc.b_2("state")
    private String state;
    @qc.b_2("furnitueAmount")
    private Double furnitueAmount;
    @qc.b_2("otherAssetsAmount")
    private Double otherAssetsAmount;
    @qc.b_2("policyStartDate")
    private String policyStartDate;
    /**
     * policyEndDate, isActive, crdBy and lmdBy are typed Object. Any value stored here must be a
     * type Parcel.writeValue can marshal, or writeToParcel throws at runtime.
     */
    @qc.b_2("policyEndDate")
    private Object policyEndDate;
    @qc.b_2("isActive")
    private Object isActive;
    @qc.b_2("isAgreedTermsAndConditions")
    private Boolean isAgreedTermsAndConditions;
    @qc.b_2("policyHolderId")
    private Integer policyHolderId;
    @qc.b_2("policyHolders")
    private PolicyHolderSummary policyHolders;
    @qc.b_2("isDisabled")
    private Boolean isDisabled;
    @qc.b_2("crd")
    private String crd;
    @qc.b_2("crdBy")
    private Object crdBy;
    @qc.b_2("lmd")
    private String lmd;
    @qc.b_2("lmdBy")
    private Object lmdBy;

    public final String getConstructionType() {
        return constructionType;
    }

    public final String getCrd() {
        return crd;
    }

    public final Integer getHomeInsuranceId() {
        return homeInsuranceId;
    }

    /**
     * Zero because no field carries a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public final PolicyHolderSummary getPolicyHolders() {
        return policyHolders;
    }

    public final Double getPropertyAmount() {
        return propertyAmount;
    }

    public final String getPropertyType() {
        return propertyType;
    }

    public final String getRoofType() {
        return roofType;
    }

    /**
     * Each writeValue stores a type tag before its value, so null and boxed fields round-trip
     * without separate presence bytes. The Parcel is read back by position, so this order must
     * match the Parcel constructor field for field. Adding, removing or swapping a line here needs
     * the same change there.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(homeInsuranceId);
        dest.writeValue(customerId);
        dest.writeValue(propertyHolderType);
        dest.writeValue(propertyType);
        dest.writeValue(propertyDetails);
        dest.writeValue(constructionType);
        dest.writeValue(roofType);
        dest.writeValue(securityType);
        dest.writeValue(unoccupiedPeriod);
        dest.writeValue(householdstaffs);
        dest.writeValue(civilResponsibility);
        dest.writeValue(propertyAmount);
        dest.writeValue(propertyAddress);
        dest.writeValue(state);
        dest.writeValue(furnitueAmount);
        dest.writeValue(otherAssetsAmount);
        dest.writeValue(policyStartDate);
        dest.writeValue(policyEndDate);
        dest.writeValue(isActive);
        dest.writeValue(isAgreedTermsAndConditions);
        dest.writeValue(policyHolderId);
        // The nested holder is written as a Parcelable together with its class name, so its own
        // writeToParcel runs inside this one.
        dest.writeValue(policyHolders);
        dest.writeValue(isDisabled);
        dest.writeValue(crd);
        dest.writeValue(crdBy);
        dest.writeValue(lmd);
        dest.writeValue(lmdBy);
    }

    public static final Parcelable.Creator<HomeInsuranceProperty> CREATOR = new Parcelable.Creator<HomeInsuranceProperty>() {

        @Override
        public final HomeInsuranceProperty createFromParcel(Parcel in) {
            return new HomeInsuranceProperty(in);
        }

        @Override
        public final HomeInsuranceProperty[] newArray(int size) {
            return new HomeInsuranceProperty[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Each cast must match the
     * type written at that position, or a ClassCastException is thrown.
     */
    public HomeInsuranceProperty(Parcel in) {
        this.homeInsuranceId = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.customerId = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.propertyHolderType = (String) in.readValue((String.class.getClassLoader()));
        this.propertyType = (String) in.readValue((String.class.getClassLoader()));
        this.propertyDetails = (String) in.readValue((String.class.getClassLoader()));
        this.constructionType = (String) in.readValue((String.class.getClassLoader()));
        this.roofType = (String) in.readValue((String.class.getClassLoader()));
        this.securityType = (String) in.readValue((String.class.getClassLoader()));
        this.unoccupiedPeriod = (String) in.readValue((String.class.getClassLoader()));
        this.householdstaffs = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.civilResponsibility = (Double) in.readValue((Double.class.getClassLoader()));
        this.propertyAmount = (Double) in.readValue((Double.class.getClassLoader()));
        this.propertyAddress = (String) in.readValue((String.class.getClassLoader()));
        this.state = (String) in.readValue((String.class.getClassLoader()));
        this.furnitueAmount = (Double) in.readValue((Double.class.getClassLoader()));
        this.otherAssetsAmount = (Double) in.readValue((Double.class.getClassLoader()));
        this.policyStartDate = (String) in.readValue((String.class.getClassLoader()));
        this.policyEndDate = (Object) in.readValue((Object.class.getClassLoader()));
        this.isActive = (Object) in.readValue((Object.class.getClassLoader()));
        this.isAgreedTermsAndConditions = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.policyHolderId = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.policyHolders = (PolicyHolderSummary) in.readValue((PolicyHolder.class.getClassLoader()));
        this.isDisabled = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.crd = (String) in.readValue((String.class.getClassLoader()));
        this.crdBy = (Object) in.readValue((Object.class.getClassLoader()));
        this.lmd = (String) in.readValue((String.class.getClassLoader()));
        this.lmdBy = (Object) in.readValue((Object.class.getClassLoader()));
    }

    /**
     * Leaves every field null.
     */
    public HomeInsuranceProperty() {
    }


}
