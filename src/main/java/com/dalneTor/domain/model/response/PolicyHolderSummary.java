package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the same 18 fields as PolicyHolder, in the same order and types, but has getters only for
 * dob and fullName.
 */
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
    @SerializedName("healthProblems")
    private Object healthProblems;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("isDisabled")
    private Boolean isDisabled;
    @SerializedName("crd")
    private String crd;
    @SerializedName("crdBy")
    private Integer crdBy;
    @SerializedName("lmd")
    private String lmd;
    @SerializedName("lmdBy")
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
