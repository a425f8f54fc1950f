/*
 * Holds the details of one transaction as Gson reads them from JSON: status, murAmount, the from
 * and to accounts, date, references, a DataResponse message, rtp fields with a nested Transfer,
 * and several loosely typed fields. It travels between Android components as a Parcelable in which
 * each of the 21 fields goes through writeValue and readValue. Each value therefore carries its
 * own type tag, and nulls round-trip. The constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransactionDetails implements Parcelable {

	@SerializedName("status")
	private String status;

	@SerializedName("murAmount")
	private Double murAmount;

	@SerializedName("sentTo")
	private String sentTo;

	@SerializedName("fromAccountNo")
	private String fromAccountNo;

	@SerializedName("transactionDate")
	private String transactionDate;

	@SerializedName("description")
	private String description;

	@SerializedName("referenceNumber")
	private String referenceNumber;

	@SerializedName("isScratchCardApplicable")
	private Boolean isScratchCardApplicable;

	@SerializedName("message")
	private DataResponse message;

	public final DataResponse getMessage() {
		return message;
	}

	/**
	 * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a String,
	 * Double, Boolean, list or map. writeValue must then accept whatever value it holds.
	 */
	@SerializedName("scratchModel")
	private Object scratchModel;

	@SerializedName("frequency")
	private Object frequency;

	@SerializedName("recurrence")
	private Object recurrence;

	@SerializedName("imagePath")
	private Object imagePath;

	@SerializedName("amountType")
	private Object amountType;

	@SerializedName("toAccountNo")
	private String toAccountNo;

	@SerializedName("smartGoalName")
	private String smartGoalName;

	@SerializedName("isGoalAchieved")
	private Object isGoalAchieved;

	@SerializedName("rtpTransaction")
	private Boolean rtpTransaction;

	@SerializedName("rtpTransactionId")
	private String rtpTransactionId;

	@SerializedName("rtptTransactionNumber")
	private String rtptTransactionNumber;

	@SerializedName("rtpTransactionDetails")
	private Transfer rtpTransactionDetails;

	/**
	 * Each cast matches the type writeToParcel stored at that position. The class loader passed
	 * matters only for Parcelable or Serializable values, so String or Object loaders work for the
	 * plain values. A reordered read would hand a value to the wrong field and fail its cast.
	 */
	public TransactionDetails(Parcel in) {
		this.status = (String) in.readValue(Object.class.getClassLoader());
		this.murAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.sentTo = (String) in.readValue(String.class.getClassLoader());
		this.fromAccountNo = (String) in.readValue(String.class.getClassLoader());
		this.transactionDate = (String) in.readValue(String.class.getClassLoader());
		this.description = (String) in.readValue(Object.class.getClassLoader());
		this.referenceNumber = (String) in.readValue(String.class.getClassLoader());
		this.isScratchCardApplicable = (Boolean) in.readValue(Boolean.class.getClassLoader());
		// Comes back as whatever writeValue stored for the message, so its runtime type must be
		// one Parcel can write, for instance Parcelable or Serializable.
		this.message = (DataResponse) in.readValue(DataResponse.class.getClassLoader());
		this.scratchModel = in.readValue(Object.class.getClassLoader());
		this.frequency = in.readValue(Object.class.getClassLoader());
		this.recurrence = in.readValue(Object.class.getClassLoader());
		this.imagePath = in.readValue(Object.class.getClassLoader());
		this.amountType = in.readValue(Object.class.getClassLoader());
		this.toAccountNo = (String) in.readValue(String.class.getClassLoader());
		this.smartGoalName = (String) in.readValue(Object.class.getClassLoader());
		this.isGoalAchieved = in.readValue(Object.class.getClassLoader());
		this.rtpTransaction = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.rtpTransactionId = (String) in.readValue(Object.class.getClassLoader());
		this.rtptTransactionNumber = (String) in.readValue(String.class.getClassLoader());
		// This is the last value in both directions. Anything added must be written and read at
		// the same position on both sides.
		this.rtpTransactionDetails = (Transfer) in.readValue(Transfer.class.getClassLoader());
	}

    /**
     * Empty instance for code that builds details directly; every field starts null.
     */
    public TransactionDetails() {

    }

    public final String getFromAccountNo() {
		return fromAccountNo;
	}

	public final Double getMurAmount() {
		return murAmount;
	}


	public static final Creator<TransactionDetails> CREATOR = new Creator<TransactionDetails>() {
		@Override
		public TransactionDetails createFromParcel(Parcel source) {
			return new TransactionDetails(source);
		}

		@Override
		public TransactionDetails[] newArray(int size) {
			return new TransactionDetails[size];
		}
	};

	public final int describeContents() {
		return 0;
	}

	public final Boolean getRtpTransaction() {
		return rtpTransaction;
	}

	public final Transfer getRtpTransactionDetails() {
		return rtpTransactionDetails;
	}

	public final String getRtpTransactionId() {
		return rtpTransactionId;
	}

	public final String getSentTo() {
		return sentTo;
	}

	public final String getSmartGoalName() {
		return smartGoalName;
	}

	/**
	 * Writes all 21 fields with writeValue, which prefixes each with a type tag. writeValue throws
	 * a RuntimeException for any value whose type Parcel cannot write.
	 */
	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(this.status);
		parcel.writeValue(this.murAmount);
		parcel.writeValue(this.sentTo);
		parcel.writeValue(this.fromAccountNo);
		parcel.writeValue(this.transactionDate);
		parcel.writeValue(this.description);
		parcel.writeValue(this.referenceNumber);
		parcel.writeValue(this.isScratchCardApplicable);
		parcel.writeValue(this.message);
		parcel.writeValue(this.scratchModel);
		parcel.writeValue(this.frequency);
		parcel.writeValue(this.recurrence);
		parcel.writeValue(this.imagePath);
		parcel.writeValue(this.amountType);
		parcel.writeValue(this.toAccountNo);
		parcel.writeValue(this.smartGoalName);
		parcel.writeValue(this.isGoalAchieved);
		parcel.writeValue(this.rtpTransaction);
		parcel.writeValue(this.rtpTransactionId);
		parcel.writeValue(this.rtptTransactionNumber);
		parcel.writeValue(this.rtpTransactionDetails);
	}
}
