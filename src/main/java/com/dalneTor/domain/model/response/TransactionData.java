/*
 * Holds one transaction as returned by the server and mapped by Gson. It covers identifiers, type
 * code, date, amounts, status, source and target parties with their banks, currencies and images,
 * three free parameters, a QR code, a business type and a goal name. As a Parcelable,
 * writeToParcel writes every field in a fixed order and the Parcel constructor reads them back in
 * that same order. Nullable Long, Double and Integer fields are preceded by a presence byte, the
 * two nullable Booleans use a three-state byte, and strings rely on writeString to carry null.
 * Only goalName has a setter, and getBillLabel builds a display suffix from billName.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class TransactionData implements Parcelable {


    /**
     * This is boxed, so a missing key stays null. In the parcel it becomes a 0 byte for null, or a
     * 1 byte followed by the long.
     */
    @SerializedName(value = "dailyTransactionId")
    private Long dailyTransactionId;
    @SerializedName(value = "transactionNumber")
    private String transactionNumber;
    @SerializedName(value = "merchantUPIID")
    private String merchantUPIID;
    /**
     * The Java name differs in case from the JSON key, and Gson maps it through the annotation.
     * Renaming the field keeps the mapping, but changing the annotation value breaks it.
     */
    @SerializedName(value = "upiTransactionNumber")
    private String UPITransactionNumber;
    @SerializedName(value = "transactionTypeCode")
    private String transactionTypeCode;
    @SerializedName(value = "transactionDate")
    private String transactionDate;
    @SerializedName(value = "billName")
    private String billName;
    /**
     * The Double amounts here and further down (transactionAmount, murAmount, actualAmount and
     * savingAmount) are boxed and each is parceled as a presence byte plus a double. Any of their
     * getters can return null.
     */
    @SerializedName(value = "transactionAmount")
    private Double transactionAmount;
    @SerializedName(value = "murAmount")
    private Double murAmount;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "transactionStatusDt")
    private String transactionStatusDt;
    /**
     * fromId, toId and dependentId are boxed Longs, each parceled as a presence byte plus a long.
     * getToId returns null when the server sent none.
     */
    @SerializedName(value = "fromId")
    private Long fromId;
    @SerializedName(value = "fromType")
    private String fromType;
    @SerializedName(value = "toId")
    private Long toId;
    @SerializedName(value = "toType")
    private String toType;
    @SerializedName(value = "dependentId")
    private Long dependentId;
    /**
     * This is a primitive, unlike isFavourite and isCredit. A missing key reads as false, and the
     * parcel stores it as a plain 1 or 0 byte with no null state.
     */
    @SerializedName(value = "isUPIPayment")
    private boolean isUPIPayment;
    @SerializedName(value = "param1")
    private String param1;
    @SerializedName(value = "param2")
    private String param2;
    @SerializedName(value = "param3")
    private String param3;
    @SerializedName(value = "debitorName")
    private String debitorName;
    @SerializedName(value = "debitorAccountNumber")
    private String debitorAccountNumber;
    @SerializedName(value = "debitRemarks")
    private String debitRemarks;
    @SerializedName(value = "creditorName")
    private String creditorName;
    @SerializedName(value = "creditorAccountNumber")
    private String creditorAccountNumber;
    @SerializedName(value = "creditRemarks")
    private String creditRemarks;
    /**
     * This is kept boxed so an absent key stays distinct from false all the way through the parcel
     * round trip.
     */
    @SerializedName(value = "isFavourite")
    private Boolean isFavourite;
    @SerializedName(value = "isCredit")
    private Boolean isCredit;
    @SerializedName(value = "fromBankName")
    private String fromBankName;
    @SerializedName(value = "fromBankImagePath")
    private String fromBankImagePath;
    @SerializedName(value = "transactionCurrency")
    private String transactionCurrency;
    @SerializedName(value = "actualAmount")
    private Double actualAmount;
    @SerializedName(value = "savingAmount")
    private Double savingAmount;
    @SerializedName(value = "toBankName")
    private String toBankName;
    @SerializedName(value = "toBankImagePath")
    private String toBankImagePath;
    @SerializedName(value = "crDr")
    private String crDr;
    @SerializedName(value = "toImage")
    private String toImage;
    @SerializedName(value = "debitorBankId")
    private Long debitorBankId;
    @SerializedName(value = "creditorBankId")
    private Long creditorBankId;
    @SerializedName(value = "fromImage")
    private String fromImage;
    @SerializedName(value = "debitorCurrency")
    private String debitorCurrency;
    @SerializedName(value = "creditorCurrency")
    private String creditorCurrency;
    @SerializedName(value = "qrCode")
    private String qrCode;
    /**
     * This is an Integer, so its parcel entry is a presence byte followed by writeInt, not
     * writeLong.
     */
    @SerializedName(value = "businessTypeId")
    private Integer businessTypeId;
    @SerializedName(value = "goalName")
    private String goalName;

    /**
     * The reads must follow writeToParcel field by field. Each presence byte is consumed before
     * its value, and strings are read directly because readString restores null. A new field must
     * be inserted at the same position in both methods, or every later field decodes from the
     * wrong bytes.
     */
    public TransactionData(Parcel in) {
        // For example, a dailyTransactionId of 42 arrives as byte 1 followed by the long 42. A
        // null id arrives as byte 0 alone, and no long is read.
        if (in.readByte() == 0) {
            dailyTransactionId = null;
        } else {
            dailyTransactionId = in.readLong();
        }
        transactionNumber = in.readString();
        merchantUPIID = in.readString();
        UPITransactionNumber = in.readString();
        transactionTypeCode = in.readString();
        transactionDate = in.readString();

        billName = in.readString();

        if (in.readByte() == 0) {
            transactionAmount = null;
        } else {
            transactionAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            murAmount = null;
        } else {
            murAmount = in.readDouble();
        }
        status = in.readString();
        transactionStatusDt = in.readString();
        if (in.readByte() == 0) {
            fromId = null;
        } else {
            fromId = in.readLong();
        }
        fromType = in.readString();
        if (in.readByte() == 0) {
            toId = null;
        } else {
            toId = in.readLong();
        }
        toType = in.readString();
        if (in.readByte() == 0) {
            dependentId = null;
        } else {
            dependentId = in.readLong();
        }
        // Any nonzero byte counts as true, which matches the 1 or 0 written for isUPIPayment.
        isUPIPayment = in.readByte() != 0;
        param1 = in.readString();
        param2 = in.readString();
        param3 = in.readString();
        debitorName = in.readString();
        debitorAccountNumber = in.readString();
        debitRemarks = in.readString();
        creditorName = in.readString();
        creditorAccountNumber = in.readString();
        creditRemarks = in.readString();

        // Nullable booleans are stored as one byte: 0 = null, 1 = true, 2 = false
        byte favouriteFlag = in.readByte();
        // A flag of 2, or any byte other than 0 or 1, yields false.
        isFavourite = favouriteFlag == 0 ? null : (favouriteFlag == 1);
        byte creditFlag = in.readByte();
        isCredit = creditFlag == 0 ? null : (creditFlag == 1);
        fromBankName = in.readString();
        fromBankImagePath = in.readString();
        transactionCurrency = in.readString();
        if (in.readByte() == 0) {
            actualAmount = null;
        } else {
            actualAmount = in.readDouble();
        }

        if (in.readByte() == 0) {
            savingAmount = null;
        } else {
            savingAmount = in.readDouble();
        }

        toBankName = in.readString();
        toBankImagePath = in.readString();
        crDr = in.readString();
        toImage = in.readString();

        if (in.readByte() == 0) {
            debitorBankId = null;
        } else {
            debitorBankId = in.readLong();
        }

        if (in.readByte() == 0) {
            creditorBankId = null;
        } else {
            creditorBankId = in.readLong();
        }

        fromImage = in.readString();
        debitorCurrency = in.readString();
        creditorCurrency = in.readString();

        qrCode = in.readString();

        // businessTypeId uses readInt to match writeInt in writeToParcel. Reading it with readLong
        // would misalign the goalName string that follows.
        if (in.readByte() == 0) {
            businessTypeId = null;
        } else {
            businessTypeId = in.readInt();
        }

        goalName = in.readString();
    }

    public static final Creator<TransactionData> CREATOR = new Creator<TransactionData>() {
        @Override
        public TransactionData createFromParcel(Parcel in) {
            return new TransactionData(in);
        }

        @Override
        public TransactionData[] newArray(int size) {
            return new TransactionData[size];
        }
    };

    public final String getFromBankName() {
        return fromBankName;
    }

    public final String getFromImage() {
        return fromImage;
    }

    public final String getGoalName() {
        return goalName;
    }

    public final String getParam1() {
        return param1;
    }

    public final String getParam2() {
        return param2;
    }

    public final String getParam3() {
        return param3;
    }

    public final String getQrCode() {
        return qrCode;
    }

    public final Double getSavingAmount() {
        return savingAmount;
    }

    public final String getStatus() {
        return status;
    }

    public final String getToBankImagePath() {
        return toBankImagePath;
    }

    public final String getToBankName() {
        return toBankName;
    }

    public final Long getToId() {
        return toId;
    }

    public final String getToImage() {
        return toImage;
    }

    public final String getToType() {
        return toType;
    }

    public final Double getTransactionAmount() {
        return transactionAmount;
    }

    public final String getTransactionCurrency() {
        return transactionCurrency;
    }

    public final String getTransactionDate() {
        return transactionDate;
    }

    public final String getTransactionNumber() {
        return transactionNumber;
    }

    public final String getTransactionTypeCode() {
        return transactionTypeCode;
    }

    /**
     * Returns the primitive flag boxed, so unlike getIsCredit this never returns null.
     */
    public final Boolean getIsUPIPayment() {
        return isUPIPayment;
    }

    public final String getUPITransactionNumber() {
        return UPITransactionNumber;
    }

    /**
     * This is the only setter. A changed goal name is carried by the next writeToParcel, where
     * goalName is the last entry written.
     */
    public final void setGoalName(String goalName) {
        this.goalName = goalName;
    }

    /**
     * Yields a suffix for display. A null billName gives an empty string; otherwise the name gets
     * a spaced dash in front, so "Water" becomes " - Water" and can be appended straight after
     * another label.
     */
    public final String getBillLabel() {
        if (billName == null)
            return "";
        return " - " + billName;
    }

    public final Integer getBusinessTypeId() {
        return businessTypeId;
    }

    public final String getCrDr() {
        return crDr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null when the server omitted isCredit, so callers that unbox it need a null check.
     */
    public final Boolean getIsCredit() {
        return isCredit;
    }

    public final String getCreditorAccountNumber() {
        return creditorAccountNumber;
    }

    public final Long getCreditorBankId() {
        return creditorBankId;
    }

    public final String getCreditorCurrency() {
        return creditorCurrency;
    }

    public final String getCreditorName() {
        return creditorName;
    }

    public final Long getDailyTransactionId() {
        return dailyTransactionId;
    }

    public final String getDebitRemarks() {
        return debitRemarks;
    }

    public final String getDebitorAccountNumber() {
        return debitorAccountNumber;
    }

    public final String getDebitorCurrency() {
        return debitorCurrency;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The presence-marker pattern used for every nullable number below: 0 alone for null, or 1
        // followed by the value.
        if (dailyTransactionId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(dailyTransactionId);
        }
        parcel.writeString(transactionNumber);
        parcel.writeString(merchantUPIID);
        parcel.writeString(UPITransactionNumber);
        parcel.writeString(transactionTypeCode);
        parcel.writeString(transactionDate);
        parcel.writeString(billName);
        if (transactionAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(transactionAmount);
        }

        if (murAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(murAmount);
        }

        parcel.writeString(status);
        parcel.writeString(transactionStatusDt);
        if (fromId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(fromId);
        }

        parcel.writeString(fromType);
        if (toId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(toId);
        }

        parcel.writeString(toType);
        if (dependentId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(dependentId);
        }
        parcel.writeByte((byte) (isUPIPayment ? 1 : 0));

        parcel.writeString(param1);
        parcel.writeString(param2);
        parcel.writeString(param3);
        parcel.writeString(debitorName);
        parcel.writeString(debitorAccountNumber);
        parcel.writeString(debitRemarks);
        parcel.writeString(creditorName);
        parcel.writeString(creditorAccountNumber);
        parcel.writeString(creditRemarks);
        // The explicit branch maps false to 2 instead of 0. Writing this as a 0 or 1 byte like
        // isUPIPayment would make false read back as null in the constructor.
        if (isFavourite == null) {
            parcel.writeByte((byte) 0);
        } else {
            byte bt;
            if (isFavourite) {
                bt = (byte) 1;
            } else {
                bt = (byte) 2;
            }
            parcel.writeByte(bt);
        }

        if (isCredit == null) {
            parcel.writeByte((byte) 0);
        } else {
            byte bt;
            if (isCredit) {
                bt = (byte) 1;
            } else {
                bt = (byte) 2;
            }
            parcel.writeByte(bt);
        }

        parcel.writeString(fromBankName);
        parcel.writeString(fromBankImagePath);
        parcel.writeString(transactionCurrency);
        if (actualAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(actualAmount);
        }

        if (savingAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(savingAmount);
        }

        parcel.writeString(toBankName);
        parcel.writeString(toBankImagePath);

        parcel.writeString(crDr);
        parcel.writeString(toImage);

        if (debitorBankId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(debitorBankId);
        }

        if (creditorBankId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(creditorBankId);
        }

        parcel.writeString(fromImage);
        parcel.writeString(debitorCurrency);
        parcel.writeString(creditorCurrency);
        parcel.writeString(qrCode);

        // The presence byte is followed by an int here, not a long, matching readInt on the
        // reading side.
        if (businessTypeId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(businessTypeId);
        }
        // goalName is the last entry, and the constructor's final readString consumes it.
        parcel.writeString(goalName);

    }

    public final String getDebitorName() {
        return debitorName;
    }

    public final Long getDependentId() {
        return dependentId;
    }

    public final String getFromBankImagePath() {
        return fromBankImagePath;
    }
}
