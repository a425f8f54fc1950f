/*
 * Holds one business-type entry that Gson reads from JSON by the serialized names, and carries it
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must stay
 * in step. The name is written as a plain string. Each boxed number gets a presence byte, followed
 * by its value only when that byte is 1.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class BusinessTypeSummary implements Parcelable {

    @SerializedName("businessTypeName")
    private String businessTypeName;

    @SerializedName("businessTypeId")
    private Integer businessTypeId;

    @SerializedName("transactionAmount")
    private Double transactionAmount;
    /**
     * Android looks up this static field by name to rebuild instances, and createFromParcel hands
     * the Parcel to the constructor.
     */
    public static final Parcelable.Creator<BusinessTypeSummary> CREATOR = new Creator<BusinessTypeSummary>() {

        @SuppressWarnings({
                "unchecked"
        })
        public BusinessTypeSummary createFromParcel(Parcel in) {
            return new BusinessTypeSummary(in);
        }

        public BusinessTypeSummary[] newArray(int size) {
            return (new BusinessTypeSummary[size]);
        }

    };

    public BusinessTypeSummary(Parcel in) {
        this.businessTypeName = in.readString();
        // Reads follow the write order, amount before id, although the fields are declared the
        // other way round. A zero byte means null, and no payload follows it.
        if (in.readByte() == 0x00) {
            this.transactionAmount = null;
        } else {
            this.transactionAmount = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.businessTypeId = null;
        } else {
            this.businessTypeId = in.readInt();
        }
    }


    public Integer getBusinessTypeId() {
        return businessTypeId;
    }


    public String getBusinessTypeName() {
        return businessTypeName;
    }


    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessTypeName);
        // For example, a null amount and id 5 write the name, then 0x00, then 0x01, then 5.
        if (transactionAmount == null) {
            dest.writeByte(((byte) (0x00)));
        } else {
            dest.writeByte(((byte) (0x01)));
            dest.writeDouble(transactionAmount);
        }
        if (businessTypeId == null) {
            dest.writeByte(((byte) (0x00)));
        } else {
            dest.writeByte(((byte) (0x01)));
            dest.writeInt(businessTypeId);
        }
    }

}
