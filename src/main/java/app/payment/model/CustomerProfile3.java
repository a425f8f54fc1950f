/*
 * Customer profile record, mapped to JSON keys by Gson and carried between Android components as a
 * Parcelable. The Parcel constructor reads back exactly what writeToParcel writes, field by field
 * in one fixed order, so the two methods form a single format that must change together. Ints and
 * strings are written directly. Each nullable Boolean becomes one tri-state byte, and the nullable
 * cityId becomes a presence byte plus a long. Setters cover only some fields; the rest are filled
 * from JSON or from a Parcel.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomerProfile3 implements Parcelable {

    public static final Parcelable.Creator<CustomerProfile3> CREATOR = new Parcelable.Creator<CustomerProfile3>() {
        @Override
        public CustomerProfile3 createFromParcel(Parcel in) {
            return new CustomerProfile3(in);
        }

        @Override
        public CustomerProfile3[] newArray(int size) {
            return new CustomerProfile3[size];
        }
    };
    /**
     * Primitive ids hold 0 when never set or absent from the JSON, unlike the boxed fields below,
     * which stay null.
     */
    @SerializedName("bankId")
    private int bankId;
    @SerializedName("countryId")
    private int countryId;
    @SerializedName("nationalityId")
    private int nationalityId;
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("name")
    private String name;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("emailId")
    private String emailId;
    @SerializedName("idType")
    private String idType;
    @SerializedName("idNumber")
    private String idNumber;
    @SerializedName("customerId")
    private int customerId;
    @SerializedName("profileImagePath")
    private String profileImagePath;
    @SerializedName("frontImagePath")
    private String frontImagePath;
    @SerializedName("backImagePath")
    private String backImagePath;
    /**
     * Boxed Booleans keep three states (unset, true, false), which is why each one takes a
     * tri-state byte in the Parcel format.
     */
    @SerializedName("isAgreedTC")
    private Boolean isAgreedTC;
    @SerializedName("allowMarketing")
    private Boolean allowMarketing;
    @SerializedName("memberOfOneWorld")
    private Boolean memberOfOneWorld;
    @SerializedName("validAddressImage")
    private Boolean validAddressImage;
    @SerializedName("addressImagePath")
    private String addressImagePath;
    @SerializedName("isAddressImgSubmit")
    private Boolean isAddressImgSubmit;
    @SerializedName("selfDecAddLine1")
    private String selfDecAddLine1;
    @SerializedName("selfDecAddLine2")
    private String selfDecAddLine2;
    /**
     * Nullable, so the Parcel format prefixes it with a presence byte instead of writing a bare
     * long.
     */
    @SerializedName("cityId")
    private Long cityId;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("addressLine1")
    private String addressLine1;
    @SerializedName("addressLine2")
    private String addressLine2;
    @SerializedName("postalCode")
    private String postalCode;

    public CustomerProfile3() {
    }

    /**
     * Rebuilds the profile from a Parcel written by writeToParcel. Each read consumes the next
     * value, so the order here must match the writer exactly or every later field would be
     * misread.
     */
    public CustomerProfile3(Parcel in) {
        bankId = in.readInt();
        countryId = in.readInt();
        nationalityId = in.readInt();
        accountNumber = in.readString();
        mobileNo = in.readString();
        name = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        emailId = in.readString();
        idType = in.readString();
        idNumber = in.readString();
        customerId = in.readInt();
        profileImagePath = in.readString();
        frontImagePath = in.readString();
        backImagePath = in.readString();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value gives false.
        // A false written as 2 reads back as 2 == 1, that is Boolean.FALSE.
        byte flag = in.readByte();
        isAgreedTC = flag == 0 ? null : flag == 1;
        flag = in.readByte();
        allowMarketing = flag == 0 ? null : flag == 1;
        flag = in.readByte();
        memberOfOneWorld = flag == 0 ? null : flag == 1;
        flag = in.readByte();
        validAddressImage = flag == 0 ? null : flag == 1;
        // addressImagePath sits between the validAddressImage and isAddressImgSubmit bytes in the
        // stream, mirroring the writer.
        addressImagePath = in.readString();
        flag = in.readByte();
        isAddressImgSubmit = flag == 0 ? null : flag == 1;
        selfDecAddLine1 = in.readString();
        selfDecAddLine2 = in.readString();
        // Presence byte for cityId: 0 means the writer had null and no long follows, so nothing
        // more is read for it.
        if (in.readByte() == 0) {
            cityId = null;
        } else {
            cityId = in.readLong();
        }
        cityName = in.readString();
        pincode = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        postalCode = in.readString();
    }

    public final void setNationalityId(int nationalityId) {
        this.nationalityId = nationalityId;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public final void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Passing null stores the unset state, which writeToParcel encodes as byte 0.
     */
    public final void setIsAgreedTC(Boolean isAgreedTC) {
        this.isAgreedTC = isAgreedTC;
    }

    public final void setAllowMarketing(Boolean allowMarketing) {
        this.allowMarketing = allowMarketing;
    }

    public final void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public final void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public final void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public final void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public final void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public final void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public final void setIdType(String idType) {
        this.idType = idType;
    }

    /**
     * Writes every field in the fixed order the Parcel constructor reads them, skipping none.
     * flags is not used. A null string goes through writeString and comes back as null from
     * readString.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bankId);
        dest.writeInt(countryId);
        dest.writeInt(nationalityId);
        dest.writeString(accountNumber);
        dest.writeString(mobileNo);
        dest.writeString(name);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(emailId);
        dest.writeString(idType);
        dest.writeString(idNumber);
        dest.writeInt(customerId);
        dest.writeString(profileImagePath);
        dest.writeString(frontImagePath);
        dest.writeString(backImagePath);
        // nullable Booleans are written as 0 = null, 1 = true, 2 = false
        byte flagByte;
        if (isAgreedTC == null) {
            flagByte = 0;
        } else if (isAgreedTC) {
            flagByte = 1;
        } else {
            flagByte = 2;
        }

        dest.writeByte(flagByte);
        if (allowMarketing == null) {
            flagByte = 0;
        } else if (allowMarketing) {
            flagByte = 1;
        } else {
            flagByte = 2;
        }

        dest.writeByte(flagByte);
        if (memberOfOneWorld == null) {
            flagByte = 0;
        } else if (memberOfOneWorld) {
            flagByte = 1;
        } else {
            flagByte = 2;
        }

        dest.writeByte(flagByte);
        if (validAddressImage == null) {
            flagByte = 0;
        } else if (validAddressImage) {
            flagByte = 1;
        } else {
            flagByte = 2;
        }

        dest.writeByte(flagByte);
        dest.writeString(addressImagePath);
        if (isAddressImgSubmit == null) {
            flagByte = 0;
        } else if (isAddressImgSubmit) {
            flagByte = 1;
        } else {
            flagByte = 2;
        }

        dest.writeByte(flagByte);
        dest.writeString(selfDecAddLine1);
        dest.writeString(selfDecAddLine2);
        // cityId 1234 writes byte 1 then long 1234. Null writes only byte 0, which the reader
        // checks before reading a long.
        if (cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(cityId);
        }
        dest.writeString(cityName);
        dest.writeString(pincode);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(postalCode);
    }

    public final void setMemberOfOneWorld(Boolean memberOfOneWorld) {
        this.memberOfOneWorld = memberOfOneWorld;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
