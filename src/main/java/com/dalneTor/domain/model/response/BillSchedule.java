/*
 * Carries three nullable Long ids from a JSON response and moves them through a Parcel. Each id is
 * written as a presence byte, followed by the value when it is present. The constructor reads the
 * same three pairs back in the same order.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class BillSchedule implements Parcelable {
	@SerializedName("billPayerId")
	private Long billPayerId;
	@SerializedName("customerAccountId")
	private Long customerAccountId;
	@SerializedName("billScheduleType")
	private Long billScheduleType;


	/**
	 * The order must match writeToParcel: payer, then account, then schedule type. For payer 5, no
	 * account and type 2, the stream is byte 1, long 5, byte 0, byte 1, long 2.
	 */
	public BillSchedule(Parcel in) {
		if (in.readByte() == 0) {
			billPayerId = null;
		} else {
			billPayerId = in.readLong();
		}

		if (in.readByte() == 0) {
			customerAccountId = null;
		} else {
			customerAccountId = in.readLong();
		}

		if (in.readByte() == 0) {
			billScheduleType = null;
		} else {
			billScheduleType = in.readLong();
		}
	}

	public Long getBillScheduleType() {
		return billScheduleType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (billPayerId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(billPayerId);
		}

		if (customerAccountId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(customerAccountId);
		}

		if (billScheduleType == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(billScheduleType);
		}
	}

	public static final Creator<BillSchedule> CREATOR = new Creator<BillSchedule>() {
		@Override
		public BillSchedule createFromParcel(Parcel in) {
			return new BillSchedule(in);
		}

		@Override
		public BillSchedule[] newArray(int size) {
			return new BillSchedule[size];
		}
	};
}
