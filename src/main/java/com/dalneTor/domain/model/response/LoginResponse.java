/*
 * Wraps a login reply made of a message and a LoginRequestData taken from the JSON key "data", and
 * parcels the message before the nested object. The field name loginRequestData differs from the
 * key, so Gson relies on SerializedName to fill it.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoginResponse implements Parcelable {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private LoginRequestData loginRequestData;


    public LoginResponse(Parcel in) {
        message = in.readString();
        // The nested type's class loader lets readParcelable locate LoginRequestData's CREATOR.
        // This read order must mirror writeToParcel.
        loginRequestData = in.readParcelable(LoginRequestData.class.getClassLoader());
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeParcelable(this.loginRequestData, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public final LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        @Override
        public final LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };

    public final String getMessage() {
        return message;
    }

    /**
     * Named after the JSON key rather than the field, this returns loginRequestData.
     */
    public final LoginRequestData getData() {
        return loginRequestData;
    }
}
