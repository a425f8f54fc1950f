/*
 * Holds a transaction number, reference code, validity flag, auth type and an OtpToken read from
 * JSON. It parcels only the first four, in the order transactionNumber, refCode, a three-state
 * isValid byte, authType, and the Parcel constructor reads them back in that order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransactionAuthResponse implements Parcelable {

    public static final Parcelable.Creator<TransactionAuthResponse> CREATOR =
            new Parcelable.Creator<TransactionAuthResponse>() {
                @Override
                public TransactionAuthResponse createFromParcel(Parcel source) {
                    return new TransactionAuthResponse(source);
                }

                @Override
                public TransactionAuthResponse[] newArray(int size) {
                    return new TransactionAuthResponse[size];
                }
            };

    public TransactionAuthResponse(Parcel source) {
        transactionNumber = source.readString();
        refCode = source.readString();
        byte tmpIsValid = source.readByte();
        // Reverses the encoding in writeToParcel: 0 gives null, 1 gives true, and any other byte
        // gives false.
        isValid = tmpIsValid == 0 ? null : tmpIsValid == 1;
        authType = source.readString();
    }

    @SerializedName("transactionNumber")
    private String transactionNumber;

    @SerializedName("refCode")
    private String refCode;

    @SerializedName("isValid")
    private Boolean isValid;

    @SerializedName("authType")
    private String authType;

    /**
     * Filled only by Gson from the otpToken key. It is neither written to nor read from the
     * parcel, so an instance rebuilt from a Parcel has it null.
     */
    @SerializedName("otpToken")
    private OtpToken regStepTwoResponse;

    public String getAuthType() {
        return authType;
    }

    public String getRefCode() {
        return refCode;
    }

    public OtpToken getRegStepTwoResponse() {
        return regStepTwoResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionNumber);
        dest.writeString(refCode);
        // Three-state encoding for the boxed Boolean: null becomes 0, true 1 and false 2. For
        // example, isValid = false writes byte 2, which the constructor turns back into false.
        dest.writeByte((byte) (isValid == null ? 0 : isValid ? 1 : 2));
        dest.writeString(authType);
    }
}
