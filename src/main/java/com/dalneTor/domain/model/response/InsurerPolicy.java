/*
 * Describes an insurer policy from JSON, with ids, an age range, descriptive text and a nested
 * Insurer, and moves it through a Parcel. All nineteen fields go through writeValue and readValue
 * in one fixed order. The nested Insurer is written as a Parcelable with its class name, and the
 * constructor rebuilds it through Insurer's CREATOR.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.NoArgsConstructor;
import com.google.gson.annotations.SerializedName;

@NoArgsConstructor
public final class InsurerPolicy implements Parcelable{


	@SerializedName("insurerPolicyId")
	private Integer insurerPolicyId;
	@SerializedName("insurerId")
	private Integer insurerId;
	@SerializedName("insuranceTypeId")
	private Integer insuranceTypeId;
	/**
	 * This and the three other Object fields keep whatever JSON value Gson produced. writeValue
	 * records their runtime type, and readValue restores them by that recorded tag.
	 */
	@SerializedName("subInsuranceTypeId")
	private Object subInsuranceTypeId;
	@SerializedName("policyTypeId")
	private Integer policyTypeId;
	@SerializedName("insurerPolicyName")
	private String insurerPolicyName;
	@SerializedName("description")
	private String description;
	@SerializedName("policyClause")
	private String policyClause;
	@SerializedName("startAge")
	private Integer startAge;
	@SerializedName("endAge")
	private Integer endAge;
	/**
	 * Holds a single Insurer rather than a list under the key insurers, and is parcelled as a
	 * nested Parcelable.
	 */
	@SerializedName("insurers")
	private Insurer insurers;
	@SerializedName("insuranceTypes")
	private Object insuranceTypes;
	@SerializedName("subInsuranceTypes")
	private Object subInsuranceTypes;
	@SerializedName("policyTypes")
	private Object policyTypes;
	@SerializedName("isDisabled")
	private Boolean isDisabled;
	@SerializedName("crd")
	private String crd;
	@SerializedName("crdBy")
	private Integer crdBy;
	@SerializedName("lmd")
	private String lmd;
	@SerializedName("lmdBy")
	private Integer lmdBy;


	/**
	 * Reads in write order. The eleventh value is the Insurer, and readValue needs Insurer's class
	 * loader to locate its CREATOR. startAge and endAge come back as Integer, or as null when they
	 * were absent.
	 */
	public InsurerPolicy(Parcel in) {
		insurerPolicyId = (Integer) in.readValue(Integer.class.getClassLoader());
		insurerId = (Integer) in.readValue(Integer.class.getClassLoader());
		insuranceTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
		subInsuranceTypeId = in.readValue(Object.class.getClassLoader());
		policyTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
		insurerPolicyName = (String) in.readValue(String.class.getClassLoader());
		description = (String) in.readValue(String.class.getClassLoader());
		policyClause = (String) in.readValue(String.class.getClassLoader());
		startAge = (Integer) in.readValue(Integer.class.getClassLoader());
		endAge = (Integer) in.readValue(Integer.class.getClassLoader());
		insurers = (Insurer) in.readValue(Insurer.class.getClassLoader());
		insuranceTypes = in.readValue(Object.class.getClassLoader());
		subInsuranceTypes = in.readValue(Object.class.getClassLoader());
		policyTypes = in.readValue(Object.class.getClassLoader());
		isDisabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
		crd = (String) in.readValue(String.class.getClassLoader());
		crdBy = (Integer) in.readValue(Integer.class.getClassLoader());
		lmd = (String) in.readValue(String.class.getClassLoader());
		lmdBy = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A null insurers writes only a null tag, so the nested Insurer is optional on both sides. The
	 * order must stay aligned with the constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(insurerPolicyId);
		dest.writeValue(insurerId);
		dest.writeValue(insuranceTypeId);
		dest.writeValue(subInsuranceTypeId);
		dest.writeValue(policyTypeId);
		dest.writeValue(insurerPolicyName);
		dest.writeValue(description);
		dest.writeValue(policyClause);
		dest.writeValue(startAge);
		dest.writeValue(endAge);
		dest.writeValue(insurers);
		dest.writeValue(insuranceTypes);
		dest.writeValue(subInsuranceTypes);
		dest.writeValue(policyTypes);
		dest.writeValue(isDisabled);
		dest.writeValue(crd);
		dest.writeValue(crdBy);
		dest.writeValue(lmd);
		dest.writeValue(lmdBy);
	}

	/**
	 * Parcel finds this field by name when it rebuilds an InsurerPolicy or an array of them.
	 */
	public static final Parcelable.Creator<InsurerPolicy> CREATOR = new Parcelable.Creator() {


		public InsurerPolicy createFromParcel(Parcel in) {
			return new InsurerPolicy(in);
		}

		public InsurerPolicy[] newArray(int size) {
			return (new InsurerPolicy[size]);
		}

	};

}
