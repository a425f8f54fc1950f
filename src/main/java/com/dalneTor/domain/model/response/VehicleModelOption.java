package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All seven fields go through writeValue and readValue in declaration order. The Parcel
 * constructor must mirror that order exactly.
 */
public final class VehicleModelOption implements Parcelable {
    @qc.b_2("description")
    private String description;
    @qc.b_2("disabled")
    private Boolean disabled;
    @qc.b_2("group")
    private CustomerSummary group;
    @qc.b_2("selected")
    private Boolean selected;
    @qc.b_2("text")
    private String text;
    @qc.b_2("value")
    private String value;
    @qc.b_2("vehicleModelId")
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
        dest.writeValue(this.description);
        dest.writeValue(this.disabled);
        // writeValue accepts group only if its runtime type is one that Parcel can marshal, such
        // as Parcelable or Serializable. Otherwise it throws at write time.
        dest.writeValue(this.group);
        dest.writeValue(this.selected);
        dest.writeValue(this.text);
        dest.writeValue(this.value);
        dest.writeValue(this.vehicleModelId);
    }

    public VehicleModelOption(Parcel parcel) {
        this.description = (String) parcel.readValue(String.class.getClassLoader());
        this.disabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        // The CustomerSummary class loader lets readValue resolve group's class when the object
        // was written.
        this.group = (CustomerSummary) parcel.readValue(CustomerSummary.class.getClassLoader());
        this.selected = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.text = (String) parcel.readValue(String.class.getClassLoader());
        this.value = (String) parcel.readValue(String.class.getClassLoader());
        this.vehicleModelId = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    /**
     * Leaves every field null.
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
