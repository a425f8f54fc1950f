/*
 * Describes one savings goal as Gson maps it from JSON: icons, texts, the rate, and the customer's
 * subscription and saved amount. It also copies the goal through an Android Parcel. The Parcel
 * constructor and writeToParcel share one field order that differs from declaration order, and
 * they mix three encodings: type-tagged writeValue for most fields, a presence byte plus a double
 * for rateOfInterest, and a three-state byte for each flag. CREATOR sends parcels to the Parcel
 * constructor.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SavingsGoal implements Parcelable {

	@SerializedName("lightThemeIcon")
	private String lightThemeIcon;

	@SerializedName("shortDescription")
	private String shortDescription;

	@SerializedName("darkThemeIcon")
	private String darkThemeIcon;

	@SerializedName("goalId")
	private Integer goalId;

	@SerializedName("goalName")
	private String goalName;

	@SerializedName("description")
	private String description;

	@SerializedName("listDescription")
	private String listDescription;

	@SerializedName("refType")
	private String refType;

	@SerializedName("goalImage")
	private String goalImage;

	@SerializedName("goalTypeId")
	private Integer goalTypeId;

	@SerializedName("rateOfInterest")
	private Double rateOfInterest;

	@SerializedName("isSubscribed")
	private Boolean isSubscribed;

	@SerializedName("isDisabled")
	private Boolean isDisabled;

	@SerializedName("customerSmartGoalId")
	private String customerSmartGoalId;

	@SerializedName("totalSavedAmt")
	private Double totalSavedAmt;


	@SerializedName("savingAccountId")
	private String savingAccountId;

	/**
	 * No-argument constructor; fields stay null until Gson or setTotalSavedAmt fills them.
	 */
	public SavingsGoal() {
	}

    public Double getTotalSavedAmt() {
        return totalSavedAmt;
    }

	public Boolean getIsSubscribed() {
		return isSubscribed;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	/**
	 * Replaces the saved total in place, so the next writeToParcel carries the new value.
	 */
	public void setTotalSavedAmt(Double totalSavedAmt) {
		this.totalSavedAmt = totalSavedAmt;
	}
	public SavingsGoal(Parcel in) {
		// readValue returns whatever type tag was written, so each cast relies on writeToParcel
		// having written the same field at this position.
		goalId = (Integer) in.readValue(Integer.class.getClassLoader());
		goalName = (String) in.readValue(String.class.getClassLoader());
		lightThemeIcon = (String) in.readValue(String.class.getClassLoader());
		darkThemeIcon = (String) in.readValue(String.class.getClassLoader());
		description = (String) in.readValue(String.class.getClassLoader());
		listDescription = (String) in.readValue(String.class.getClassLoader());
		refType = (String) in.readValue(String.class.getClassLoader());
		goalImage = (String) in.readValue(String.class.getClassLoader());
		goalTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
		// Presence byte: 0 means null and no double follows; otherwise a double follows. A 3.5
		// rate is stored as byte 1 and then 3.5.
		if (in.readByte() == 0) {
			rateOfInterest = null;
		} else {
			rateOfInterest = in.readDouble();
		}
		// A 0 reads as null, a 1 as true and any other value as false; writeToParcel writes 2 for
		// false.
		byte tmpIsSubscribed = in.readByte();
		isSubscribed = tmpIsSubscribed == 0 ? null : tmpIsSubscribed == 1;
		byte tmpIsDisabled = in.readByte();
		isDisabled = tmpIsDisabled == 0 ? null : tmpIsDisabled == 1;
		customerSmartGoalId = (String) in.readValue(String.class.getClassLoader());
		savingAccountId = (String) in.readValue(String.class.getClassLoader());
		// Unlike rateOfInterest, totalSavedAmt is read with readValue, so its null survives
		// through the type tag rather than a presence byte.
		totalSavedAmt = (Double) in.readValue(Double.class.getClassLoader());
		shortDescription = (String) in.readValue(String.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Same order and encoding as the Parcel constructor reads them
		dest.writeValue(goalId);
		dest.writeValue(goalName);
		dest.writeValue(lightThemeIcon);
		dest.writeValue(darkThemeIcon);
		dest.writeValue(description);
		dest.writeValue(listDescription);
		dest.writeValue(refType);
		dest.writeValue(goalImage);
		dest.writeValue(goalTypeId);
		// The double is written only when present, matching the constructor's presence check;
		// writing it every time would shift every later field.
		if (rateOfInterest == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeDouble(rateOfInterest);
		}
		// isSubscribed true gives 1, false gives 2 and null gives 0.
		dest.writeByte((byte) (isSubscribed == null ? 0 : isSubscribed ? 1 : 2));
		dest.writeByte((byte) (isDisabled == null ? 0 : isDisabled ? 1 : 2));
		dest.writeValue(customerSmartGoalId);
		dest.writeValue(savingAccountId);
		dest.writeValue(totalSavedAmt);
		dest.writeValue(shortDescription);
	}

	/**
	 * Rebuilds goals and goal arrays from a parcel through the Parcel constructor.
	 */
	@SuppressWarnings("unused")
	public static final Parcelable.Creator<SavingsGoal> CREATOR = new Parcelable.Creator<SavingsGoal>() {
		@Override
		public SavingsGoal createFromParcel(Parcel in) {
			return new SavingsGoal(in);
		}

		@Override
		public SavingsGoal[] newArray(int size) {
			return new SavingsGoal[size];
		}
	};

	public String getCustomerSmartGoalId() {
		return customerSmartGoalId;
	}

	public Boolean getIsDisabled() {
		return isDisabled;
	}

	public Integer getGoalId() {
		return goalId;
	}

	public String getDarkThemeIcon() {
		return darkThemeIcon;
	}

	public String getDescription() {
		return description;
	}

	public String getGoalImage() {
		return goalImage;
	}

	public String getGoalName() {
		return goalName;
	}

	public String getLightThemeIcon() {
		return lightThemeIcon;
	}

	public String getListDescription() {
		return listDescription;
	}

	public Double getRateOfInterest() {
		return rateOfInterest;
	}

	public String getRefType() {
		return refType;
	}

    public String getSavingAccountId() {
		return savingAccountId;
    }

}
