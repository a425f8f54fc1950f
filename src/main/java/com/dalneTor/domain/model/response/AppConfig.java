/*
 * Holds the app configuration that Gson fills from the response's JSON keys, and flattens it into
 * an Android Parcel so it can be passed between components. writeToParcel and the Parcel
 * constructor have to move the three parcelled lists in the same order, and CREATOR hands each
 * parcel to that constructor.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * App configuration response. appFeature, appSettingsDetails and offerBanners go to a parcel, in
 * that order.
 */
public final class AppConfig implements Parcelable {

    @SerializedName("appSettingsDetails")
    private List<KeyValue> appSettingsDetails;

    /**
     * Only Gson fills this list; neither writeToParcel nor the Parcel constructor touches it, so
     * an instance rebuilt from a parcel holds null here.
     */
    @SerializedName("customerAccessFeatures")
    private List<Object> customerAccessFeatures;

    @SerializedName("offerBanners")
    private List<PageSection> offerBanners;

    @SerializedName("appfeaturesList")
    private List<AppFeature> appFeature;

    public List<PageSection> getOfferBanners() {
        return offerBanners;
    }

    /**
     * Reads in writeToParcel's order: appFeature, appSettingsDetails, offerBanners. A list written
     * as null comes back null, not empty.
     */
    public AppConfig(Parcel in) {
        appFeature = in.createTypedArrayList(AppFeature.CREATOR);
        appSettingsDetails = in.createTypedArrayList(KeyValue.CREATOR);
        offerBanners = in.createTypedArrayList(PageSection.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length, or a marker for a null list, and then each element
        // through its own writeToParcel; createTypedArrayList mirrors this on the read side.
        dest.writeTypedList(appFeature);
        dest.writeTypedList(appSettingsDetails);
        dest.writeTypedList(offerBanners);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AppConfig> CREATOR = new Parcelable.Creator<AppConfig>() {
        @Override
        public AppConfig createFromParcel(Parcel in) {
            return new AppConfig(in);
        }

        @Override
        public AppConfig[] newArray(int size) {
            return new AppConfig[size];
        }
    };

    public List<AppFeature> getAppFeature() {
        return appFeature;
    }

    public List<KeyValue> getAppSettingsDetails() {
        return appSettingsDetails;
    }

}
