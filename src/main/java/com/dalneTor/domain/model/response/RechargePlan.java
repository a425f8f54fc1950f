/*
 * Describes one mobile recharge plan as mapped by Gson from JSON: operator code and name, plan
 * type, name and description, and the recharge amount, talk time and final amount. As a Parcelable
 * it uses typed reads and writes. Each nullable Double is preceded by a presence byte so that null
 * stays distinct from 0.0, while the primitive plan id is always written as a plain long.
 * writeToParcel and the Parcel constructor walk the nine fields in the same order.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class RechargePlan implements Parcelable {


    @SerializedName(value = "operatorCode")
    private String operatorCode;

    /**
     * The amounts are boxed so that a missing JSON value stays null. getRechargeAmount and
     * getTalkTime can therefore return null, and callers must check before unboxing.
     */
    @SerializedName(value = "rechargeAmount")
    private Double rechargeAmount;
    @SerializedName(value = "talkTime")
    private Double talkTime;
    @SerializedName(value = "finalAmount")
    private Double finalAmount;
    /**
     * This is a primitive long, so an absent id in the JSON becomes 0 and needs no presence byte
     * in the parcel.
     */
    @SerializedName(value = "rechargePlanId")
    private long rechargePlanId;
    @SerializedName(value = "operatorName")
    private String operatorName;
    @SerializedName(value = "rechargeType")
    private String rechargeType;
    @SerializedName(value = "planName")
    private String planName;
    @SerializedName(value = "planDescription")
    private String planDescription;

    /**
     * Each readByte consumes the marker written by writeToParcel. A 0 means the value was null and
     * no double follows; anything else means a double follows. For example, rechargeAmount 199.0
     * with a null talkTime is written as 1, 199.0, 0, so this code reads 199.0 and then null
     * without consuming a double for talkTime.
     */
    public RechargePlan(Parcel in) {
        operatorCode = in.readString();
        if (in.readByte() == 0) {
            rechargeAmount = null;
        } else {
            rechargeAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            talkTime = null;
        } else {
            talkTime = in.readDouble();
        }
        if (in.readByte() == 0) {
            finalAmount = null;
        } else {
            finalAmount = in.readDouble();
        }
        rechargePlanId = in.readLong();
        operatorName = in.readString();
        rechargeType = in.readString();
        planName = in.readString();
        planDescription = in.readString();
    }

    public static final Creator<RechargePlan> CREATOR = new Creator<RechargePlan>() {
        @Override
        public RechargePlan createFromParcel(Parcel in) {
            return new RechargePlan(in);
        }

        @Override
        public RechargePlan[] newArray(int size) {
            return new RechargePlan[size];
        }
    };

    public final String getPlanDescription() {
        return planDescription;
    }

    public final String getPlanName() {
        return planName;
    }

    public final Double getRechargeAmount() {
        return rechargeAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final long getRechargePlanId() {
        return rechargePlanId;
    }

    public final String getRechargeType() {
        return rechargeType;
    }

    public final Double getTalkTime() {
        return talkTime;
    }

    /**
     * The field order must match the Parcel constructor exactly. One missing or extra marker byte
     * shifts every later read, so planName and planDescription would decode from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(operatorCode);
        // Writes 0 alone for null, or 1 followed by the value. The same pattern is repeated for
        // talkTime and finalAmount below.
        if (rechargeAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(rechargeAmount);
        }
        if (talkTime == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(talkTime);
        }
        if (finalAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(finalAmount);
        }
        parcel.writeLong(rechargePlanId);
        parcel.writeString(operatorName);
        parcel.writeString(rechargeType);
        parcel.writeString(planName);
        parcel.writeString(planDescription);
    }
}
