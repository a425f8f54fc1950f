/*
 * Holds a saving goal and its rules, parsed by Gson and carried as either a Serializable or a
 * Parcelable. The Parcel constructor and writeToParcel share one field order, so adding or moving
 * a field means changing both at the same position. Optional doubles travel with a presence byte,
 * Booleans with a three-way byte and Integers as bare ints, so only the doubles and Booleans keep
 * a null across a round trip.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class SmartGoal implements Serializable, Parcelable {
    @SerializedName("monthlySalary")
    private Double monthlySalary;

    @SerializedName("smartGoalId")
    private Integer smartGoalId;

    @SerializedName("schedulePaymentDay")
    private Integer schedulePaymentDay;

    @SerializedName("ruleBasedSavingOptionId")
    private Integer ruleBasedSavingOptionId;

    @SerializedName("ruleBasedSavingOptionValue")
    private String ruleBasedSavingOptionValue;

    @SerializedName("ruleBasedSavingAmount")
    private Double ruleBasedSavingAmount;

    @SerializedName("installmentAmt")
    private Double installmentAmt;

    @SerializedName("fromCustAccId")
    private long fromCustAccId;

    @SerializedName("termsAndConditions")
    private Boolean termsAndConditions;

    @SerializedName("isFixed")
    private Boolean isFixed;

    @SerializedName("refType")
    private String refType;

    @SerializedName("goalName")
    private String goalName;

    @SerializedName("customerId")
    private Integer customerId;

    @SerializedName("customerSmartGoalId")
    private String customerSmartGoalId;

    public static final Creator<SmartGoal> CREATOR = new Creator<SmartGoal>() {
        @Override
        public SmartGoal createFromParcel(Parcel in) {
            return new SmartGoal(in);
        }

        @Override
        public SmartGoal[] newArray(int size) {
            return new SmartGoal[size];
        }
    };

    /**
     * Each read matches the write at the same position in writeToParcel; a presence byte of 0
     * means the double was null and that no double follows.
     */
    public SmartGoal(Parcel in) {
        if (in.readByte() == 0) {
            monthlySalary = null;
        } else {
            monthlySalary = in.readDouble();
        }
        // These Integers are read as plain ints, so a value written from null comes back as 0, not
        // null.
        smartGoalId = in.readInt();
        schedulePaymentDay = in.readInt();
        ruleBasedSavingOptionId = in.readInt();
        ruleBasedSavingOptionValue = in.readString();
        if (in.readByte() == 0) {
            ruleBasedSavingAmount = null;
        } else {
            ruleBasedSavingAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            installmentAmt = null;
        } else {
            installmentAmt = in.readDouble();
        }
        fromCustAccId = in.readLong();
        // Boolean bytes decode as 0 for null, 1 for true and any other value for false;
        // writeToParcel writes 2 for false.
        byte tmpTermsAndConditions = in.readByte();
        termsAndConditions = tmpTermsAndConditions == 0 ? null : tmpTermsAndConditions == 1;
        byte tmpIsFixed = in.readByte();
        isFixed = tmpIsFixed == 0 ? null : tmpIsFixed == 1;
        refType = in.readString();
        goalName = in.readString();
        // Like smartGoalId, customerId arrives as 0 if it was null before writing.
        customerId = in.readInt();
        customerSmartGoalId = in.readString();
    }

    /**
     * Leaves every boxed field null and fromCustAccId at 0 until Gson fills them by reflection.
     */
    public SmartGoal()
    {

    }

    public long getFromCustAccId() {
        return fromCustAccId;
    }

    public Boolean getIsFixed() {
        return isFixed;
    }

    public String getGoalName() {
        return goalName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Double getInstallmentAmt() {
        return installmentAmt;
    }

    public Double getMonthlySalary() {
        return monthlySalary;
    }

    public Integer getRuleBasedSavingOptionId() {
        return ruleBasedSavingOptionId;
    }

    public Integer getSchedulePaymentDay() {
        return schedulePaymentDay;
    }

    /**
     * Field order here must stay the same as in the Parcel constructor; for example, a
     * monthlySalary of 25000.0 writes byte 1 and then the double, while null writes byte 0 alone.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (monthlySalary == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(monthlySalary);
        }
        // smartGoalId, ruleBasedSavingOptionId and customerId have no presence byte: a null value
        // is written as 0 and reads back as 0.
        parcel.writeInt(smartGoalId == null ? 0 : smartGoalId);

        // schedulePaymentDay has no presence byte either: null is written as 0, so it reads back
        // as 0 and can't be told apart from a real 0.
        if (schedulePaymentDay == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(schedulePaymentDay);
        }
        parcel.writeInt(ruleBasedSavingOptionId == null ? 0 : ruleBasedSavingOptionId);
        parcel.writeString(ruleBasedSavingOptionValue);
        if (ruleBasedSavingAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(ruleBasedSavingAmount);
        }
        if (installmentAmt == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(installmentAmt);
        }
        // fromCustAccId is a primitive long, so it is never null and needs no presence byte.
        parcel.writeLong(fromCustAccId);
        parcel.writeByte((byte) (termsAndConditions == null ? 0 : termsAndConditions ? 1 : 2));
        parcel.writeByte((byte) (isFixed == null ? 0 : isFixed ? 1 : 2));
        parcel.writeString(refType);
        parcel.writeString(goalName);
        parcel.writeInt(customerId == null ? 0 : customerId);
        parcel.writeString(customerSmartGoalId);
    }
}
