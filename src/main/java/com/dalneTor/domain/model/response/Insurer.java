package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.NoArgsConstructor;
import qc.b_2;

/**
 * Every field is parcelled with writeValue, so any field may be null. The layout matches
 * InsurerDetails.
 */
@NoArgsConstructor
public final class Insurer implements Parcelable {


	@b_2("insurerId")
	private Integer insurerId;
	@b_2("insurerName")
	private String insurerName;
	@b_2("description")
	private String description;
	@b_2("commission")
	private Double commission;
	@b_2("insurerType")
	private String insurerType;
	@b_2("emailId")
	private String emailId;
	@b_2("websiteLink")
	private String websiteLink;
	@b_2("proposalFormLink")
	private String proposalFormLink;
	@b_2("logo")
	private String logo;
	@b_2("mobileNo")
	private String mobileNo;
	@b_2("cityId")
	private Integer cityId;
	@b_2("fieldName")
	private String fieldName;
	@b_2("fieldValidationRegularExpression")
	private String fieldValidationRegularExpression;
	@b_2("cities")
	private Object cities;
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
	 * Reads nineteen values in the exact order of writeToParcel. A change to one list must be
	 * mirrored in the other, or every later field is misread.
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
		// cities is untyped and comes back as the type recorded when it was written.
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


	public static final Parcelable.Creator<Insurer> CREATOR = new Parcelable.Creator() {


		public Insurer createFromParcel(Parcel in) {
			return new Insurer(in);
		}

		public Insurer[] newArray(int size) {
			return (new Insurer[size]);
		}

	};

}
