/*
 * Carries one saved biller entry as Gson maps it from JSON, and copies it field by field through
 * an Android Parcel. writeToParcel and the Parcel constructor walk the fields in one fixed order
 * and encoding, so adding, removing or reordering a field means changing both in step; CREATOR
 * routes reads to the Parcel constructor. Nullable numbers travel as a presence byte plus the
 * value, nullable flags as one byte with three states, and strings through writeString and
 * readString, which keep null.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class BillerInfo implements Parcelable {

    @SerializedName("billPayerId")
    private Integer billPayerId;
    @SerializedName("customerId")
    private Integer customerId;
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("billTypeId")
    private Integer billTypeId;
    @SerializedName("billerId")
    private Integer billerId;
    @SerializedName("billTag")
    private String billTag;
    @SerializedName("fieldName")
    private String fieldName;
    @SerializedName("fieldValue")
    private String fieldValue;
    @SerializedName("isValidateFromMips")
    private Boolean isValidateFromMips;
    @SerializedName("isAdded")
    private Boolean isAdded;
    @SerializedName("idpUniqueIdForCustomer")
    private String idpUniqueIdForCustomer;
    @SerializedName("isUnsubscribeBill")
    private Boolean isUnsubscribeBill;
    @SerializedName("isDisabled")
    private Boolean isDisabled;
    @SerializedName("crd")
    private String crd;
    @SerializedName("crdBy")
    private String crdBy;
    @SerializedName("lmd")
    private String lmd;
    @SerializedName("lmdBy")
    private String lmdBy;
    @SerializedName("providerName")
    private String providerName;
    @SerializedName("billScheduleType")
    private Long billScheduleType;

    /**
     * No-argument constructor that leaves every field null until Gson or the setters fill it.
     */
    public BillerInfo() {
    }

    public BillerInfo(Parcel in) {
        // Each nullable Integer is preceded by a presence byte: 0 means null and no int follows,
        // and any other value means an int follows. For a billPayerId of 42 the parcel holds byte
        // 1 and then int 42.
        if (in.readByte() == 0) {
            billPayerId = null;
        } else {
            billPayerId = in.readInt();
        }
        if (in.readByte() == 0) {
            customerId = null;
        } else {
            customerId = in.readInt();
        }
        mobileNo = in.readString();
        if (in.readByte() == 0) {
            billTypeId = null;
        } else {
            billTypeId = in.readInt();
        }
        if (in.readByte() == 0) {
            billerId = null;
        } else {
            billerId = in.readInt();
        }
        billTag = in.readString();
        fieldName = in.readString();
        fieldValue = in.readString();
        // Flags use one byte for three states: 0 is null, 1 is true, and any other value is false
        // (writeToParcel uses 2 for false).
        byte tmpIsValidateFromMips = in.readByte();
        isValidateFromMips = tmpIsValidateFromMips == 0 ? null : tmpIsValidateFromMips == 1;
        byte tmpIsAdded = in.readByte();
        isAdded = tmpIsAdded == 0 ? null : tmpIsAdded == 1;
        idpUniqueIdForCustomer = in.readString();
        byte tmpIsUnsubscribeBill = in.readByte();
        isUnsubscribeBill = tmpIsUnsubscribeBill == 0 ? null : tmpIsUnsubscribeBill == 1;
        byte tmpIsDisabled = in.readByte();
        isDisabled = tmpIsDisabled == 0 ? null : tmpIsDisabled == 1;
        crd = in.readString();
        crdBy = in.readString();
        lmd = in.readString();
        lmdBy = in.readString();
        providerName = in.readString();
        // billScheduleType has no presence byte, so this always reads a long; a null written as 0L
        // comes back as 0, not null.
        billScheduleType = in.readLong();
    }

    public final String getProviderName() {
        return providerName;
    }

    public final void setProviderName(String str) {
        this.providerName = str;
    }

    public final String getBillTag() {
        return this.billTag;
    }

    public final void setBillTag(String str) {
        this.billTag = str;
    }

    public final String getIdpUniqueIdForCustomer() {
        return this.idpUniqueIdForCustomer;
    }

    public final Boolean getIsAdded() {
        return this.isAdded;
    }

    public final Long getBillScheduleType() {
        return this.billScheduleType;
    }

    public final void setBillScheduleType(Long l) {
        this.billScheduleType = l;
    }

    public final void setCrd(String str) {
        this.crd = str;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Writes in exactly the order the Parcel constructor reads; any mismatch misaligns every later
     * read and corrupts the rest of the object.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        if (billPayerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(billPayerId);
        }
        if (customerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(customerId);
        }
        dest.writeString(mobileNo);
        if (billTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(billTypeId);
        }
        if (billerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(billerId);
        }
        dest.writeString(billTag);
        dest.writeString(fieldName);
        dest.writeString(fieldValue);
        // Tri-state encoding: null becomes 0, true becomes 1 and false becomes 2. For isAdded
        // false the byte is 2, which the constructor reads back as false.
        dest.writeByte((byte) (isValidateFromMips == null ? 0 : isValidateFromMips ? 1 : 2));
        dest.writeByte((byte) (isAdded == null ? 0 : isAdded ? 1 : 2));
        dest.writeString(idpUniqueIdForCustomer);
        dest.writeByte((byte) (isUnsubscribeBill == null ? 0 : isUnsubscribeBill ? 1 : 2));
        dest.writeByte((byte) (isDisabled == null ? 0 : isDisabled ? 1 : 2));
        dest.writeString(crd);
        dest.writeString(crdBy);
        dest.writeString(lmd);
        dest.writeString(lmdBy);
        dest.writeString(providerName);
        // Null is flattened to 0L because writeLong takes a primitive, and unboxing a null here
        // would throw.
        dest.writeLong(billScheduleType == null ? 0L : billScheduleType);
    }

    /**
     * Lets Android rebuild BillerInfo objects and arrays from a parcel; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Creator<BillerInfo> CREATOR = new Creator<BillerInfo>() {
        @Override
        public BillerInfo createFromParcel(Parcel in) {
            return new BillerInfo(in);
        }

        @Override
        public BillerInfo[] newArray(int size) {
            return new BillerInfo[size];
        }
    };
}
