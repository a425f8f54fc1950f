/*
 * Holds the same eighteen policy holder fields as PolicyHolder under the same JSON keys, and
 * HomeInsuranceProperty nests it under policyHolders. Gson fills it by reflection after calling
 * the no-argument constructor. writeToParcel and the Parcel constructor move every field through
 * writeValue and readValue in matching order. Only the date of birth and the full name have
 * getters.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class PolicyHolderSummary implements Parcelable {

    @SerializedName("policyHolderId")
    private Integer policyHolderId;
    @SerializedName("title")
    private String title;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("profession")
    private String profession;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("dob")
    private String dob;
    @SerializedName("refType")
    private String refType;
    @SerializedName("refId")
    private Integer refId;
    @SerializedName("isDependent")
    private Boolean isDependent;
    /**
     * Left as Object, so Gson accepts any JSON shape for this key without a type mismatch.
     */
    @SerializedName("healthProblems")
    private Object healthProblems;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("isDisabled")
    private Boolean isDisabled;
    @SerializedName("crd")
    private String crd;
    /**
     * Boxed Integer, so a JSON null or a missing key stays null instead of becoming 0.
     */
    @SerializedName("crdBy")
    private Integer crdBy;
    @SerializedName("lmd")
    private String lmd;
    @SerializedName("lmdBy")
    private Object lmdBy;

    /**
     * Reads the 18 values in the order writeToParcel writes them.
     */
    public PolicyHolderSummary(Parcel in) {
        // If this sequence and the writes fall out of step, the result is a ClassCastException on
        // one of these casts or values landing in the wrong fields.
        this.policyHolderId = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.title = (String) in.readValue((String.class.getClassLoader()));
        this.lastName = (String) in.readValue((String.class.getClassLoader()));
        this.firstName = (String) in.readValue((String.class.getClassLoader()));
        this.profession = (String) in.readValue((String.class.getClassLoader()));
        this.email = (String) in.readValue((String.class.getClassLoader()));
        this.phone = (String) in.readValue((String.class.getClassLoader()));
        this.dob = (String) in.readValue((String.class.getClassLoader()));
        this.refType = (String) in.readValue((String.class.getClassLoader()));
        this.refId = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.isDependent = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        // No cast is needed because the field is Object; its runtime type is whatever writeValue
        // recorded.
        this.healthProblems = in.readValue((Object.class.getClassLoader()));
        this.fullName = (String) in.readValue((String.class.getClassLoader()));
        this.isDisabled = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.crd = (String) in.readValue((String.class.getClassLoader()));
        this.crdBy = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.lmd = (String) in.readValue((String.class.getClassLoader()));
        this.lmdBy = in.readValue((Object.class.getClassLoader()));
    }

    /**
     * Gson calls this and then sets each field from the JSON; fields absent from the JSON stay
     * null.
     */
    public PolicyHolderSummary() {
    }

    /**
     * Returns the date of birth exactly as the JSON string supplied it, with no parsing or
     * formatting here.
     */
    public final String getDob() {
        return dob;
    }

    /**
     * fullName is its own JSON field and is not built from firstName and lastName in this class.
     */
    public final String getFullName() {
        return fullName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the eighteen values one by one with writeValue, which tags each with its type so that
     * nulls and the Object-typed fields round-trip.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(policyHolderId);
        dest.writeValue(title);
        dest.writeValue(lastName);
        dest.writeValue(firstName);
        dest.writeValue(profession);
        dest.writeValue(email);
        dest.writeValue(phone);
        dest.writeValue(dob);
        dest.writeValue(refType);
        dest.writeValue(refId);
        dest.writeValue(isDependent);
        dest.writeValue(healthProblems);
        dest.writeValue(fullName);
        dest.writeValue(isDisabled);
        dest.writeValue(crd);
        dest.writeValue(crdBy);
        dest.writeValue(lmd);
        dest.writeValue(lmdBy);
    }

    /**
     * Parcel looks up this CREATOR to recreate the type, including when it is read as the nested
     * value inside HomeInsuranceProperty.
     */
    public static final Parcelable.Creator<PolicyHolderSummary> CREATOR = new Parcelable.Creator<PolicyHolderSummary>() {

        @Override
        public final PolicyHolderSummary createFromParcel(Parcel parcel) {
            return new PolicyHolderSummary(parcel);
        }

        @Override
        public final PolicyHolderSummary[] newArray(int size) {
            return new PolicyHolderSummary[size];
        }
    };

}
