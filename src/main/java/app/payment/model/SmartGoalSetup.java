/*
 * Holds the settings for creating a smart goal (goal and account ids, a rule-based saving option
 * with its amount and value, a schedule day, flags, salary and remarks) for Gson and for transfer
 * in a Parcel. writeToParcel and the Parcel constructor follow one fixed order that differs from
 * the declaration order. Nullable numbers use a presence byte, Booleans use a three-state byte,
 * and customerAccountId, schedulePaymentDay and customerSmartGoalId are written with no null
 * marker.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class SmartGoalSetup implements Parcelable {
    @SerializedName("smartGoalId")

    private Integer smartGoalId;
    @SerializedName("customerSmartGoalId")

    private String customerSmartGoalId;
    /**
     * customerAccountId is a primitive long, so it is 0 until set and is written to the Parcel
     * without a presence byte.
     */
    @SerializedName("customerAccountId")
    private long customerAccountId;
    @SerializedName("ruleBasedSavingOptionId")
    private Integer ruleBasedSavingOptionId;
    @SerializedName("ruleBasedSavingAmount")
    private Double ruleBasedSavingAmount;
    @SerializedName("ruleBasedSavingOptionValue")
    private String ruleBasedSavingOptionValue;

    @SerializedName("refType")
    private String refType;

    @SerializedName("schedulePaymentDay")
    private Integer schedulePaymentDay;

    @SerializedName("debitRemarks")
    private String debitRemarks;
    @SerializedName("termsAndConditions")
    private Boolean termsAndConditions;
    @SerializedName("isFixed")
    private Boolean isFixed;
    @SerializedName("monthlySalary")
    private Double monthlySalary;

    public static final Creator<SmartGoalSetup> CREATOR = new Creator<SmartGoalSetup>() {
        @Override
        public SmartGoalSetup createFromParcel(Parcel in) {
            return new SmartGoalSetup(in);
        }

        @Override
        public SmartGoalSetup[] newArray(int size) {
            return new SmartGoalSetup[size];
        }
    };

    public SmartGoalSetup() {
    }

    /**
     * Reads in writeToParcel's order: monthlySalary, smartGoalId, schedulePaymentDay,
     * ruleBasedSavingOptionId, ruleBasedSavingOptionValue, ruleBasedSavingAmount,
     * customerAccountId, the two Booleans, refType, customerSmartGoalId and debitRemarks.
     */
    public SmartGoalSetup(Parcel in) {
        if (in.readByte() == 0) {
            monthlySalary = null;
        } else {
            monthlySalary = in.readDouble();
        }
        // smartGoalId and ruleBasedSavingOptionId carry a presence byte like the Doubles. A null
        // schedulePaymentDay is written as 0 and reads back as 0.
        if (in.readByte() == 0) {
            smartGoalId = null;
        } else {
            smartGoalId = in.readInt();
        }
        schedulePaymentDay = in.readInt();
        if (in.readByte() == 0) {
            ruleBasedSavingOptionId = null;
        } else {
            ruleBasedSavingOptionId = in.readInt();
        }
        // ruleBasedSavingOptionValue is a plain string with no presence byte, so a null written
        // here comes back null.
        ruleBasedSavingOptionValue = in.readString();
        if (in.readByte() == 0) {
            ruleBasedSavingAmount = null;
        } else {
            ruleBasedSavingAmount = in.readDouble();
        }
        // There is no flag byte before this field because a primitive long can never be null.
        customerAccountId = in.readLong();
        // Booleans are stored as 0 = null, 1 = true, 2 = false
        byte tmpTermsAndConditions = in.readByte();
        termsAndConditions = tmpTermsAndConditions == 0 ? null : tmpTermsAndConditions == 1;
        byte tmpIsFixed = in.readByte();
        isFixed = tmpIsFixed == 0 ? null : tmpIsFixed == 1;
        refType = in.readString();
        // When customerSmartGoalId was null, writeToParcel stored an empty string, so this reads
        // back "" and not null.
        customerSmartGoalId = in.readString();
        debitRemarks = in.readString();
    }

    /**
     * Takes a primitive, so this field can never be set to null.
     */
    public final void setCustomerAccountId(long customerAccountId) {
        this.customerAccountId = customerAccountId;
    }

    public final void setRuleBasedSavingOptionId(Integer ruleBasedSavingOptionId) {
        this.ruleBasedSavingOptionId = ruleBasedSavingOptionId;
    }

    public final void setRuleBasedSavingOptionValue(String ruleBasedSavingOptionValue) {
        this.ruleBasedSavingOptionValue = ruleBasedSavingOptionValue;
    }

    public final void setRuleBasedSavingAmount(Double ruleBasedSavingAmount) {
        this.ruleBasedSavingAmount = ruleBasedSavingAmount;
    }

    public final void setSmartGoalId(Integer smartGoalId) {
        this.smartGoalId = smartGoalId;
    }

    public final void setCustomerSmartGoalId(String customerSmartGoalId) {
        this.customerSmartGoalId = customerSmartGoalId;
    }

    public final void setTermsAndConditions(Boolean termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public final void setIsFixed(Boolean isFixed) {
        this.isFixed = isFixed;
    }

    public final void setSchedulePaymentDay(Integer schedulePaymentDay) {
        this.schedulePaymentDay = schedulePaymentDay;
    }

    public final void setMonthlySalary(Double monthlySalary) {
        this.monthlySalary = monthlySalary;
    }

    public final void setRefType(String refType) {
        this.refType = refType;
    }

    /**
     * May return null when the amount was never set or was parcelled with a 0 presence byte.
     */
    public final Double getRuleBasedSavingAmount() {
        return ruleBasedSavingAmount;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes fields in the order the Parcel constructor reads them. A null monthlySalary
        // writes byte 0 alone, and a set value writes byte 1 followed by the double.
        if (monthlySalary == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(monthlySalary);
        }
        // smartGoalId and ruleBasedSavingOptionId may be null, so each is preceded by a presence
        // byte.
        if (smartGoalId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(smartGoalId);
        }
        if (schedulePaymentDay == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(schedulePaymentDay);
        }
        if (ruleBasedSavingOptionId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(ruleBasedSavingOptionId);
        }
        parcel.writeString(ruleBasedSavingOptionValue);
        if (ruleBasedSavingAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(ruleBasedSavingAmount);
        }
        // The long is written directly with no presence byte, matching the readLong in the
        // constructor.
        parcel.writeLong(customerAccountId);
        // null writes 0, true writes 1 and false writes 2. For example, termsAndConditions = true
        // writes 1, and the constructor reads it back as true.
        parcel.writeByte((byte) (termsAndConditions == null ? 0 : termsAndConditions ? 1 : 2));
        parcel.writeByte((byte) (isFixed == null ? 0 : isFixed ? 1 : 2));
        parcel.writeString(refType);
        // A null id is written as an empty string, so a null customerSmartGoalId does not survive
        // a round trip through the Parcel.
        if (customerSmartGoalId == null) {
            parcel.writeString("");
        } else {
            parcel.writeString(customerSmartGoalId);
        }
        parcel.writeString(debitRemarks);
    }
}
