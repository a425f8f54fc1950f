/*
 * Holds a customer's profile as a bean that Gson maps to and from JSON and that Android can pass
 * between components as a Parcelable. Gson matches JSON keys to fields through the SerializedName
 * annotations. The Parcel constructor and writeToParcel carry every field in one fixed order,
 * which both must keep identical for each value to land back in its own field. Nullable Booleans
 * and the nullable Long city id need marker bytes, because a Parcel has no null for them. The
 * public accessors cover only part of the fields; the others are set through JSON or the Parcel.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Declared final, so no subclass can add fields that this Parcel format would leave out.
 */
public final class CustomerProfile2 implements Parcelable {

    /**
     * Primitive ints such as this one stay 0 when the JSON lacks the key, so a 0 here cannot be
     * told apart from an absent value.
     */
    @SerializedName(value = "bankId")
    private int bankId;
    @SerializedName(value = "countryId")
    private int countryId;
    @SerializedName(value = "nationalityId")
    private int nationalityId;
    @SerializedName(value = "accountNumber")
    private String accountNumber;
    @SerializedName(value = "mobileNo")
    private String mobileNo;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "emailId")
    private String emailId;
    @SerializedName(value = "firstName")
    private String firstName;
    @SerializedName(value = "lastName")
    private String lastName;
    @SerializedName(value = "idType")
    private String idType;
    @SerializedName(value = "idNumber")
    private String idNumber;
    /**
     * No setter assigns an arbitrary value; only resetCustomerId, Gson and the Parcel constructor
     * change it.
     */
    @SerializedName(value = "customerId")
    private int customerId;
    @SerializedName(value = "profileImagePath")
    private String profileImagePath;
    @SerializedName(value = "frontImagePath")
    private String frontImagePath;
    @SerializedName(value = "backImagePath")
    private String backImagePath;
    /**
     * A boxed Boolean with three states, so null (never answered) stays distinct from false, both
     * in JSON and across a Parcel.
     */
    @SerializedName(value = "isAgreedTC")
    private Boolean isAgreedTC;
    @SerializedName(value = "allowMarketing")
    private Boolean allowMarketing;
    @SerializedName(value = "memberOfOneWorld")
    private Boolean memberOfOneWorld;
    @SerializedName(value = "validAddressImage")
    private Boolean validAddressImage;
    @SerializedName(value = "addressImagePath")
    private String addressImagePath;
    @SerializedName(value = "isAddressImgSubmit")
    private Boolean isAddressImgSubmit;
    @SerializedName(value = "selfDecAddLine1")
    private String selfDecAddLine1;
    @SerializedName(value = "selfDecAddLine2")
    private String selfDecAddLine2;
    @SerializedName(value = "addressLine1")
    private String addressLine1;
    @SerializedName(value = "addressLine2")
    private String addressLine2;
    @SerializedName(value = "postalCode")
    private String postalCode;
    /**
     * A Long rather than a long, so a missing city stays null; writeToParcel guards it with a
     * presence byte.
     */
    @SerializedName(value = "cityId")
    private Long cityId;
    @SerializedName(value = "cityName")
    private String cityName;
    @SerializedName(value = "pincode")
    private String pincode;

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding or moving a field on only one side shifts every later read onto the wrong
     * value.
     */
    public CustomerProfile2(Parcel in) {
        bankId = in.readInt();
        countryId = in.readInt();
        nationalityId = in.readInt();
        accountNumber = in.readString();
        mobileNo = in.readString();
        name = in.readString();
        emailId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        idType = in.readString();
        idNumber = in.readString();
        customerId = in.readInt();
        profileImagePath = in.readString();
        frontImagePath = in.readString();
        backImagePath = in.readString();
        // Nullable booleans are stored as a byte: 0 = null, 1 = true, 2 = false
        byte tmpIsAgreedTC = in.readByte();
        // Byte 2 reads back as false because only 1 maps to true, so any nonzero byte other than 1
        // also reads as false.
        isAgreedTC = tmpIsAgreedTC == 0 ? null : tmpIsAgreedTC == 1;
        byte tmpAllowMarketing = in.readByte();
        allowMarketing = tmpAllowMarketing == 0 ? null : tmpAllowMarketing == 1;
        byte tmpMemberOfOneWorld = in.readByte();
        memberOfOneWorld = tmpMemberOfOneWorld == 0 ? null : tmpMemberOfOneWorld == 1;
        byte tmpValidAddressImage = in.readByte();
        validAddressImage = tmpValidAddressImage == 0 ? null : tmpValidAddressImage == 1;
        addressImagePath = in.readString();
        byte tmpIsAddressImgSubmit = in.readByte();
        isAddressImgSubmit = tmpIsAddressImgSubmit == 0 ? null : tmpIsAddressImgSubmit == 1;
        selfDecAddLine1 = in.readString();
        selfDecAddLine2 = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        postalCode = in.readString();
        // A presence byte comes before the long. 0 means null, and no long follows. Otherwise the
        // long holds the id: for example, byte 1 followed by 42 restores cityId = 42.
        if (in.readByte() == 0)
            cityId = null;
        else
            cityId = in.readLong();
        cityName = in.readString();
        pincode = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<CustomerProfile2> CREATOR = new Creator<CustomerProfile2>() {
        @Override
        public CustomerProfile2 createFromParcel(Parcel in) {
            return new CustomerProfile2(in);
        }

        @Override
        public CustomerProfile2[] newArray(int size) {
            return new CustomerProfile2[size];
        }
    };

    /**
     * Leaves ints at 0 and references at null; Gson can build an instance through this before
     * filling fields from JSON.
     */
    public CustomerProfile2() {

    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setIsAgreedTC(Boolean isTermCon) {
        this.isAgreedTC = isTermCon;
    }

    public void setAllowMarketing(Boolean allowMarketing) {
        this.allowMarketing = allowMarketing;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    /**
     * Returns customerId to 0, the value an empty profile or JSON without customerId also has.
     */
    public void resetCustomerId() {
        this.customerId = 0;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setMemberOfOneWorld(Boolean memberOfOneWorld) {
        this.memberOfOneWorld = memberOfOneWorld;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalityId(int nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    /**
     * 0 means no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getIsAgreedTC() { return isAgreedTC; }

    public Boolean getAllowMarketing() {
        return allowMarketing;
    }

    public Long getCityId() {
        return cityId;
    }

    public int getCountryId() {
        return countryId;
    }

    public int getCustomerId() { return customerId; }

    public String getEmailId() {
        return emailId;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdType() {
        return idType;
    }

    public Boolean getMemberOfOneWorld() {
        return memberOfOneWorld;
    }

    /**
     * flags is not consulted. writeString accepts null and readString returns it, so String fields
     * need no marker byte, unlike the Booleans and cityId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bankId);
        dest.writeInt(countryId);
        dest.writeInt(nationalityId);
        dest.writeString(accountNumber);
        dest.writeString(mobileNo);
        dest.writeString(name);
        dest.writeString(emailId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(idType);
        dest.writeString(idNumber);
        dest.writeInt(customerId);
        dest.writeString(profileImagePath);
        dest.writeString(frontImagePath);
        dest.writeString(backImagePath);
        // For example, allowMarketing = null writes 0 and reads back as null, while false writes 2
        // and reads back as false.
        dest.writeByte((byte) (isAgreedTC == null ? 0 : isAgreedTC ? 1 : 2));
        dest.writeByte((byte) (allowMarketing == null ? 0 : allowMarketing ? 1 : 2));
        dest.writeByte((byte) (memberOfOneWorld == null ? 0 : memberOfOneWorld ? 1 : 2));
        dest.writeByte((byte) (validAddressImage == null ? 0 : validAddressImage ? 1 : 2));
        dest.writeString(addressImagePath);
        dest.writeByte((byte) (isAddressImgSubmit == null ? 0 : isAddressImgSubmit ? 1 : 2));
        dest.writeString(selfDecAddLine1);
        dest.writeString(selfDecAddLine2);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(postalCode);
        // The marker keeps this branch from unboxing a null Long, which writeLong would reject
        // with a NullPointerException.
        if (cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(cityId);
        }
        dest.writeString(cityName);
        dest.writeString(pincode);
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public int getNationalityId() {
        return nationalityId;
    }
}
