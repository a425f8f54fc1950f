/*
 * Holds one bill type as filled from JSON by Gson, and lets it travel between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor are a matched pair: the reader takes
 * values in exactly the order the writer emits them, so adding, removing or reordering a field
 * means changing both.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class BillType implements Parcelable {
    @SerializedName("billTypeId")
    private Long billTypeId;
    @SerializedName("type")
    private String type;
    @SerializedName("billIcon")
    private String billIcon;
    @SerializedName("isDisabled")
    private Boolean isDisabled;
    @SerializedName("crd")
    private String crd;
    @SerializedName("crdBy")
    private Integer crdBy;
    @SerializedName("lmd")
    private String lmd;
    @SerializedName("lmdBy")
    private Integer lmdBy;
    @SerializedName("isQR")
    private Boolean isQR;


    public static final Parcelable.Creator<BillType> CREATOR = new Parcelable.Creator<BillType>() {
        @Override
        public BillType createFromParcel(Parcel in) {
            return new BillType(in);
        }

        @Override
        public BillType[] newArray(int size) {
            return new BillType[size];
        }
    };

    public String getBillIcon() {
        return billIcon;
    }

    public Long getBillTypeId() {
        return billTypeId;
    }

    /**
     * Returns the boxed flag as stored, so it is null when neither JSON nor the parcel supplied
     * it, and unboxing that into a boolean throws NullPointerException.
     */
    public Boolean isQR() {
        return isQR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A boxed Long gets a presence byte first: 0 alone means null, and 1 is followed by the
        // long, so null survives the round trip.
        if (billTypeId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(billTypeId);
        }
        parcel.writeString(type);
        parcel.writeString(billIcon);
        // 0 = null, 1 = true, 2 = false
        parcel.writeByte((byte) (isDisabled == null ? 0 : isDisabled ? 1 : 2));
        parcel.writeString(crd);
        if (crdBy == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(crdBy);
        }
        parcel.writeString(lmd);
        if (lmdBy == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(lmdBy);
        }
        // isQR uses the same three-state byte as isDisabled: null, true and false become 0, 1 and
        // 2.
        parcel.writeByte((byte) (isQR == null ? 0 : isQR ? 1 : 2));
    }

    public BillType(Parcel parcel) {
        if (parcel.readByte() == 0) {
            billTypeId = null;
        } else {
            billTypeId = parcel.readLong();
        }
        type = parcel.readString();
        billIcon = parcel.readString();
        // Only 1 decodes to true and 0 restores null, so a written false arrives as 2 and becomes
        // false because 2 == 1 is false; any other non-zero byte also reads as false.
        byte tmpIsDisabled = parcel.readByte();
        isDisabled = tmpIsDisabled == 0 ? null : tmpIsDisabled == 1;
        crd = parcel.readString();
        if (parcel.readByte() == 0) {
            crdBy = null;
        } else {
            crdBy = parcel.readInt();
        }
        lmd = parcel.readString();
        if (parcel.readByte() == 0) {
            lmdBy = null;
        } else {
            lmdBy = parcel.readInt();
        }
        byte tmpIsQR = parcel.readByte();
        isQR = tmpIsQR == 0 ? null : tmpIsQR == 1;
    }
}
