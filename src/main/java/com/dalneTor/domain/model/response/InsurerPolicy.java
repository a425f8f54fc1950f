package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.NoArgsConstructor;
import qc.b_2;

/**
 * Policy record whose fields are all nullable. Lombok supplies the no-arg constructor alongside
 * the Parcel constructor.
 */
@NoArgsConstructor
public final class InsurerPolicy implements Parcelable{


	@b_2("insurerPolicyId")
	private Integer insurerPolicyId;
	@b_2("insurerId")
	private Integer insurerId;
	@b_2("insuranceTypeId")
	private Integer insuranceTypeId;
	@b_2("subInsuranceTypeId")
	private Object subInsuranceTypeId;
	@b_2("policyTypeId")
	private Integer policyTypeId;
	@b_2("insurerPolicyName")
	private String insurerPolicyName;
	@b_2("description")
	private String description;
	@b_2("policyClause")
	private String policyClause;
	@b_2("startAge")
	private Integer startAge;
	@b_2("endAge")
	private Integer endAge;
	@b_2("insurers")
	private Insurer insurers;
	@b_2("insuranceTypes")
	private Object insuranceTypes;
	@b_2("subInsuranceTypes")
	private Object subInsuranceTypes;
	@b_2("policyTypes")
	private Object policyTypes;
	@b_2("isDisabled")
	private Boolean isDisabled;
	@b_2("crd")
	private String crd;
	@b_2("crdBy")
	private Integer crdBy;
	@b_2("lmd")
	private String lmd;
	@b_2("lmdBy")
	private Integer lmdBy;


	/**
	 * Fields are read in exactly the order writeToParcel writes them. Adding, removing or
	 * reordering a field must change both methods together, or every later field is read from the
	 * wrong slot.
	 */
	public InsurerPolicy(Parcel in) {
		insurerPolicyId = (Integer) in.readValue(Integer.class.getClassLoader());
		insurerId = (Integer) in.readValue(Integer.class.getClassLoader());
		insuranceTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
		// Object-typed values come back as whatever type writeValue tagged them with.
		subInsuranceTypeId = in.readValue(Object.class.getClassLoader());
		policyTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
		insurerPolicyName = (String) in.readValue(String.class.getClassLoader());
		description = (String) in.readValue(String.class.getClassLoader());
		policyClause = (String) in.readValue(String.class.getClassLoader());
		startAge = (Integer) in.readValue(Integer.class.getClassLoader());
		endAge = (Integer) in.readValue(Integer.class.getClassLoader());
		// Insurer is Parcelable, so writeValue stores it with its class name and readValue needs
		// Insurer's class loader to rebuild it.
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

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(insurerPolicyId);
		dest.writeValue(insurerId);
		dest.writeValue(insuranceTypeId);
		// Fields declared as Object only marshal if their runtime value is a type
		// Parcel.writeValue supports; otherwise the write throws.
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

	public static final Parcelable.Creator<InsurerPolicy> CREATOR = new Parcelable.Creator() {


		public InsurerPolicy createFromParcel(Parcel in) {
			return new InsurerPolicy(in);
		}

		public InsurerPolicy[] newArray(int size) {
			return (new InsurerPolicy[size]);
		}

	};

}
