/*
 * Holds one merchant's details, which Gson fills from JSON, and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move all six fields with
 * writeValue/readValue in one fixed order: merchantName, merchantId, accountNumber,
 * transactionCurrency, merchantUPIID, bankId. The two methods must always change together. Only
 * four fields have getters; merchantId and transactionCurrency are typed Object and cross the
 * parcel as whatever runtime type they hold.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class MerchantInfo implements Parcelable {

    public static final Parcelable.Creator<MerchantInfo> CREATOR =
            new Parcelable.Creator<MerchantInfo>() {

                @Override
                public MerchantInfo createFromParcel(Parcel source) {
                    return new MerchantInfo(source);
                }

                @Override
                public MerchantInfo[] newArray(int size) {
                    return new MerchantInfo[size];
                }

            };

    public MerchantInfo() {
        /*Empty Default constructor*/
    }

    public MerchantInfo(Parcel toParcel) {
        merchantName = (String) toParcel.readValue(String.class.getClassLoader());
        merchantId = toParcel.readValue(Object.class.getClassLoader());
        accountNumber = (String) toParcel.readValue(String.class.getClassLoader());
        transactionCurrency = toParcel.readValue(Object.class.getClassLoader());
        merchantUPIID = (String) toParcel.readValue(String.class.getClassLoader());
        // writeToParcel boxes bankId to a Long through writeValue; readValue returns that Long,
        // and this cast unboxes it back to a primitive long.
        bankId = (long) toParcel.readValue(long.class.getClassLoader());
    }

    /**
     * Because the field is typed Object, Gson stores whatever JSON value arrives under this key as
     * its default type: a String, a Double for numbers, or a map for objects.
     */
    @SerializedName("merchantId")
    private Object merchantId;

    @SerializedName("merchantName")
    private String merchantName;

    @SerializedName("merchantUPIID")
    private String merchantUPIID;

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("bankId")
    private long bankId;

    @SerializedName("transactionCurrency")
    private Object transactionCurrency;


    public String getAccountNumber() {
        return accountNumber;
    }

    public long getBankId() {
        return bankId;
    }

    public String getMerchantName() { return merchantName; }

    public String getMerchantUPIID() {
        return merchantUPIID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(merchantName);
        dest.writeValue(merchantId);
        dest.writeValue(accountNumber);
        dest.writeValue(transactionCurrency);
        dest.writeValue(merchantUPIID);
        dest.writeValue(bankId);
    }
}
