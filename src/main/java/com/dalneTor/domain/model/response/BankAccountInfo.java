/*
 * Carries a destination account's number, bank name, bank id and a CIF-availability flag, filled
 * from JSON by Gson and parcelled through generic writeValue calls that the Parcel constructor
 * reads back in the same order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class BankAccountInfo implements Serializable, Parcelable {
    @SerializedName("toAccountNumber")
    private String toAccountNumber;
    @SerializedName("bank")
    private String bank;
    @SerializedName("bankId")
    private Integer bankId;
    @SerializedName("isCifIdAvailable")
    private Boolean isCifIdAvailable;

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(toAccountNumber);
        dest.writeValue(bank);
        dest.writeValue(bankId);
        dest.writeValue(isCifIdAvailable);
    }

    /**
     * Reads the four values by position; swapping any line here or in writeToParcel would cast a
     * value into the wrong field, for example the bank String into bankId, and fail with a
     * ClassCastException.
     */
    public BankAccountInfo(Parcel parcel) {
        this.toAccountNumber = (String) parcel.readValue(String.class.getClassLoader());
        this.bank = (String) parcel.readValue(String.class.getClassLoader());
        this.bankId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.isCifIdAvailable = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<BankAccountInfo> CREATOR = new Creator<BankAccountInfo>() {
        @Override
        public BankAccountInfo createFromParcel(Parcel in) {
            return new BankAccountInfo(in);
        }

        @Override
        public BankAccountInfo[] newArray(int size) {
            return new BankAccountInfo[size];
        }
    };
}
