/*
 * Pair of an int id and a string value, mapped by Gson and parcelled as an int followed by a
 * string. Both fields are public, so callers set them directly, with no setters.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValuePair implements Parcelable {

    public static final Parcelable.Creator<KeyValuePair> CREATOR = new Parcelable.Creator<KeyValuePair>() {
        @Override
        public KeyValuePair createFromParcel(Parcel in) {
            return new KeyValuePair(in);
        }

        @Override
        public KeyValuePair[] newArray(int size) {
            return new KeyValuePair[size];
        }
    };
    @SerializedName(("id"))
    public int id;
    @SerializedName("value")
    public String value;

    public KeyValuePair() {
    }

    /**
     * Reads id then value, the order writeToParcel uses.
     */
    public KeyValuePair(Parcel in) {
        id = in.readInt();
        value = in.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(value);
    }
}
