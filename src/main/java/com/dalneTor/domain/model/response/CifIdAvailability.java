/*
 * Wraps one nullable Boolean read from JSON under isCifIdAvailable, and carries it both as a Java
 * Serializable and as an Android Parcelable.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class CifIdAvailability implements Serializable, Parcelable {


    @SerializedName("isCifIdAvailable")
    private Boolean isCifIdAvailable;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null Boolean survives the round trip as
        // null instead of turning into false.
        dest.writeValue(this.isCifIdAvailable);
    }

    public CifIdAvailability(Parcel in) {
        this.isCifIdAvailable = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * The empty constructor leaves the flag null until Gson or a caller fills it.
     */
    public CifIdAvailability() {}

    public static final Parcelable.Creator<CifIdAvailability> CREATOR = new Parcelable.Creator<CifIdAvailability>() {
        @Override
        public CifIdAvailability createFromParcel(Parcel source) {
            return new CifIdAvailability(source);
        }

        @Override
        public CifIdAvailability[] newArray(int size) {
            return new CifIdAvailability[size];
        }
    };
}
