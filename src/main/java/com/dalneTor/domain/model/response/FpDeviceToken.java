/*
 * Holds one token string, which Gson reads from the JSON key "id", and parcels it as a single
 * string. getDeviceToken and getFpDeviceToken both return that same field.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class FpDeviceToken implements Parcelable
{
    @SerializedName("id")
    private String fpDeviceToken;

    public String getDeviceToken() {
        return fpDeviceToken;
    }

    /**
     * Reads the single string that writeToParcel stored; a null token round-trips as null.
     */
    public FpDeviceToken(Parcel in) {
        fpDeviceToken = in.readString();
    }

    public final static Creator<FpDeviceToken> CREATOR = new Creator<FpDeviceToken>() {
        @Override
        public FpDeviceToken createFromParcel(Parcel source) {
            return new FpDeviceToken(source);
        }

        @Override
        public FpDeviceToken[] newArray(int size) {
            return new FpDeviceToken[size];
        }
    };

    public final String getFpDeviceToken() {
        return fpDeviceToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fpDeviceToken);
    }
}
