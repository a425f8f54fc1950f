/*
 * A selectable nationality option from a list reply, with display text, value, code, group,
 * disabled and selected flags, plus token fields. Only text, nationality, value, code, disabled,
 * group and selected are parcelled, so tokenData and refCode come back null after a Parcel round
 * trip.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class NationalityOption implements Parcelable {

    @SerializedName("text")
    private String text;
    @SerializedName("nationality")
    private String nationality;
    @SerializedName("value")
    private String value;
    @SerializedName("code")
    private String code;
    @SerializedName("disabled")
    private Boolean disabled;
    @SerializedName("group")
    private String group;

    @SerializedName("selected")
    private Boolean selected;

    @SerializedName("tokenData")
    private SessionInfo tokenData;
    @SerializedName("refCode")
    private String refCode;

    public final String getNationality() {
        return this.nationality;
    }

    public final Boolean getSelected() {
        return this.selected;
    }

    public final String getText() {
        return this.text;
    }

    public final int describeContents() {
        return 0;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * The value set here is the one that the next writeToParcel saves.
     */
    public final void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.nationality);
        dest.writeString(this.value);
        dest.writeString(this.code);
        // Nullable booleans: 0 = null, 1 = true, 2 = false
        byte trueFlag = (byte)1;
        byte falseFlag = (byte)2;
        byte flag;
        if (this.disabled == null) {
            flag = (byte)0;
        } else if (this.disabled) {
            flag = trueFlag;
        } else {
            flag = falseFlag;
        }

        dest.writeByte(flag);
        dest.writeString(this.group);
        // flag is reset to 2 (false) before selected is checked, so a false selected writes 2 and
        // does not keep the byte left over from disabled.
        flag = falseFlag;
        if (this.selected == null) {
            flag = (byte)0;
        } else if (this.selected) {
            flag = trueFlag;
        }

        dest.writeByte(flag);
    }

    public NationalityOption(Parcel parcel) {
        this.text = parcel.readString();
        this.nationality = parcel.readString();
        this.value = parcel.readString();
        this.code = parcel.readString();
        byte flag = parcel.readByte();
        // Decodes 0 to null, 1 to true and anything else to false; for example the 2 written for
        // false comes back as false.
        this.disabled = flag == (byte) 0 ? null : Boolean.valueOf(flag == (byte) 1);
        this.group = parcel.readString();
        flag = parcel.readByte();
        // Same decoding as disabled, written with the test reversed.
        this.selected = flag != (byte) 0 ? Boolean.valueOf(flag == (byte) 1) : null;
    }

    /**
     * Android looks up this static CREATOR field by name when rebuilding NationalityOption objects
     * from a Parcel.
     */
    public static final Parcelable.Creator<NationalityOption> CREATOR = new Creator() {
        public NationalityOption createFromParcel(Parcel in) {
            return new NationalityOption(in);
        }

        public NationalityOption[] newArray(int size) {
            return new NationalityOption[size];
        }
    };
}
