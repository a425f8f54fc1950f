/*
 * Carries a reference code, a transaction number and a pre-validation payload for Gson
 * serialization. It is also Parcelable, so the two strings can be passed between components.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class TransactionRequest implements Parcelable {

    @SerializedName("refCode")
    private String refCode;

    @SerializedName("transactionNumber")
    private String transactionNumber;

    @SerializedName("preValidationModel")
    private OtpValidationPayload preValidationModel;

    public final void setRefCode(String str) {
        this.refCode = str;
    }

    public final void setTransactionNumber(String str) {
        this.transactionNumber = str;
    }

    public final void setPreValidationModel(OtpValidationPayload otpValidationPayload) {
        this.preValidationModel = otpValidationPayload;
    }

    public TransactionRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two strings are written in this order, and the Parcel constructor reads them back in
        // the same order, so both methods must change together.
        dest.writeString(this.refCode);
        dest.writeString(this.transactionNumber);
    }

    public TransactionRequest(Parcel in) {
        this.refCode = in.readString();
        this.transactionNumber = in.readString();
    }

    /**
     * Android locates this CREATOR to rebuild a TransactionRequest from a Parcel and to allocate
     * typed arrays of it.
     */
    public static final Creator<TransactionRequest> CREATOR = new Creator<TransactionRequest>() {
        @Override
        public TransactionRequest createFromParcel(Parcel source) {
            return new TransactionRequest(source);
        }

        @Override
        public TransactionRequest[] newArray(int size) {
            return new TransactionRequest[size];
        }
    };
}
