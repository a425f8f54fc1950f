/*
 * Holds two lists of Beneficiary, recent payees and all payees, that Gson fills from the JSON keys
 * recentPayeeList and allPayeeList. Both stay null when the JSON lacks the key. The getters return
 * the lists themselves, so callers share them and can change them.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class PayeeList implements Parcelable {

	@SerializedName("recentPayeeList")
	private List<Beneficiary> recentPayeeList = null;

	@SerializedName("allPayeeList")
	private List<Beneficiary> allPayeeList = null;

	public final List<Beneficiary> getAllPayeeList() {
		return allPayeeList;
	}

	public final List<Beneficiary> getRecentPayeeList() {
		return recentPayeeList;
	}

	public static final Creator<PayeeList> CREATOR = new Creator<PayeeList>() {
		@Override
		public PayeeList createFromParcel(Parcel source) {
			return new PayeeList();
		}

		@Override
		public PayeeList[] newArray(int size) {
			return new PayeeList[size];
		}
	};

	public final int describeContents() {
		return 0;
	}


	public final void writeToParcel(Parcel parcel, int i) {
	}
}
