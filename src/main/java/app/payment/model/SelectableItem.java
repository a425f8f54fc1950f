/*
 * Pairs a public String id with a public boolean flag for Gson and Parcel transfer; the id goes as
 * a string and the flag as one byte.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public final class SelectableItem implements Parcelable {

    @SerializedName("id")
    public String id;

    /**
     * Primitive, so it defaults to false and cannot be null.
     */
    @SerializedName("flag")
    public boolean flag;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Writes 1 for true and 0 for false; the reader treats any non-zero byte as true.
        dest.writeByte((byte) (this.flag ? 1 : 0));
    }

    public SelectableItem() {
    }

    public SelectableItem(Parcel in) {
        this.id = in.readString();
        this.flag = in.readByte() != 0;
    }

    public static final Creator<SelectableItem> CREATOR = new Creator<SelectableItem>() {
        @Override
        public final SelectableItem createFromParcel(Parcel source) {
            return new SelectableItem(source);
        }

        @Override
        public final SelectableItem[] newArray(int size) {
            return new SelectableItem[size];
        }
    };
}
