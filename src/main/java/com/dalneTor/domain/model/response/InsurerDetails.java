/*
 * Holds nineteen insurer fields mapped from JSON and flattens them into a Parcel. writeToParcel
 * sends each field through writeValue, which prefixes a type tag. The Parcel constructor reads
 * them back in identical order with readValue and a cast, so nulls need no extra flags. The
 * explicit no-argument constructor leaves every field null until Gson or a caller fills it.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class InsurerDetails implements Parcelable {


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
	 * Typed as Object, so it keeps whatever value Gson built from the JSON. Its runtime type must
	 * be one that writeValue can tag.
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
	 * Reads position by position in the order writeToParcel writes. If lmd and lmdBy were swapped
	 * on one side only, a String would be cast to Integer and the read would fail. A value written
	 * as null comes back as null whatever its declared type.
	 */
	public InsurerDetails(Parcel in) {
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

	/**
	 * Creates an empty instance with no Parcel involved; all fields start as null.
	 */
	public InsurerDetails() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The sequence here fixes the wire layout: ids and text first, then cities, the disabled flag
	 * and the four crd and lmd fields.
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
	 * The platform reads this public static field to rebuild InsurerDetails objects and arrays
	 * from a Parcel.
	 */
	public static final Creator<InsurerDetails> CREATOR = new Creator() {


		public InsurerDetails createFromParcel(Parcel in) {
			return new InsurerDetails(in);
		}

		public InsurerDetails[] newArray(int size) {
			return (new InsurerDetails[size]);
		}

	};

}
