/*
 * Holds one home insurance record that Gson parses from JSON and that Android components pass
 * around as a Parcelable. Gson calls the no-argument constructor and then fills the private fields
 * by reflection. writeToParcel and the Parcel constructor copy every field in one fixed sequence,
 * so the two lists must stay aligned when a field is added or moved. The nested policyHolders
 * object travels inside the same parcel as its own Parcelable.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class HomeInsuranceProperty implements Parcelable {

    @SerializedName("homeInsuranceId")
    private Integer homeInsuranceId;
    @SerializedName("customerId")
    private Integer customerId;
    @SerializedName("propertyHolderType")
    private String propertyHolderType;
    @SerializedName("propertyType")
    private String propertyType;
    @SerializedName("propertyDetails")
    private String propertyDetails;
    @SerializedName("constructionType")
    private String constructionType;
    @SerializedName("roofType")
    private String roofType;
    @SerializedName("securityType")
    private String securityType;
    @SerializedName("unoccupiedPeriod")
    private String unoccupiedPeriod;
    @SerializedName("householdstaffs")
    private Integer householdstaffs;
    @SerializedName("civilResponsibility")
    private Double civilResponsibility;
    @SerializedName("propertyAmount")
    private Double propertyAmount;
    @SerializedName("propertyAddress")
    private String propertyAddress;
    @SerializedName("state")
    private String state;
    @SerializedName("furnitueAmount")
    private Double furnitueAmount;
    @SerializedName("otherAssetsAmount")
    private Double otherAssetsAmount;
    @SerializedName("policyStartDate")
    private String policyStartDate;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives here (string, number, boolean,
     * map, list or null) instead of failing on a type mismatch; isActive, crdBy and lmdBy behave
     * the same way.
     */
    @SerializedName("policyEndDate")
    private Object policyEndDate;
    @SerializedName("isActive")
    private Object isActive;
    @SerializedName("isAgreedTermsAndConditions")
    private Boolean isAgreedTermsAndConditions;
    @SerializedName("policyHolderId")
    private Integer policyHolderId;
    /**
     * Filled from the nested JSON object under policyHolders and parceled through that class's own
     * writeToParcel.
     */
    @SerializedName("policyHolders")
    private PolicyHolderSummary policyHolders;
    @SerializedName("isDisabled")
    private Boolean isDisabled;
    @SerializedName("crd")
    private String crd;
    @SerializedName("crdBy")
    private Object crdBy;
    @SerializedName("lmd")
    private String lmd;
    @SerializedName("lmdBy")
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
     * Returning 0 declares that the parcel carries no file descriptors.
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
     * writeValue prefixes each value with a type tag, so null fields survive the round trip: a
     * missing propertyAmount is written as the null tag and reads back as null, not 0.0. This
     * sequence is the contract with the Parcel constructor, and swapping lines here without the
     * matching swap there makes casts fail or puts values in the wrong fields.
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
        // For a Parcelable value, writeValue records its class name before calling its
        // writeToParcel, which is what lets the reader rebuild the nested object.
        dest.writeValue(policyHolders);
        dest.writeValue(isDisabled);
        dest.writeValue(crd);
        dest.writeValue(crdBy);
        dest.writeValue(lmd);
        dest.writeValue(lmdBy);
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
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
     * Reads the fields in exactly the order writeToParcel wrote them, and each cast matches the
     * type that was tagged there.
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
        this.policyEndDate = in.readValue((Object.class.getClassLoader()));
        this.isActive = in.readValue((Object.class.getClassLoader()));
        this.isAgreedTermsAndConditions = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.policyHolderId = (Integer) in.readValue((Integer.class.getClassLoader()));
        // readValue recreates the nested object from the class name stored in the parcel,
        // resolving that name with the given class loader, and the result is cast to
        // PolicyHolderSummary.
        this.policyHolders = (PolicyHolderSummary) in.readValue((PolicyHolder.class.getClassLoader()));
        this.isDisabled = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.crd = (String) in.readValue((String.class.getClassLoader()));
        this.crdBy = in.readValue((Object.class.getClassLoader()));
        this.lmd = (String) in.readValue((String.class.getClassLoader()));
        this.lmdBy = in.readValue((Object.class.getClassLoader()));
    }

    /**
     * Gives Gson an instance to fill; every field is a reference type, so each stays null unless
     * the JSON supplies it.
     */
    public HomeInsuranceProperty() {
    }


}
