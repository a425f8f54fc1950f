package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class SmartSavingsRule implements Parcelable {

    @qc.b_2("smartGoalId")
    private Integer smartGoalId;
    @qc.b_2("customerSmartGoalId")
    private Integer customerSmartGoalId;
    @qc.b_2("ruleBasedSavingOptionId")
    private Integer ruleBasedSavingOptionId;
    @qc.b_2("ruleBasedSavingOptionValue")
    private Integer ruleBasedSavingOptionValue;
    @qc.b_2("ruleBasedSavingAmount")
    private Double ruleBasedSavingAmount;
    @qc.b_2("refType")
    private String refType;
    @qc.b_2("customerAccountId")
    private Integer customerAccountId;
    @qc.b_2("termsAndConditions")
    private Boolean termsAndConditions;
    @qc.b_2("monthlySalary")
    private Integer monthlySalary;
    @qc.b_2("isFixed")
    private Boolean isFixed;
    @qc.b_2("schedulePaymentDay")
    private Integer schedulePaymentDay;

    public Double getRuleBasedSavingAmount() {
        return ruleBasedSavingAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field goes through writeValue, which tags each value with its type. Null wrappers
     * therefore survive the round trip without separate presence bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    /**
     * Reads follow the write order, and each cast must match the type that was written, or
     * unparceling throws ClassCastException. For example, changing monthlySalary to Double means
     * changing its cast here as well.
     */
    public SmartSavingsRule(Parcel in) {
        smartGoalId = (Integer) in.readValue(Integer.class.getClassLoader());
        customerSmartGoalId = (Integer) in.readValue(Integer.class.getClassLoader());
        ruleBasedSavingOptionId = (Integer) in.readValue(Integer.class.getClassLoader());
        ruleBasedSavingOptionValue = (Integer) in.readValue(Integer.class.getClassLoader());
        ruleBasedSavingAmount = (Double) in.readValue(Double.class.getClassLoader());
        refType = (String) in.readValue(String.class.getClassLoader());
        customerAccountId = (Integer) in.readValue(Integer.class.getClassLoader());
        termsAndConditions = (Boolean) in.readValue(Boolean.class.getClassLoader());
        monthlySalary = (Integer) in.readValue(Integer.class.getClassLoader());
        isFixed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        schedulePaymentDay = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The no-arg constructor leaves every field null.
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
