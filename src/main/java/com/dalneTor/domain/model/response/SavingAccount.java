/*
 * Holds a saving account's number, bank id, account id and active flag from JSON. An instance can
 * be passed as a Serializable or as a Parcelable.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

@SuppressWarnings("serial")
public final class SavingAccount implements Serializable, Parcelable {
	
	@SerializedName("savingAccountNumber")
	private String savingAccountNumber;

	@SerializedName("bankId")
	private Integer bankId;

	@SerializedName("accountId")
	private Long accountId;

	@SerializedName("isActive")
	private boolean isActive;

	public static final Parcelable.Creator<SavingAccount> CREATOR = new Parcelable.Creator<SavingAccount>() {
		@Override
		public SavingAccount createFromParcel(Parcel in) {
			return new SavingAccount(in);
		}

		@Override
		public SavingAccount[] newArray(int size) {
			return new SavingAccount[size];
		}
	};

	public SavingAccount() {

	}

	/**
	 * readValue returns each value with the type tag writeToParcel stored, so the casts hold and a
	 * null String, Integer or Long survives. The class loader matters only for Parcelable or
	 * Serializable values, so String's loader works here. Values must be read in the write order:
	 * number, bank id, account id, active flag.
	 */
	public SavingAccount(Parcel in) {
		this.savingAccountNumber = (String) in.readValue(String.class.getClassLoader());
		this.bankId = (Integer) in.readValue(String.class.getClassLoader());
		this.accountId = (Long) in.readValue(String.class.getClassLoader());
		this.isActive = (Boolean) in.readValue(String.class.getClassLoader());
	}

	public final Integer getBankId() {
		return bankId;
	}

	public final String getSavingAccountNumber() {
		return savingAccountNumber;
	}

	public final boolean isActive() {
		return isActive;
	}

	public final int describeContents() {
		return 0;
	}

	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(this.savingAccountNumber);
		parcel.writeValue(this.bankId);
		parcel.writeValue(this.accountId);
		parcel.writeValue(this.isActive);
	}

	public final Long getAccountId() {
		return accountId;
	}
}
