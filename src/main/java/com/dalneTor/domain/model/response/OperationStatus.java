/*
 * Wraps the single operation_status string from a JSON response so that Android components can
 * pass it around as a Parcelable.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class OperationStatus implements Parcelable {

    /**
     * The JSON key uses an underscore, and this annotation is what maps it onto the camel-case
     * field.
     */
    @SerializedName("operation_status")
    private String operationStatus;

    public final String getOperationStatus() {
        return operationStatus;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, and readString in the constructor returns it as null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(operationStatus);
    }

    public static final Parcelable.Creator<OperationStatus> CREATOR = new Parcelable.Creator<OperationStatus>() {

        @Override
        public final OperationStatus createFromParcel(Parcel parcel) {
            return new OperationStatus(parcel);
        }

        @Override
        public final OperationStatus[] newArray(int size) {
            return new OperationStatus[size];
        }
    };

    public OperationStatus(Parcel in) {
        this.operationStatus = in.readString();
    }

}
