/*
 * Holds a money request as filled from JSON by Gson, and parcels it for passing between Android
 * components; the no-argument constructor and the setters also let an instance be built up field
 * by field. writeToParcel and the Parcel constructor share a positional layout of 28 fields: each
 * boxed Long or Double is preceded by a presence byte, strings go through writeString, and the
 * primitive isPayRequest is a single byte. The reader must consume fields in exactly the order the
 * writer emits them.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MoneyRequest implements Parcelable {
    @SerializedName("splitAndRequestMoneyCustomerId")
    private Long splitAndRequestMoneyCustomerId;
    @SerializedName("requestedTo")
    private String requestedTo;
    @SerializedName("requestedBy")
    private String requestedBy;
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("status")
    private String status;
    @SerializedName("requestDate")
    private String requestDate;
    @SerializedName("remindDate")
    private String remindDate;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("transactionCurrency")
    private String transactionCurrency;
    @SerializedName("creditorCurrency")
    private String creditorCurrency;
    @SerializedName("debitorCurrency")
    private String debitorCurrency;
    @SerializedName("description")
    private String description;
    @SerializedName("creditorBankId")
    private Long creditorBankId;
    @SerializedName("creditorAccountNumber")
    private String creditorAccountNumber;
    @SerializedName("toType")
    private String toType;
    @SerializedName("toId")
    private Long toId;
    @SerializedName("fromType")
    private String fromType;
    @SerializedName("fromId")
    private Long fromId;
    @SerializedName("dependentId")
    private Long dependentId;
    @SerializedName("param1")
    private String param1;
    @SerializedName("param2")
    private String param2;
    @SerializedName("param3")
    private String param3;
    @SerializedName("param4")
    private String param4;
    @SerializedName("repeatDailyTransactionId")
    private Long repeatDailyTransactionId;
    /**
     * Primitive boolean, so it cannot be null and stays false when nothing sets it; it is
     * parcelled as 1 or 0 with no presence flag.
     */
    @SerializedName("isPayRequest")
    private boolean isPayRequest;
    @SerializedName("profilePath")
    private String profilePath;
    @SerializedName("toImage")
    private String toImage;
    @SerializedName("fromImage")
    private String fromImage;

    /**
     * Android uses CREATOR to rebuild instances; createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<MoneyRequest> CREATOR = new Parcelable.Creator<MoneyRequest>() {
        @Override
        public MoneyRequest createFromParcel(Parcel in) {
            return new MoneyRequest(in);
        }

        @Override
        public MoneyRequest[] newArray(int size) {
            return new MoneyRequest[size];
        }
    };

    public String getRequestedBy() {
        return requestedBy;
    }

    public String getRequestedTo() {
        return requestedTo;
    }

    /**
     * Returns the boxed id, which is null when neither JSON nor the parcel supplied one.
     */
    public Long getSplitAndRequestMoneyCustomerId() {
        return splitAndRequestMoneyCustomerId;
    }

    public String getStatus() {
        return status;
    }

    public Long getToId() {
        return toId;
    }

    public String getToImage() {
        return toImage;
    }

    public String getToType() {
        return toType;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    /**
     * Reads the primitive flag, so the result is false, never null, when nothing set it.
     */
    public boolean isPayRequest() {
        return isPayRequest;
    }

    /**
     * Setters store values as given with no checks, so null or negative amounts pass through
     * unchanged.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCreditorAccountNumber(String creditorAccountNumber) {
        this.creditorAccountNumber = creditorAccountNumber;
    }

    public void setCreditorBankId(Long creditorBankId) {
        this.creditorBankId = creditorBankId;
    }

    public void setCreditorCurrency(String creditorCurrency) {
        this.creditorCurrency = creditorCurrency;
    }

    public void setDebitorCurrency(String debitorCurrency) {
        this.debitorCurrency = debitorCurrency;
    }

    public void setDependentId(Long dependentId) {
        this.dependentId = dependentId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public void setParam4(String param4) {
        this.param4 = param4;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRepeatDailyTransactionId(Long repeatDailyTransactionId) {
        this.repeatDailyTransactionId = repeatDailyTransactionId;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToId(Long toId) {
        this.toId = toId;
    }

    /**
     * May return null; unboxing it into a double throws NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    public void setToType(String toType) {
        this.toType = toType;
    }

    public String getCreditorAccountNumber() {
        return creditorAccountNumber;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public Long getCreditorBankId() {
        return creditorBankId;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreditorCurrency() {
        return creditorCurrency;
    }

    public Long getDependentId() {
        return dependentId;
    }

    public String getDescription() {
        return description;
    }

    public String getFromImage() {
        return fromImage;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getParam2() {
        return param2;
    }

    public String getParam3() {
        return param3;
    }

    public String getParam4() {
        return param4;
    }

    public String getProfilePath() {
        return profilePath;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Presence byte for a boxed Long: 0 alone means null, and 1 is followed by the long. The
        // same pattern repeats below for amount, creditorBankId, toId, fromId, dependentId and
        // repeatDailyTransactionId.
        if (splitAndRequestMoneyCustomerId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(splitAndRequestMoneyCustomerId);
        }
        // writeString records null itself, so readString gives back null rather than an empty
        // string.
        parcel.writeString(requestedTo);
        parcel.writeString(requestedBy);
        parcel.writeString(mobileNo);
        parcel.writeString(status);
        parcel.writeString(requestDate);
        parcel.writeString(remindDate);
        // For example, an amount of 12.5 is written as byte 1 then double 12.5, while null writes
        // only byte 0; the constructor reads the byte first and calls readDouble only when it is
        // non-zero, so the two sides stay aligned.
        if (amount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(amount);
        }
        // The three currency strings follow in a fixed order: transaction, creditor, then debitor.
        // Since all are strings, swapping two on only one side would not fail but would silently
        // mislabel currencies.
        parcel.writeString(transactionCurrency);
        parcel.writeString(creditorCurrency);
        parcel.writeString(debitorCurrency);
        parcel.writeString(description);
        if (creditorBankId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(creditorBankId);
        }
        parcel.writeString(creditorAccountNumber);
        parcel.writeString(toType);
        if (toId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(toId);
        }
        parcel.writeString(fromType);
        if (fromId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(fromId);
        }
        if (dependentId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(dependentId);
        }
        // param1 to param4 are plain strings read back in the same order; swapping two on one side
        // would silently exchange their values.
        parcel.writeString(param1);
        parcel.writeString(param2);
        parcel.writeString(param3);
        parcel.writeString(param4);
        if (repeatDailyTransactionId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(repeatDailyTransactionId);
        }
        // The flag needs no null case: true is 1 and false is 0, and the reader treats any
        // non-zero byte as true.
        parcel.writeByte((byte) (isPayRequest ? 1 : 0));
        // The profile and image strings come last, after the flag byte, so the reader must take
        // the flag before them.
        parcel.writeString(profilePath);
        parcel.writeString(toImage);
        parcel.writeString(fromImage);
    }

    public String getRemindDate() {
        return remindDate;
    }

    public Long getRepeatDailyTransactionId() {
        return repeatDailyTransactionId;
    }

    public String getRequestDate() {
        return requestDate;
    }

    /**
     * Mirrors writeToParcel step by step. Each readByte here consumes the presence byte the writer
     * put before a Long or Double, so skipping or adding one read shifts every later field.
     */
    public MoneyRequest(Parcel parcel) {
        if (parcel.readByte() == 0) {
            splitAndRequestMoneyCustomerId = null;
        } else {
            splitAndRequestMoneyCustomerId = parcel.readLong();
        }
        // Six strings in a row must match the writer's order exactly, since readString cannot tell
        // which field a string belonged to.
        requestedTo = parcel.readString();
        requestedBy = parcel.readString();
        mobileNo = parcel.readString();
        status = parcel.readString();
        requestDate = parcel.readString();
        remindDate = parcel.readString();
        if (parcel.readByte() == 0) {
            amount = null;
        } else {
            amount = parcel.readDouble();
        }
        transactionCurrency = parcel.readString();
        creditorCurrency = parcel.readString();
        debitorCurrency = parcel.readString();
        description = parcel.readString();
        if (parcel.readByte() == 0) {
            creditorBankId = null;
        } else {
            creditorBankId = parcel.readLong();
        }
        creditorAccountNumber = parcel.readString();
        toType = parcel.readString();
        if (parcel.readByte() == 0) {
            toId = null;
        } else {
            toId = parcel.readLong();
        }
        fromType = parcel.readString();
        if (parcel.readByte() == 0) {
            fromId = null;
        } else {
            fromId = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            dependentId = null;
        } else {
            dependentId = parcel.readLong();
        }
        param1 = parcel.readString();
        param2 = parcel.readString();
        param3 = parcel.readString();
        param4 = parcel.readString();
        if (parcel.readByte() == 0) {
            repeatDailyTransactionId = null;
        } else {
            repeatDailyTransactionId = parcel.readLong();
        }
        isPayRequest = parcel.readByte() != 0;
        profilePath = parcel.readString();
        toImage = parcel.readString();
        fromImage = parcel.readString();
    }

    /**
     * Leaves every boxed field null and isPayRequest false; writeToParcel accepts any boxed field
     * still null, so a partly filled instance can be parcelled.
     */
    public MoneyRequest() {
    }

    public final String getFromType() {
        return fromType;
    }
}
