/*
 * Holds one saving option: the displayed text with its numeric value and rule id. Gson fills it,
 * and it can be passed on by Java serialization or as a Parcelable. Every field is boxed or an
 * Object and goes through Parcel.writeValue and readValue, whose type tags carry nulls without
 * extra bytes, so the constructor's read order must equal writeToParcel's write order. setSelected
 * and setText let callers change the selection and the label after parsing.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class SavingOption implements Serializable, Parcelable {

    @SerializedName("text")
    private String text;

    @SerializedName("value")
    private Float value;

    @SerializedName("ruleBasedSavingOptionId")
    private Integer ruleBasedSavingOptionId;

    @SerializedName("disabled")
    private Boolean disabled;

    /**
     * An Object field. For both Java serialization and writeValue, its runtime value, if any, must
     * be of a type that mechanism accepts, or writing fails.
     */
    @SerializedName("group")
    private Object group;

    @SerializedName("selected")
    private Boolean selected;
    public static final Parcelable.Creator<SavingOption> CREATOR = new Creator<SavingOption>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SavingOption createFromParcel(Parcel in) {
            return new SavingOption(in);
        }

        public SavingOption[] newArray(int size) {
            return (new SavingOption[size]);
        }

    };

    public SavingOption(Parcel in) {
        this.text = ((String) in.readValue((String.class.getClassLoader())));
        this.value = ((Float) in.readValue((Float.class.getClassLoader())));
        this.ruleBasedSavingOptionId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // Boxed Booleans come back as null when null was written. Callers of getDisabled or
        // getSelected must handle null as well as true and false.
        this.disabled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.group = in.readValue((Object.class.getClassLoader()));
        this.selected = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public SavingOption() {
    }


    public Integer getRuleBasedSavingOptionId() {
        return ruleBasedSavingOptionId;
    }


    public Boolean getSelected() {
        return selected;
    }


    public String getText() {
        return text;
    }


    public int describeContents() {
        return 0;
    }

    public Float getValue() {
        return value;
    }


    public void setSelected(Boolean selected) {
        this.selected = selected;
    }


    public void setText(String text) {
        this.text = text;
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(value);
        dest.writeValue(ruleBasedSavingOptionId);
        dest.writeValue(disabled);
        dest.writeValue(group);
        dest.writeValue(selected);
    }

    public final Boolean getDisabled() {
        return disabled;
    }
}
