/*
 * Describes a payment target with bill, provider and merchant fields. Gson fills it from JSON, or
 * a caller builds it through the no-argument constructor and the setters, and it moves between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor walk the same
 * seventeen fields in one fixed order. Strings go through writeString/readString, while each boxed
 * Long or Double is preceded by a presence byte. A change to the order or encoding on one side
 * needs the same change on the other, or every later field is read from the wrong position.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayeeInfo implements Parcelable {

    /**
     * Leaves every field null. Callers building a payee by hand must set what they need through
     * the setters; fields without a setter stay null.
     */
    public PayeeInfo() {
        /*Empty Default constructor*/
    }

    public PayeeInfo(Parcel toParcel) {
        transactionTypeCode = toParcel.readString();
        // A zero presence byte means the writer saw null and wrote no long after it; any other
        // byte means a long follows. For billId 42 the stream holds byte 1 then long 42; for null
        // it holds byte 0 alone.
        if (toParcel.readByte() == 0) {
            billId = null;
        } else {
            billId = toParcel.readLong();
        }
        emissionDate = toParcel.readString();
        if (toParcel.readByte() == 0) {
            amountDue = null;
        } else {
            // Follows the same presence-byte rule as billId, but the value after byte 1 is a
            // double read with readDouble.
            amountDue = toParcel.readDouble();
        }
        dueDate = toParcel.readString();
        billTag = toParcel.readString();
        providerName = toParcel.readString();
        description = toParcel.readString();
        providerLogoPath = toParcel.readString();
        providerAccountNumber = toParcel.readString();
        FieldValue = toParcel.readString();
        providerQRCode = toParcel.readString();
        MipsBillId = toParcel.readString();
        if (toParcel.readByte() == 0) {
            providerBankId = null;
        } else {
            providerBankId = toParcel.readLong();
        }
        if (toParcel.readByte() == 0) {
            splitAndRequestMoneyCustomerId = null;
        } else {
            splitAndRequestMoneyCustomerId = toParcel.readLong();
        }
        if (toParcel.readByte() == 0) {
            merchantAccountId = null;
        } else {
            merchantAccountId = toParcel.readLong();
        }
        toType = toParcel.readString();
    }

    public static final Parcelable.Creator<PayeeInfo> CREATOR =
            new Parcelable.Creator<PayeeInfo>() {
                @Override
                public PayeeInfo createFromParcel(Parcel source) {
                    return new PayeeInfo(source);
                }

                @Override
                public PayeeInfo[] newArray(int size) {
                    return new PayeeInfo[size];
                }
            };

    /**
     * Boxed Long rather than long, so an absent JSON key stays null instead of becoming 0. This is
     * why the parcel code needs presence bytes for these fields.
     */
    @SerializedName("splitAndRequestMoneyCustomerId")
    private Long splitAndRequestMoneyCustomerId;

    @SerializedName("merchantAccountId")
    private Long merchantAccountId;

    @SerializedName("providerAccountNumber")
    private String providerAccountNumber;

    @SerializedName("providerBankId")
    private Long providerBankId;

    @SerializedName("transactionTypeCode")
    private String transactionTypeCode;

    /**
     * Gson binds the lower-case JSON key mipsBillId to this capitalised field through the
     * annotation. Renaming the field keeps the mapping as long as the annotation stays.
     */
    @SerializedName("mipsBillId")
    private String MipsBillId;

    @SerializedName("billId")
    private Long billId;

    @SerializedName("emissionDate")
    private String emissionDate;

    /**
     * Null when the JSON has no amountDue. getAmountDue returns the boxed Double, so callers that
     * unbox it must check for null first.
     */
    @SerializedName("amountDue")
    private Double amountDue;

    @SerializedName("dueDate")
    private String dueDate;

    @SerializedName("billTag")
    private String billTag;

    @SerializedName("providerName")
    private String providerName;

    @SerializedName("providerLogoPath")
    private String providerLogoPath;

    @SerializedName("description")
    private String description;

    /**
     * As with MipsBillId, the annotation binds the lower-case JSON key fieldValue to this
     * capitalised field.
     */
    @SerializedName("fieldValue")
    private String FieldValue;

    @SerializedName("providerQRCode")
    private String providerQRCode;

    @SerializedName("toType")
    private String toType;

    /**
     * Setters exist only for billId, merchantAccountId, the provider account, bank, name and QR
     * code, toType and transactionTypeCode. The remaining fields come only from JSON or a parcel.
     */
    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public void setMerchantAccountId(Long merchantAccountId) {
        this.merchantAccountId = merchantAccountId;
    }

    public void setProviderAccountNumber(String providerAccountNumber) {
        this.providerAccountNumber = providerAccountNumber;
    }

    public void setProviderBankId(Long providerBankId) {
        this.providerBankId = providerBankId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderQRCode(String providerQRCode) {
        this.providerQRCode = providerQRCode;
    }

    public void setToType(String toType) {
        this.toType = toType;
    }

    public void setTransactionTypeCode(String transactionTypeCode) {
        this.transactionTypeCode = transactionTypeCode;
    }


    public String getTransactionTypeCode() {
        return transactionTypeCode;
    }

    public Double getAmountDue() {
        return amountDue;
    }

    public Long getBillId() {
        return billId;
    }

    public String getBillTag() {
        return billTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getFieldValue() {
        return FieldValue;
    }

    public Long getMerchantAccountId() {
        return merchantAccountId;
    }

    public String getMipsBillId() {
        return MipsBillId;
    }

    public String getProviderAccountNumber() {
        return providerAccountNumber;
    }

    public Long getProviderBankId() {
        return providerBankId;
    }

    public String getProviderLogoPath() {
        return providerLogoPath;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderQRCode() {
        return providerQRCode;
    }

    public Long getSplitAndRequestMoneyCustomerId() {
        return splitAndRequestMoneyCustomerId;
    }

    public String getToType() {
        return toType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor
        dest.writeString(transactionTypeCode);
        // A null boxed value cannot go through writeLong. So null is written as byte 0 with
        // nothing after it, and a value as byte 1 followed by the long; the constructor's readByte
        // check reverses this.
        if (billId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(billId);
        }
        dest.writeString(emissionDate);
        if (amountDue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amountDue);
        }
        dest.writeString(dueDate);
        dest.writeString(billTag);
        dest.writeString(providerName);
        dest.writeString(description);
        dest.writeString(providerLogoPath);
        dest.writeString(providerAccountNumber);
        dest.writeString(FieldValue);
        dest.writeString(providerQRCode);
        dest.writeString(MipsBillId);
        // The three trailing Long ids use the same byte-then-long form, in the order
        // providerBankId, splitAndRequestMoneyCustomerId, merchantAccountId. The constructor reads
        // them back in that same order.
        if (providerBankId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(providerBankId);
        }
        if (splitAndRequestMoneyCustomerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(splitAndRequestMoneyCustomerId);
        }
        if (merchantAccountId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(merchantAccountId);
        }
        dest.writeString(toType);
    }
}
