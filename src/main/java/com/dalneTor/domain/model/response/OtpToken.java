/*
 * Carries a reference code and a SessionInfo from the JSON keys refCode and tokenData, and can
 * travel by Java serialization or as a Parcelable.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class OtpToken implements Serializable, Parcelable
{

    @SerializedName("refCode")
    private String refCode;
    /**
     * Parcelled with writeValue, so SessionInfo has to be a type Parcel can tag.
     */
    @SerializedName("tokenData")
    private SessionInfo tokenData;

    /**
     * Both values go through readValue, which reads the type tag writeValue stored, so either may
     * be null; refCode is read first to match writeToParcel.
     */
    public OtpToken(Parcel in) {
        refCode = (String) in.readValue((String.class.getClassLoader()));
        tokenData = (SessionInfo) in.readValue(SessionInfo.class.getClassLoader());
    }

    public final static Creator<OtpToken> CREATOR = new Creator<OtpToken>() {
        @Override
        public OtpToken createFromParcel(Parcel source) {
            return new OtpToken(source);
        }

        @Override
        public OtpToken[] newArray(int size) {
            return new OtpToken[size];
        }
    };

    public final String getRefCode() {
        return refCode;
    }
    public final SessionInfo getTokenData() {
        return tokenData;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(refCode);
        dest.writeValue(tokenData);
    }
}
