/*
 * Holds the details returned for a transfer: amount, accounts, date, reference, scratch-card data,
 * rtp fields and a message. Gson fills it from JSON, and it moves between components as a
 * Parcelable. writeToParcel and the Parcel constructor handle nineteen fields in one fixed order
 * using four encodings: a presence byte before the nullable murAmount, plain writeString/writeInt
 * calls, 0/1 bytes for the two primitive booleans, and writeParcelable or writeValue for the
 * object fields. markSuccess is the only mutator and changes only status.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Transfer result model that can be handed between Android components as a Parcelable.
 */
public final class TransferTransaction implements Parcelable {

    public static final Parcelable.Creator<TransferTransaction> CREATOR = new Parcelable.Creator<TransferTransaction>() {
        @Override
        public TransferTransaction createFromParcel(Parcel source) {
            return new TransferTransaction(source);
        }

        @Override
        public TransferTransaction[] newArray(int size) {
            return new TransferTransaction[size];
        }
    };


    public TransferTransaction(Parcel in) {
        // Byte 0 means murAmount was null and no double follows; byte 1 is followed by the amount.
        // For example, 250.0 is stored as byte 1 then double 250.0.
        if (in.readByte() == 0) {
            murAmount = null;
        } else {
            murAmount = in.readDouble();
        }
        sentTo = in.readString();
        fromAccountNo = in.readString();
        transactionDate = in.readString();
        description = in.readString();
        referenceNumber = in.readString();
        frequency = in.readString();
        recurrence = in.readInt();
        // Any non-zero byte reads as true; writeToParcel writes exactly 1 for true and 0 for
        // false.
        isScratchCardApplicable = in.readByte() != 0;
        IsGoalAchieved = in.readByte() != 0;
        // ScratchCard's class loader is needed to rebuild the nested Parcelable; a null
        // scratchModel written by writeParcelable reads back as null.
        scratchModel = in.readParcelable(ScratchCard.class.getClassLoader());
        operatorImage = in.readString();
        mobileNumber = in.readString();
        status = in.readString();
        // From here on each field was written with writeValue, which stores a type tag. Null
        // therefore survives the round trip, and each cast relies on the tag naming the expected
        // type.
        toAccountNo = (String) in.readValue(String.class.getClassLoader());
        rtpTransaction = (Boolean) in.readValue(Boolean.class.getClassLoader());
        rtptTransactionNumber = (String) in.readValue(String.class.getClassLoader());
        rtpTransactionDetails = (Transfer) in.readValue(Transfer.class.getClassLoader());
        message = (DataResponse) in.readValue(DataResponse.class.getClassLoader());
    }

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

    @SerializedName("frequency")
    private String frequency;

    /**
     * Primitive int, so a missing recurrence key leaves 0, and the parcel always carries a value
     * for it.
     */
    @SerializedName("recurrence")
    private int recurrence;

    @SerializedName("isScratchCardApplicable")
    private boolean isScratchCardApplicable;

    /**
     * The JSON key starts with an upper-case I, and Gson matches keys exactly, so the annotation
     * must keep that case.
     */
    @SerializedName("IsGoalAchieved")
    private boolean IsGoalAchieved;

    @SerializedName("scratchModel")
    private ScratchCard scratchModel;

    @SerializedName("operatorImage")
    private String operatorImage;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("status")
    private String status;

    @SerializedName("toAccountNo")
    private String toAccountNo;


    @SerializedName("rtpTransaction")
    private Boolean rtpTransaction;

    /**
     * Spelled rtpt in both the field and the JSON key. The annotation binds the key, so renaming
     * the field alone does not change the mapping.
     */
    @SerializedName("rtptTransactionNumber")
    private String rtptTransactionNumber;

    @SerializedName("rtpTransactionDetails")
    private Transfer rtpTransactionDetails;

    @SerializedName("message")
    private DataResponse message;

    public Double getMurAmount() {
        return murAmount;
    }

    public String getSentTo() {
        return sentTo;
    }

    public String getFromAccountNo() {
        return fromAccountNo;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getDescription() {
        return description;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getOperatorImage() {
        return operatorImage;
    }

    public ScratchCard getScratchModel() {
        return scratchModel;
    }

    public boolean isScratchCardApplicable() {
        return isScratchCardApplicable;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Overwrites status with the literal Success, whatever the JSON held. The new value is then
     * parcelled like any other status.
     */
    public void markSuccess() {
        status = "Success";
    }

    public Transfer getRtpTransactionDetails() {
        return rtpTransactionDetails;
    }

    public DataResponse getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (murAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(murAmount);
        }
        dest.writeString(sentTo);
        dest.writeString(fromAccountNo);
        dest.writeString(transactionDate);
        dest.writeString(description);
        dest.writeString(referenceNumber);
        dest.writeString(frequency);
        dest.writeInt(recurrence);
        dest.writeByte((byte) (isScratchCardApplicable ? 1 : 0));
        dest.writeByte((byte) (IsGoalAchieved ? 1 : 0));
        dest.writeParcelable(scratchModel, flags);
        dest.writeString(operatorImage);
        dest.writeString(mobileNumber);
        dest.writeString(status);
        dest.writeValue(toAccountNo);
        dest.writeValue(rtpTransaction);
        dest.writeValue(rtptTransactionNumber);
        // writeValue throws at runtime unless Transfer and DataResponse are types Parcel can
        // write, such as Parcelable or Serializable.
        dest.writeValue(rtpTransactionDetails);
        dest.writeValue(message);
    }
}
