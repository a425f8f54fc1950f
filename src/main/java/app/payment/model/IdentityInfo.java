/*
 * Carries a mobile number with an identity document type and number, maps them to JSON keys for
 * Gson, and lets the object pass between Android components as a Parcelable. Only the mobile
 * number has a getter, so the other two values are set for sending and are read only through
 * serialization.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdentityInfo implements Parcelable {

    @SerializedName("mobileNo") private String mobileNo;
    @SerializedName("idType") private String idType;
    @SerializedName("idNumber") private String idNumber;

    /**
     * Reads mobileNo, idType, then idNumber, the same order writeToParcel uses. Reordering either
     * side shifts every value into the wrong field.
     */
    public IdentityInfo(Parcel in) {
        mobileNo = in.readString();
        idType = in.readString();
        idNumber = in.readString();
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    public final void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public final void setIdType(String idType) {
        this.idType = idType;
    }

    @Override public final int describeContents() {
        return 0;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public static final Creator<IdentityInfo> CREATOR = new Creator<IdentityInfo>() {
        @Override public final IdentityInfo createFromParcel(Parcel in) {
            return new IdentityInfo(in);
        }

        @Override public final IdentityInfo[] newArray(int size) {
            return new IdentityInfo[size];
        }
    };

    public IdentityInfo() {
    }

    @Override public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobileNo);
        dest.writeString(idType);
        dest.writeString(idNumber);
    }
}
