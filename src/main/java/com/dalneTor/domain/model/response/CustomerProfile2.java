/*
 * Carries a signed-in customer's profile as Gson decodes it and parcels it between Android
 * components. The Parcel constructor and writeToParcel walk the fields in one fixed order, with
 * name first and address last, so any added field must go into both methods at the same position.
 * Booleans travel as single bytes, the nullable customerId as a presence byte plus a long, and the
 * account list as a typed list rebuilt with BankAccount.CREATOR. Three methods change the held
 * profile in place: markKycSubmitted, setCustomerAccountModelList and setProfileImagePath.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class CustomerProfile2 implements Parcelable {

    @SerializedName("authorized")
    private boolean authorized;
    @SerializedName("customerAccounts")
    private List<BankAccount> customerAccountModelList;
    @SerializedName("customerAuthStatus")
    private String customerAuthStatus;
    /**
     * Boxed so that an absent customerId stays null; writeToParcel encodes that null as a single
     * leading 0 byte.
     */
    @SerializedName("customerId")
    private Long customerId;
    @SerializedName("deviceToken")
    private String deviceToken;
    @SerializedName("emailId")
    private String emailId;
    @SerializedName("emnNfc")
    private String emnNfc;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("isBirthday")
    private boolean isBirthday;
    @SerializedName("isFPLogin")
    private boolean isFPLogin;
    @SerializedName("isFirstLogin")
    private boolean isFirstLogin;
    @SerializedName("isMPINExpired")
    private boolean isMPINExpired;
    @SerializedName("kycStatus")
    private String kycStatus;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("mobileNo")
    private String mobileNo;
    /**
     * Read from the JSON key "authToken"; it is parcelled fourth, right after emailId.
     */
    @SerializedName("authToken")
    private SessionInfo tokenDataModel;
    @SerializedName("name")
    private String name;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("profileImagePath")
    private String profileImagePath;
    @SerializedName("fpDeviceToken")
    private String fpDeviceToken;
    @SerializedName("referralCode")
    private String referralCode;

    /**
     * Rebuilds the profile from a Parcel written by writeToParcel; each read consumes the next
     * value, so a single read out of order shifts every later field.
     */
    public CustomerProfile2(Parcel in) {
        name = in.readString();
        mobileNo = in.readString();
        emailId = in.readString();
        tokenDataModel = (SessionInfo) in.readParcelable((SessionInfo.class.getClassLoader()));
        // A byte of 0 means false and any other value means true; writeToParcel only ever writes 0
        // or 1.
        isMPINExpired = in.readByte() != 0x00;
        isFirstLogin = in.readByte() != 0x00;
        deviceToken = in.readString();
        fpDeviceToken = in.readString();
        profileImagePath = in.readString();
        referralCode = in.readString();
        nickName = in.readString();
        isBirthday = in.readByte() != 0x00;
        isFPLogin = in.readByte() != 0x00;
        authorized = in.readByte() != 0x00;
        kycStatus = in.readString();
        customerAuthStatus = in.readString();
        // writeTypedList stores a null list as a length of -1, and createTypedArrayList returns
        // null for that, so a null account list comes back as null.
        customerAccountModelList = in.createTypedArrayList(BankAccount.CREATOR);
        // A leading 0 byte means that no id follows; otherwise the long comes next, so a 1 byte
        // followed by 1024L gives customerId 1024.
        customerId = in.readByte() == 0x00 ? null : in.readLong();
        emnNfc = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        address = in.readString();
    }

    public static final Creator<CustomerProfile2> CREATOR = new Creator<CustomerProfile2>() {
        @Override
        public CustomerProfile2 createFromParcel(Parcel source) {
            return new CustomerProfile2(source);
        }

        @Override
        public CustomerProfile2[] newArray(int size) {
            return new CustomerProfile2[size];
        }
    };

    public final boolean isFPLogin() {
        return isFPLogin;
    }

    public final boolean isFirstLogin() {
        return isFirstLogin;
    }

    public final boolean isMPINExpired() {
        return isMPINExpired;
    }

    /**
     * Replaces only the list reference, so code still holding the old list does not see the new
     * one.
     */
    public final void setCustomerAccountModelList(List<BankAccount> list) {
        customerAccountModelList = list;
    }

    /**
     * Overwrites whatever status came from the server with the literal "SUBMITTED"; the change
     * affects only this object.
     */
    public final void markKycSubmitted() {
        kycStatus = "SUBMITTED";
    }

    public final void setProfileImagePath(String str) {
        profileImagePath = str;
    }

    public final List<BankAccount> getCustomerAccountModelList() {
        return customerAccountModelList;
    }

    public final String getCustomerAuthStatus() {
        return customerAuthStatus;
    }

    public final Long getCustomerId() {
        return customerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEmnNfc() {
        return emnNfc;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getFpDeviceToken() {
        return fpDeviceToken;
    }

    public final String getKycStatus() {
        return kycStatus;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    public final String getName() {
        return name;
    }

    /**
     * Writes values in exactly the order the Parcel constructor reads them, so the two sequences
     * must be kept aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mobileNo);
        dest.writeString(emailId);
        dest.writeParcelable(tokenDataModel, flags);
        dest.writeByte((byte) (isMPINExpired ? 1 : 0));
        dest.writeByte((byte) (isFirstLogin ? 1 : 0));
        dest.writeString(deviceToken);
        dest.writeString(fpDeviceToken);
        dest.writeString(profileImagePath);
        dest.writeString(referralCode);
        dest.writeString(nickName);
        dest.writeByte((byte) (isBirthday ? 1 : 0));
        dest.writeByte((byte) (isFPLogin ? 1 : 0));
        dest.writeByte((byte) (authorized ? 1 : 0));
        dest.writeString(kycStatus);
        dest.writeString(customerAuthStatus);
        dest.writeTypedList(customerAccountModelList);
        // A null id writes only the 0 byte and no long, which is why the reader checks that byte
        // before it calls readLong.
        if (customerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(customerId);
        }
        dest.writeString(emnNfc);
        dest.writeString(firstName);
        dest.writeString(lastName);
        // address is written last to match the final read in the constructor.
        dest.writeString(address);
    }

    public final String getProfileImagePath() {
        return profileImagePath;
    }

    public final String getReferralCode() {
        return referralCode;
    }

    public final SessionInfo getTokenDataModel() {
        return tokenDataModel;
    }

    // The travel-insurance screen prefills the address from the profile; it follows the 21
    // values in the parcel.
    @SerializedName("address")
    private String address;

    public final String getAddress() {
        return address;
    }
}
