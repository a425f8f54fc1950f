/*
 * Holds one page of offers from a paged response, parsed by Gson and passed between Android
 * components as a Parcelable.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OfferPage implements Parcelable {

    @SerializedName("totalCount")
    private int totalCount;

    @SerializedName("rowsPerPage")
    private int rowsPerPage;

    @SerializedName("pageNo")
    private int pageNo;

    @SerializedName("resultList")
    private List<OfferDetail> offers;

    /**
     * Reads the fields in exactly the order writeToParcel writes them (three ints, then the typed
     * list), so any change to one method must be made in the other too.
     */
    public OfferPage(Parcel in) {
        totalCount = in.readInt();
        rowsPerPage = in.readInt();
        pageNo = in.readInt();
        // Pairs with writeTypedList: a null offers list is written as -1 and read back as null
        // rather than as an empty list.
        offers = in.createTypedArrayList(OfferDetail.CREATOR);
    }

    public static final Creator<OfferPage> CREATOR = new Creator<OfferPage>() {
        @Override
        public OfferPage createFromParcel(Parcel in) {
            return new OfferPage(in);
        }

        @Override
        public OfferPage[] newArray(int size) {
            return new OfferPage[size];
        }
    };

    public List<OfferDetail> getOffers() {
        return offers;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(totalCount);
        parcel.writeInt(rowsPerPage);
        parcel.writeInt(pageNo);
        parcel.writeTypedList(offers);
    }
}
