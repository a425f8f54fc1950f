/*
 * Pairs a transaction type code with an optional per-transfer limit from JSON, and parcels the
 * limit behind a presence byte so that a null Double survives the round trip.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransactionLimit implements Parcelable {

    @SerializedName("perTransferLimit")
    private Double perTransferLimit;
    @SerializedName("transactionTypeCode")
    private String transactionTypeCode;

    /**
     * Reads the code first, then a flag byte: 0 means there is no limit, and any other value means
     * a double follows.
     */
    public TransactionLimit(Parcel in) {
        transactionTypeCode = in.readString();
        if (in.readByte() == 0) {
            perTransferLimit = null;
        } else {
            perTransferLimit = in.readDouble();
        }
    }

    public final static Creator<TransactionLimit> CREATOR = new Creator<TransactionLimit>() {
        @Override
        public TransactionLimit createFromParcel(Parcel source) {
            return new TransactionLimit(source);
        }

        @Override
        public TransactionLimit[] newArray(int size) {
            return new TransactionLimit[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Double getPerTransferLimit() {
        return perTransferLimit;
    }

    public String getTransactionTypeCode() {
        return transactionTypeCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionTypeCode);
        // A null limit writes just 0; otherwise the method writes 1 and then the double, so a
        // limit of 5000.0 becomes 1 followed by 5000.0.
        if(perTransferLimit == null){
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeDouble(perTransferLimit);
        }
    }

}
