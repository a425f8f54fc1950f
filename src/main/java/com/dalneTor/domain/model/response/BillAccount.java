/*
 * Holds one saved bill-payment account as Gson builds it from the JSON keys named in each
 * @SerializedName, and lets it travel between Android components as a Parcelable. A Parcel carries
 * no field names, so the Parcel constructor and writeToParcel must read and write the fields in
 * exactly the same order and with the same encodings. Extending BaseObservable lets data-bound
 * views refresh when the active flag changes through setIsActive.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Getter;
import com.google.gson.annotations.SerializedName;

public final class BillAccount extends BaseObservable implements Parcelable {
    @SerializedName("billTag")         private String billTag;

    @SerializedName("providerName") @Getter
    private String providerName;

    @SerializedName("providerLogo") @Getter
    private String providerLogo;

    @SerializedName("billType") @Getter
    private String billType;

    @SerializedName("billTypeIcon") @Getter
    private String billTypeIcon;

    @SerializedName("billTypeId") @Getter
    private Long billTypeId;

    @SerializedName("accountNumber") @Getter
    private String accountNumber;

    @SerializedName("fieldName") @Getter
    private String fieldName;

    @SerializedName("lastPaidOn") @Getter
    private String lastPaidOn;

    @SerializedName("isAutoPay") @Getter
    private Boolean isAutoPay;

    @SerializedName("isActive") @Getter
    private Boolean isActive;

    @SerializedName("isAuthenticated")
    private Boolean isAuthenticated;

    @SerializedName("billerId") @Getter
    private Long billerId;

    @SerializedName("billPayerId") @Getter
    private Long billPayerId;

    @SerializedName("billScheduleType") @Getter
    private Long billScheduleType;

    @SerializedName("bankId")          private Long bankId;
    @SerializedName("fromBankName") @Getter
    private String fromBankName;

    @SerializedName("fromAccountNo") @Getter
    private String fromAccountNo;

    @SerializedName("bankLogoPath") @Getter
    private String bankLogoPath;

    // The auto-pay detail screen shows the scheduled amount; it follows bankId in the parcel.
    @SerializedName("amount") @Getter
    private Long amount;
    /**
     * Rebuilds an instance from a parcel made by writeToParcel. Each nullable Long is preceded by
     * a presence byte, where 0 means null and any other value means a long follows, so skipping or
     * reordering one read shifts every later field.
     */
    public BillAccount(Parcel in) {
        accountNumber = in.readString();
        billTag = in.readString();
        providerName = in.readString();
        providerLogo = in.readString();
        billType = in.readString();
        billTypeIcon = in.readString();
        if (in.readByte() == 0) {
            billTypeId = null;
        } else {
            billTypeId = in.readLong();
        }
        if (in.readByte() == 0) {
            billerId = null;
        } else {
            billerId = in.readLong();
        }
        if (in.readByte() == 0) {
            billPayerId = null;
        } else {
            billPayerId = in.readLong();
        }
        this.fieldName = in.readString();
        this.lastPaidOn = in.readString();
        byte tmpIsAutoPay = in.readByte();
        // Decodes the three-state byte from writeToParcel: 0 gives null, 1 gives true, and any
        // other value, such as the 2 written for false, gives false.
        isAutoPay = tmpIsAutoPay == 0 ? null : tmpIsAutoPay == 1;
        byte tmpIsActive = in.readByte();
        isActive = tmpIsActive == 0 ? null : tmpIsActive == 1;
        byte tmpIsAuthenticated = in.readByte();
        isAuthenticated = tmpIsAuthenticated == 0 ? null : tmpIsAuthenticated == 1;
        if (in.readByte() == 0) {
            billScheduleType = null;
        } else {
            billScheduleType = in.readLong();
        }
        this.fromAccountNo = in.readString();
        this.fromBankName = in.readString();
        this.bankLogoPath = in.readString();
        if (in.readByte() == 0) {
            bankId = null;
        } else {
            bankId = in.readLong();
        }
        // readValue reads the type tag that writeValue put first, so a null amount comes back as
        // null without a separate presence byte.
        amount = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild BillAccount objects and arrays from a
     * parcel; newArray only allocates, leaving every slot null.
     */
    public static final Creator<BillAccount> CREATOR = new Creator<BillAccount>() {
        @Override
        public BillAccount createFromParcel(Parcel in) {
            return new BillAccount(in);
        }

        @Override
        public BillAccount[] newArray(int size) {
            return new BillAccount[size];
        }
    };

    /**
     * Replaces the active flag and then notifies data-binding observers with property id 46 so
     * bound views re-read it; assigning the field directly would skip that refresh.
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
        notifyPropertyChanged(46);
    }

    /**
     * Returns 0 because every field is a String, Long or Boolean and none holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them: strings directly, each
     * nullable Long behind a 0/1 presence byte, each Boolean as one three-state byte, and amount
     * last through writeValue; flags is not used. For example, a null billTypeId writes only the
     * byte 0, while 42 writes 1 and then the long 42.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(billTag);
        dest.writeString(providerName);
        dest.writeString(providerLogo);
        dest.writeString(billType);
        dest.writeString(billTypeIcon);
        if (billTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(billTypeId);
        }
        if (billerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(billerId);
        }
        if (billPayerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(billPayerId);
        }
        dest.writeString(fieldName);
        dest.writeString(lastPaidOn);
        // Nullable booleans: 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isAutoPay == null ? 0 : isAutoPay ? 1 : 2));
        dest.writeByte((byte) (isActive == null ? 0 : isActive ? 1 : 2));
        dest.writeByte((byte) (isAuthenticated == null ? 0 : isAuthenticated ? 1 : 2));
        if (billScheduleType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(billScheduleType);
        }
        // The three funding-account strings sit between billScheduleType and bankId, the same
        // place the reader expects them.
        dest.writeString(fromAccountNo);
        dest.writeString(fromBankName);
        dest.writeString(bankLogoPath);
        if (bankId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bankId);
        }
        dest.writeValue(amount);
    }
    public String getBankLogoPath() {
        return bankLogoPath;
    }

    public String getFromAccountNo() {
        return fromAccountNo;
    }

    public String getFromBankName() {
        return fromBankName;
    }

    public Long getBillPayerId() {
        return billPayerId;
    }

    /**
     * billTag carries no Lombok annotation, so this method is its only accessor.
     */
    public String getBillTag() {
        return billTag;
    }

    public Long getBillerId() {
        return billerId;
    }

    public Long getBillScheduleType() {
        return billScheduleType;
    }
}
