/*
 * Holds one vehicle type option with its text, value, id and flags, filled by Gson and carried as
 * a Parcelable. All fields go through Parcel.writeValue and readValue in declaration order, and
 * the constructor must read them in the order writeToParcel writes them.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class VehicleType implements Parcelable {

    @SerializedName("logo")
    private Object logo;

    /**
     * A primitive int, so it is never null and stays 0 when the JSON has no such key.
     */
    @SerializedName("vehicleTypeId")
    private int vehicleTypeId;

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

    public static final Parcelable.Creator<VehicleType> CREATOR = new Creator<VehicleType>() {

        @SuppressWarnings({
                "unchecked"
        })
        public VehicleType createFromParcel(Parcel in) {
            return new VehicleType(in);
        }

        public VehicleType[] newArray(int size) {
            return (new VehicleType[size]);
        }

    };

    public VehicleType(Parcel in) {
        this.logo = in.readValue((Object.class.getClassLoader()));
        // writeToParcel boxes the int into an Integer, so this unboxing cast always receives a
        // non-null value.
        this.vehicleTypeId = ((int) in.readValue((Object.class.getClassLoader())));
        this.disabled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.group = in.readValue((Object.class.getClassLoader()));
        this.selected = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.text = ((String) in.readValue((String.class.getClassLoader())));
        this.value = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public VehicleType() {
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * logo and group are Objects written as they are, so their runtime types must be ones
     * writeValue supports.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(logo);
        dest.writeValue(vehicleTypeId);
        dest.writeValue(disabled);
        dest.writeValue(group);
        dest.writeValue(selected);
        dest.writeValue(text);
        dest.writeValue(value);
    }
}
