/*
 * Describes a payment beneficiary and a transfer to it: bank, account and mobile details, audit
 * fields, currency codes, remarks and an amount. Gson fills the annotated fields, setters let
 * callers fill in or replace values, and a Bitmap logo set at runtime travels with the object. The
 * class parcels itself by hand: Strings go as they are, nullable numbers get a 0/1 presence byte
 * before the value, and nullable Booleans use a single byte of 0, 1 or 2. The Parcel constructor
 * reads every field back in exactly the write order, so the two methods must change together.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class Beneficiary implements Parcelable {

    @SerializedName("bankName")
    private String bankName;
    @SerializedName("beneficiaryId")
    private Long beneficiaryId;
    @SerializedName("customerId")
    private Long customerId;
    @SerializedName("bankId")
    private Long bankId;
    @SerializedName("name")
    private String name;

    @SerializedName("nickName")
    private String nickName;
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("accountNo")
    private String accountNo;
    /**
     * Tri-state value of null, true or false; all three survive a Parcel round trip through the
     * 0/1/2 byte scheme.
     */
    @SerializedName("pennyDrop")
    private Boolean pennyDrop;
    @SerializedName("recentlyUsed")
    private String recentlyUsed;
    @SerializedName("isDisabled")
    private Boolean isDisabled;
    @SerializedName("crd")
    private String crd;
    @SerializedName("crdBy")
    private Integer crdBy;
    @SerializedName("lmd")
    private String lmd;
    @SerializedName("lmdBy")
    private Integer lmdBy;

    /**
     * Comes from the server, while the Bitmap in bankLogo is set separately through setBankLogo.
     */
    @SerializedName("bankLogoPath")
    private String bankLogoPath;
    /**
     * Marked transient so Gson neither reads nor writes it, since a Bitmap has no JSON form; it
     * still crosses Parcel boundaries through writeParcelable in writeToParcel.
     */
    private transient Bitmap bankLogo;
    @SerializedName("toType")
    private String toType;
    @SerializedName("toId")
    private Long toId;
    @SerializedName("dependentId")
    private Long dependentId;
    @SerializedName("param1")
    private String param1;
    @SerializedName("param2")
    private String param2;
    @SerializedName("param3")
    private String param3;
    @SerializedName("repeatDailyTransactionId")
    private Long repeatDailyTransactionId;
    @SerializedName("debitorCurrency")
    private String debitorCurrency;
    @SerializedName("creditorCurrency")
    private String creditorCurrency;
    @SerializedName("transactionCurrency")
    private String transactionCurrency;
    @SerializedName("debitRemarks")
    private String debitRemarks;
    /**
     * Boxed so an absent amount stays null; it is parcelled last, behind a presence byte.
     */
    @SerializedName("transactionAmount")
    private Double transactionAmount;

    /**
     * Leaves every field null, for callers that fill the object through the setters.
     */
    public Beneficiary() {
    }

    public final Long getRepeatDailyTransactionId() {
        return repeatDailyTransactionId;
    }

    public final Long getToId() {
        return toId;
    }

    public final Double getTransactionAmount() {
        return this.transactionAmount;
    }

    public final void setAccountNo(String accNo) {
        this.accountNo = accNo;
    }

    public final void setBankId(Long bankId) {
        this.bankId = bankId;
    }

    /**
     * In the code here, this setter and unparcelling are the only ways bankLogo gets a value,
     * because the logo is not part of the JSON.
     */
    public final void setBankLogo(Bitmap bankLogo) {
        this.bankLogo = bankLogo;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public final void setCreditorCurrency(String creditorCurrency) {
        this.creditorCurrency = creditorCurrency;
    }

    public final void setDebitRemarks(String debitRemarks) {
        this.debitRemarks = debitRemarks;
    }

    public final void setDebitorCurrency(String debitorCurrency) {
        this.debitorCurrency = debitorCurrency;
    }

    public final void setDependentId(Long dependentId) {
        this.dependentId = dependentId;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setParam1(String param1) {
        this.param1 = param1;
    }

    public final void setParam2(String param2) {
        this.param2 = param2;
    }

    public final void setParam3(String param3) {
        this.param3 = param3;
    }

    public final void setRepeatDailyTransactionId(Long id) {
        this.repeatDailyTransactionId = id;
    }

    public final void setToId(Long toId) {
        this.toId = toId;
    }

    public final void setToType(String toType) {
        this.toType = toType;
    }

    public final void setTransactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public final void setTransactionCurrency(String name) {
        this.transactionCurrency = name;

    }

    public final String getAccountNo() {
        return this.accountNo;
    }

    public final Long getBankId() {
        return this.bankId;
    }

    public final Bitmap getBankLogo() {
        return this.bankLogo;
    }

    public final int describeContents() {
        return 0;
    }

    public final String getBankLogoPath() {
        return this.bankLogoPath;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final Long getBeneficiaryId() {
        return this.beneficiaryId;
    }

    public final String getCreditorCurrency() {
        return this.creditorCurrency;
    }

    public final String getDebitRemarks() {
        return this.debitRemarks;
    }

    public final Long getDependentId() {
        return this.dependentId;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getParam1() {
        return this.param1;
    }

    /**
     * Writes fields in declaration order. For each nullable Long, Integer or Double a byte 0 means
     * null and nothing follows, while 1 is followed by the value; for example beneficiaryId 42
     * becomes byte 1 then long 42, and a null customerId becomes byte 0 alone.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        // writeString encodes null itself and readString returns it as null, so Strings need no
        // presence byte.
        dest.writeString(this.bankName);
        if (this.beneficiaryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.beneficiaryId);
        }

        if (this.customerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.customerId);
        }

        if (this.bankId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.bankId);
        }

        dest.writeString(this.name);
        dest.writeString(this.nickName);
        dest.writeString(this.mobileNo);
        dest.writeString(this.accountNo);
        // Nullable booleans: 0 = null, 1 = true, 2 = false
        byte trueFlag = (byte)1;
        byte falseFlag = (byte)2;
        byte flag;
        // Example: pennyDrop false writes 2, which the reader turns back into false because the
        // byte is nonzero and not 1.
        if (this.pennyDrop == null) {
            flag = (byte)0;
        } else if (this.pennyDrop.booleanValue()) {
            flag = trueFlag;
        } else {
            flag = falseFlag;
        }

        dest.writeByte(flag);
        dest.writeString(this.recentlyUsed);
        // falseFlag is reused as the output byte: it keeps 2 for false, becomes 0 for null or 1
        // for true, so isDisabled follows the same 0/1/2 scheme. This must stay after the
        // pennyDrop write, which still needs falseFlag at 2.
        if (this.isDisabled == null) {
            falseFlag = (byte)0;
        } else if (this.isDisabled.booleanValue()) {
            falseFlag = trueFlag;
        }

        dest.writeByte(falseFlag);
        dest.writeString(this.crd);
        if (this.crdBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.crdBy);
        }

        dest.writeString(this.lmd);
        if (this.lmdBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.lmdBy);
        }

        dest.writeString(this.bankLogoPath);
        // writeParcelable records a null marker when no logo was set, and readParcelable in the
        // constructor returns null for it.
        dest.writeParcelable(this.bankLogo, flags);
        dest.writeString(this.toType);
        if (this.toId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.toId);
        }

        if (this.dependentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.dependentId);
        }

        dest.writeString(this.param1);
        dest.writeString(this.param2);
        dest.writeString(this.param3);
        if (this.repeatDailyTransactionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.repeatDailyTransactionId);
        }

        dest.writeString(this.debitorCurrency);
        dest.writeString(this.creditorCurrency);
        dest.writeString(this.transactionCurrency);
        dest.writeString(this.debitRemarks);
        // The amount is the last value written, so the Parcel constructor must read it last.
        if (this.transactionAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.transactionAmount);
        }

    }

    public final String getParam2() {
        return this.param2;
    }

    public final String getParam3() {
        return this.param3;
    }

    public final Boolean getPennyDrop() {
        return this.pennyDrop;
    }

    /**
     * Reads fields back in the exact order writeToParcel wrote them. One shared local, idValue, is
     * reassigned for each nullable Long, so each field assignment must come right after its own
     * presence-byte check.
     */
    public Beneficiary(Parcel parcel) {
        Long idValue = null;
        this.bankName = parcel.readString();
        // A presence byte of 0 means null and no long follows; any other byte means a long
        // follows.
        if (parcel.readByte() == 0) {
            idValue = null;
        } else {
            idValue = parcel.readLong();
        }

        this.beneficiaryId = idValue;
        if (parcel.readByte() == 0) {
            idValue = null;
        } else {
            idValue = parcel.readLong();
        }

        this.customerId = idValue;
        if (parcel.readByte() == 0) {
            idValue = null;
        } else {
            idValue = parcel.readLong();
        }

        this.bankId = idValue;
        this.name = parcel.readString();
        this.nickName = parcel.readString();
        this.mobileNo = parcel.readString();
        this.accountNo = parcel.readString();
        byte trueFlag = (byte)1;
        // Byte 0 gives null, 1 gives true, and any other nonzero byte, including the 2 written for
        // false, gives false.
        byte flag = parcel.readByte();
        Boolean noValue = null;
        Boolean flagValue;
        if (flag == (byte)0) {
            flagValue = null;
        } else {
            flagValue = flag == trueFlag;
        }

        this.pennyDrop = flagValue;
        this.recentlyUsed = parcel.readString();
        // isDisabled uses the same 0/1/2 decoding as pennyDrop; noValue only supplies the null.
        flag = parcel.readByte();
        if (flag == (byte)0) {
            flagValue = noValue;
        } else {
            flagValue = flag == trueFlag;
        }

        this.isDisabled = flagValue;
        this.crd = parcel.readString();
        Integer intValue;
        if (parcel.readByte() == 0) {
            intValue = null;
        } else {
            intValue = parcel.readInt();
        }

        this.crdBy = intValue;
        this.lmd = parcel.readString();
        if (parcel.readByte() == 0) {
            intValue = null;
        } else {
            intValue = parcel.readInt();
        }

        this.lmdBy = intValue;
        this.bankLogoPath = parcel.readString();
        // Passes Bitmap's class loader so readParcelable can recreate the Bitmap written by
        // writeParcelable.
        this.bankLogo = (Bitmap)parcel.readParcelable(Bitmap.class.getClassLoader());
        this.toType = parcel.readString();
        if (parcel.readByte() == 0) {
            idValue = null;
        } else {
            idValue = parcel.readLong();
        }

        this.toId = idValue;
        if (parcel.readByte() == 0) {
            idValue = null;
        } else {
            idValue = parcel.readLong();
        }

        this.dependentId = idValue;
        this.param1 = parcel.readString();
        this.param2 = parcel.readString();
        this.param3 = parcel.readString();
        if (parcel.readByte() == 0) {
            idValue = null;
        } else {
            idValue = parcel.readLong();
        }

        this.repeatDailyTransactionId = idValue;
        this.debitorCurrency = parcel.readString();
        this.creditorCurrency = parcel.readString();
        this.transactionCurrency = parcel.readString();
        this.debitRemarks = parcel.readString();
        // Read last, mirroring the final write of transactionAmount.
        if (parcel.readByte() == 0) {
            this.transactionAmount = null;
        } else {
            this.transactionAmount = parcel.readDouble();
        }

    }

    /**
     * Android looks up this static field by name to rebuild Beneficiary objects and arrays from a
     * Parcel.
     */
    public static final Creator<Beneficiary> CREATOR = new Creator<Beneficiary>() {
        @Override
        public Beneficiary createFromParcel(Parcel in) {
            return new Beneficiary(in);
        }

        @Override
        public Beneficiary[] newArray(int size) {
            return new Beneficiary[size];
        }
    };

    public final void setBeneficiaryId(Long beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }
}
