/*
 * Describes one choice in a selectable list, parsed by Gson and passed as a Parcelable; toString
 * returns the label text, so any code that shows the object through toString shows that text.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SelectOption implements Parcelable
{
    @SerializedName("imagePath")
    private String imagePath;

    @SerializedName("acNoRegEx")
    private String acNoRegEx;

    @SerializedName("maxLength")
    private Integer maxLength;

    @SerializedName("disabled")
    private Boolean disabled;

    @SerializedName("group")
    private String group;

    @SerializedName("selected")
    private Boolean selected;

    @SerializedName("text")
    private String text;

    @SerializedName("value")
    private String value;

    public static final Creator<SelectOption> CREATOR = new Creator<SelectOption>() {
        @Override
        public SelectOption createFromParcel(Parcel in) {
            return new SelectOption(in);
        }

        @Override
        public SelectOption[] newArray(int size) {
            return new SelectOption[size];
        }
    };

    /**
     * Reads each field in the order writeToParcel writes it; maxLength carries a presence byte
     * before its int, and each Boolean is one byte where 0 means null, 1 means true and 2 means
     * false.
     */
    public SelectOption(Parcel in) {
        imagePath = in.readString();
        acNoRegEx = in.readString();
        if (in.readByte() == 0) {
            maxLength = null;
        } else {
            maxLength = in.readInt();
        }
        byte tmpDisabled = in.readByte();
        // For example, a written false arrives as 2, which is neither 0 nor 1, so disabled becomes
        // false.
        disabled = tmpDisabled == 0 ? null : tmpDisabled == 1;
        group = in.readString();
        byte tmpSelected = in.readByte();
        selected = tmpSelected == 0 ? null : tmpSelected == 1;
        text = in.readString();
        value = in.readString();
    }

    public String getText() {
        return text;
    }

    /**
     * Builds an option with only its label; every other field, including value, stays null.
     */
    public SelectOption(String text)
    {
        this.text=text;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null for an option built without text.
     */
    @Override
    public String toString() {
        return text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imagePath);
        parcel.writeString(acNoRegEx);
        if (maxLength == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(maxLength);
        }
        // Uses the same three-way encoding that the constructor decodes: null is 0, true is 1 and
        // false is 2.
        parcel.writeByte((byte) (disabled == null ? 0 : disabled ? 1 : 2));
        parcel.writeString(group);
        parcel.writeByte((byte) (selected == null ? 0 : selected ? 1 : 2));
        parcel.writeString(text);
        parcel.writeString(value);
    }
}
