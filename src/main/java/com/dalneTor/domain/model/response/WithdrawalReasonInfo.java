/*
 * Holds one withdrawal reason, with its text and a nullable id, filled from JSON by Gson. It
 * parcels the string first and then the id behind a presence byte.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class WithdrawalReasonInfo implements Parcelable {
    @SerializedName("reason")
    private String reason;
    @SerializedName("withdrawReasonId")
    private Integer withdrawReasonId;

    public final String getReason() {
        return this.reason;
    }

    public final Integer getWithdrawReasonId() {
        return this.withdrawReasonId;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reason);
        // A presence flag precedes the id, matching the constructor
        if (this.withdrawReasonId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.withdrawReasonId);
        }
    }

    public WithdrawalReasonInfo(Parcel parcel) {
        this.reason = parcel.readString();
        Integer id;
        // Byte 0 means the id was null and no int follows; otherwise the next int is the id, so
        // byte 1 followed by 7 gives withdrawReasonId 7.
        if (parcel.readByte() == 0) {
            id = null;
        } else {
            id = parcel.readInt();
        }
        this.withdrawReasonId = id;
    }

    /**
     * Android looks up this static field by name to recreate WithdrawalReasonInfo objects and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<WithdrawalReasonInfo> CREATOR = new Creator() {
        public WithdrawalReasonInfo createFromParcel(Parcel in) {
            return new WithdrawalReasonInfo(in);
        }

        public WithdrawalReasonInfo[] newArray(int size) {
            return new WithdrawalReasonInfo[size];
        }
    };

}
