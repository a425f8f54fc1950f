/*
 * Session credentials from the server, filled by Gson: a token, a session id and an expiry number.
 * The class is both Serializable and Parcelable, so it can pass through either Java serialization
 * or Android parceling. The parcel form writes token, sessionId and expiry in that order, and the
 * constructor reads them back in the same order. Token and session id can be replaced through
 * setters, while expiry keeps the value it was created with.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class SessionInfo implements Serializable, Parcelable {

    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "sessionId")
    private String sessionId;
    @SerializedName(value = "expiry")
    private int expiry;

    /**
     * readString returns null for a string written as null, so a null token or session id survives
     * the round trip without a marker byte.
     */
    public SessionInfo(Parcel in) {
        token = in.readString();
        sessionId = in.readString();
        expiry = in.readInt();
    }

    public static final Creator<SessionInfo> CREATOR = new Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel in) {
            return new SessionInfo(in);
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };

    public final int getExpiry() {
        return expiry;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The setters mutate this instance in place, so any holder of the same object sees the new
     * token or session id at once.
     */
    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(token);
        parcel.writeString(sessionId);
        parcel.writeInt(expiry);
    }
}
