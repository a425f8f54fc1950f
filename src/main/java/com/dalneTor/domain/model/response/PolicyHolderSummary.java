package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the same 18 fields as PolicyHolder, in the same order and types, but has getters only for
 * dob and fullName.
 */
public final class PolicyHolderSummary implements Parcelable {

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

    public final String getDob() {
        return dob;
    }

    public final String getFullName() {
        return fullName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the identical layout to PolicyHolder.writeToParcel: 18 tagged values in the same
     * order and types. Reordering fields in one class without the other breaks that match.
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
        public final PolicyHolder createFromParcel(Parcel parcel) {
            return new PolicyHolder(parcel);
        }

        @Override
        public final PolicyHolder[] newArray(int size) {
            return new PolicyHolder[size];
        }
    };

}
