/*
 * Models one page of a paged result: the total row count, the page number and the page size, plus
 * the TransactionData rows of that page. It parcels the three longs first and the list last, and
 * the Parcel constructor reads them back in that same order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class FavouriteTransactionPage implements Parcelable {

    @SerializedName("totalCount")
    private long totalCount;
    @SerializedName("pageNo")
    private long pageNo;
    @SerializedName("rowsPerPage")
    private long rowsPerPage;
    @SerializedName("resultList")
    private List<TransactionData> favouriteTransactions;


    public List<TransactionData> getFavouriteTransactions() {
        return favouriteTransactions;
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(totalCount);
        dest.writeLong(pageNo);
        dest.writeLong(rowsPerPage);
        // writeTypedList writes each element through that element's own writeToParcel, without
        // class names, so the reader must already know the element type. A null list is recorded
        // with a length marker, so it stays null on read.
        dest.writeTypedList(favouriteTransactions);
    }

    public FavouriteTransactionPage(Parcel in) {
        totalCount = in.readLong();
        pageNo = in.readLong();
        rowsPerPage = in.readLong();
        // TransactionData.CREATOR must match the element type written above. The list comes last
        // because its length prefix decides how many elements follow.
        favouriteTransactions = in.createTypedArrayList(TransactionData.CREATOR);
    }

    public static final Creator<FavouriteTransactionPage> CREATOR = new Creator<FavouriteTransactionPage>() {
        @Override
        public FavouriteTransactionPage createFromParcel(Parcel in) {
            return new FavouriteTransactionPage(in);
        }

        @Override
        public FavouriteTransactionPage[] newArray(int size) {
            return new FavouriteTransactionPage[size];
        }
    };
}
