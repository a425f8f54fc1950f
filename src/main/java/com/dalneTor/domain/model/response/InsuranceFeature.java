/*
 * A title and description pair for one insurance feature, filled by Gson from JSON and passed
 * between Android components as a Parcelable. Both strings go through writeValue and readValue,
 * which tag each value with its type, so a null string needs no separate marker.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class InsuranceFeature implements Parcelable {

    @SerializedName(value = "insuranceFeatureTitle")
    private String insuranceFeatureTitle;
    @SerializedName(value = "insuranceFeatureDescription")
    private String insuranceFeatureDescription;

    /**
     * Reads the title before the description, the order writeToParcel writes them. Swapping the
     * lines would exchange the two texts on every unparceled copy.
     */
    public InsuranceFeature(Parcel in) {
        insuranceFeatureTitle = (String) in.readValue(String.class.getClassLoader());
        insuranceFeatureDescription = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<InsuranceFeature> CREATOR = new Creator<InsuranceFeature>() {
        @Override
        public InsuranceFeature createFromParcel(Parcel in) {
            return new InsuranceFeature(in);
        }

        @Override
        public InsuranceFeature[] newArray(int size) {
            return new InsuranceFeature[size];
        }
    };

    public final String getInsuranceFeatureTitle() {
        return insuranceFeatureTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int flags argument is ignored. Only the two strings are written, and each carries its
     * own type tag.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(insuranceFeatureTitle);
        parcel.writeValue(insuranceFeatureDescription);
    }


}
