/*
 * Pairs a RequestMoneyItem, read from the JSON key "resPonseModel", with a DataResponse read from
 * "message", and parcels both. The item goes through writeParcelable while the DataResponse goes
 * through writeValue. Because the two halves use different Parcel encodings, each read must use
 * the method that matches its write.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageWithResponseModel implements Parcelable {

    /**
     * The key spelling resPonseModel must match the server JSON exactly for Gson to fill this
     * field.
     */
    @SerializedName("resPonseModel")
    private RequestMoneyItem responseModel;

    @SerializedName("message")
    private DataResponse message;


    /**
     * Reads the nested RequestMoneyItem and then the message, in the order writeToParcel writes
     * them. The class loaders let readParcelable and readValue find those types.
     */
    public MessageWithResponseModel(Parcel in) {
        responseModel = in.readParcelable(RequestMoneyItem.class.getClassLoader());
        // readValue returns Object, hence the cast. The cast succeeds only because writeValue
        // stored a DataResponse or null at this position.
        message = (DataResponse) in.readValue(DataResponse.class.getClassLoader());
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(responseModel, flags);
        dest.writeValue(message);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<MessageWithResponseModel> CREATOR = new Creator<MessageWithResponseModel>() {
        @Override
        public final MessageWithResponseModel createFromParcel(Parcel in) {
            return new MessageWithResponseModel(in);
        }

        @Override
        public final MessageWithResponseModel[] newArray(int size) {
            return new MessageWithResponseModel[size];
        }
    };

    public final DataResponse getMessage() {
        return message;
    }

    public final RequestMoneyItem getResponseModel() {
        return responseModel;
    }
}
