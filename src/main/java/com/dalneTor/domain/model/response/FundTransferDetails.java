/*
 * Describes a fund transfer as Gson fields, covering the amount, tip settings, creditor and
 * routing ids and free-form params, and copies it through an Android Parcel. Nullable boxed
 * numbers are written as a presence byte (0 for null, 1 for present) followed by the value. The
 * Parcel constructor must therefore read every field in exactly the order writeToParcel writes it,
 * because one misplaced read shifts every later field. The no-argument constructor and the setters
 * let callers fill an instance by hand, while the getters expose parsed or parcelled values.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class FundTransferDetails implements Parcelable {

    @SerializedName("transactionAmount")
    private Double transactionAmount;

    @SerializedName("tipConvenienceIndicatorType")
    private String tipConvenienceIndicatorType;
    @SerializedName("isTipConvenienceIndicator")
    private Boolean isTipConvenienceIndicator;
    @SerializedName("tipConvenienceIndicatorValue")
    private String tipConvenienceIndicatorValue;
    @SerializedName("creditorName")
    private String creditorName;
    @SerializedName("emailId")
    private String emailId;
    @SerializedName("creditorAccountNumber")
    private String creditorAccountNumber;
    @SerializedName("creditorBankName")
    private String creditorBankName;
    @SerializedName("profilePath")
    private String profilePath;
    @SerializedName("toType")
    private String toType;
    @SerializedName("toId")
    private Long toId;
    @SerializedName("tillMerchantId")
    private Long tillMerchantId;
    @SerializedName("creditorBankId")
    private Long creditorBankId;
    @SerializedName("dependentId")
    private Long dependentId;
    @SerializedName("creditorMobileNumber")
    private String creditorMobileNumber;
    @SerializedName("param1")
    private String param1;
    @SerializedName("param2")
    private String param2;
    @SerializedName("param3")
    private String param3;
    @SerializedName("repeatDailyTransactionId")
    private Long repeatDailyTransactionId;
    @SerializedName("currencyType")
    private String currencyType;
    @SerializedName("purposeOfTransaction")
    private String purposeOfTransaction;
    @SerializedName("merchantAccountId")
    private Long merchantAccountId;

    /**
     * Leaves every field null, so an instance can be built up through the setters before it is
     * serialized or parcelled.
     */
    public FundTransferDetails() {
    }


    /**
     * Reads fields in the order writeToParcel writes them. Adding a field means adding a matching
     * read and write at the same position in both methods.
     */
    public FundTransferDetails(Parcel in) {
        // A 0 byte marks a null amount, and no double follows it. Any other byte means a double
        // follows, so a written amount of 250.0 appears as byte 1 and then 250.0.
        if (in.readByte() == 0) {
            transactionAmount = null;
        } else {
            transactionAmount = in.readDouble();
        }
        tipConvenienceIndicatorType = in.readString();
        byte tmpIsTipConvenienceIndicator = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, such as
        // the 2 written for false, gives false.
        isTipConvenienceIndicator = tmpIsTipConvenienceIndicator == 0 ? null : tmpIsTipConvenienceIndicator == 1;
        tipConvenienceIndicatorValue = in.readString();
        creditorName = in.readString();
        emailId = in.readString();
        creditorAccountNumber = in.readString();
        creditorBankName = in.readString();
        profilePath = in.readString();
        toType = in.readString();
        // Each nullable Long from here on repeats the presence-byte pattern. A 0 leaves the id
        // null without reading a long, and anything else reads the long.
        if (in.readByte() == 0) {
            toId = null;
        } else {
            toId = in.readLong();
        }
        if (in.readByte() == 0) {
            tillMerchantId = null;
        } else {
            tillMerchantId = in.readLong();
        }
        if (in.readByte() == 0) {
            creditorBankId = null;
        } else {
            creditorBankId = in.readLong();
        }
        if (in.readByte() == 0) {
            dependentId = null;
        } else {
            dependentId = in.readLong();
        }
        creditorMobileNumber = in.readString();
        param1 = in.readString();
        param2 = in.readString();
        param3 = in.readString();
        // repeatDailyTransactionId sits between the param strings and currencyType in the stream,
        // matching its position in writeToParcel.
        if (in.readByte() == 0) {
            repeatDailyTransactionId = null;
        } else {
            repeatDailyTransactionId = in.readLong();
        }
        currencyType = in.readString();
        purposeOfTransaction = in.readString();
        // merchantAccountId is the last value in the stream, so any field appended to
        // writeToParcel must be read after this one.
        if (in.readByte() == 0) {
            merchantAccountId = null;
        } else {
            merchantAccountId = in.readLong();
        }
    }


    /**
     * Writes each field in the fixed order the Parcel constructor reads. Strings are written
     * directly because writeString accepts null, while boxed numbers go behind a presence byte.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Unboxing a null Double for writeDouble would throw NullPointerException. The null check
        // therefore comes first and writes the 0 marker instead.
        if (transactionAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(transactionAmount);
        }
        dest.writeString(tipConvenienceIndicatorType);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isTipConvenienceIndicator == null ? 0 : isTipConvenienceIndicator ? 1 : 2));
        dest.writeString(tipConvenienceIndicatorValue);
        dest.writeString(creditorName);
        dest.writeString(emailId);
        dest.writeString(creditorAccountNumber);
        dest.writeString(creditorBankName);
        dest.writeString(profilePath);
        dest.writeString(toType);
        // Uses the same presence-byte scheme as the amount, and the Long is unboxed only after the
        // null check.
        if (toId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(toId);
        }
        if (tillMerchantId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tillMerchantId);
        }
        if (creditorBankId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(creditorBankId);
        }
        if (dependentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dependentId);
        }
        dest.writeString(creditorMobileNumber);
        dest.writeString(param1);
        dest.writeString(param2);
        dest.writeString(param3);
        if (repeatDailyTransactionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(repeatDailyTransactionId);
        }
        dest.writeString(currencyType);
        dest.writeString(purposeOfTransaction);
        // This is the last field written, and it must stay last to match the final read in the
        // Parcel constructor.
        if (merchantAccountId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(merchantAccountId);
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<FundTransferDetails> CREATOR = new Creator<FundTransferDetails>() {
        @Override
        public final FundTransferDetails createFromParcel(Parcel in) {
            return new FundTransferDetails(in);
        }

        @Override
        public final FundTransferDetails[] newArray(int size) {
            // Returns an array of nulls, sized for the platform to fill.
            return new FundTransferDetails[size];
        }
    };

    /**
     * The getters return the stored boxed values unchanged, so numeric and Boolean results may be
     * null and must be checked before unboxing.
     */
    public final Long getDependentId() {
        return dependentId;
    }

    public final String getCreditorAccountNumber() {
        return creditorAccountNumber;
    }

    public final Long getCreditorBankId() {
        return creditorBankId;
    }

    public final String getCreditorMobileNumber() {
        return creditorMobileNumber;
    }

    public final String getCreditorName() {
        return creditorName;
    }

    public final String getCurrencyType() {
        return currencyType;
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

    public final Long getRepeatDailyTransactionId() {
        return repeatDailyTransactionId;
    }

    /**
     * Returns null when the tip flag was absent from the JSON or was parcelled as null. A caller
     * that tests it directly in an if must guard against unboxing null.
     */
    public final Boolean getIsTipConvenienceIndicator() {
        return isTipConvenienceIndicator;
    }

    public final String getTipConvenienceIndicatorType() {
        return tipConvenienceIndicatorType;
    }

    public final String getTipConvenienceIndicatorValue() {
        return tipConvenienceIndicatorValue;
    }

    public final Long getToId() {
        return toId;
    }

    public final String getToType() {
        return toType;
    }

    /**
     * May return null, so a caller doing arithmetic on the result must check for null first.
     */
    public final Double getTransactionAmount() {
        return transactionAmount;
    }

    public final Long getMerchantAccountId() {
        return merchantAccountId;
    }

    public final String getProfilePath() {
        return profilePath;
    }

    public final String getPurposeOfTransaction() {
        return purposeOfTransaction;
    }

    /**
     * The setters store values without validation. Null is accepted by each of them and
     * round-trips through the Parcel as null.
     */
    public final void setCreditorAccountNumber(String creditorAccountNumber) {
        this.creditorAccountNumber = creditorAccountNumber;
    }

    public final void setCreditorBankId(Long creditorBankId) {
        this.creditorBankId = creditorBankId;
    }

    public final void setCreditorBankName(String creditorBankName) {
        this.creditorBankName = creditorBankName;
    }

    public final void setCreditorMobileNumber(String creditorMobileNumber) {
        this.creditorMobileNumber = creditorMobileNumber;
    }

    public final void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public final void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public final void setDependentId(Long dependentId) {
        this.dependentId = dependentId;
    }

    public final void setParam1(String param1) {
        this.param1 = param1;
    }

    public final void setParam2(String param2) {
        this.param2 = param2;
    }

    public final void setParam3(String param3) {
        this.param3 = param3;
    }

    public final void setPurposeOfTransaction(String purposeOfTransaction) {
        this.purposeOfTransaction = purposeOfTransaction;
    }

    public final void setRepeatDailyTransactionId(Long repeatDailyTransactionId) {
        this.repeatDailyTransactionId = repeatDailyTransactionId;
    }

    /**
     * Passing null makes writeToParcel write 0 for the flag, so it reads back as null rather than
     * false.
     */
    public final void setIsTipConvenienceIndicator(Boolean isTipConvenienceIndicator) {
        this.isTipConvenienceIndicator = isTipConvenienceIndicator;
    }

    public final void setToId(Long toId) {
        this.toId = toId;
    }

    public final void setToType(String toType) {
        this.toType = toType;
    }

    /**
     * The amount is kept as a Double, and writeDouble and readDouble preserve its exact bits
     * across the Parcel.
     */
    public final void setTransactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }
}
