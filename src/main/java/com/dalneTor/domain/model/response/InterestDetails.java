package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The parcel order is balanceAmt, customerSmartGoalId, intRate (presence byte, then the value),
 * accuInt, then the reason list. Reader and writer must keep the same order.
 */
public final class InterestDetails implements Parcelable {

	@qc.b_2("accuInt")
	private String accuInt;

	@qc.b_2("balanceAmt")
	private Double balanceAmt;

	@qc.b_2("intRate")
	private Double intRate;

	@qc.b_2("customerSmartGoalId")
	private int customerSmartGoalId;

	@qc.b_2("reasonList")
	private List<WithdrawalReasonInfo> listTransactions;

	public InterestDetails(Parcel in) {
		this.balanceAmt = in.readDouble();
		this.customerSmartGoalId = in.readInt();
		if (in.readByte() == 0) {
			this.intRate = null;
		} else {
			this.intRate = in.readDouble();
		}
		this.accuInt = in.readString();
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
		// writeDouble unboxes balanceAmt, so it must be non-null before this object is parcelled.
		parcel.writeDouble(balanceAmt);
		parcel.writeInt(customerSmartGoalId);
		// A 0 byte marks a null intRate with no double after it. A 1 byte is followed by the
		// double.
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
