/*
 * Holds the startup payload received as JSON, which Gson maps through the SerializedName keys into
 * two lists (languages and transaction limits) and three objects (version, settings and customer
 * data). It can also travel between Android components as a Parcelable, but the parcel carries
 * only the two lists. writeToParcel writes languages and then transactionTypeLimits, and the
 * Parcel constructor reads them back in that same order. As a result, appStart, appSettingsData
 * and custData are null on any copy rebuilt from a parcel.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class AppInitData implements Parcelable {

    @SerializedName(value = "languages")
    private ArrayList<Language> languages;
    @SerializedName(value = "appStart")
    private AppVersionInfo appStart;
    @SerializedName(value = "appSettingsData")
    private AppSettings appSettingsData;
    @SerializedName(value = "custData")
    private CustomerData custData;
    @SerializedName(value = "transactionTypeLimits")
    private ArrayList<TransactionLimit> transactionTypeLimits;

    /**
     * The reads must mirror writeToParcel exactly. Swapping these two lines would decode each list
     * with the other type's CREATOR.
     */
    public AppInitData(Parcel in) {
        languages = in.createTypedArrayList(Language.CREATOR);
        transactionTypeLimits = in.createTypedArrayList(TransactionLimit.CREATOR);
    }

    /**
     * Android looks up this static field by reflection when unparceling. createFromParcel hands
     * the parcel straight to the constructor above, and newArray only sizes an empty array.
     */
    public static final Creator<AppInitData> CREATOR = new Creator<AppInitData>() {
        @Override
        public AppInitData createFromParcel(Parcel in) {
            return new AppInitData(in);
        }

        @Override
        public AppInitData[] newArray(int size) {
            return new AppInitData[size];
        }
    };

    public final AppSettings getAppSettingsData() {
        return appSettingsData;
    }

    public final AppVersionInfo getAppStart() {
        return appStart;
    }

    public final CustomerData getCustData() {
        return custData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final ArrayList<Language> getLanguages() {
        return languages;
    }

    public final ArrayList<TransactionLimit> getTransactionTypeLimits() {
        return transactionTypeLimits;
    }

    /**
     * writeTypedList writes a count and then each element's own parcel form, which
     * createTypedArrayList in the constructor reverses through the element CREATOR.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(languages);
        parcel.writeTypedList(transactionTypeLimits);
    }
}
