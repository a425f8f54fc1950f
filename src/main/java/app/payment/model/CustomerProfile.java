/*
 * Carries a customer's identity, contact, consent and address data for Gson serialization and for
 * passing between Android components as a Parcel. As a BaseObservable, four setters (the two
 * self-declared address lines, city name and pincode) notify data binding so bound views refresh,
 * while the other setters change their field silently. writeToParcel and the Parcel constructor
 * share one fixed field order, using tri-state bytes for nullable Booleans and a presence byte for
 * the nullable city id. The four image-path LiveData holders are neither Gson-annotated nor
 * parceled.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.annotations.SerializedName;

public final class CustomerProfile extends BaseObservable implements Parcelable {

    @SerializedName("mobileNo")
    private String mobileNo;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("name")
    private String name;

    @SerializedName("emailId")
    private String emailId;

    @SerializedName("idType")
    private String idType;

    @SerializedName("idNumber")
    private String idNumber;

    /**
     * This is a primitive int, so it stays 0 when the key is absent from the JSON. clearCustomerId
     * resets it to that same 0.
     */
    @SerializedName("customerId")
    private int customerId;

    /**
     * Boxed Booleans keep a third state, null, distinct from false, and are parceled with the
     * tri-state byte written in writeToParcel.
     */
    @SerializedName("isAgreedTC")
    private Boolean isAgreedTC;

    @SerializedName("allowMarketing")
    private Boolean allowMarketing;

    @SerializedName("memberOfOneWorld")
    private Boolean memberOfOneWorld;

    @SerializedName("validAddressImage")
    private Boolean validAddressImage;

    @SerializedName("isAddressImgSubmit")
    private Boolean isAddressImgSubmit;

    @SerializedName("selfDecAddLine1")
    private String selfDecAddLine1;

    @SerializedName("selfDecAddLine2")
    private String selfDecAddLine2;

    @SerializedName("addressLine1")
    private String addressLine1;

    @SerializedName("addressLine2")
    private String addressLine2;

    @SerializedName("postalCode")
    private String postalCode;

    /**
     * Boxed so that a missing city stays null rather than 0. writeToParcel guards it with a
     * presence byte.
     */
    @SerializedName("cityId")
    private Long cityId;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("countryId")
    private int countryId;

    @SerializedName("nationalityId")
    private int nationalityId;

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getEmailId() {
        return this.emailId;
    }

    public final String getIdType() {
        return this.idType;
    }

    public final String getIdNumber() {
        return this.idNumber;
    }

    public final int getNationalityId() {
        return this.nationalityId;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final Boolean getIsAddressImgSubmit() {
        return this.isAddressImgSubmit;
    }

    public final String getAddressLine1() {
        return this.addressLine1;
    }

    public final String getAddressLine2() {
        return this.addressLine2;
    }

    /**
     * This may return null, so unboxing it directly into a boolean throws NullPointerException.
     */
    public final Boolean getIsAgreedTC() {
        return this.isAgreedTC;
    }

    public final Boolean getAllowMarketing() {
        return this.allowMarketing;
    }

    public final Long getCityId() {
        return this.cityId;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final int getCountryId() {
        return this.countryId;
    }

    public final void setMobileNo(String str) {
        this.mobileNo = str;
    }

    public final void setFirstName(String str) {
        this.firstName = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    /**
     * Resets the id to 0, the int default, since the primitive field cannot hold null.
     */
    public final void clearCustomerId() {
        this.customerId = 0;
    }

    public final void setEmailId(String str) {
        this.emailId = str;
    }

    public final void setIdType(String str) {
        this.idType = str;
    }

    public final void setIdNumber(String str) {
        this.idNumber = str;
    }

    public final void setAddressLine1(String str) {
        this.addressLine1 = str;
    }

    public final void setAddressLine2(String str) {
        this.addressLine2 = str;
    }

    public final void setPostalCode(String str) {
        this.postalCode = str;
    }

    public final void setCountryId(int i) {
        this.countryId = i;
    }

    public final void setNationalityId(int i) {
        this.nationalityId = i;
    }

    public final void setIsAgreedTC(Boolean bool) {
        this.isAgreedTC = bool;
    }

    public final void setAllowMarketing(Boolean bool) {
        this.allowMarketing = bool;
    }

    public final void setIsAddressImgSubmit(Boolean bool) {
        this.isAddressImgSubmit = bool;
    }

    public final void setCityId(Long l) {
        this.cityId = l;
    }

    public final String getSelfDecAddLine1() {
        return this.selfDecAddLine1;
    }

    // The numbers passed to notifyPropertyChanged are data binding field ids.
    public final void setSelfDecAddLine1(String str) {
        this.selfDecAddLine1 = str;
        // The notify comes after the assignment, so a bound view that reads getSelfDecAddLine1 in
        // response sees the new value.
        notifyPropertyChanged(79);
    }

    public final String getSelfDecAddLine2() {
        return this.selfDecAddLine2;
    }

    public final void setSelfDecAddLine2(String str) {
        this.selfDecAddLine2 = str;
        notifyPropertyChanged(80);
    }

    /**
     * This setter notifies binding listeners, unlike setCityId, which changes the id without
     * notifying.
     */
    public final void setCityName(String str) {
        this.cityName = str;
        notifyPropertyChanged(20);
    }

    public final void setPincode(String str) {
        this.pincode = str;
        notifyPropertyChanged(66);
    }

    public CustomerProfile() {
    }

    /**
     * Returning 0 declares that no file descriptors are among the parceled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format, so the Parcel constructor must read the same
        // types in the same sequence.
        dest.writeString(this.mobileNo);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.name);
        dest.writeString(this.emailId);
        dest.writeString(this.idType);
        dest.writeString(this.idNumber);
        dest.writeInt(this.customerId);
        // Nullable booleans: 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (this.isAgreedTC == null ? 0 : this.isAgreedTC ? 1 : 2));
        dest.writeByte((byte) (this.allowMarketing == null ? 0 : this.allowMarketing ? 1 : 2));
        dest.writeByte((byte) (this.memberOfOneWorld == null ? 0 : this.memberOfOneWorld ? 1 : 2));
        dest.writeByte((byte) (this.validAddressImage == null ? 0 : this.validAddressImage ? 1 : 2));
        dest.writeByte((byte) (this.isAddressImgSubmit == null ? 0 : this.isAddressImgSubmit ? 1 : 2));
        dest.writeString(this.selfDecAddLine1);
        dest.writeString(this.selfDecAddLine2);
        dest.writeString(this.addressLine1);
        dest.writeString(this.addressLine2);
        dest.writeString(this.postalCode);
        // writeLong needs a primitive, so a 1 flag precedes the value and a lone 0 stands for
        // null. For example, cityId 7 writes 1 then 7.
        if (this.cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.cityId);
        }
        dest.writeString(this.cityName);
        dest.writeString(this.pincode);
        // countryId and nationalityId are primitives, so they are written as plain ints with no
        // null marker.
        dest.writeInt(this.countryId);
        dest.writeInt(this.nationalityId);
    }

    public CustomerProfile(Parcel in) {
        this.mobileNo = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.name = in.readString();
        this.emailId = in.readString();
        this.idType = in.readString();
        this.idNumber = in.readString();
        this.customerId = in.readInt();
        byte tmpIsAgreedTC = in.readByte();
        // Any byte other than 0 or 1 decodes as false. For example, a false isAgreedTC is written
        // as 2, and 2 == 1 is false, while a 0 short-circuits to null.
        this.isAgreedTC = tmpIsAgreedTC == 0 ? null : tmpIsAgreedTC == 1;
        byte tmpAllowMarketing = in.readByte();
        this.allowMarketing = tmpAllowMarketing == 0 ? null : tmpAllowMarketing == 1;
        byte tmpMemberOfOneWorld = in.readByte();
        this.memberOfOneWorld = tmpMemberOfOneWorld == 0 ? null : tmpMemberOfOneWorld == 1;
        byte tmpValidAddressImage = in.readByte();
        this.validAddressImage = tmpValidAddressImage == 0 ? null : tmpValidAddressImage == 1;
        byte tmpIsAddressImgSubmit = in.readByte();
        this.isAddressImgSubmit = tmpIsAddressImgSubmit == 0 ? null : tmpIsAddressImgSubmit == 1;
        this.selfDecAddLine1 = in.readString();
        this.selfDecAddLine2 = in.readString();
        this.addressLine1 = in.readString();
        this.addressLine2 = in.readString();
        this.postalCode = in.readString();
        // The flag byte is consumed first, and the long is read only when the flag was non-zero,
        // mirroring the write.
        if (in.readByte() == 0) {
            this.cityId = null;
        } else {
            this.cityId = in.readLong();
        }
        this.cityName = in.readString();
        this.pincode = in.readString();
        this.countryId = in.readInt();
        this.nationalityId = in.readInt();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel, and it
     * delegates to the Parcel constructor.
     */
    public static final Creator<CustomerProfile> CREATOR = new Creator<CustomerProfile>() {
        @Override
        public CustomerProfile createFromParcel(Parcel source) {
            return new CustomerProfile(source);
        }

        @Override
        public CustomerProfile[] newArray(int size) {
            return new CustomerProfile[size];
        }
    };

    /**
     * Field initializers run in each constructor, including the Parcel one, so every instance gets
     * fresh, empty holders. writeToParcel skips them, so paths set before parceling do not come
     * back after unparceling.
     */
    public MutableLiveData<String> profileImagePath = new MutableLiveData<>();

    public MutableLiveData<String> frontImagePath = new MutableLiveData<>();

    public MutableLiveData<String> backImagePath = new MutableLiveData<>();

    public MutableLiveData<String> addressImagePath = new MutableLiveData<>();
}
