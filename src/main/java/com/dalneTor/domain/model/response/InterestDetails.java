/*
 * Holds interest values (accumulated interest as text, a balance amount and a rate), a goal id,
 * and a list of WithdrawalReasonInfo taken from the JSON key reasonList. These pass between
 * components as a Parcelable whose read and write orders must match.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class InterestDetails implements Parcelable {

	@SerializedName("accuInt")
	private String accuInt;

	@SerializedName("balanceAmt")
	private Double balanceAmt;

	@SerializedName("intRate")
	private Double intRate;

	@SerializedName("customerSmartGoalId")
	private int customerSmartGoalId;

	@SerializedName("reasonList")
	private List<WithdrawalReasonInfo> listTransactions;

	public InterestDetails(Parcel in) {
		this.balanceAmt = in.readDouble();
		this.customerSmartGoalId = in.readInt();
		// intRate may be null, so the writer puts a presence byte first. A 0 means null with no
		// double following, and a 1 means a double follows.
		if (in.readByte() == 0) {
			this.intRate = null;
		} else {
			this.intRate = in.readDouble();
		}
		this.accuInt = in.readString();
		// Rebuilds the list with WithdrawalReasonInfo.CREATOR. A null list written by
		// writeTypedList comes back as null.
		this.listTransactions = in.createTypedArrayList(WithdrawalReasonInfo.CREATOR);
	}

	public final Double getBalanceAmt() {
		return balanceAmt;
	}

	public static final Creator<InterestDetails> CREATOR = new Creator<InterestDetails>() {
		@Override
		public InterestDetails createFromParcel(Parcel source) {
			return new InterestDetails(source);
		}

		@Override
		public InterestDetails[] newArray(int size) {
			return new InterestDetails[size];
		}
	};

	public final List<WithdrawalReasonInfo> getListTransactions() {
		return listTransactions;
	}

	public final int describeContents() {
		return 0;
	}

	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeDouble(balanceAmt);
		parcel.writeInt(customerSmartGoalId);
		if (intRate == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeDouble(intRate);
		}
		parcel.writeString(accuInt);
		parcel.writeTypedList(listTransactions);
	}
}
