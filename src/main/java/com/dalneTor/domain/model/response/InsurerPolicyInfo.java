/*
 * Carries a customer id and an insurer policy name as strings, filled by Gson from JSON and copied
 * through a Parcel by writeToParcel and the Parcel constructor in the same two-field order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class InsurerPolicyInfo implements Parcelable {

    @SerializedName("customerId")
    private String customerId;
    @SerializedName("insurerPolicyName")
    private String insurerPolicyName;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Both values go through writeValue, which tags null, so an absent id or name reads back as
     * null.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(customerId);
        dest.writeValue(insurerPolicyName);
    }

    public static final Parcelable.Creator<InsurerPolicyInfo> CREATOR = new Parcelable.Creator<InsurerPolicyInfo>() {

        @Override
        public final InsurerPolicyInfo createFromParcel(Parcel in) {
            return new InsurerPolicyInfo(in);
        }

        @Override
        public final InsurerPolicyInfo[] newArray(int size) {
            return new InsurerPolicyInfo[size];
        }
    };

    /**
     * Reads customerId first and insurerPolicyName second, mirroring the write order.
     */
    public InsurerPolicyInfo(Parcel in) {
        this.customerId = (String) in.readValue((String.class.getClassLoader()));
        this.insurerPolicyName = (String) in.readValue((String.class.getClassLoader()));
    }

}
