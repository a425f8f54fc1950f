/*
 * Holds a brand as filled from JSON by Gson and parcels it for passing between Android components.
 * Every field is written with Parcel.writeValue and read back with readValue in the same order, so
 * the writer and the constructor must be edited together.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Brand implements Parcelable {
    @SerializedName("brandId")
    private Integer brandId;
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("logoImage")
    private Object logoImage;
    @SerializedName("isDisabled")
    private Boolean isDisabled;
    @SerializedName("crd")
    private String crd;
    @SerializedName("crdBy")
    private Integer crdBy;
    @SerializedName("lmd")
    private String lmd;
    @SerializedName("lmdBy")
    private Integer lmdBy;
    
    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };

    public String getBrandName() {
        return brandName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue puts a type tag before each value, so nulls need no separate flag and
        // readValue returns null for them.
        parcel.writeValue(brandId);
        parcel.writeValue(brandName);
        // logoImage is typed Object, so writeValue only succeeds if its runtime value is a type
        // Parcel can marshal; otherwise writeValue throws a RuntimeException.
        parcel.writeValue(logoImage);
        parcel.writeValue(isDisabled);
        parcel.writeValue(crd);
        parcel.writeValue(crdBy);
        parcel.writeValue(lmd);
        parcel.writeValue(lmdBy);
    }
    public Brand(Parcel in) {
        brandId = (Integer) in.readValue(Integer.class.getClassLoader());
        brandName = (String) in.readValue(String.class.getClassLoader());
        logoImage = in.readValue(Object.class.getClassLoader());
        isDisabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        crd = (String) in.readValue(String.class.getClassLoader());
        crdBy = (Integer) in.readValue(Integer.class.getClassLoader());
        lmd = (String) in.readValue(String.class.getClassLoader());
        lmdBy = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
