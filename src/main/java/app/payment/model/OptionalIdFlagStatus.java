/*
 * Holds an optional Integer id and a primitive flag that starts false and can only be set to true
 * through enableFlag. It serializes to JSON and crosses Android Parcels with the id first and the
 * flag second.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class OptionalIdFlagStatus implements Parcelable {
    @SerializedName("flag")
    private boolean flag;

    @SerializedName("id")
    private Integer id;

    public final void enableFlag() {
        this.flag = true;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Presence byte for the optional id, as the Parcel constructor expects
        if (this.id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.id);
        }
        // The flag needs no presence byte because a primitive boolean is never null. writeBoolean
        // here pairs with readBoolean in the constructor, so both sides use the same encoding.
        parcel.writeBoolean(this.flag);
    }

    public OptionalIdFlagStatus(Parcel parcel) {
        // A 0 byte means no int follows, so the next value read is the flag.
        if (parcel.readByte() == 0) {
            this.id = null;
        } else {
            this.id = Integer.valueOf(parcel.readInt());
        }
        this.flag = parcel.readBoolean();
    }

    public OptionalIdFlagStatus() {
    }

    public static final Creator<OptionalIdFlagStatus> CREATOR = new Creator<OptionalIdFlagStatus>() {
        @Override
        public OptionalIdFlagStatus createFromParcel(Parcel parcel) {
            return new OptionalIdFlagStatus(parcel);
        }

        @Override
        public OptionalIdFlagStatus[] newArray(int i) {
            return new OptionalIdFlagStatus[i];
        }
    };
}
