/*
 * Holds one named field value tied to a biller and bill type. The values are filled through
 * setters and serialized by Gson under the annotated keys. The same five fields can also cross
 * Android component boundaries as a Parcel. writeToParcel and the Parcel constructor must write
 * and read them in one fixed order, with a presence byte before each nullable Long.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class BillerField implements Parcelable {


    @SerializedName("billerId")
    private Long billerId;

    @SerializedName("billTypeId")
    private Long billTypeId;

    @SerializedName("fieldName")
    private String fieldName;

    @SerializedName("fieldValue")
    private String fieldValue;

    @SerializedName("billTag")
    private String billTag;

    public final void setBillerId(Long l) {
        this.billerId = l;
    }

    public final void setBillTypeId(Long l) {
        this.billTypeId = l;
    }

    public final void setFieldName(String str) {
        this.fieldName = str;
    }

    public final void setFieldValue(String str) {
        this.fieldValue = str;
    }

    public final void setBillTag(String str) {
        this.billTag = str;
    }

    public BillerField() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Long cannot be written as null, so a 0 byte marks null and a 1 byte is followed by the
        // value. For example, billerId 42 writes 1 then 42, while a null billerId writes only 0.
        if (this.billerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.billerId);
        }
        if (this.billTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.billTypeId);
        }
        // writeString accepts null strings, so these three fields need no presence byte.
        dest.writeString(this.fieldName);
        dest.writeString(this.fieldValue);
        dest.writeString(this.billTag);
    }

    public BillerField(Parcel in) {
        // Reads must mirror writeToParcel exactly, because any reordering shifts every later read
        // onto the wrong bytes.
        if (in.readByte() == 0) {
            this.billerId = null;
        } else {
            this.billerId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.billTypeId = null;
        } else {
            this.billTypeId = in.readLong();
        }
        this.fieldName = in.readString();
        this.fieldValue = in.readString();
        this.billTag = in.readString();
    }

    public static final Creator<BillerField> CREATOR = new Creator<BillerField>() {
        @Override
        public BillerField createFromParcel(Parcel source) {
            return new BillerField(source);
        }

        @Override
        public BillerField[] newArray(int size) {
            return new BillerField[size];
        }
    };
}
