/*
 * Wraps a server reply made of a message string and a nested KycDetails record, taken from the
 * JSON keys "message" and "data". Both are parcelled in that order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class KycResponse implements Parcelable {
    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private KycDetails data;


    public KycResponse(Parcel in) {
        message = in.readString();
        // KycDetails' class loader lets readParcelable find its CREATOR. A null data is written as
        // a null class name and read back as null.
        data = in.readParcelable(KycDetails.class.getClassLoader());
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeParcelable(data, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<KycResponse> CREATOR = new Creator<KycResponse>() {
        @Override
        public final KycResponse createFromParcel(Parcel in) {
            return new KycResponse(in);
        }

        @Override
        public final KycResponse[] newArray(int size) {
            return new KycResponse[size];
        }
    };

    public final KycDetails getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }
}
