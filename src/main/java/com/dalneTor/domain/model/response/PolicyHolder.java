package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable person record. All fields are boxed or Object, so any of them may be null.
 */
public final class PolicyHolder implements Parcelable {

    @qc.b_2("policyHolderId")
    private Integer policyHolderId;
    @qc.b_2("title")
    private String title;
    @qc.b_2("lastName")
    private String lastName;
    @qc.b_2("firstName")
    private String firstName;
    @qc.b_2("profession")
    private String profession;
    @qc.b_2("email")
    private String email;
    @qc.b_2("phone")
    private String phone;
    @qc.b_2("dob")
    private String dob;
    @qc.b_2("refType")
    private String refType;
    @qc.b_2("refId")
    private Integer refId;
    @qc.b_2("isDependent")
    private Boolean isDependent;
    /**
     * healthProblems and lmdBy are typed Object. Their runtime value must be something
     * Parcel.writeValue can marshal, or writing this object throws.
     */
    @qc.b_2("healthProblems")
    private Object healthProblems;
    @qc.b_2("fullName")
    private String fullName;
    @qc.b_2("isDisabled")
    private Boolean isDisabled;
    @qc.b_2("crd")
    private String crd;
    @qc.b_2("crdBy")
    private Integer crdBy;
    @qc.b_2("lmd")
    private String lmd;
    @qc.b_2("lmdBy")
    private Object lmdBy;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Positional layout of 18 tagged values. The Parcel constructor reads them back in this same
     * order, so both lists must change together. PolicyHolderSummary writes the identical
     * sequence.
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

    public static final Parcelable.Creator<PolicyHolder> CREATOR = new Parcelable.Creator<PolicyHolder>() {

        @Override
        public final PolicyHolder createFromParcel(Parcel in) {
            return new PolicyHolder(in);
        }

        @Override
        public final PolicyHolder[] newArray(int size) {
            return new PolicyHolder[size];
        }
    };

    /**
     * Mirror of writeToParcel, one read per write. Here crdBy comes back as Integer, while lmdBy
     * stays Object.
     */
    public PolicyHolder(Parcel in) {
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
        this.healthProblems = (Object) in.readValue((Object.class.getClassLoader()));
        this.fullName = (String) in.readValue((String.class.getClassLoader()));
        this.isDisabled = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.crd = (String) in.readValue((String.class.getClassLoader()));
        this.crdBy = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.lmd = (String) in.readValue((String.class.getClassLoader()));
        this.lmdBy = (Object) in.readValue((Object.class.getClassLoader()));
    }

    public PolicyHolder() {
    }
}
