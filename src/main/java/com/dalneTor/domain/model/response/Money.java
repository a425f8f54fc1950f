/*
 * Pairs a currency string with a nullable Double value, filled by Gson or rebuilt from a Parcel.
 * The Parcel constructor and writeToParcel share one layout: the currency string, then a presence
 * byte, then the double only when the byte is 1.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import com.google.gson.annotations.SerializedName;

public final class Money implements Parcelable {

    public static final Creator<Money> CREATOR = new Creator<Money>() {
        @Override
        public Money createFromParcel(Parcel in) {
            return new Money(in);
        }

        @Override
        public Money[] newArray(int size) {
            return new Money[size];
        }
    };
    @SerializedName("currency") @Getter
    private String currency;
    @SerializedName("value") @Getter
    private Double value;

    public Money(Parcel in) {
        currency = in.readString();
        if (in.readByte() == 0) {
            value = null;
        } else {
            value = in.readDouble();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(value);
        }
    }

    /**
     * Gson uses a no-argument constructor when one exists, so both fields start null until the
     * JSON sets them.
     */
    public Money() {}
}
