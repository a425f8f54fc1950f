/*
 * Represents one scheduled money transfer from a JSON response and moves it between Android
 * components as a Parcelable. It carries ids, transaction numbers, parties, bank names and images,
 * amount, currency, recurrence and status. Gson fills the fields by reflection, and some of them
 * are exposed through getters. When parceling, the nullable numeric and boolean fields get an
 * explicit flag byte and the strings go through writeString. The Parcel constructor reads them
 * back in the same order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScheduledTransaction implements Parcelable {

    @SerializedName("scheduledTransactionId")
    private Long scheduledTransactionId;
    @SerializedName("dailyTransactionId")
    private Long dailyTransactionId;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("scheduledTransactionNumber")
    private String scheduledTransactionNumber;
    @SerializedName("transactionNumber")
    private String transactionNumber;
    @SerializedName("creditorName")
    private String creditorName;
    @SerializedName("debitRemarks")
    private String debitRemarks;
    @SerializedName("creditRemarks")
    private String creditRemarks;
    @SerializedName("transactionAmount")
    private Double transactionAmount;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("transactionCurrency")
    private String transactionCurrency;
    @SerializedName("isReccuring")
    private Boolean isReccuring;
    @SerializedName("debitorAccountNumber")
    private String debitorAccountNumber;
    @SerializedName("debitorBankName")
    private String debitorBankName;
    @SerializedName("creditorBankName")
    private String creditorBankName;
    @SerializedName("debitorBankImage")
    private String debitorBankImage;
    @SerializedName("stringCreditorBankImage")
    private String stringCreditorBankImage;
    /**
     * The field named frequency is filled from the JSON key recurrence, and the next field,
     * occurrence, from the key frequency. So getFrequency returns the recurrence value and
     * getOccurrence returns the frequency value.
     */
    @SerializedName("recurrence")
    private String frequency;
    @SerializedName("frequency")
    private String occurrence;
    @SerializedName("status")
    private String status;

    public final String getCreditorName() {
        return creditorName;
    }

    public final String getDebitRemarks() {
        return debitRemarks;
    }

    public final String getDebitorAccountNumber() {
        return debitorAccountNumber;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getDebitorBankImage() {
        return debitorBankImage;
    }

    public final String getDebitorBankName() {
        return debitorBankName;
    }

    public final String getFrequency() {
        return frequency;
    }

    public final String getOccurrence() {
        return occurrence;
    }

    public final Boolean getIsReccuring() {
        return isReccuring;
    }

    public final Long getScheduledTransactionId() {
        return scheduledTransactionId;
    }

    public final String getStatus() {
        return status;
    }

    public final Double getTransactionAmount() {
        return transactionAmount;
    }

    public final String getTransactionCurrency() {
        return transactionCurrency;
    }

    /**
     * The suppression covers the unboxing of the nullable Long and Double fields inside branches
     * that have already checked them for null.
     */
    @SuppressWarnings({"ConstantConditions"})
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Presence byte, then value: an id of 42 becomes byte 1 then long 42, and null becomes a
        // lone byte 0.
        if (this.scheduledTransactionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(scheduledTransactionId);
        }
        if (this.dailyTransactionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dailyTransactionId);
        }
        // writeString stores null with its own marker, so these string fields need no flag byte.
        dest.writeString(this.transactionDate);
        dest.writeString(this.scheduledTransactionNumber);
        dest.writeString(this.transactionNumber);
        dest.writeString(this.creditorName);
        dest.writeString(this.debitRemarks);
        dest.writeString(this.creditRemarks);

        // Same flag scheme for the amount: 150.5 is written as byte 1 then double 150.5, and null
        // as byte 0 alone.
        if (this.transactionAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(transactionAmount);
        }

        dest.writeString(this.nickName);
        dest.writeString(this.transactionCurrency);
        // One byte encodes three states (null as 0, true as 1, false as 2), which keeps false
        // distinct from absent.
        dest.writeByte((byte) (isReccuring == null ? 0 : isReccuring ? 1 : 2));
        dest.writeString(this.debitorAccountNumber);
        dest.writeString(this.debitorBankName);
        dest.writeString(this.creditorBankName);
        dest.writeString(this.debitorBankImage);
        dest.writeString(this.stringCreditorBankImage);
        dest.writeString(this.frequency);
        dest.writeString(this.occurrence);
        dest.writeString(this.status);
    }

    public static final Parcelable.Creator<ScheduledTransaction> CREATOR = new Parcelable.Creator<ScheduledTransaction>() {

        @Override
        public final ScheduledTransaction createFromParcel(Parcel in) {
            return new ScheduledTransaction(in);
        }

        @Override
        public final ScheduledTransaction[] newArray(int size) {
            return new ScheduledTransaction[size];
        }
    };

    /**
     * Reads the fields in write order and checks each flag byte before reading a long or double,
     * so the parcel position stays aligned.
     */
    public ScheduledTransaction(Parcel in) {
        if (in.readByte() == 0) {
            scheduledTransactionId = null;
        } else {
            scheduledTransactionId = in.readLong();
        }
        if (in.readByte() == 0) {
            dailyTransactionId = null;
        } else {
            dailyTransactionId = in.readLong();
        }
        this.transactionDate = in.readString();
        this.scheduledTransactionNumber = in.readString();
        this.transactionNumber = in.readString();
        this.creditorName = in.readString();
        this.debitRemarks = in.readString();
        this.creditRemarks = in.readString();
        byte transactionAmountVal = in.readByte();

        if (transactionAmountVal == 0) {
            transactionAmount = null;
        } else {
            transactionAmount = in.readDouble();
        }

        this.nickName = in.readString();
        this.transactionCurrency = in.readString();
        byte isReccuringVal = in.readByte();
        // Reverses the three-state byte: 0 gives null, 1 gives true, and any other value, such as
        // 2, gives false.
        isReccuring = isReccuringVal == 0 ? null : isReccuringVal == 1;
        this.debitorAccountNumber = in.readString();
        this.debitorBankName = in.readString();
        this.creditorBankName = in.readString();
        this.debitorBankImage = in.readString();
        this.stringCreditorBankImage = in.readString();
        this.frequency = in.readString();
        this.occurrence = in.readString();
        this.status = in.readString();
    }

    public final String getTransactionDate() {
        return transactionDate;
    }

    public final String getTransactionNumber() {
        return transactionNumber;
    }
}
