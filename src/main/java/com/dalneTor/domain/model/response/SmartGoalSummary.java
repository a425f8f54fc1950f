/*
 * Summarizes a customer's smart goals: a goal id, saved and goal totals, and a list of
 * TransferRequest2 entries under the JSON key "custSmartGoals", all filled by Gson. The id and the
 * two totals go through the parcel, each as a presence byte followed by the value when set, and
 * the reader must consume them in that same order.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.Getter;
import com.google.gson.annotations.SerializedName;

public final class SmartGoalSummary implements Parcelable {
    @SerializedName("smartGoalId")
    private Integer smartGoalId;

    @SerializedName("totalSavedAmt")
    private Double totalSavedAmt;

    @SerializedName("totalGoalAmt")
    private Double totalGoalAmt;

    /**
     * Gson maps this field by its annotation, so the field name can differ from the
     * "custSmartGoals" key, and renaming the field does not change parsing.
     */
    @SerializedName("custSmartGoals")
    @Getter
    private ArrayList<TransferRequest2> resRequestMoneyList = null;

    /**
     * For a saved total of 150.5 the writer emits byte 1 and then the double 150.5, and this
     * reader sees the 1 and reads 150.5 back; a 0 byte means the field was null and no value
     * follows for it.
     */
    public SmartGoalSummary(Parcel in) {
        if (in.readByte() == 0) {
            smartGoalId = null;
        } else {
            smartGoalId = in.readInt();
        }
        if (in.readByte() == 0) {
            totalSavedAmt = null;
        } else {
            totalSavedAmt = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalGoalAmt = null;
        } else {
            totalGoalAmt = in.readDouble();
        }
    }

    public static final Creator<SmartGoalSummary> CREATOR = new Creator<SmartGoalSummary>() {
        @Override
        public SmartGoalSummary createFromParcel(Parcel in) {
            return new SmartGoalSummary(in);
        }

        @Override
        public SmartGoalSummary[] newArray(int size) {
            return new SmartGoalSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (smartGoalId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(smartGoalId);
        }
        if (totalSavedAmt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalSavedAmt);
        }
        if (totalGoalAmt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalGoalAmt);
        }
    }

    public ArrayList<TransferRequest2> getResRequestMoneyList() {
        return resRequestMoneyList;
    }
}
