/*
 * Holds a customer's KYC record, filled from JSON by Gson and passed between Android components as
 * a Parcelable. Gson maps each @SerializedName key onto its private field. CREATOR rebuilds an
 * instance through the Parcel constructor, which reads back what writeToParcel wrote, one field at
 * a time in a single fixed order. Getters expose most fields. The validity flags and the address
 * fields have setters. Of these, setIsAddressImgSubmit and the city name, pincode and address-line
 * setters notify data-binding listeners, and the rest only assign.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseObservable so that some setters can notify data-binding listeners when a value
 * changes.
 */
public final class KycDocsResponse extends BaseObservable implements Parcelable {
    /**
     * This is a Boolean wrapper rather than a primitive, so a key missing from the JSON leaves it
     * null. The parcel keeps that third state through its tristate byte.
     */
    @SerializedName("reviewed")
    private Boolean reviewed;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("dob")
    private String dob;

    @SerializedName("validAddressImageStatus")
    private String validAddressImageStatus;

    @SerializedName("idNumber")
    private String idNumber;

    /**
     * The JSON key is kycStatus, while the field and its getter use currentStatus.
     */
    @SerializedName("kycStatus")
    private String currentStatus;

    @SerializedName("customerAuthStatus")
    private String customerAuthStatus;

    @SerializedName("reviewRemarks")
    private String reviewRemarks;

    /**
     * The four validity flags and isAddressImgSubmit below are also wrappers. Each one can be
     * null, true or false, and each is parcelled as one tristate byte.
     */
    @SerializedName("validBackImage")
    private Boolean validBackImage;

    @SerializedName("validFrontImage")
    private Boolean validFrontImage;

    @SerializedName("validProfileImage")
    private Boolean validProfileImage;

    @SerializedName("validAddressImage")
    private Boolean validAddressImage;

    @SerializedName("isAddressImgSubmit")
    private Boolean isAddressImgSubmit;

    @SerializedName("idType")
    private String idType;

    @SerializedName("profileImagePath")
    private String profileImagePath;

    @SerializedName("frontImagePath")
    private String frontImagePath;

    @SerializedName("backImagePath")
    private String backImagePath;

    @SerializedName("addressImagePath")
    private String addressImagePath;

    @SerializedName("selfDecAddLine1")
    private String selfDecAddLine1;

    @SerializedName("selfDecAddLine2")
    private String selfDecAddLine2;

    /**
     * Kept as the String the JSON gives. Nothing in this class parses it as a number.
     */
    @SerializedName("attempts")
    private String attempts;

    /**
     * The type is Long rather than long so that an absent city stays null. That is why the parcel
     * writes a presence byte before the value.
     */
    @SerializedName("cityId")
    private Long cityId;

    @SerializedName("pincode")
    private String pincode;

    /**
     * countryId is parcelled in the last position, behind its own presence byte.
     */
    @SerializedName("countryId")
    private Long countryId;

