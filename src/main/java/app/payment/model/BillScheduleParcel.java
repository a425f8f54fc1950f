/*
 * Holds three optional Long ids for a bill schedule, with JSON keys from @SerializedName. It
 * parcels each one behind a presence byte so that null survives the round trip. The writer's order
 * is billPayerId, customerAccountId, billScheduleType, and the Parcel constructor reads in that
 * same order.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class BillScheduleParcel implements Parcelable {
    @SerializedName("billPayerId")
    private Long billPayerId;

    @SerializedName("billScheduleType")
    private Long billScheduleType;

    @SerializedName("customerAccountId")
    private Long customerAccountId;

    public final void setBillPayerId(Long l) {
        this.billPayerId = l;
    }

    public final void setBillScheduleType(Long l) {
        this.billScheduleType = l;
    }

    public final void setCustomerAccountId(Long l) {
        this.customerAccountId = l;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Each field becomes a byte of 0 for null, or a 1 followed by a long. For example, billPayerId
     * 42 with the other two null writes 1, 42L, 0, 0.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.billPayerId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.billPayerId);
        }
        if (this.customerAccountId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.customerAccountId);
        }
        if (this.billScheduleType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.billScheduleType);
        }
    }

    public BillScheduleParcel() {
    }

    public BillScheduleParcel(Parcel parcel) {
        // l starts null and stays null when the third presence byte is 0, which leaves
        // billScheduleType null. Only a nonzero byte causes the long to be read.
        Long l = null;
        if (parcel.readByte() == 0) {
            this.billPayerId = null;
        } else {
            this.billPayerId = Long.valueOf(parcel.readLong());
        }
        if (parcel.readByte() == 0) {
            this.customerAccountId = null;
        } else {
            this.customerAccountId = Long.valueOf(parcel.readLong());
        }
        // Any nonzero byte counts as present here, the same test as the == 0 checks above.
        if (parcel.readByte() != 0) {
            l = Long.valueOf(parcel.readLong());
        }
        this.billScheduleType = l;
    }

    public static final Creator<BillScheduleParcel> CREATOR = new Creator<BillScheduleParcel>() {
        @Override
        public BillScheduleParcel createFromParcel(Parcel parcel) {
            return new BillScheduleParcel(parcel);
        }

        @Override
        public BillScheduleParcel[] newArray(int i) {
            return new BillScheduleParcel[i];
        }
    };
}
