/*
 * Holds one vehicle type choice, including a brand reference, as parsed from JSON by Gson, and
 * passes it between Android components as a Parcelable. writeToParcel stores each field with
 * Parcel.writeValue, so every value carries its own type tag and nulls need no extra marker. The
 * Parcel constructor reads the values back in the same order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Same layout as VehicleType, with brandId added and vehicleTypeId held as a boxed Integer.
 */
public final class VehicleTypeOption implements Parcelable {

    @SerializedName("logo")
    private Object logo;

    /**
     * Boxed, so getVehicleTypeId can return null when the JSON lacks the key, and callers must
     * check before unboxing.
     */
    @SerializedName("vehicleTypeId")
    private Integer vehicleTypeId;

    /**
     * Kept as an Object, so it holds whatever JSON value Gson produced. writeValue can write it
     * only if its runtime type is one Parcel supports.
     */
    @SerializedName("brandId")
    private Object brandId;

    @SerializedName("disabled")
    private Boolean disabled;

    @SerializedName("group")
    private Object group;

    @SerializedName("selected")
    private Boolean selected;

    @SerializedName("text")
    private String text;

    @SerializedName("value")
    private String value;

    public static final Parcelable.Creator<VehicleTypeOption> CREATOR = new Creator<VehicleTypeOption>() {

        @SuppressWarnings({
                "unchecked"
        })
        public VehicleTypeOption createFromParcel(Parcel in) {
            return new VehicleTypeOption(in);
        }

        public VehicleTypeOption[] newArray(int size) {
            return (new VehicleTypeOption[size]);
        }

    };

    /**
     * Reads follow the write order: logo, vehicleTypeId, brandId, disabled, group, selected, text,
     * value. Inserting a field in one method but not the other shifts every later value and breaks
     * the casts.
     */
    public VehicleTypeOption(Parcel in) {
        this.logo = in.readValue((Object.class.getClassLoader()));
        this.vehicleTypeId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.brandId = in.readValue((Object.class.getClassLoader()));
        this.disabled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.group = in.readValue((Object.class.getClassLoader()));
        this.selected = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.text = ((String) in.readValue((String.class.getClassLoader())));
        this.value = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public VehicleTypeOption() {
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public Integer getVehicleTypeId() {
        return vehicleTypeId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds eight tagged values, so it cannot be read as a VehicleType parcel, which
     * holds seven.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(logo);
        dest.writeValue(vehicleTypeId);
        dest.writeValue(brandId);
        dest.writeValue(disabled);
        dest.writeValue(group);
        dest.writeValue(selected);
        dest.writeValue(text);
        dest.writeValue(value);
    }

}
