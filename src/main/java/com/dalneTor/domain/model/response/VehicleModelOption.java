/*
 * A vehicle model choice with description, text, value, id, disabled and selected flags and a
 * CustomerSummary group object, either filled by Gson or created empty. All seven fields cross
 * Parcel boundaries through writeValue and readValue in one fixed order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class VehicleModelOption implements Parcelable {
    @SerializedName("description")
    private String description;
    @SerializedName("disabled")
    private Boolean disabled;
    @SerializedName("group")
    private CustomerSummary group;
    @SerializedName("selected")
    private Boolean selected;
    @SerializedName("text")
    private String text;
    @SerializedName("value")
    private String value;
    @SerializedName("vehicleModelId")
    private Integer vehicleModelId;

    public final String getText() {
        return this.text;
    }

    public final String getValue() {
        return this.value;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so nulls come back as null. The order here,
        // description through vehicleModelId, is the order the constructor reads them back.
        dest.writeValue(this.description);
        dest.writeValue(this.disabled);
        dest.writeValue(this.group);
        dest.writeValue(this.selected);
        dest.writeValue(this.text);
        dest.writeValue(this.value);
        dest.writeValue(this.vehicleModelId);
    }

    public VehicleModelOption(Parcel parcel) {
        this.description = (String) parcel.readValue(String.class.getClassLoader());
        this.disabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        // group is the only field that is not a String, Boolean or Integer; readValue uses
        // CustomerSummary's class loader to find its class when rebuilding it.
        this.group = (CustomerSummary) parcel.readValue(CustomerSummary.class.getClassLoader());
        this.selected = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.text = (String) parcel.readValue(String.class.getClassLoader());
        this.value = (String) parcel.readValue(String.class.getClassLoader());
        this.vehicleModelId = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    /**
     * Leaves all fields null.
     */
    public VehicleModelOption() {
    }

    public static final Parcelable.Creator<VehicleModelOption> CREATOR = new Creator() {
        public VehicleModelOption createFromParcel(Parcel in) {
            return new VehicleModelOption(in);
        }

        public VehicleModelOption[] newArray(int size) {
            return new VehicleModelOption[size];
        }
    };
}
