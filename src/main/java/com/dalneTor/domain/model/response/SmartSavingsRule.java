/*
 * Holds goal and rule ids, option values, an amount, an account id, a salary, a schedule day and
 * two boolean flags from JSON, and parcels them for Android. Every field is boxed and written with
 * writeValue, which tags each entry with its type, so null fields survive the round trip. The
 * Parcel constructor reads the fields back in the same order and casts each one to its declared
 * type.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class SmartSavingsRule implements Parcelable {

    @SerializedName("smartGoalId")
    private Integer smartGoalId;
    @SerializedName("customerSmartGoalId")
    private Integer customerSmartGoalId;
    @SerializedName("ruleBasedSavingOptionId")
    private Integer ruleBasedSavingOptionId;
    @SerializedName("ruleBasedSavingOptionValue")
    private Integer ruleBasedSavingOptionValue;
    @SerializedName("ruleBasedSavingAmount")
    private Double ruleBasedSavingAmount;
    @SerializedName("refType")
    private String refType;
    @SerializedName("customerAccountId")
    private Integer customerAccountId;
    @SerializedName("termsAndConditions")
    private Boolean termsAndConditions;
    @SerializedName("monthlySalary")
    private Integer monthlySalary;
    @SerializedName("isFixed")
    private Boolean isFixed;
    @SerializedName("schedulePaymentDay")
    private Integer schedulePaymentDay;

    public Double getRuleBasedSavingAmount() {
        return ruleBasedSavingAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor. Each writeValue call stores
        // a type tag and then the value, or only a null tag when the field is null.
        dest.writeValue(smartGoalId);
        dest.writeValue(customerSmartGoalId);
        dest.writeValue(ruleBasedSavingOptionId);
        dest.writeValue(ruleBasedSavingOptionValue);
        dest.writeValue(ruleBasedSavingAmount);
        dest.writeValue(refType);
        dest.writeValue(customerAccountId);
        dest.writeValue(termsAndConditions);
        dest.writeValue(monthlySalary);
        dest.writeValue(isFixed);
        dest.writeValue(schedulePaymentDay);
    }

    public SmartSavingsRule(Parcel in) {
        // readValue returns whatever type its tag names, so each cast must match what was written.
        // If a field's type changed on only one side, the cast would fail with a
        // ClassCastException.
        smartGoalId = (Integer) in.readValue(Integer.class.getClassLoader());
        customerSmartGoalId = (Integer) in.readValue(Integer.class.getClassLoader());
        ruleBasedSavingOptionId = (Integer) in.readValue(Integer.class.getClassLoader());
        ruleBasedSavingOptionValue = (Integer) in.readValue(Integer.class.getClassLoader());
        // The amount is a Double on both sides, so a whole number such as 500 still comes back as
        // 500.0, not as an Integer.
        ruleBasedSavingAmount = (Double) in.readValue(Double.class.getClassLoader());
        refType = (String) in.readValue(String.class.getClassLoader());
        customerAccountId = (Integer) in.readValue(Integer.class.getClassLoader());
        termsAndConditions = (Boolean) in.readValue(Boolean.class.getClassLoader());
        monthlySalary = (Integer) in.readValue(Integer.class.getClassLoader());
        isFixed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        schedulePaymentDay = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The empty constructor leaves every field null, for Gson or a caller to fill.
     */
    public SmartSavingsRule() {}

    public static final Creator<SmartSavingsRule> CREATOR = new Creator<SmartSavingsRule>() {
        @Override
        public SmartSavingsRule createFromParcel(Parcel in) {
            return new SmartSavingsRule(in);
        }

        @Override
        public SmartSavingsRule[] newArray(int size) {
            return new SmartSavingsRule[size];
        }
    };
}
