/*
 * Holds one page of TransactionData entries from the JSON key list, together with the total count,
 * page number and rows per page. It is parcelled as three longs followed by a typed list, in the
 * same order on both sides.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class TransactionPage implements Parcelable {

	@SerializedName("totalCount")
	private long totalCount;

	public final long getTotalCount() {
		return totalCount;
	}

	@SerializedName("pageNo")
	private long pageNo;

	@SerializedName("rowsPerPage")
	private long rowsPerPage;

	@SerializedName("list")
	private List<TransactionData> listTransactions;

	public TransactionPage(Parcel in) {
		this.totalCount = in.readLong();
		this.pageNo = in.readLong();
		this.rowsPerPage = in.readLong();
		// createTypedArrayList builds each entry with TransactionData.CREATOR. It returns null
		// when writeTypedList was given a null list, while an empty list stays empty.
		this.listTransactions = in.createTypedArrayList(TransactionData.CREATOR);
	}

	public final List<TransactionData> getListTransactions() {
		return listTransactions;
	}

	public static final Parcelable.Creator<TransactionPage> CREATOR = new Parcelable.Creator<TransactionPage>() {
		@Override
		public TransactionPage createFromParcel(Parcel in) {
			return new TransactionPage(in);
		}

		@Override
		public TransactionPage[] newArray(int size) {
			return new TransactionPage[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.totalCount);
		dest.writeLong(this.pageNo);
		dest.writeLong(this.rowsPerPage);
		dest.writeTypedList(this.listTransactions);
	}
}
