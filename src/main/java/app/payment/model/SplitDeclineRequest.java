/*
 * Carries the id of a split-and-request customer entry and the decline remarks, for Gson and for
 * Parcel transfer. The parcel holds a presence byte, then the id as a long when present, then the
 * remarks string, and the constructor reads them back in that order.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class SplitDeclineRequest implements Parcelable {

    @SerializedName("splitAndRequestMoneyCustomerId")
    private Long splitAndRequestMoneyCustomerId;

    // Within this class, only the Parcel constructor assigns it.
    @SerializedName("declineRemarks")
    private String declineRemarks;

    public final void setSplitAndRequestMoneyCustomerId(Long splitAndRequestMoneyCustomerId) {
        this.splitAndRequestMoneyCustomerId = splitAndRequestMoneyCustomerId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null id writes just 0, while an id of 15 writes 1 then 15.
        if (splitAndRequestMoneyCustomerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(splitAndRequestMoneyCustomerId);
        }
        dest.writeString(this.declineRemarks);
    }

    public SplitDeclineRequest() {
    }

    public SplitDeclineRequest(Parcel in) {
        // The remarks must be read after the optional long, as the writer puts them; otherwise the
        // string read would start inside the id.
        if (in.readByte() == 0) {
            splitAndRequestMoneyCustomerId = null;
        } else {
            splitAndRequestMoneyCustomerId = in.readLong();
        }
        this.declineRemarks = in.readString();
    }

    public static final Creator<SplitDeclineRequest> CREATOR = new Creator<SplitDeclineRequest>() {
        @Override
        public final SplitDeclineRequest createFromParcel(Parcel source) {
            return new SplitDeclineRequest(source);
        }

        @Override
        public final SplitDeclineRequest[] newArray(int size) {
            return new SplitDeclineRequest[size];
        }
    };
}
