package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.FieldKey;

/**
 * Response model passed between components as a Parcelable. Every field is boxed or typed Object,
 * so any field can be null after construction or unparcelling.
 */
public final class CustomerProfile implements Parcelable
{

    /**
     * Integer and Boolean fields are boxed so an absent value stays null instead of turning into 0
     * or false.
     */
    @FieldKey("customerId")
    private Integer customerId;
    @FieldKey("mobileNo")
    private String mobileNo;
    @FieldKey("name")
    private String name;
    @FieldKey("idType")
    private String idType;
    @FieldKey("idNumber")
    private String idNumber;
    /**
     * Fields typed Object hold whatever value they are given. On parcelling, writeValue handles
     * only the types Parcel supports, such as strings, boxed primitives, lists, maps and
     * Parcelables, and throws a RuntimeException for any other type.
     */
    @FieldKey("nickName")
    private Object nickName;
    @FieldKey("gender")
    private Object gender;
    @FieldKey("birthDate")
    private Object birthDate;
    @FieldKey("emailId")
    private Object emailId;
    @FieldKey("address")
    private Object address;
    @FieldKey("cityName")
    private Object cityName;
    @FieldKey("profileImagePath")
    private String profileImagePath;
    @FieldKey("status")
    private Boolean status;
    @FieldKey("lastLogin")
    private String lastLogin;
    @FieldKey("mpinExpiry")
    private String mpinExpiry;
    @FieldKey("mpin")
    private String mpin;
    @FieldKey("referralCode")
    private String referralCode;
    @FieldKey("customerAccounts")
    private Object customerAccounts;
    @FieldKey("customerKYCDocs")
    private Object customerKYCDocs;
    @FieldKey("refId")
    private Integer refId;
    @FieldKey("referralCustomerId")
    private Integer referralCustomerId;
    @FieldKey("profileId")
    private Integer profileId;
    @FieldKey("publicKey")
    private String publicKey;
    @FieldKey("privateKey")
    private String privateKey;
    @FieldKey("href")
    private String href;
    @FieldKey("authorisationId")
    private String authorisationId;
    @FieldKey("consentId")
    private String consentId;
    @FieldKey("uniqueDeviceId")
    private String uniqueDeviceId;
    @FieldKey("doneFirstTransaction")
    private Boolean doneFirstTransaction;
    @FieldKey("customerKYCDocId")
    private Integer customerKYCDocId;
    @FieldKey("kycDocsReviewed")
    private Boolean kycDocsReviewed;
    @FieldKey("kycDocsReviewedDt")
    private String kycDocsReviewedDt;
    @FieldKey("authorized")
    private Boolean authorized;
    @FieldKey("authorizationDt")
    private String authorizationDt;
    @FieldKey("kycStatus")
    private String kycStatus;
    @FieldKey("currentStatus")
    private String currentStatus;
    @FieldKey("customerReviewRequestId")
    private Object customerReviewRequestId;
    @FieldKey("customerRefNumber")
    private String customerRefNumber;
    @FieldKey("memberOfOneWorld")
    private Object memberOfOneWorld;
    @FieldKey("signupBonusProcessed")
    private Object signupBonusProcessed;
    @FieldKey("isAgreedTC")
    private Boolean isAgreedTC;
    @FieldKey("allowMarketing")
    private Boolean allowMarketing;
    @FieldKey("firstName")
    private String firstName;
    @FieldKey("lastName")
    private String lastName;
    @FieldKey("isUseInfluencerRefCode")
    private Boolean isUseInfluencerRefCode;
    @FieldKey("influencerId")
    private Object influencerId;
    @FieldKey("firstTransactionId")
    private Integer firstTransactionId;
    @FieldKey("dailyLimit")
    private Object dailyLimit;
    @FieldKey("countryId")
    private Object countryId;
    @FieldKey("nationalityId")
    private Object nationalityId;
    @FieldKey("isDeregistered")
    private Object isDeregistered;
    @FieldKey("cifId")
    private String cifId;
    @FieldKey("deregisterComment")
    private Object deregisterComment;
    @FieldKey("deregisterAnswers")
    private Object deregisterAnswers;
    @FieldKey("isDisabled")
    private Boolean isDisabled;
    @FieldKey("crd")
    private String crd;
    @FieldKey("crdBy")
    private Object crdBy;
    @FieldKey("lmd")
    private String lmd;
    @FieldKey("lmdBy")
    private Object lmdBy;

    /**
     * Rebuilds instances through the Parcel constructor. newArray only allocates, so every entry
     * starts null.
     */
    public final static Parcelable.Creator<CustomerProfile> CREATOR = new Creator<CustomerProfile>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CustomerProfile createFromParcel(Parcel in) {
            return new CustomerProfile(in);
        }

