/*
 * Models one bank account entry that Gson fills from JSON through the @SerializedName keys and
 * that moves between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must stay in lockstep, each handling exactly what the other does, field by field and in the same
 * order. Adding or moving a field therefore means changing both methods. CREATOR rebuilds
 * instances through that constructor, while the no-argument constructor and the setters serve code
 * that builds or edits an account directly.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class BankAccount implements Parcelable {
	
	@SerializedName("customerAccountId")
	private long customerAccountId;

	@SerializedName("bankId")
	private long bankId;

	@SerializedName("accountNumber")
	private String accountNumber;

	@SerializedName("isDefault")
	private boolean isDefault;

	@SerializedName("IsBankDisabled")
	private boolean IsBankDisabled;

	@SerializedName("bankLogoPath")
	private String bankLogoPath;

	@SerializedName("bankName")
	private String bankName;

	@SerializedName("currencyType")
	private String currencyType;

	@SerializedName("qrCode")
	private String qrCode;

	private Money getBalanceResponse;

	private boolean isChecked;

	public BankAccount() {

	}

	/**
	 * Reads fields in the exact order writeToParcel writes them. Each boolean comes back from one
	 * byte, where any non-zero value means true.
	 */
	public BankAccount(Parcel in) {
		this.customerAccountId = in.readLong();
		this.bankId = in.readLong();
		this.accountNumber = in.readString();
		this.isDefault = in.readByte() != 0;
		this.IsBankDisabled = in.readByte() != 0;
		this.bankLogoPath = in.readString();
		this.bankName = in.readString();
		this.currencyType = in.readString();
		this.isChecked = in.readByte() != 0;
	}

	public static final Parcelable.Creator<BankAccount> CREATOR = new Parcelable.Creator<BankAccount>() {
		@Override
		public BankAccount createFromParcel(Parcel in) {
			return new BankAccount(in);
		}

		@Override
		public BankAccount[] newArray(int size) {
			return new BankAccount[size];
		}
	};

	/**
	 * Only lowers the flag. Nothing in this class raises it again, so a true value can come only
	 * from JSON or from a parcel.
	 */
	public final void clearDefault() {
		isDefault = false;
	}



	public final String getAccountNumber() {
		return accountNumber;
	}

	public final long getBankId() {
		return bankId;
	}

	public final String getBankLogoPath() {
		return bankLogoPath;
	}

	public final int describeContents() {
		return 0;
	}

	public final String getBankName() {
		return bankName;
	}

	public final String getCurrencyType() {
		return currencyType;
	}

	public final long getCustomerAccountId() {
		return customerAccountId;
	}

	public final Money getBalanceResponse() {
		return getBalanceResponse;
	}

	public final String getQrCode() {
		return qrCode;
	}

	/**
	 * Returns the flag read from the JSON key IsBankDisabled, whose leading capital differs from
	 * the other keys.
	 */
	public final boolean isBankDisabled() {
		return IsBankDisabled;
	}


	public final boolean isChecked() {
		return isChecked;
	}

	public final boolean isDefault() {
		return isDefault;
	}

	public final void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public final void setBalanceResponse(Money bankBalanceResponse) {
		this.getBalanceResponse = bankBalanceResponse;
	}

	public final void setBankId(long bankId) {
		this.bankId = bankId;
	}

	public final void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	/**
	 * Writes in the order the Parcel constructor reads: two longs, the account number, two flag
	 * bytes, three strings, then the checked flag. Example: a default, enabled, unchecked account
	 * writes bytes 1, 0 and 0 in those three flag slots.
	 */
	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeLong(this.customerAccountId);
		parcel.writeLong(this.bankId);
		parcel.writeString(this.accountNumber);
		parcel.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
		parcel.writeByte(this.IsBankDisabled ? (byte) 1 : (byte) 0);
		parcel.writeString(this.bankLogoPath);
		parcel.writeString(this.bankName);
		parcel.writeString(this.currencyType);
		parcel.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
	}
}
