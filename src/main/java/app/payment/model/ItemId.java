/*
 * Wraps a single id string under the JSON key "id" and implements Parcelable by writing and
 * reading that one string.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemId implements Parcelable {

    @SerializedName("id") private String id;

    /**
     * Reads back the single string written by writeToParcel, and a null id stays null.
     */
    public ItemId(Parcel in) {
        id = in.readString();
    }

    public final void setId(String id) {
        this.id = id;
    }

    @Override public final int describeContents() {
        return 0;
    }

    @Override public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    public static final Creator<ItemId> CREATOR = new Creator<ItemId>() {
        @Override public final ItemId createFromParcel(Parcel in) {
            return new ItemId(in);
        }

        @Override public final ItemId[] newArray(int size) {
            return new ItemId[size];
        }
    };

    public ItemId() {
    }
}