        public CustomerProfile[] newArray(int size) {
            return (new CustomerProfile[size]);
        }

    }
            ;

    /**
     * Reads fields in exactly the order writeToParcel writes them. readValue consumes a type tag
     * before each value. Adding, removing or moving a field on one side only shifts every later
     * read, which gives wrong values or a ClassCastException on the casts below. A null written by
     * writeValue is read back as null.
     */
    public CustomerProfile(Parcel in) {
        this.customerId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.mobileNo = ((String) in.readValue((String.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.idType = ((String) in.readValue((String.class.getClassLoader())));
        this.idNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.nickName = ((Object) in.readValue((Object.class.getClassLoader())));
        this.gender = ((Object) in.readValue((Object.class.getClassLoader())));
        this.birthDate = ((Object) in.readValue((Object.class.getClassLoader())));
        this.emailId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.address = ((Object) in.readValue((Object.class.getClassLoader())));
        this.cityName = ((Object) in.readValue((Object.class.getClassLoader())));
        this.profileImagePath = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.lastLogin = ((String) in.readValue((String.class.getClassLoader())));
        this.mpinExpiry = ((String) in.readValue((String.class.getClassLoader())));
        this.mpin = ((String) in.readValue((String.class.getClassLoader())));
        this.referralCode = ((String) in.readValue((String.class.getClassLoader())));
        this.customerAccounts = ((Object) in.readValue((Object.class.getClassLoader())));
        this.customerKYCDocs = ((Object) in.readValue((Object.class.getClassLoader())));
        this.refId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.referralCustomerId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.profileId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.publicKey = ((String) in.readValue((String.class.getClassLoader())));
        this.privateKey = ((String) in.readValue((String.class.getClassLoader())));
        this.href = ((String) in.readValue((String.class.getClassLoader())));
        this.authorisationId = ((String) in.readValue((String.class.getClassLoader())));
        this.consentId = ((String) in.readValue((String.class.getClassLoader())));
        this.uniqueDeviceId = ((String) in.readValue((String.class.getClassLoader())));
        this.doneFirstTransaction = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.customerKYCDocId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.kycDocsReviewed = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.kycDocsReviewedDt = ((String) in.readValue((String.class.getClassLoader())));
        this.authorized = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.authorizationDt = ((String) in.readValue((String.class.getClassLoader())));
        this.kycStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.currentStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.customerReviewRequestId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.customerRefNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.memberOfOneWorld = ((Object) in.readValue((Object.class.getClassLoader())));
        this.signupBonusProcessed = ((Object) in.readValue((Object.class.getClassLoader())));
        this.isAgreedTC = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.allowMarketing = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.isUseInfluencerRefCode = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.influencerId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.firstTransactionId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.dailyLimit = ((Object) in.readValue((Object.class.getClassLoader())));
        this.countryId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.nationalityId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.isDeregistered = ((Object) in.readValue((Object.class.getClassLoader())));
        this.cifId = ((String) in.readValue((String.class.getClassLoader())));
        this.deregisterComment = ((Object) in.readValue((Object.class.getClassLoader())));
        this.deregisterAnswers = ((Object) in.readValue((Object.class.getClassLoader())));
        this.isDisabled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.crd = ((String) in.readValue((String.class.getClassLoader())));
        this.crdBy = ((Object) in.readValue((Object.class.getClassLoader())));
        this.lmd = ((String) in.readValue((String.class.getClassLoader())));
        this.lmdBy = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    /**
     * Leaves every field null.
     */
    public CustomerProfile() {
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Each field goes through writeValue, which writes a type tag before the value. That lets
     * nulls and the mixed Object fields survive the round trip. The sequence here must stay
     * identical to the read sequence in the Parcel constructor. flags is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(customerId);
        dest.writeValue(mobileNo);
        dest.writeValue(name);
        dest.writeValue(idType);
        dest.writeValue(idNumber);
        dest.writeValue(nickName);
        dest.writeValue(gender);
        dest.writeValue(birthDate);
        dest.writeValue(emailId);
        dest.writeValue(address);
        dest.writeValue(cityName);
        dest.writeValue(profileImagePath);
        dest.writeValue(status);
        dest.writeValue(lastLogin);
        dest.writeValue(mpinExpiry);
        dest.writeValue(mpin);
        dest.writeValue(referralCode);
        dest.writeValue(customerAccounts);
        dest.writeValue(customerKYCDocs);
        dest.writeValue(refId);
        dest.writeValue(referralCustomerId);
        dest.writeValue(profileId);
        dest.writeValue(publicKey);
        dest.writeValue(privateKey);
        dest.writeValue(href);
        dest.writeValue(authorisationId);
        dest.writeValue(consentId);
        dest.writeValue(uniqueDeviceId);
        dest.writeValue(doneFirstTransaction);
        dest.writeValue(customerKYCDocId);
        dest.writeValue(kycDocsReviewed);
        dest.writeValue(kycDocsReviewedDt);
        dest.writeValue(authorized);
        dest.writeValue(authorizationDt);
        dest.writeValue(kycStatus);
        dest.writeValue(currentStatus);
        dest.writeValue(customerReviewRequestId);
        dest.writeValue(customerRefNumber);
        dest.writeValue(memberOfOneWorld);
        dest.writeValue(signupBonusProcessed);
        dest.writeValue(isAgreedTC);
        dest.writeValue(allowMarketing);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(isUseInfluencerRefCode);
        dest.writeValue(influencerId);
        dest.writeValue(firstTransactionId);
        dest.writeValue(dailyLimit);
        dest.writeValue(countryId);
        dest.writeValue(nationalityId);
        dest.writeValue(isDeregistered);
        dest.writeValue(cifId);
        dest.writeValue(deregisterComment);
        dest.writeValue(deregisterAnswers);
        dest.writeValue(isDisabled);
        dest.writeValue(crd);
        dest.writeValue(crdBy);
        dest.writeValue(lmd);
        dest.writeValue(lmdBy);
    }

}
