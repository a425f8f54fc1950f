/*
 * Describes the paying side of a transfer (bank id, account number, name and customer id) for Gson
 * serialization and for Parcel transfer. The parcel layout is fixed: a presence byte and an
 * optional long for the bank id, then two strings, then the customer id as a tagged value. The
 * Parcel constructor must read in that same order.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public final class DebtorInfo implements Parcelable {


    // Gson uses the key in the annotation, not the field name, so the JSON keys stay
    // "debitorBankId" and the like whatever the fields are called.
    @SerializedName("debitorBankId")
    private Long debtorBankId;

    @SerializedName("debitorAccountNumber")
    private String debtorAccountNumber;

    @SerializedName("debitorName")
    private String debtorName;

    // The scheduled-transfer step also names the paying customer; it follows the name in the
    // parcel.
    @SerializedName("customerId")
    private Long customerId;

    public final void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public final void setDebtorAccountNumber(String debtorAccountNumber) {
        this.debtorAccountNumber = debtorAccountNumber;
    }

    // Takes a primitive, so this setter can never leave the id null; null only comes from the
    // default constructor or from a parcel carrying a 0 flag.
    public final void setDebtorBankId(long debtorBankId) {
        this.debtorBankId = debtorBankId;
    }

    public final void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A 0 byte marks a missing id, and writeLong is then skipped; for example null writes just
        // 0, while 42 writes 1 then 42.
        if (debtorBankId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(debtorBankId);
        }
        dest.writeString(this.debtorAccountNumber);
        dest.writeString(this.debtorName);
        dest.writeValue(this.customerId);
    }

    public DebtorInfo() {
    }

    public DebtorInfo(Parcel in) {
        if (in.readByte() == 0) {
            debtorBankId = null;
        } else {
            debtorBankId = in.readLong();
        }
        this.debtorAccountNumber = in.readString();
        this.debtorName = in.readString();
        this.customerId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<DebtorInfo> CREATOR = new Creator<DebtorInfo>() {
        @Override
        public final DebtorInfo createFromParcel(Parcel source) {
            return new DebtorInfo(source);
        }

        @Override
        public final DebtorInfo[] newArray(int size) {
            return new DebtorInfo[size];
        }
    };
}
