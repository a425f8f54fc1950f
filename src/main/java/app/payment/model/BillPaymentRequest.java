/*
 * Carries a bill id and an account number, named bill_id and account_number in JSON. It can be
 * passed through an Android Parcel, where writeToParcel and the Parcel constructor share one field
 * order.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class BillPaymentRequest implements Parcelable {
    @SerializedName("account_number")
    private String account_number;

    @SerializedName("bill_id")
    private String bill_id;


    public final void setAccountNumber(String str) {
        this.account_number = str;
    }

    public final void setBillId(String str) {
        this.bill_id = str;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each string with its type, so a null bill id or account number is written
     * and read back as null.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        // Same order as the Parcel constructor reads them
        parcel.writeValue(this.bill_id);
        parcel.writeValue(this.account_number);
    }

    public BillPaymentRequest(Parcel parcel) {
        // The cast to String holds because only strings or null are written in these two slots.
        this.bill_id = (String) parcel.readValue(String.class.getClassLoader());
        this.account_number = (String) parcel.readValue(String.class.getClassLoader());
    }

    public BillPaymentRequest() {
    }

    public static final Creator<BillPaymentRequest> CREATOR = new Creator<BillPaymentRequest>() {
        @Override
        public BillPaymentRequest createFromParcel(Parcel parcel) {
            return new BillPaymentRequest(parcel);
        }

        @Override
        public BillPaymentRequest[] newArray(int i) {
            return new BillPaymentRequest[i];
        }
    };
}
