/*
 * Carries one customer's profile record. Gson fills the fields from JSON by the keys named in
 * @SerializedName, and the Parcelable methods copy the same fields into and out of an
 * android.os.Parcel so the object can pass between components. writeToParcel writes every field
 * with writeValue, and the Parcel constructor reads them back with readValue in exactly the same
 * order. The two lists must stay in step, because the parcel holds no field names and a shift
 * makes later casts fail or land in the wrong field.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CustomerProfile implements Parcelable
{

    /**
     * Numbers and flags use boxed types. A key missing from the JSON, or given as null, therefore
     * leaves the field null rather than 0 or false, and writeValue carries that null across the
     * parcel.
     */
    @SerializedName("customerId")
    private Integer customerId;
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("name")
    private String name;
    @SerializedName("idType")
    private String idType;
    @SerializedName("idNumber")
    private String idNumber;
    /**
     * Object-typed fields take whatever JSON shape arrives. With Gson's default settings a string
     * becomes String, a number Double, true or false Boolean, an object Gson's own map type and an
     * array a list. writeValue must be able to marshal that runtime type, and a map read back from
     * the parcel comes out as a HashMap rather than Gson's type.
     */
    @SerializedName("nickName")
    private Object nickName;
    @SerializedName("gender")
    private Object gender;
    @SerializedName("birthDate")
    private Object birthDate;
    @SerializedName("emailId")
    private Object emailId;
    @SerializedName("address")
    private Object address;
    @SerializedName("cityName")
    private Object cityName;
    @SerializedName("profileImagePath")
    private String profileImagePath;
    @SerializedName("status")
    private Boolean status;
    @SerializedName("lastLogin")
    private String lastLogin;
    @SerializedName("mpinExpiry")
    private String mpinExpiry;
    @SerializedName("mpin")
    private String mpin;
    @SerializedName("referralCode")
    private String referralCode;
    @SerializedName("customerAccounts")
    private Object customerAccounts;
    @SerializedName("customerKYCDocs")
    private Object customerKYCDocs;
    @SerializedName("refId")
    private Integer refId;
    @SerializedName("referralCustomerId")
    private Integer referralCustomerId;
    @SerializedName("profileId")
    private Integer profileId;
    @SerializedName("publicKey")
    private String publicKey;
    @SerializedName("privateKey")
    private String privateKey;
    @SerializedName("href")
    private String href;
    @SerializedName("authorisationId")
    private String authorisationId;
    @SerializedName("consentId")
    private String consentId;
    @SerializedName("uniqueDeviceId")
    private String uniqueDeviceId;
    @SerializedName("doneFirstTransaction")
    private Boolean doneFirstTransaction;
    @SerializedName("customerKYCDocId")
    private Integer customerKYCDocId;
    @SerializedName("kycDocsReviewed")
    private Boolean kycDocsReviewed;
    @SerializedName("kycDocsReviewedDt")
    private String kycDocsReviewedDt;
    @SerializedName("authorized")
    private Boolean authorized;
    @SerializedName("authorizationDt")
    private String authorizationDt;
    @SerializedName("kycStatus")
    private String kycStatus;
    @SerializedName("currentStatus")
    private String currentStatus;
    @SerializedName("customerReviewRequestId")
    private Object customerReviewRequestId;
    @SerializedName("customerRefNumber")
    private String customerRefNumber;
    @SerializedName("memberOfOneWorld")
    private Object memberOfOneWorld;
    @SerializedName("signupBonusProcessed")
    private Object signupBonusProcessed;
    @SerializedName("isAgreedTC")
    private Boolean isAgreedTC;
    @SerializedName("allowMarketing")
    private Boolean allowMarketing;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("isUseInfluencerRefCode")
    private Boolean isUseInfluencerRefCode;
    @SerializedName("influencerId")
    private Object influencerId;
    @SerializedName("firstTransactionId")
    private Integer firstTransactionId;
    @SerializedName("dailyLimit")
    private Object dailyLimit;
    @SerializedName("countryId")
    private Object countryId;
    @SerializedName("nationalityId")
    private Object nationalityId;
    @SerializedName("isDeregistered")
    private Object isDeregistered;
    @SerializedName("cifId")
    private String cifId;
    @SerializedName("deregisterComment")
    private Object deregisterComment;
    @SerializedName("deregisterAnswers")
    private Object deregisterAnswers;
    @SerializedName("isDisabled")
    private Boolean isDisabled;
    @SerializedName("crd")
    private String crd;
    @SerializedName("crdBy")
    private Object crdBy;
    @SerializedName("lmd")
    private String lmd;
    @SerializedName("lmdBy")
    private Object lmdBy;

    /**
     * Android reads this static field by the name CREATOR to rebuild the object from a parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size with every slot null.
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
     * Reads the fields in the order writeToParcel wrote them. Each readValue first reads the type
     * tag that writeValue stored, so a null written for any field comes back as null. The cast on
     * the left only checks the type: if the read order drifted by one, casting a String to
     * Integer, for example, would throw ClassCastException.
     */
    public CustomerProfile(Parcel in) {
        // The class loader passed in is consulted only for values that need a class lookup, such
        // as Parcelables. For the Integer, String and Boolean values here it plays no part in
        // decoding.
        this.customerId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.mobileNo = ((String) in.readValue((String.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.idType = ((String) in.readValue((String.class.getClassLoader())));
        this.idNumber = ((String) in.readValue((String.class.getClassLoader())));
        // Object fields are assigned without a cast, so whatever type the parcel held, such as a
        // Double or a HashMap, is kept as it is.
        this.nickName = in.readValue((Object.class.getClassLoader()));
        this.gender = in.readValue((Object.class.getClassLoader()));
        this.birthDate = in.readValue((Object.class.getClassLoader()));
        this.emailId = in.readValue((Object.class.getClassLoader()));
        this.address = in.readValue((Object.class.getClassLoader()));
        this.cityName = in.readValue((Object.class.getClassLoader()));
        this.profileImagePath = ((String) in.readValue((String.class.getClassLoader())));
        // A Boolean written by writeValue reads back as Boolean, and null stays distinct from
        // false.
        this.status = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.lastLogin = ((String) in.readValue((String.class.getClassLoader())));
        this.mpinExpiry = ((String) in.readValue((String.class.getClassLoader())));
        this.mpin = ((String) in.readValue((String.class.getClassLoader())));
        this.referralCode = ((String) in.readValue((String.class.getClassLoader())));
        this.customerAccounts = in.readValue((Object.class.getClassLoader()));
        this.customerKYCDocs = in.readValue((Object.class.getClassLoader()));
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
        this.customerReviewRequestId = in.readValue((Object.class.getClassLoader()));
        this.customerRefNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.memberOfOneWorld = in.readValue((Object.class.getClassLoader()));
        this.signupBonusProcessed = in.readValue((Object.class.getClassLoader()));
        this.isAgreedTC = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.allowMarketing = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.isUseInfluencerRefCode = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.influencerId = in.readValue((Object.class.getClassLoader()));
        this.firstTransactionId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.dailyLimit = in.readValue((Object.class.getClassLoader()));
        this.countryId = in.readValue((Object.class.getClassLoader()));
        this.nationalityId = in.readValue((Object.class.getClassLoader()));
        this.isDeregistered = in.readValue((Object.class.getClassLoader()));
        this.cifId = ((String) in.readValue((String.class.getClassLoader())));
        this.deregisterComment = in.readValue((Object.class.getClassLoader()));
        this.deregisterAnswers = in.readValue((Object.class.getClassLoader()));
        this.isDisabled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.crd = ((String) in.readValue((String.class.getClassLoader())));
        this.crdBy = in.readValue((Object.class.getClassLoader()));
        this.lmd = ((String) in.readValue((String.class.getClassLoader())));
        this.lmdBy = in.readValue((Object.class.getClassLoader()));
    }

    /**
     * Leaves every field null. Gson can create the instance through this no-arg constructor before
     * setting fields by reflection.
     */
    public CustomerProfile() {
    }

    /**
     * Returns 0 because no field holds a file descriptor that would call for the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field as a type tag followed by its value; flags is not read. The order here
     * defines the parcel layout, so any added field must go at the same position both here and in
     * the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(customerId);
        dest.writeValue(mobileNo);
        dest.writeValue(name);
        dest.writeValue(idType);
        dest.writeValue(idNumber);
        // writeValue picks the encoding from the runtime type of each Object field, and throws a
        // RuntimeException if Parcel cannot marshal that type.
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
        // customerAccounts and customerKYCDocs may hold nested maps or lists. writeValue recurses
        // into their elements, which must be marshalable too.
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
