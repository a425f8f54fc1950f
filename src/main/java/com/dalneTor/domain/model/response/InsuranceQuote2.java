/*
 * Holds one insurance quote that Gson fills from JSON by the serialized names, and passes it
 * between Android components as a Parcelable. Every field goes through Parcel.writeValue and
 * readValue, which tag each value with its type, so nulls and boxed numbers survive without
 * separate presence bytes. The tags identify only types, not fields, so the constructor must read
 * the fields in exactly the order writeToParcel writes them. The no-arg constructor serves Gson,
 * and the getters only expose stored values.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class InsuranceQuote2 implements Parcelable {

    @SerializedName("customerInsuranceQuoteId")
    private Integer customerInsuranceQuoteId;

    @SerializedName("customerInsuranceQuoteNo")
    private String customerInsuranceQuoteNo;

    @SerializedName("insurerPolicyId")
    private Integer insurerPolicyId;

    @SerializedName("insurerId")
    private Integer insurerId;

    @SerializedName("insurerName")
    private String insurerName;

    @SerializedName("insurerType")
    private String insurerType;

    @SerializedName("logo")
    private String logo;

    @SerializedName("insuranceTypeId")
    private Integer insuranceTypeId;

    @SerializedName("insuranceType")
    private String insuranceType;

    @SerializedName("insuranceTypeCode")
    private String insuranceTypeCode;

    /**
     * Typed as Object, so it holds whatever JSON shape Gson produced. writeValue can write it only
     * when its runtime type is one Parcel supports; otherwise it throws.
     */
    @SerializedName("subInsuranceType")
    private Object subInsuranceType;

    @SerializedName("insurerPolicyName")
    private Object insurerPolicyName;

    @SerializedName("description")
    private String description;

    @SerializedName("policyType")
    private String policyType;

    @SerializedName("policyClause")
    private String policyClause;

    /**
     * Also an Object, so a caller of getQuoteAmount must check the runtime type before treating it
     * as a number or as text.
     */
    @SerializedName("quoteAmount")
    private Object quoteAmount;

    @SerializedName("status")
    private String status;

    /**
     * Primitive, so it stays false when Gson finds no such key, and it can never be null.
     */
    @SerializedName("submitted")
    private boolean submitted;
    public static final Parcelable.Creator<InsuranceQuote2> CREATOR = new Creator<InsuranceQuote2>() {

        @SuppressWarnings({
                "unchecked"
        })
        public InsuranceQuote2 createFromParcel(Parcel in) {
            return new InsuranceQuote2(in);
        }

        public InsuranceQuote2[] newArray(int size) {
            return (new InsuranceQuote2[size]);
        }

    };

    /**
     * Each cast matches the boxed type that writeToParcel stored at that position. Adding,
     * removing or reordering a field here without the same change in writeToParcel shifts every
     * later read and can raise a ClassCastException.
     */
    public InsuranceQuote2(Parcel in) {
        this.customerInsuranceQuoteId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.customerInsuranceQuoteNo = ((String) in.readValue((Integer.class.getClassLoader())));
        this.insurerPolicyId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.insurerId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.insurerName = ((String) in.readValue((String.class.getClassLoader())));
        this.insurerType = ((String) in.readValue((String.class.getClassLoader())));
        this.logo = ((String) in.readValue((String.class.getClassLoader())));
        this.insuranceTypeId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.insuranceType = ((String) in.readValue((String.class.getClassLoader())));
        this.insuranceTypeCode = ((String) in.readValue((String.class.getClassLoader())));
        this.subInsuranceType = in.readValue((Object.class.getClassLoader()));
        this.insurerPolicyName = in.readValue((Object.class.getClassLoader()));
        this.description = ((String) in.readValue((Object.class.getClassLoader())));
        this.policyType = ((String) in.readValue((String.class.getClassLoader())));
        this.policyClause = ((String) in.readValue((Object.class.getClassLoader())));
        this.quoteAmount = in.readValue((Object.class.getClassLoader()));
        this.status = ((String) in.readValue((Object.class.getClassLoader())));
        // writeToParcel boxes the primitive into a Boolean, so the value read here is never null
        // and unboxes to the stored flag.
        this.submitted = ((boolean) in.readValue((Object.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public InsuranceQuote2() {
    }

    public String getCustomerInsuranceQuoteNo() {
        return customerInsuranceQuoteNo;
    }

    public String getDescription() {
        return description;
    }

    public Integer getInsurerId() {
        return insurerId;
    }

    public int describeContents() {
        return 0;
    }

    public String getInsurerName() {
        return insurerName;
    }

    public Integer getInsurerPolicyId() {
        return insurerPolicyId;
    }

    public String getLogo() {
        return logo;
    }

    public String getPolicyClause() {
        return policyClause;
    }

    public String getPolicyType() {
        return policyType;
    }

    public Object getQuoteAmount() {
        return quoteAmount;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    /**
     * This order defines the layout the Parcel constructor reads back. The primitive submitted
     * flag is autoboxed by writeValue's Object parameter.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(customerInsuranceQuoteId);
        dest.writeValue(customerInsuranceQuoteNo);
        dest.writeValue(insurerPolicyId);
        dest.writeValue(insurerId);
        dest.writeValue(insurerName);
        dest.writeValue(insurerType);
        dest.writeValue(logo);
        dest.writeValue(insuranceTypeId);
        dest.writeValue(insuranceType);
        dest.writeValue(insuranceTypeCode);
        dest.writeValue(subInsuranceType);
        dest.writeValue(insurerPolicyName);
        dest.writeValue(description);
        dest.writeValue(policyType);
        dest.writeValue(policyClause);
        dest.writeValue(quoteAmount);
        dest.writeValue(status);
        dest.writeValue(submitted);
    }

}
