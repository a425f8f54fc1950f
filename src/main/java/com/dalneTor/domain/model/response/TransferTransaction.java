package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Transfer result model that can be handed between Android components as a Parcelable. The message
 * field is not written to the parcel, so it is null on a copy rebuilt from one.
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


    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later read.
     */
    public TransferTransaction(Parcel in) {
        // A leading byte of 0 marks a null amount, so a missing amount is not confused with 0.0.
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
        isScratchCardApplicable = in.readByte() != 0;
        IsGoalAchieved = in.readByte() != 0;
        scratchModel = in.readParcelable(ScratchCard.class.getClassLoader());
        operatorImage = in.readString();
        mobileNumber = in.readString();
        status = in.readString();
        // readValue pairs with writeValue, which stores a type tag with each value, so these four
        // fields can be null and come back null.
        toAccountNo = (String) in.readValue(String.class.getClassLoader());
        rtpTransaction = (Boolean) in.readValue(Boolean.class.getClassLoader());
        rtptTransactionNumber = (String) in.readValue(String.class.getClassLoader());
        rtpTransactionDetails = (Transfer) in.readValue(Transfer.class.getClassLoader());
    }

    @qc.b_2("murAmount")
    private Double murAmount;

    @qc.b_2("sentTo")
    private String sentTo;

    @qc.b_2("fromAccountNo")
    private String fromAccountNo;

    @qc.b_2("transactionDate")
    private String transactionDate;

    @qc.b_2("description")
    private String description;

    @qc.b_2("referenceNumber")
    private String referenceNumber;

    @qc.b_2("frequency")
    private String frequency;

    @qc.b_2("recurrence")
    private int recurrence;

    @qc.b_2("isScratchCardApplicable")
    private boolean isScratchCardApplicable;

    @qc.b_2("IsGoalAchieved")
    private boolean IsGoalAchieved;

    @qc.b_2("scratchModel")
    private ScratchCard scratchModel;

    @qc.b_2("operatorImage")
    private String operatorImage;

    @qc.b_2("mobileNumber")
    private String mobileNumber;

    @qc.b_2("status")
    private String status;

    @qc.b_2("toAccountNo")
    private String toAccountNo;


    @qc.b_2("rtpTransaction")
    private Boolean rtpTransaction;

    @qc.b_2("rtptTransactionNumber")
    private String rtptTransactionNumber;

    @qc.b_2("rtpTransactionDetails")
    private Transfer rtpTransactionDetails;

    @qc.b_2("message")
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
     * Sets the status of this object to the literal "Success".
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
        // Writes a presence flag first and the double only when there is one. A null amount takes
        // 1 byte; a set amount takes 1 byte plus 8.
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
        dest.writeValue(rtpTransactionDetails);
    }
}
