/*
 * Carries a customer's KYC record from the server and passes it through an Android Parcel. The
 * record covers name, date of birth, id number, self-declared address, location ids, status
 * fields, attempt count and nationality. Every value is a string except attempts, which is a
 * nullable Integer written behind a presence byte. The JSON key "kycStatus" fills the field named
 * currentStatus, so the getter name and the JSON key differ.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class KycDetails implements Parcelable {

    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("dob")
    private String dob;
    @SerializedName("idNumber")
    private String idNumber;
    @SerializedName("isAddressImgSubmit")
    private String isAddressImgSubmit;
    @SerializedName("selfDecAddLine1")
    private String selfDecAddLine1;
    @SerializedName("selfDecAddLine2")
    private String selfDecAddLine2;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("countryId")
    private String countryId;
    @SerializedName("cityId")
    private String cityId;
    /**
     * SerializedName fixes the JSON key as kycStatus, so renaming this field needs no change to
     * the server JSON.
     */
    @SerializedName("kycStatus")
    private String currentStatus;
    @SerializedName("customerAuthStatus")
    private String customerAuthStatus;
    /**
     * Boxed so that a missing count stays null instead of defaulting to 0.
     */
    @SerializedName("attempts")
    private Integer attempts;


    /**
     * Reads the strings in write order. countryId and cityId stay strings, so no numeric parsing
     * happens here.
     */
    public KycDetails(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        dob = in.readString();
        idNumber = in.readString();
        isAddressImgSubmit = in.readString();
        selfDecAddLine1 = in.readString();
        selfDecAddLine2 = in.readString();
        cityName = in.readString();
        pincode = in.readString();
        countryId = in.readString();
        cityId = in.readString();
        currentStatus = in.readString();
        customerAuthStatus = in.readString();
        // A 0 byte means attempts was null and no int follows. Otherwise the int is read, so byte
        // 1 followed by 3 gives 3 attempts.
        if (in.readByte() == 0) {
            attempts = null;
        } else {
            attempts = in.readInt();
        }
        // This must stay the final read. If writeToParcel gains a field after nationality, a
        // matching read has to follow this one.
        nationality = in.readString();
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(dob);
        dest.writeString(idNumber);
        dest.writeString(isAddressImgSubmit);
        dest.writeString(selfDecAddLine1);
        dest.writeString(selfDecAddLine2);
        dest.writeString(cityName);
        dest.writeString(pincode);
        dest.writeString(countryId);
        dest.writeString(cityId);
        dest.writeString(currentStatus);
        dest.writeString(customerAuthStatus);
        // writeInt would throw when unboxing a null Integer, so null is written as the 0 marker
        // alone.
        if (attempts == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(attempts);
        }
        dest.writeString(nationality);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<KycDetails> CREATOR = new Creator<KycDetails>() {
        @Override
        public final KycDetails createFromParcel(Parcel in) {
            return new KycDetails(in);
        }

        @Override
        public final KycDetails[] newArray(int size) {
            return new KycDetails[size];
        }
    };

    /**
     * May return null when the server sent no attempts value.
     */
    public final Integer getAttempts() {
        return attempts;
    }

    public final String getCityId() {
        return cityId;
    }

    public final String getDob() {
        return dob;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getIdNumber() {
        return idNumber;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getPincode() {
        return pincode;
    }

    public final String getCurrentStatus() {
        return currentStatus;
    }

    public final String getSelfDecAddLine1() {
        return selfDecAddLine1;
    }

    public final String getSelfDecAddLine2() {
        return selfDecAddLine2;
    }

    // The verify-details screen also shows the nationality; it follows attempts in the parcel.
    @SerializedName("nationality")
    private String nationality;

    public final String getNationality() {
        return nationality;
    }

    public final String getCityName() {
        return cityName;
    }
}
