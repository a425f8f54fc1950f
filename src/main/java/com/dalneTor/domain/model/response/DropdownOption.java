/*
 * Describes one dropdown choice: display text, a submitted value, an image path, a group and two
 * flags, plus the acNoRegEx string and a maxLength. Gson fills it from JSON, and it is parcelled
 * field by field in declaration order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class DropdownOption implements Parcelable {

    @SerializedName("imagePath")
    private String imagePath;
    @SerializedName("text")
    private String text;
    @SerializedName("value")
    private String value;
    @SerializedName("acNoRegEx")
    private String acNoRegEx;
    @SerializedName("disabled")
    private boolean disabled;
    @SerializedName("group")
    private String group;
    @SerializedName("selected")
    private boolean selected;
    /**
     * A primitive int, so it is 0 when the JSON omits "maxLength".
     */
    @SerializedName("maxLength")
    private int maxLength;

    /**
     * Reads the eight fields in declaration order; each boolean comes from a byte where 0 is false
     * and any other value is true.
     */
    public DropdownOption(Parcel in) {
        imagePath = in.readString();
        text = in.readString();
        value = in.readString();
        acNoRegEx = in.readString();
        disabled = in.readByte() != 0;
        group = in.readString();
        selected = in.readByte() != 0;
        maxLength = in.readInt();
    }

    public static final Creator<DropdownOption> CREATOR = new Creator<DropdownOption>() {
        @Override
        public DropdownOption createFromParcel(Parcel in) {
            return new DropdownOption(in);
        }
        @Override
        public DropdownOption[] newArray(int size) {
            return new DropdownOption[size];
        }
    };

    public String getImagePath() { return imagePath; }
    public String getText() { return text; }
    public String getValue() { return value; }
    public String getAcNoRegEx() { return acNoRegEx; }
    public int getMaxLength() { return maxLength; }

    @Override
    public int describeContents() { return 0; }

    /**
     * Must write the same eight values in the same order the constructor reads them; disabled and
     * selected are written as 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeString(text);
        dest.writeString(value);
        dest.writeString(acNoRegEx);
        dest.writeByte((byte) (disabled ? 1 : 0));
        dest.writeString(group);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(maxLength);
    }
}
