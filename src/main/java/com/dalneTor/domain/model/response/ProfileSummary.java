/*
 * Keeps a short profile made of session data, the isFPLogin flag, name, image path and mobile
 * number; Gson decodes it, and it is parcelled in a fixed order that begins with tokenData. The
 * nullable Boolean isFPLogin is packed into one byte with three states, and the constructor
 * decodes that byte back.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileSummary implements Parcelable
{

    /**
     * Boxed so that it has three states: absent, true and false.
     */
    @SerializedName("isFPLogin")
    private Boolean isFPLogin;
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("name")
    private String name;
    @SerializedName("profileImagePath")
    private String profileImagePath;
    @SerializedName("tokenData")
    private SessionInfo tokenData;

    public ProfileSummary(Parcel in) {
        tokenData = (SessionInfo) in.readParcelable((SessionInfo.class.getClassLoader()));
        // 0 = null, 1 = true, anything else = false
        byte isFPLoginVal = in.readByte();
        isFPLogin = isFPLoginVal == 0 ? null : Boolean.valueOf(isFPLoginVal == 1);
        name = in.readString();
        profileImagePath = in.readString();
        mobileNo = in.readString();
    }

    public final static Creator<ProfileSummary> CREATOR = new Creator<ProfileSummary>() {
        @Override
        public ProfileSummary createFromParcel(Parcel source) {
            return new ProfileSummary(source);
        }

        @Override
        public ProfileSummary[] newArray(int size) {
            return new ProfileSummary[size];
        }
    };

    public final SessionInfo getTokenData() {
        return tokenData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(tokenData, flags);
        // Encodes null as 0, true as 1 and false as 2, so a false flag reads back as false because
        // 2 is neither 0 nor 1.
        dest.writeByte((byte) (isFPLogin == null ? 0 : (isFPLogin) ? 1 : 2));
        dest.writeString(name);
        dest.writeString(profileImagePath);
        dest.writeString(mobileNo);
    }
}
