/*
 * Describes one page section, with its code, numeric id, stack limit and lists of offer banners
 * and offer details, read from JSON by Gson and passed between components as a Parcelable. The two
 * lists are parceled through their element types' CREATOR fields, so OfferBanner and OfferDetail
 * must stay Parcelable.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Getter;
import com.google.gson.annotations.SerializedName;

public final class PageSection implements Parcelable {
    @SerializedName("pageSectionCode") @Getter
    private String pageSectionCode;

    @SerializedName("pageSectionId")
    private int pageSectionId;

    @SerializedName("stackLimit")
    private int stackLimit;

    @SerializedName("banners") @Getter
    private List<OfferBanner> banners;

    @SerializedName("offers") @Getter
    private List<OfferDetail> offers;

    /**
     * Reads in write order. createTypedArrayList returns null when writeTypedList was given a null
     * list, so missing banners or offers stay null rather than becoming empty lists.
     */
    public PageSection(Parcel in) {
        pageSectionCode = in.readString();
        pageSectionId = in.readInt();
        stackLimit = in.readInt();
        banners = in.createTypedArrayList(OfferBanner.CREATOR);
        offers = in.createTypedArrayList(OfferDetail.CREATOR);
    }

    public static final Creator<PageSection> CREATOR = new Creator<PageSection>() {
        @Override
        public PageSection createFromParcel(Parcel in) {
            return new PageSection(in);
        }

        @Override
        public PageSection[] newArray(int size) {
            return new PageSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageSectionCode);
        dest.writeInt(pageSectionId);
        dest.writeInt(stackLimit);
        dest.writeTypedList(banners);
        dest.writeTypedList(offers);
    }
}
