/*
 * Gson fills one page of scratch cards along with paging counters and a total amount, and the
 * class copies that page across Parcel boundaries by hand. writeToParcel and the Parcel
 * constructor work as a pair, so any added field must be written and read at the same position in
 * both.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Paged list of scratch cards. The Parcel holds three presence-flagged Integers (totalCount,
 * rowsPerPage, pageNo), then the typed list, then a presence-flagged totalScratchCardAmount.
 */
public final class ScratchCardListResponse implements Parcelable {
    @SerializedName("totalCount")
    private Integer totalCount;
    @SerializedName("rowsPerPage")
    private Integer rowsPerPage;
    @SerializedName("pageNo")
    private Integer pageNo;
    /**
     * Package-private, unlike the other fields; the getter returns this same list, so changes a
     * caller makes to it show in this object.
     */
    @SerializedName("resultList")
    List<ScratchCard> scratchModelList;

    @SerializedName("totalScratchCardAmount")
    private Double totalScratchCardAmount;

    public final Integer getRowsPerPage() {
        return this.rowsPerPage;
    }

    public final List<ScratchCard> getScratchModelList() {
        return this.scratchModelList;
    }

    public final Integer getTotalCount() {
        return this.totalCount;
    }

    public final int describeContents() {
        return 0;
    }

    public final Double getTotalScratchCardAmount() {
        return totalScratchCardAmount;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // A 0 byte alone stands for null, and a 1 is followed by the int; for example totalCount
        // 25 writes byte 1 then int 25, and a null rowsPerPage writes only byte 0.
        if (this.totalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalCount);
        }

        if (this.rowsPerPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.rowsPerPage);
        }

        if (this.pageNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageNo);
        }

        // writeTypedList writes the size and then each ScratchCard through its own writeToParcel;
        // a null list is written as size -1, so createTypedArrayList in the constructor returns
        // null rather than an empty list.
        dest.writeTypedList(this.scratchModelList);

        if (this.totalScratchCardAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalScratchCardAmount);
        }
    }

    public ScratchCardListResponse(Parcel parcel) {
        // One local holds each decoded Integer in turn and is assigned to its field before the
        // next presence byte is read.
        Integer number;
        if (parcel.readByte() == 0) {
            number = null;
        } else {
            number = parcel.readInt();
        }

        this.totalCount = number;
        if (parcel.readByte() == 0) {
            number = null;
        } else {
            number = parcel.readInt();
        }

        this.rowsPerPage = number;
        if (parcel.readByte() == 0) {
            number = null;
        } else {
            number = parcel.readInt();
        }

        this.pageNo = number;
        // ScratchCard.CREATOR rebuilds each element, so ScratchCard's own read order must match
        // its write order.
        this.scratchModelList = parcel.createTypedArrayList(ScratchCard.CREATOR);
        if (parcel.readByte() == 0) {
            this.totalScratchCardAmount = null;
        } else {
            this.totalScratchCardAmount = parcel.readDouble();
        }
    }

    public static final Parcelable.Creator<ScratchCardListResponse> CREATOR = new Creator() {
        public ScratchCardListResponse createFromParcel(Parcel in) {
            return new ScratchCardListResponse(in);
        }

        public ScratchCardListResponse[] newArray(int size) {
            return new ScratchCardListResponse[size];
        }
    };
}
