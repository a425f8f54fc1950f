/*
 * Pairs a currency string with a nullable Float amount, which Gson fills from "currency" and
 * "value", and carries the pair either by Java serialization or as a Parcelable.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class CurrencyValue implements Serializable, Parcelable
{

    @SerializedName("currency")
    private String currency;
    @SerializedName("value")
    private Float value;

    public static final Creator<CurrencyValue> CREATOR = new Creator<CurrencyValue>() {
        @Override
        public CurrencyValue createFromParcel(Parcel source) {
            return new CurrencyValue(source);
        }

        @Override
        public CurrencyValue[] newArray(int size) {
            return new CurrencyValue[size];
        }
    };

    /**
     * readValue reads the type tag that writeValue stored, so a null currency or value comes back
     * as null instead of failing; the order is currency and then value.
     */
    public CurrencyValue(Parcel in) {
        currency = (String) in.readValue((String.class.getClassLoader()));
        value = (Float) in.readValue((Float.class.getClassLoader()));
    }

    public CurrencyValue() {
    }

    public final String getCurrency() {
        return currency;
    }

    public final Float getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(currency);
        // Written with writeValue rather than writeFloat, so a null amount is tagged as null
        // instead of being unboxed.
        dest.writeValue(value);
    }
}
