package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;
import app.payment.model.SplitRequestModel;

/**
 * Parcelable wrapper around a split request model. Only that model goes through the parcel;
 * message is null on a copy rebuilt from one.
 */
public final class TransactionResponse implements Parcelable {

    public static final Parcelable.Creator<TransactionResponse> CREATOR =
            new Parcelable.Creator<TransactionResponse>() {
                @Override
                public TransactionResponse createFromParcel(Parcel source) {
                    return new TransactionResponse(source);
                }

                @Override
                public TransactionResponse[] newArray(int size) {
                    return new TransactionResponse[size];
                }
            };

    /**
     * Single read that must match the single writeParcelable in writeToParcel.
     */
    public TransactionResponse(Parcel source) {
        resPonseModel = source.readParcelable(SplitRequestModel.class.getClassLoader());
    }

    @SerializedName("resPonseModel")
    private SplitRequestModel resPonseModel;

    @SerializedName("message")
    private DataResponse message;

    public DataResponse getMessage() {
        return message;
    }

    public SplitRequestModel getResponseModel() {
        return resPonseModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this as the only write, or the constructor's read falls out of step.
        dest.writeParcelable(resPonseModel, flags);
    }
}
