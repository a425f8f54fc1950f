/*
 * Holds one page of PushMessage results with the total count, page number and page size, as filled
 * from JSON by Gson, where the list arrives under resultList, and parcels them.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PagedResult implements Parcelable {
    @SerializedName("totalCount")
    private long totalCount;
    @SerializedName("pageNo")
    private long pageNo;
    @SerializedName("rowsPerPage")
    private long rowsPerPage;
    @SerializedName("resultList")
    private List<PushMessage> payloadContainers;



    public static final Creator<PagedResult> CREATOR = new Creator<PagedResult>() {
        @Override
        public PagedResult createFromParcel(Parcel in) {
            return new PagedResult(in);
        }

        @Override
        public PagedResult[] newArray(int size) {
            return new PagedResult[size];
        }
    };

    public List<PushMessage> getPayloadContainers() {
        return payloadContainers;
    }

    public long getRowsPerPage() {
        return rowsPerPage;
    }

    public long getTotalCount() {
        return totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The three counters are primitive longs, so they are written without a presence byte and
        // default to 0 rather than null.
        parcel.writeLong(totalCount);
        parcel.writeLong(pageNo);
        parcel.writeLong(rowsPerPage);
        // writeTypedList requires PushMessage to be Parcelable and writes each element through it;
        // a null list is written as a length of -1, which createTypedArrayList turns back into
        // null.
        parcel.writeTypedList(payloadContainers);
    }

    public PagedResult(Parcel parcel) {
        totalCount = parcel.readLong();
        pageNo = parcel.readLong();
        rowsPerPage = parcel.readLong();
        payloadContainers = parcel.createTypedArrayList(PushMessage.CREATOR);
    }
}
