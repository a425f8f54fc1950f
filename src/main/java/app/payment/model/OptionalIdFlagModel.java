/*
 * Holds an optional Long id and an optional Boolean flag for JSON and for Android Parcels. Each is
 * written so that null survives: the id behind a presence byte, and the flag as one three-state
 * byte.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class OptionalIdFlagModel implements Parcelable {
    @SerializedName("flag")
    private Boolean flag;

    @SerializedName("id")
    private Long id;

    public final void setFlag(Boolean bool) {
        this.flag = bool;
    }

    public final void setId(Long l) {
        this.id = l;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The id goes first, as a 0 byte for null or a 1 followed by the long, and the constructor
        // reads it first.
        if (this.id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.id.longValue());
        }
        if (this.flag == null) {
            parcel.writeByte((byte) 0);
            return;
        }
        // The flag byte is 0 for null, 1 for true and 2 for false; for example, a false flag
        // writes 2.
        parcel.writeByte((byte) (this.flag.booleanValue() ? 1 : 2));
    }

    public OptionalIdFlagModel(Parcel parcel) {
        Boolean bool = null;
        if (parcel.readByte() == 0) {
            this.id = null;
        } else {
            this.id = Long.valueOf(parcel.readLong());
        }
        byte readByte = parcel.readByte();
        if (readByte != 0) {
            // Any nonzero byte other than 1 becomes false, so the 2 written for false reads back
            // as false, and a 0 byte leaves bool null.
            bool = Boolean.valueOf(readByte == 1);
        }
        this.flag = bool;
    }

    public OptionalIdFlagModel() {
    }

    public static final Creator<OptionalIdFlagModel> CREATOR = new Creator<OptionalIdFlagModel>() {
        @Override
        public OptionalIdFlagModel createFromParcel(Parcel parcel) {
            return new OptionalIdFlagModel(parcel);
        }

        @Override
        public OptionalIdFlagModel[] newArray(int i) {
            return new OptionalIdFlagModel[i];
        }
    };
}
