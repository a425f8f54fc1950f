/*
 * Carries a creditor's bank id, account number and name, mapped to JSON keys by Gson and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share one
 * fixed layout. The layout is a presence byte, then the bank-id long only when present, then the
 * two strings.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreditorInfo implements Parcelable {

    public static final Parcelable.Creator<CreditorInfo> CREATOR = new Parcelable.Creator<CreditorInfo>() {
        @Override
        public CreditorInfo createFromParcel(Parcel in) {
            return new CreditorInfo(in);
        }

        @Override
        public CreditorInfo[] newArray(int size) {
            return new CreditorInfo[size];
        }
    };
    @SerializedName("creditorBankId")
    private Long creditorBankId;
    @SerializedName("creditorAccountNumber")
    private String creditorAccountNumber;
    @SerializedName("creditorName")
    private String creditorName;

    public CreditorInfo() {
    }

    public CreditorInfo(Parcel in) {
        // A zero presence byte means the writer had a null bank id and wrote no long, so none is
        // read here. Reading one anyway would shift both strings.
        if (in.readByte() == 0) {
            creditorBankId = null;
        } else {
            creditorBankId = in.readLong();
        }
        creditorAccountNumber = in.readString();
        creditorName = in.readString();
    }

    public final String getCreditorAccountNumber() {
        return creditorAccountNumber;
    }

    public final String getCreditorName() {
        return creditorName;
    }

    public final void setCreditorAccountNumber(String creditorAccountNumber) {
        this.creditorAccountNumber = creditorAccountNumber;
    }

    public final int describeContents() {
        return 0;
    }

    public final void setCreditorBankId(Long creditorBankId) {
        this.creditorBankId = creditorBankId;
    }

    public final void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // A null Long cannot be unboxed for writeLong, so a leading byte marks whether the long
        // follows. For example, id 42 is written as byte 1 then long 42, and null as byte 0 alone.
        if (creditorBankId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(creditorBankId);
        }
        dest.writeString(creditorAccountNumber);
        dest.writeString(creditorName);
    }
}
