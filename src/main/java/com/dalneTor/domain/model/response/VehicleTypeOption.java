package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Same layout as DropdownOption2, with brandId added and vehicleTypeId held as a boxed Integer.
 */
public final class VehicleTypeOption implements Parcelable {

    @qc.b_2("logo")
    private Object logo;

    @qc.b_2("vehicleTypeId")
    private Integer vehicleTypeId;

    @qc.b_2("brandId")
    private Object brandId;

    @qc.b_2("disabled")
    private Boolean disabled;

    @qc.b_2("group")
    private Object group;

    @qc.b_2("selected")
    private Boolean selected;

    @qc.b_2("text")
    private String text;

    @qc.b_2("value")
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
     * The order is logo, vehicleTypeId, brandId, disabled, group, selected, text, value, and it
     * must match writeToParcel exactly.
     */
    public VehicleTypeOption(Parcel in) {
        this.logo = in.readValue((Object.class.getClassLoader()));
        // This field stays boxed, so a null written by writeToParcel reads back as null.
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

    /**
     * May return null, so callers unboxing it to int must check for null first.
     */
    public Integer getVehicleTypeId() {
        return vehicleTypeId;
    }

    public int describeContents() {
        return 0;
    }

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
