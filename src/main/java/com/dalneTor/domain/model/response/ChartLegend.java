/*
 * Pairs a legend colour int with a label. An instance can be filled from JSON by Gson, built
 * directly through the two-argument constructor, or copied through a Parcel, which writes the int
 * and then the string and reads them back in that order.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ChartLegend implements Parcelable {

    /**
     * A primitive, so a JSON response without legend_color leaves it at 0 rather than null.
     */
    @SerializedName("legend_color")
    private int legend_color;

    @SerializedName("legend_name")
    private String legend_name;


    public int getLegendColor() {
        return legend_color;
    }


    public String getLegendName() {
        return legend_name;
    }

    public ChartLegend(Parcel in) {
        legend_color = in.readInt();
        legend_name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(legend_color);
        dest.writeString(legend_name);
    }

    @SuppressWarnings("unused")
    public static final Creator<ChartLegend> CREATOR = new Creator<ChartLegend>() {
        @Override
        public ChartLegend createFromParcel(Parcel in) {
            return new ChartLegend(in);
        }

        @Override
        public ChartLegend[] newArray(int size) {
            return new ChartLegend[size];
        }
    };

    /**
     * Builds a legend in code, without Gson or a parcel.
     */
    public ChartLegend(int legend_color, String legend_name) {
        this.legend_color = legend_color;
        this.legend_name = legend_name;
    }
}
