/*
 * Carries an insurer record mapped from JSON by Gson and sends it through a Parcel. Every field,
 * including the untyped cities value, goes through writeValue and readValue. These store a type
 * tag before each value, so nulls and boxed types round-trip without separate presence bytes. The
 * constructor reads the nineteen fields in the same order writeToParcel writes them.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.NoArgsConstructor;
import com.google.gson.annotations.SerializedName;

/**
 * Lombok adds a no-argument constructor beside the Parcel one, so an instance can be built without
 * a Parcel.
 */
@NoArgsConstructor
public final class Insurer implements Parcelable {


	@SerializedName("insurerId")
	private Integer insurerId;
	@SerializedName("insurerName")
	private String insurerName;
	@SerializedName("description")
	private String description;
	@SerializedName("commission")
	private Double commission;
	@SerializedName("insurerType")
	private String insurerType;
	@SerializedName("emailId")
	private String emailId;
	@SerializedName("websiteLink")
	private String websiteLink;
	@SerializedName("proposalFormLink")
	private String proposalFormLink;
	@SerializedName("logo")
	private String logo;
	@SerializedName("mobileNo")
	private String mobileNo;
	@SerializedName("cityId")
	private Integer cityId;
	@SerializedName("fieldName")
	private String fieldName;
	@SerializedName("fieldValidationRegularExpression")
	private String fieldValidationRegularExpression;
	/**
	 * Declared as Object, so it keeps whatever JSON shape Gson produced. writeValue must be handed
	 * a type the Parcel can tag, or it throws.
	 */
	@SerializedName("cities")
	private Object cities;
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
	 * Each cast must match the type written at that position, because readValue returns the tagged
	 * type. Swapping two fields of different types would throw ClassCastException here. For
	 * example, the fourth value is commission, a Double, and a null commission comes back as null
	 * rather than 0.
	 */
	public Insurer(Parcel in) {
		insurerId = (Integer) in.readValue(Integer.class.getClassLoader());
		insurerName = (String) in.readValue(String.class.getClassLoader());
		description = (String) in.readValue(String.class.getClassLoader());
		commission = (Double) in.readValue(Double.class.getClassLoader());
		insurerType = (String) in.readValue(String.class.getClassLoader());
		emailId = (String) in.readValue(String.class.getClassLoader());
		websiteLink = (String) in.readValue(String.class.getClassLoader());
		proposalFormLink = (String) in.readValue(String.class.getClassLoader());
		logo = (String) in.readValue(String.class.getClassLoader());
		mobileNo = (String) in.readValue(String.class.getClassLoader());
		cityId = (Integer) in.readValue(Integer.class.getClassLoader());
		fieldName = (String) in.readValue(String.class.getClassLoader());
		fieldValidationRegularExpression = (String) in.readValue(String.class.getClassLoader());
		cities = in.readValue(Object.class.getClassLoader());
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
	 * For a null field writeValue writes only a null tag, so records with many missing fields
	 * still parcel. The order here is the contract the constructor depends on.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(insurerId);
		dest.writeValue(insurerName);
		dest.writeValue(description);
		dest.writeValue(commission);
		dest.writeValue(insurerType);
		dest.writeValue(emailId);
		dest.writeValue(websiteLink);
		dest.writeValue(proposalFormLink);
		dest.writeValue(logo);
		dest.writeValue(mobileNo);
		dest.writeValue(cityId);
		dest.writeValue(fieldName);
		dest.writeValue(fieldValidationRegularExpression);
		dest.writeValue(cities);
		dest.writeValue(isDisabled);
		dest.writeValue(crd);
		dest.writeValue(crdBy);
		dest.writeValue(lmd);
		dest.writeValue(lmdBy);
	}


	/**
	 * Parcel finds this public static field by name when it rebuilds an Insurer, including one
	 * nested inside another parcelled object such as an InsurerPolicy.
	 */
	public static final Parcelable.Creator<Insurer> CREATOR = new Parcelable.Creator() {


		public Insurer createFromParcel(Parcel in) {
			return new Insurer(in);
		}

		public Insurer[] newArray(int size) {
			return (new Insurer[size]);
		}

	};

}
