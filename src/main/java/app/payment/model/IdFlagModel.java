/*
 * Pairs a nullable Integer id with a nullable Boolean flag for Gson and Parcelable transport.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdFlagModel implements Parcelable {

    public static final Parcelable.Creator<IdFlagModel> CREATOR = new Parcelable.Creator<IdFlagModel>() {
        @Override
        public IdFlagModel createFromParcel(Parcel in) {
            return new IdFlagModel(in);
        }

        @Override
        public IdFlagModel[] newArray(int size) {
            return new IdFlagModel[size];
        }

    };
    @SerializedName("id")
    private Integer id;
    @SerializedName("flag")
    private Boolean flag;

    public IdFlagModel() {
    }

    /**
     * readValue reads back the type tag that writeValue stored, so a null id or flag round-trips
     * as null without the separate presence byte the other models here use.
     */
    public IdFlagModel(Parcel in) {
        id = (Integer) in.readValue((Integer.class.getClassLoader()));
        flag = (Boolean) in.readValue((Boolean.class.getClassLoader()));
    }

    public final void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Order must match the constructor: id first, then flag.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(flag);
    }
}
