/*
 * Holds an optional Long id and an optional Boolean flag with JSON keys id and flag. It parcels
 * both so either can be null: the id behind a presence byte, and the flag packed into a single
 * byte.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class OptionalIdFlagParcel implements Parcelable {
    @SerializedName("flag")
    private Boolean flag;

    @SerializedName("id")
    private Long id;

    public final void setFlag(Boolean bool) {
        flag = bool;
    }

    public final void setId(Long l) {
        id = l;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            // The Long is auto-unboxed only in this branch, after the null check.
            parcel.writeLong(id);
        }
        if (flag == null) {
            parcel.writeByte((byte) 0);
            return;
        }
        // One byte encodes the flag: 1 for true, 2 for false, and the 0 above for null.
        parcel.writeByte((byte) (flag ? 1 : 2));
    }

    public OptionalIdFlagParcel(Parcel parcel) {
        Boolean bool = null;
        if (parcel.readByte() == 0) {
            id = null;
        } else {
            id = Long.valueOf(parcel.readLong());
        }
        byte readByte = parcel.readByte();
        // Reading 1 gives true, 2 gives false, and 0 leaves bool null, mirroring the three bytes
        // writeToParcel can emit.
        if (readByte != 0) {
            bool = Boolean.valueOf(readByte == 1);
        }
        flag = bool;
    }

    public OptionalIdFlagParcel() {
    }

    public static final Creator<OptionalIdFlagParcel> CREATOR = new Creator<OptionalIdFlagParcel>() {
        @Override
        public OptionalIdFlagParcel createFromParcel(Parcel parcel) {
            return new OptionalIdFlagParcel(parcel);
        }

        @Override
        public OptionalIdFlagParcel[] newArray(int i) {
            return new OptionalIdFlagParcel[i];
        }
    };
}