    /**
     * Android looks up a Parcelable's public static field named CREATOR to unparcel it.
     * createFromParcel hands the whole parcel to the constructor, and newArray returns an array of
     * the given size whose slots are all null.
     */
    public static final Creator<KycDocsResponse> CREATOR = new Creator<KycDocsResponse>() {
        @Override
        public KycDocsResponse createFromParcel(Parcel in) {
            return new KycDocsResponse(in);
        }

        @Override
        public KycDocsResponse[] newArray(int size) {
            return new KycDocsResponse[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change on one side needs the
     * same change at the same position on the other, or later fields are read from the wrong
     * bytes.
     */
    public KycDocsResponse(Parcel in) {
        // The first byte is always the reviewed flag, because writeToParcel writes it before any
        // string.
        byte tmpReviewed = in.readByte();
        // Byte 0 gives null, 1 gives true, and 2 (written for false) gives false.
        reviewed = tmpReviewed == 0 ? null : tmpReviewed == 1;
        firstName = in.readString();
        lastName = in.readString();
        dob = in.readString();
        validAddressImageStatus = in.readString();
        idNumber = in.readString();
        currentStatus = in.readString();
        customerAuthStatus = in.readString();
        reviewRemarks = in.readString();
        // The five flags follow in the order back, front, profile, address, address submit,
        // matching the writes.
        byte tmpValidBackImage = in.readByte();
        // Any byte other than 0 or 1 gives false. For example, the 2 written for false goes
        // through the checks 2 == 0, which is false, then 2 == 1, which is false, and so gives
        // false.
        validBackImage = tmpValidBackImage == 0 ? null : tmpValidBackImage == 1;
        byte tmpValidFrontImage = in.readByte();
        validFrontImage = tmpValidFrontImage == 0 ? null : tmpValidFrontImage == 1;
        byte tmpValidProfileImage = in.readByte();
        validProfileImage = tmpValidProfileImage == 0 ? null : tmpValidProfileImage == 1;
        byte tmpIsValidAddressImage = in.readByte();
        validAddressImage = tmpIsValidAddressImage == 0 ? null : tmpIsValidAddressImage == 1;
        byte tmpIsAddressImgSubmit = in.readByte();
        isAddressImgSubmit = tmpIsAddressImgSubmit == 0 ? null : tmpIsAddressImgSubmit == 1;
        // The strings resume here with idType, after the five flag bytes, matching the position of
        // idType in writeToParcel.
        idType = in.readString();
        profileImagePath = in.readString();
        frontImagePath = in.readString();
        backImagePath = in.readString();
        addressImagePath = in.readString();
        selfDecAddLine1= in.readString();
        selfDecAddLine2= in.readString();
        attempts = in.readString();
        // A 0 marker means cityId was null and no long follows. Otherwise the next long is the
        // value. countryId below uses the same pattern.
        if (in.readByte() == 0) {
            cityId = null;
        } else {
            cityId = in.readLong();
        }
        // pincode is read before cityName, even though cityName is declared earlier. Only the
        // parcel order counts here, not the order of declaration.
        pincode = in.readString();
        cityName = in.readString();
        if (in.readByte() == 0) {
            countryId = null;
        } else {
            countryId = in.readLong();
        }
    }

    public String getValidAddressImageStatus() {
        return validAddressImageStatus;
    }

    public String getAttempts() {
        return attempts;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Returns the wrapper, which may be null. A caller that unboxes it into a boolean throws
     * NullPointerException when no value was set.
     */
    public Boolean getValidFrontImage() {
        return validFrontImage;
    }

    public Boolean getValidBackImage() {
        return validBackImage;
    }

    public Boolean getValidProfileImage() {
        return validProfileImage;
    }

    public Boolean getValidAddressImage() {
        return validAddressImage;
    }

    public String getProfileImagePath() {
        return profileImagePath;
    }

    public String getFrontImagePath() {
        return frontImagePath;
    }

    public String getBackImagePath() {
        return backImagePath;
    }

    public String getAddressImagePath() {
        return addressImagePath;
    }

    public String getSelfDecAddLine1() {
        return selfDecAddLine1;
    }

    public String getSelfDecAddLine2() {
        return selfDecAddLine2;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDob() {
        return dob;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getReviewRemarks() {
        return reviewRemarks;
    }

    public String getIdType() {
        return idType;
    }

    public String getCustomerAuthStatus() {
        return customerAuthStatus;
    }

    /**
     * Null when neither the JSON nor the parcel carried a city id.
     */
    public Long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getPincode() {
        return pincode;
    }

    public Boolean getIsAddressImgSubmit() {
        return isAddressImgSubmit;
    }

    /**
     * The four validity setters assign and nothing else. A bound view sees the new value only when
     * something else triggers a re-read.
     */
    public void setValidFrontImage(Boolean validFrontImage) {
        this.validFrontImage = validFrontImage;
    }

    public void setValidBackImage(Boolean validBackImage) {
        this.validBackImage = validBackImage;
    }

    public void setValidProfileImage(Boolean validProfileImage) {
        this.validProfileImage = validProfileImage;
    }

    public void setValidAddressImage(Boolean validAddressImage) {
        this.validAddressImage = validAddressImage;
    }

    /**
     * Unlike the validity setters above, this one notifies listeners with property id 47 so bound
     * views re-read the value.
     */
    public void setIsAddressImgSubmit(Boolean addressImgSubmit) {
        isAddressImgSubmit = addressImgSubmit;
        notifyPropertyChanged(47);
    }

    /**
     * Notifies no listeners, so bound views do not refresh from this setter alone.
     */
    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    /**
     * cityName, pincode and the two address lines each notify with their own id: 20, 66, 79 and
     * 80.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
        notifyPropertyChanged(20);
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
        notifyPropertyChanged(66);
    }

    public void setSelfDecAddLine1(String selfDecAddLine1) {
        this.selfDecAddLine1 = selfDecAddLine1;
        notifyPropertyChanged(79);
    }

    public void setSelfDecAddLine2(String selfDecAddLine2) {
        this.selfDecAddLine2 = selfDecAddLine2;
        notifyPropertyChanged(80);
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Tristate encoding: null as 0, true as 1, false as 2.
        parcel.writeByte((byte) (reviewed == null ? 0 : reviewed ? 1 : 2));
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(dob);
        parcel.writeString(validAddressImageStatus);
        parcel.writeString(idNumber);
        parcel.writeString(currentStatus);
        parcel.writeString(customerAuthStatus);
        parcel.writeString(reviewRemarks);
        parcel.writeByte((byte) (validBackImage == null ? 0 : validBackImage ? 1 : 2));
        parcel.writeByte((byte) (validFrontImage == null ? 0 : validFrontImage ? 1 : 2));
        parcel.writeByte((byte) (validProfileImage == null ? 0 : validProfileImage ? 1 : 2));
        parcel.writeByte((byte) (validAddressImage == null ? 0 : validAddressImage ? 1 : 2));
        parcel.writeByte((byte) (isAddressImgSubmit == null ? 0 : isAddressImgSubmit ? 1 : 2));
        // idType starts the second run of strings, and its position must match the read in the
        // constructor.
        parcel.writeString(idType);
        parcel.writeString(profileImagePath);
        parcel.writeString(frontImagePath);
        parcel.writeString(backImagePath);
        parcel.writeString(addressImagePath);
        parcel.writeString(selfDecAddLine1);
        parcel.writeString(selfDecAddLine2);
        parcel.writeString(attempts);
        // The presence byte lets a null Long be told apart from a stored value. Without it, the
        // constructor would misread every field after this one.
        if (cityId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(cityId);
        }
        // pincode is written before cityName, in the same order the constructor reads them.
        parcel.writeString(pincode);
        parcel.writeString(cityName);
        // A field added after countryId must be written after this block and read after the
        // matching block in the constructor.
        if (countryId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(countryId);
        }
    }
}
