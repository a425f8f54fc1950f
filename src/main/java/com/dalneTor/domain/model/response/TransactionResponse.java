/*
 * Gson fills resPonseModel and message from JSON. writeToParcel stores the model with
 * writeParcelable and then the message with writeValue, and the Parcel constructor undoes both
 * steps in that order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;
import app.payment.model.SplitRequestModel;

/**
 * Parcelable wrapper around a split request model and its message.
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
     * Reads in the order writeToParcel writes.
     */
    public TransactionResponse(Parcel source) {
        // Passing SplitRequestModel's class loader lets the parcel resolve that class; a null
        // model written by writeParcelable reads back as null.
        resPonseModel = source.readParcelable(SplitRequestModel.class.getClassLoader());
        message = (DataResponse) source.readValue(DataResponse.class.getClassLoader());
    }

    /**
     * Only the annotation ties this field to the resPonseModel JSON key; the getter is spelled
     * getResponseModel.
     */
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
        dest.writeParcelable(resPonseModel, flags);
        // writeValue accepts only types Parcel can write, such as Parcelable or Serializable.
        // Unless DataResponse is one of these, the call throws at runtime.
        dest.writeValue(message);
    }
}
