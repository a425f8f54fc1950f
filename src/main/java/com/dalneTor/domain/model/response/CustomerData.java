/*
 * Holds a device-token validity flag, a blocked flag with its blockedTill string, and a nested
 * CustomerProfile2 login record. Gson fills these from JSON, and they travel between components as
 * a Parcelable whose read order matches its write order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomerData implements Parcelable {

	@SerializedName("isValidDeviceToken")
	private boolean isValidDeviceToken;

	@SerializedName("isBlocked")
	private boolean isBlocked;

	@SerializedName("blockedTill")
	private String blockedTill;

	@SerializedName("loginData")
	private CustomerProfile2 loginData;

	public final CustomerProfile2 getLoginData() {
		return loginData;
	}

	public CustomerData(Parcel in) {
		this.isValidDeviceToken = in.readByte() != 0;
		this.isBlocked = in.readByte() != 0;
		this.blockedTill = in.readString();
		// Reads the nested profile with its class loader so Parcel can resolve its class. It is
		// the last value, matching writeParcelable in writeToParcel, and a null profile comes back
		// as null.
		this.loginData = in.readParcelable(CustomerProfile2.class.getClassLoader());
	}

	public static final Creator<CustomerData> CREATOR = new Creator<CustomerData>() {
		@Override
		public CustomerData createFromParcel(Parcel source) {
			return new CustomerData(source);
		}

		@Override
		public CustomerData[] newArray(int size) {
			return new CustomerData[size];
		}
	};

	public final int describeContents() {
		return 0;
	}

	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeByte(isValidDeviceToken ? (byte) 1 : (byte) 0);
		parcel.writeByte(isBlocked ? (byte) 1 : (byte) 0);
		parcel.writeString(this.blockedTill);
		parcel.writeParcelable(this.loginData, i);
	}
}
