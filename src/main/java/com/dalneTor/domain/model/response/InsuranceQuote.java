/*
 * Holds one insurance quote as Gson maps it from JSON, including nested customer, insurer, policy
 * holder and per-type insurance details, of which the getters expose only a few. Every field
 * crosses a Parcel through writeValue and readValue, which tag each value with its type, so nulls
 * and the loosely typed Object fields survive without presence bytes. The Parcel constructor has
 * to read the fields in the same order writeToParcel writes them, and CREATOR sends parcels to
 * that constructor.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class InsuranceQuote implements Parcelable {

	@SerializedName("customerInsuranceQuoteId")
	private Integer customerInsuranceQuoteId;

	@SerializedName("customerInsuranceQuoteNo")
	private String customerInsuranceQuoteNo;

	@SerializedName("policyHolderId")
	private Integer policyHolderId;

	@SerializedName("customerId")
	private Integer customerId;

	@SerializedName("insurerId")
	private Integer insurerId;

	@SerializedName("insurerPolicyId")
	private Integer insurerPolicyId;

	@SerializedName("refType")
	private String refType;

	@SerializedName("refId")
	private Integer refId;

	/**
	 * Typed as Object, so it holds whatever Gson produces for the JSON value, for example a Double
	 * for a number or a String for text; callers of getQuoteAmount need to check the runtime type.
	 */
	@SerializedName("quoteAmount")
	private Object quoteAmount;

	@SerializedName("status")
	private String status;

	@SerializedName("submitted")
	private Object submitted;

	@SerializedName("submittedDate")
	private Object submittedDate;

	@SerializedName("isApplied")
	private Object isApplied;

	@SerializedName("appliedDate")
	private Object appliedDate;

	@SerializedName("insurerPolicyDetails")
	private InsurerPolicy insurerPolicyDetails;

	@SerializedName("customers")
	private CustomerProfile customers;

	@SerializedName("insurers")
	private InsurerDetails insurers;

	@SerializedName("policyHolders")
	private PolicyHolder policyHolders;

	@SerializedName("homeInsurances")
	private HomeInsuranceProperty homeInsurances;

	@SerializedName("lifeInsurances")
	private LifeInsurance lifeInsurances;

	@SerializedName("travelInsurances")
	private TravelInsurance travelInsurances;

	@SerializedName("vehicleInsurances")
	private VehicleInsurance vehicleInsurances;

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

	/**
	 * No-argument constructor; all fields stay null until Gson sets them.
	 */
	public InsuranceQuote() {
	}

	public LifeInsurance getLifeInsurances() {
		return lifeInsurances;
	}

	public TravelInsurance getTravelInsurances() {
		return travelInsurances;
	}

    public Integer getRefId() {
        return refId;
    }

    public String getCustomerInsuranceQuoteNo() {
        return customerInsuranceQuoteNo;
    }

    public Object getQuoteAmount() {
        return quoteAmount;
    }

    public HomeInsuranceProperty getHomeInsurances() {
        return homeInsurances;
    }

    /**
     * Reads in writeToParcel's order, which is not declaration order: the nested objects come as
     * customers, policyHolders, insurers and insurerPolicyDetails, then the four insurance types.
     * readValue returns a value of the type tag that was written, and each cast has to match the
     * field, or a ClassCastException is thrown.
     */
    public InsuranceQuote(Parcel in) {
		customerInsuranceQuoteId = (Integer) in.readValue(Integer.class.getClassLoader());
		customerInsuranceQuoteNo = (String) in.readValue(Integer.class.getClassLoader());
		policyHolderId = (Integer) in.readValue(Integer.class.getClassLoader());
		customerId = (Integer) in.readValue(Integer.class.getClassLoader());
		insurerId = (Integer) in.readValue(Integer.class.getClassLoader());
		insurerPolicyId = (Integer) in.readValue(Integer.class.getClassLoader());
		refType = (String) in.readValue(String.class.getClassLoader());
		refId = (Integer) in.readValue(Integer.class.getClassLoader());
		quoteAmount = in.readValue(Object.class.getClassLoader());
		status = (String) in.readValue(String.class.getClassLoader());
		submitted = in.readValue(Object.class.getClassLoader());
		submittedDate = in.readValue(Object.class.getClassLoader());
		isApplied = in.readValue(Object.class.getClassLoader());
		appliedDate = in.readValue(Object.class.getClassLoader());
		// The class loader passed here lets readValue find the nested type's Parcelable CREATOR; a
		// null written by writeValue reads back as null.
		customers = (CustomerProfile) in.readValue(CustomerProfile.class.getClassLoader());
		policyHolders = (PolicyHolder) in.readValue(PolicyHolder.class.getClassLoader());
		insurers = (InsurerDetails) in.readValue(InsurerDetails.class.getClassLoader());
		insurerPolicyDetails = (InsurerPolicy) in.readValue(InsurerPolicy.class.getClassLoader());
		homeInsurances = (HomeInsuranceProperty) in.readValue(HomeInsuranceProperty.class.getClassLoader());
		lifeInsurances = (LifeInsurance) in.readValue(LifeInsurance.class.getClassLoader());
		travelInsurances = (TravelInsurance) in.readValue(TravelInsurance.class.getClassLoader());
		vehicleInsurances = (VehicleInsurance) in.readValue(VehicleInsurance.class.getClassLoader());
		isDisabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
		crd = (String) in.readValue(String.class.getClassLoader());
		crdBy = in.readValue(Object.class.getClassLoader());
		lmd = (String) in.readValue(String.class.getClassLoader());
		lmdBy = in.readValue(Object.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(customerInsuranceQuoteId);
		dest.writeValue(customerInsuranceQuoteNo);
		dest.writeValue(policyHolderId);
		dest.writeValue(customerId);
		dest.writeValue(insurerId);
		dest.writeValue(insurerPolicyId);
		dest.writeValue(refType);
		dest.writeValue(refId);
		// The Object-typed fields are written with whatever runtime type Gson gave them; for
		// example, a Double of 1250.0 written here reads back as a Double.
		dest.writeValue(quoteAmount);
		dest.writeValue(status);
		dest.writeValue(submitted);
		dest.writeValue(submittedDate);
		dest.writeValue(isApplied);
		dest.writeValue(appliedDate);
		dest.writeValue(customers);
		dest.writeValue(policyHolders);
		dest.writeValue(insurers);
		dest.writeValue(insurerPolicyDetails);
		dest.writeValue(homeInsurances);
		dest.writeValue(lifeInsurances);
		dest.writeValue(travelInsurances);
		dest.writeValue(vehicleInsurances);
		dest.writeValue(isDisabled);
		dest.writeValue(crd);
		dest.writeValue(crdBy);
		dest.writeValue(lmd);
		dest.writeValue(lmdBy);
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<InsuranceQuote> CREATOR = new Parcelable.Creator<InsuranceQuote>() {
		@Override
		public InsuranceQuote createFromParcel(Parcel in) {
			return new InsuranceQuote(in);
		}

		@Override
		public InsuranceQuote[] newArray(int size) {
			return new InsuranceQuote[size];
		}
	};

	public VehicleInsurance getVehicleInsurances() {
        return vehicleInsurances;
    }

}
