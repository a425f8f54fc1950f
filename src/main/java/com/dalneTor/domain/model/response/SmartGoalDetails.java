/*
 * Holds one smart goal record, filled by Gson from the keys in @SerializedName: amounts, rate,
 * account and bank ids, target date and schedule details. writeToParcel writes each field with a
 * typed call and puts a leading byte before nullable numbers and Booleans. The Parcel constructor
 * mirrors it byte for byte. Both methods must keep the same order and the same encoding for each
 * field, since the parcel holds no field names or type tags and one mismatched read shifts every
 * later value.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SmartGoalDetails implements Parcelable
{

    @SerializedName("principalAmount")
    private Double principalAmount;
    @SerializedName("goalName")
    private String goalName;
    @SerializedName("toAccountNumber")
    private String toAccountNumber;
    @SerializedName("bank")
    private String bank;
    /**
     * Long, so writeToParcel uses writeLong and the constructor readLong. Switching either side to
     * int would misread this field and every one after it.
     */
    @SerializedName("bankId")
    private Long bankId;
    @SerializedName("goalTargetDate")
    private String goalTargetDate;
    /**
     * custSmartGoalId is a String while customerSmartGoalId below is an Integer; they are separate
     * JSON keys and separate parcel slots.
     */
    @SerializedName("custSmartGoalId")
    private String custSmartGoalId;
    @SerializedName("custGoalName")
    private String custGoalName;
    @SerializedName("schedulePaymentDay")
    private Integer schedulePaymentDay;
    @SerializedName("rateOfInterest")
    private Double rateOfInterest;
    @SerializedName("crd")
    private String crd;
    @SerializedName("crdBy")
    private Integer crdBy;
    @SerializedName("lmd")
    private String lmd;
    @SerializedName("lmdBy")
    private Integer lmdBy;
    @SerializedName("fromCustAccId")
    private Integer fromCustAccId;
    @SerializedName("savingCustAccId")
    private Integer savingCustAccId;
    @SerializedName("customerSmartGoalId")
    private Integer customerSmartGoalId;
    @SerializedName("customerId")
    private Integer customerId;
    @SerializedName("smartGoalId")
    private Integer smartGoalId;
    @SerializedName("isMonthly")
    private Boolean isMonthly;
    @SerializedName("isDisabled")
    private Boolean isDisabled;

    public final static Parcelable.Creator<SmartGoalDetails> CREATOR = new Creator<SmartGoalDetails>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SmartGoalDetails createFromParcel(Parcel in) {
            return new SmartGoalDetails(in);
        }

        public SmartGoalDetails[] newArray(int size) {
            return (new SmartGoalDetails[size]);
        }

    }
            ;

    /**
     * Reads in writeToParcel's order. For each nullable number a presence byte comes first: 0 sets
     * null and skips the value, and any other byte reads it. For example, a null principalAmount
     * is the single byte 0, while 250.5 is byte 1 followed by the double 250.5.
     */
    public SmartGoalDetails(Parcel in) {
        if (in.readByte() == 0) {
            this.principalAmount = null;
        } else {
            this.principalAmount = in.readDouble();
        }
        // readString returns null where writeString wrote null, so Strings need no presence byte.
        this.goalName = in.readString();
        this.toAccountNumber = in.readString();
        this.bank = in.readString();
        if (in.readByte() == 0) {
            this.bankId = null;
        } else {
            this.bankId = in.readLong();
        }
        this.goalTargetDate = in.readString();
        this.custSmartGoalId = in.readString();
        this.custGoalName = in.readString();
        if (in.readByte() == 0) {
            this.schedulePaymentDay = null;
        } else {
            this.schedulePaymentDay = in.readInt();
        }
        if (in.readByte() == 0) {
            this.rateOfInterest = null;
        } else {
            this.rateOfInterest = in.readDouble();
        }
        this.crd = in.readString();
        if (in.readByte() == 0) {
            this.crdBy = null;
        } else {
            this.crdBy = in.readInt();
        }
        this.lmd = in.readString();
        if (in.readByte() == 0) {
            this.lmdBy = null;
        } else {
            this.lmdBy = in.readInt();
        }
        if (in.readByte() == 0) {
            this.fromCustAccId = null;
        } else {
            this.fromCustAccId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.savingCustAccId = null;
        } else {
            this.savingCustAccId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.customerSmartGoalId = null;
        } else {
            this.customerSmartGoalId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.customerId = null;
        } else {
            this.customerId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.smartGoalId = null;
        } else {
            this.smartGoalId = in.readInt();
        }
        // Each Boolean is stored in one byte with three states: 0 gives null, 1 gives true and any
        // other value gives false. With isMonthly false, writeToParcel stores 2, which is neither
        // 0 nor 1, so the read yields Boolean.FALSE.
        byte monthlyByte = in.readByte();
        this.isMonthly = monthlyByte == 0 ? null : Boolean.valueOf(monthlyByte == 1);
        byte disabledByte = in.readByte();
        this.isDisabled = disabledByte == 0 ? null : Boolean.valueOf(disabledByte == 1);
    }

    /**
     * Leaves every field null. Gson can use this no-arg constructor before setting fields by
     * reflection.
     */
    public SmartGoalDetails() {
    }

    /**
     * Returns the boxed value, so a caller must handle null before unboxing.
     */
    public final Long getBankId() {
        return this.bankId;
    }

    public final String getCustSmartGoalId() {
        return this.custSmartGoalId;
    }

    public final String getToAccountNumber() {
        return this.toAccountNumber;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Nullable numbers are written as a presence byte, 0 for null and 1 for present, followed by
     * the value only when present. Strings go through writeString, which accepts null.
     * The values go in the order that the Parcel constructor reads them.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (this.principalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.principalAmount.doubleValue());
        }
        dest.writeString(this.goalName);
        dest.writeString(this.toAccountNumber);
        dest.writeString(this.bank);
        if (this.bankId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.bankId.longValue());
        }
        dest.writeString(this.goalTargetDate);
        dest.writeString(this.custSmartGoalId);
        dest.writeString(this.custGoalName);
        if (this.schedulePaymentDay == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.schedulePaymentDay.intValue());
        }
        if (this.rateOfInterest == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.rateOfInterest.doubleValue());
        }
        dest.writeString(this.crd);
        if (this.crdBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.crdBy.intValue());
        }
        dest.writeString(this.lmd);
        if (this.lmdBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.lmdBy.intValue());
        }
        if (this.fromCustAccId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.fromCustAccId.intValue());
        }
        if (this.savingCustAccId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.savingCustAccId.intValue());
        }
        if (this.customerSmartGoalId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.customerSmartGoalId.intValue());
        }
        if (this.customerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.customerId.intValue());
        }
        if (this.smartGoalId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.smartGoalId.intValue());
        }
        // isMonthly is encoded in one expression. isDisabled below goes through a variable that
        // starts at 2 and is lowered to 0 or 1. Both produce the bytes the constructor expects.
        Boolean monthlyFlag = this.isMonthly;
        // Starting at 2 covers the false case, since neither branch below runs when isDisabled
        // holds false.
        byte disabledByte = 2;
        dest.writeByte((byte) (monthlyFlag == null ? 0 : monthlyFlag.booleanValue() ? 1 : 2));
        Boolean disabledFlag = this.isDisabled;
        // 0 = null, 1 = true, 2 = false
        if (disabledFlag == null) {
            disabledByte = 0;
        } else if (disabledFlag.booleanValue()) {
            disabledByte = 1;
        }
        // Last byte of the parcel, consumed by the constructor's final readByte.
        dest.writeByte(disabledByte);
    }

}
