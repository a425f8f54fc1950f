/*
 * Holds a saving account's details together with its balance, parsed by Gson and carried as either
 * a Serializable or a Parcelable.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class SavingAccountSummary implements Serializable, Parcelable {
    @SerializedName("savingAccountDetails")
    private SavingAccount savingAccountDetails;

    @SerializedName("balanceAmount")
    private CurrencyValue balanceAmount;

    public static final Creator<SavingAccountSummary> CREATOR = new Creator<SavingAccountSummary>() {
        @Override
        public SavingAccountSummary createFromParcel(Parcel in) {
            return new SavingAccountSummary(in);
        }

        @Override
        public SavingAccountSummary[] newArray(int size) {
            return new SavingAccountSummary[size];
        }
    };

    /**
     * Reads the two values in the order writeToParcel wrote them; readValue rebuilds each type
     * from the tag that writeValue stored, and a null field comes back as null.
     */
    public SavingAccountSummary(Parcel in) {
        savingAccountDetails = (SavingAccount) in.readValue(CurrencyValue.class.getClassLoader());
        balanceAmount = (CurrencyValue) in.readValue(CurrencyValue.class.getClassLoader());
    }

    public CurrencyValue getBalanceAmount() {
        return balanceAmount;
    }

    public SavingAccount getSavingAccountDetails() {
        return savingAccountDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(savingAccountDetails);
        parcel.writeValue(balanceAmount);
    }

    /**
     * Leaves both fields null until Gson fills them by reflection after calling this no-arg
     * constructor.
     */
    public SavingAccountSummary() {}
}
