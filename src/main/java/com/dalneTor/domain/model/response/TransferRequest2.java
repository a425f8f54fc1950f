/*
 * Holds a goal record (id, start date, account, name, monthly and achieved flags, duration, bank
 * id, saved and goal amounts) that Gson reads from JSON and that passes as a Parcelable. Every
 * field here is a boxed type or String and may be null. The writer prefixes each boxed field with
 * a marker byte, and the Parcel constructor reads these markers to know what follows. Both sides
 * must keep the same order and encoding.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransferRequest2 implements Parcelable {

	@SerializedName("custSmartGoalId")
	private Integer custSmartGoalId;

	@SerializedName("startDate")
	private String startDate;

	@SerializedName("accountNumber")
	private String accountNumber;

	@SerializedName("smartGoalName")
	private String smartGoalName;

	@SerializedName("isMonthly")
	private Boolean isMonthly;

	@SerializedName("isGoalAchieved")
	private Boolean isGoalAchieved;

	@SerializedName("duration")
	private Integer duration;

	@SerializedName("bankId")
	private Long bankId;

	@SerializedName("savedAmt")
	private Double savedAmt;

	@SerializedName("goalAmt")
	private Double goalAmt;

	public final String getAccountNumber() {
		return accountNumber;
	}

	public final Long getBankId() {
		return bankId;
	}

	public final Integer getCustSmartGoalId() {
		return custSmartGoalId;
	}

	public final int describeContents() {
		return 0;
	}

	public final Integer getDuration() {
		return duration;
	}

	/**
	 * Returns a Boolean that is null when the JSON or parcel carried no value, so unboxing it in a
	 * condition can throw.
	 */
	public final Boolean isGoalAchieved() {
		return isGoalAchieved;
	}

	public final Double getGoalAmt() {
		return goalAmt;
	}

	public final Boolean isMonthly() {
		return isMonthly;
	}

	public final Double getSavedAmt() {
		return savedAmt;
	}

	public final String getSmartGoalName() {
		return smartGoalName;
	}

	public final String getStartDate() {
		return startDate;
	}

	public static final Creator<TransferRequest2> CREATOR = new Creator<TransferRequest2>() {
		@Override
		public TransferRequest2 createFromParcel(Parcel source) {
			return new TransferRequest2(source);
		}

		@Override
		public TransferRequest2[] newArray(int size) {
			return new TransferRequest2[size];
		}
	};

	/**
	 * Numeric boxes use a presence byte: 0 alone for null, or 1 followed by the value. Example: a
	 * duration of 12 writes byte 1 then int 12, while a null duration writes only byte 0, so the
	 * reader skips readInt.
	 */
	public final void writeToParcel(Parcel parcel, int i) {
		if (this.custSmartGoalId == null) {
			parcel.writeByte(((byte) 0));
		} else {
			parcel.writeByte(((byte) 1));
			parcel.writeInt(this.custSmartGoalId.intValue());
		}
		parcel.writeString(this.startDate);
		parcel.writeString(this.accountNumber);
		parcel.writeString(this.smartGoalName);
		// Each Boolean folds into one byte with three states: 0 for null, 1 for true, 2 for false.
		parcel.writeByte(this.isMonthly == null ? (byte) 0 : this.isMonthly ? (byte) 1 : (byte) 2);
		parcel.writeByte(this.isGoalAchieved == null ? (byte) 0 : this.isGoalAchieved ? (byte) 1 : (byte) 2);
		if (this.duration == null) {
			parcel.writeByte(((byte) 0));
		} else {
			parcel.writeByte(((byte) 1));
			parcel.writeInt(this.duration.intValue());
		}
		if (this.bankId == null) {
			parcel.writeByte(((byte) 0));
		} else {
			parcel.writeByte(((byte) 1));
			parcel.writeLong(this.bankId.longValue());
		}
		if (this.savedAmt == null) {
			parcel.writeByte(((byte) 0));
		} else {
			parcel.writeByte(((byte) 1));
			parcel.writeDouble(this.savedAmt.doubleValue());
		}
		if (this.goalAmt == null) {
			parcel.writeByte(((byte) 0));
		} else {
			parcel.writeByte(((byte) 1));
			parcel.writeDouble(this.goalAmt.doubleValue());
		}
	}

	public TransferRequest2() {

	}

	/**
	 * Reads the markers in the writer's order. A marker of 0 means no value follows, so reading
	 * one anyway would shift every later field.
	 */
	public TransferRequest2( Parcel in) {
		if (in.readByte() == 0) {
			this.custSmartGoalId = null;
		} else {
			this.custSmartGoalId = in.readInt();
		}
		this.startDate = in.readString();
		this.accountNumber = in.readString();
		this.smartGoalName = in.readString();
		byte monthlyFlag = in.readByte();
		// Any byte other than 0 or 1 yields false. Example: byte 2 makes monthlyFlag == 1 false,
		// so isMonthly becomes Boolean.FALSE.
		this.isMonthly = monthlyFlag == 0 ? null : monthlyFlag == 1;
		byte goalAchievedFlag = in.readByte();
		this.isGoalAchieved = goalAchievedFlag == 0 ? null : goalAchievedFlag == 1;
		if (in.readByte() == 0) {
			this.duration = null;
		} else {
			this.duration = in.readInt();
		}
		if (in.readByte() == 0) {
			this.bankId = null;
		} else {
			this.bankId = in.readLong();
		}
		if (in.readByte() == 0) {
			this.savedAmt = null;
		} else {
			this.savedAmt = in.readDouble();
		}
		if (in.readByte() == 0) {
			this.goalAmt = null;
		} else {
			this.goalAmt = in.readDouble();
		}

	}
}
