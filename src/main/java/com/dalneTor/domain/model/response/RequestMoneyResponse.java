/*
 * Pairs a MoneyRequest taken from the JSON key "resPonseModel" with a DataResponse taken from
 * "message". Both are exposed through getters and carried through an Android Parcel.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is a nested Parcelable, then the message.
 */
public final class RequestMoneyResponse implements Parcelable {

    @SerializedName("resPonseModel")
    private MoneyRequest requestMoneyListDetails;

    @SerializedName("message")
    private DataResponse message;


    public RequestMoneyResponse(Parcel in) {
        requestMoneyListDetails = in.readParcelable(RequestMoneyItem.class.getClassLoader());
        // readValue yields Object, so this cast holds only while writeToParcel keeps passing a
        // DataResponse or null to writeValue.
        message = (DataResponse) in.readValue(DataResponse.class.getClassLoader());
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(requestMoneyListDetails, flags);
        // writeValue tags the value with its type before writing it. That tag is what lets
        // readValue restore a DataResponse on the reading side.
        dest.writeValue(message);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<RequestMoneyResponse> CREATOR = new Creator<RequestMoneyResponse>() {
        @Override
        public final RequestMoneyResponse createFromParcel(Parcel in) {
            return new RequestMoneyResponse(in);
        }

        @Override
        public final RequestMoneyResponse[] newArray(int size) {
            return new RequestMoneyResponse[size];
        }
    };

    public final DataResponse getMessage() {
        return message;
    }

    public final MoneyRequest getRequestMoneyListDetails() {
        return requestMoneyListDetails;
    }
}
