/*
 * Holds a message string and one nested UploadedFile that Gson fills from the JSON keys "message"
 * and "data", and carries both through an Android Parcel. The Parcel constructor must read the
 * fields in the same order writeToParcel writes them.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataResponse implements Parcelable {

    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private UploadedFile data;


    public DataResponse(Parcel in) {
        message = in.readString();
        // UploadedFile's class loader lets readParcelable locate that type's CREATOR when
        // rebuilding the nested object.
        data = in.readParcelable(UploadedFile.class.getClassLoader());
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

    public static final Creator<DataResponse> CREATOR = new Creator<DataResponse>() {
        @Override
        public final DataResponse createFromParcel(Parcel in) {
            return new DataResponse(in);
        }

        @Override
        public final DataResponse[] newArray(int size) {
            return new DataResponse[size];
        }
    };

    public final UploadedFile getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }
}
