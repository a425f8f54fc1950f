/*
 * Groups two lists parsed by Gson, the bill payment types and the offer banner sections. Each list
 * is parcelled as a typed list using its element type's CREATOR, with bill types written and read
 * first and banners second.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class HomeScreenData implements Parcelable {

    @SerializedName("billPaymentTypes")
    private List<BillType> billPaymentTypes;

    @SerializedName("offerBanners")
    private List<PageSection> offerBanners;


    public HomeScreenData(Parcel in) {
        // createTypedArrayList returns null when a null list was written, so both getters can
        // return null.
        billPaymentTypes = in.createTypedArrayList(BillType.CREATOR);
        offerBanners = in.createTypedArrayList(PageSection.CREATOR);
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(billPaymentTypes);
        dest.writeTypedList(offerBanners);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<HomeScreenData> CREATOR = new Creator<HomeScreenData>() {
        @Override
        public final HomeScreenData createFromParcel(Parcel in) {
            return new HomeScreenData(in);
        }

        @Override
        public final HomeScreenData[] newArray(int size) {
            return new HomeScreenData[size];
        }
    };

    public final List<BillType> getBillPaymentTypes() {
        return billPaymentTypes;
    }

    public final List<PageSection> getOfferBanners() {
        return offerBanners;
    }
}
