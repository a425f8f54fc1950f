package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageWithResponseModel implements Parcelable {

    @SerializedName("resPonseModel")
    private RequestMoneyItem responseModel;

    @SerializedName("message")
    private DataResponse message;


    /**
     * Reads one nested RequestMoneyItem, the only value writeToParcel writes. The class loader
     * lets readParcelable find that type.
     */
    public MessageWithResponseModel(Parcel in) {
        responseModel = in.readParcelable(RequestMoneyItem.class.getClassLoader());
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // flags are passed through so the nested object sees the same write flags. Null writes a
        // null marker and reads back as null.
        dest.writeParcelable(responseModel, flags);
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
