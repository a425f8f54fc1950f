/*
 * Pairs a mobile number with a display name from JSON and carries the pair through a Parcel.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MobileContact implements Parcelable {
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("name")
    private String name;

    /**
     * Reads the number before the name, matching writeToParcel. Because both are plain strings,
     * swapping the order on one side would silently exchange them.
     */
    public MobileContact(Parcel in) {
        mobileNo = in.readString();
        name = in.readString();
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobileNo);
        dest.writeString(name);
    }

    /**
     * The platform uses this field to rebuild contacts, singly or as arrays.
     */
    public static final Creator<MobileContact> CREATOR = new Creator<MobileContact>() {
        @Override
        public MobileContact createFromParcel(Parcel in) {
            return new MobileContact(in);
        }

        @Override
        public MobileContact[] newArray(int size) {
            return new MobileContact[size];
        }
    };
}
