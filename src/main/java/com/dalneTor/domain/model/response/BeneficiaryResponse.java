/*
 * Wraps a beneficiary record and a message object from the same reply and parcels both: the
 * beneficiary through its own writeToParcel and the message through writeValue.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class BeneficiaryResponse implements Parcelable {
    @SerializedName("beneficiaryDetails")
    private Beneficiary beneficiaryDetails;

    @SerializedName("message")
    private DataResponse message;

    public final Beneficiary getBeneficiaryDetails() {
        return this.beneficiaryDetails;
    }

    public final DataResponse getMessage() {
        return this.message;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor mirrors this order, reading beneficiaryDetails with
        // readParcelable first and message with readValue second; a null beneficiary is written as
        // a null marker and read back as null.
        dest.writeParcelable(this.beneficiaryDetails, flags);
        dest.writeValue(this.message);
    }

    public BeneficiaryResponse(Parcel parcel) {
        this.beneficiaryDetails = (Beneficiary) parcel.readParcelable(Beneficiary.class.getClassLoader());
        this.message = (DataResponse) parcel.readValue(DataResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<BeneficiaryResponse> CREATOR = new Creator() {
        public BeneficiaryResponse createFromParcel(Parcel in) {
            return new BeneficiaryResponse(in);
        }

        public BeneficiaryResponse[] newArray(int size) {
            return new BeneficiaryResponse[size];
        }
    };
}
