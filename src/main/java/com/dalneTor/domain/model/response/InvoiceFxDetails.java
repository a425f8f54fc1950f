/*
 * Holds foreign-exchange and response details for an invoice, filled from JSON by Gson, and
 * parcels them for passing between Android components. Fields are written with Parcel.writeValue
 * and read back with readValue in one fixed order, so writeToParcel and the Parcel constructor
 * must change together.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class InvoiceFxDetails implements Parcelable {
    @SerializedName("invoiceFxListBaseAmount")
    private Double invoiceFxListBaseAmount;
    @SerializedName("invoiceFxListBaseCurr")
    private String invoiceFxListBaseCurr;
    @SerializedName("invoiceFxListFx")
    private Double invoiceFxListFx;
    @SerializedName("invoiceFxListMkup")
    private String invoiceFxListMkup;
    @SerializedName("upiTransactionNumber")
    private String upiTransactionNumber;
    @SerializedName("mccCode")
    private String mccCode;
    @SerializedName("respResult")
    private String respResult;
    @SerializedName("respErr")
    private String respErr;

    public static final Creator<InvoiceFxDetails> CREATOR = new Creator<InvoiceFxDetails>() {
        @Override
        public InvoiceFxDetails createFromParcel(Parcel in) {
            return new InvoiceFxDetails(in);
        }

        @Override
        public InvoiceFxDetails[] newArray(int size) {
            return new InvoiceFxDetails[size];
        }
    };

    public Double getInvoiceFxListFx() {
        return invoiceFxListFx;
    }

    public String getInvoiceFxListMkup() {
        return invoiceFxListMkup;
    }

    public String getMccCode() {
        return mccCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRespErr() {
        return respErr;
    }

    public String getRespResult() {
        return respResult;
    }

    public String getUpiTransactionNumber() {
        return upiTransactionNumber;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue tags each value with its type, so null amounts and strings come back as null
        // without a presence flag.
        parcel.writeValue(invoiceFxListBaseAmount);
        parcel.writeValue(invoiceFxListBaseCurr);
        parcel.writeValue(invoiceFxListFx);
        parcel.writeValue(invoiceFxListMkup);
        parcel.writeValue(upiTransactionNumber);
        parcel.writeValue(mccCode);
        parcel.writeValue(respResult);
        parcel.writeValue(respErr);
    }

    /**
     * Leaves every field null; this class has no setters, so such an instance only gets values
     * through reflection, such as Gson's field binding.
     */
    public InvoiceFxDetails() {}
    public InvoiceFxDetails(Parcel in) {
        // Each cast assumes the writer's order: the first readValue returns the Double written for
        // invoiceFxListBaseAmount, so reordering either side puts later values into the wrong
        // fields, or throws ClassCastException where a String lands in a Double slot.
        invoiceFxListBaseAmount = (Double) in.readValue(Double.class.getClassLoader());
        invoiceFxListBaseCurr = (String) in.readValue(String.class.getClassLoader());
        invoiceFxListFx = (Double) in.readValue(Double.class.getClassLoader());
        invoiceFxListMkup = (String) in.readValue(String.class.getClassLoader());
        upiTransactionNumber = (String) in.readValue(String.class.getClassLoader());
        mccCode = (String) in.readValue(String.class.getClassLoader());
        respResult = (String) in.readValue(String.class.getClassLoader());
        respErr = (String) in.readValue(String.class.getClassLoader());
    }
}
