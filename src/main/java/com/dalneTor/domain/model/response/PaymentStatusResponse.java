/*
 * Holds a payment status reply, with the payer as a MaskedName and a status string taken from the
 * snake_case JSON key operation_status, and parcels both in a fixed order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentStatusResponse implements Parcelable {
    @SerializedName("payer")
    private MaskedName payer;
    @SerializedName("operation_status")
    private String operationStatus;
    public final String getOperationStatus() {
        return this.operationStatus;
    }

    public final MaskedName getPayer() {
        return this.payer;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the payer's class name with its data, or a null marker. The
        // constructor reads the payer first with readParcelable and then the status string, so the
        // two orders must stay aligned.
        dest.writeParcelable(this.payer, flags);
        dest.writeString(this.operationStatus);
    }

    public PaymentStatusResponse(Parcel parcel) {
        this.payer = (MaskedName) parcel.readParcelable(MaskedName.class.getClassLoader());
        this.operationStatus = parcel.readString();
    }

    public static final Parcelable.Creator<PaymentStatusResponse> CREATOR = new Creator() {
        public PaymentStatusResponse createFromParcel(Parcel in) {
            return new PaymentStatusResponse(in);
        }

        public PaymentStatusResponse[] newArray(int size) {
            return new PaymentStatusResponse[size];
        }
    };
}
