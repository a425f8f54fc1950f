/*
 * Holds one push message, filled by Gson from the keys in @SerializedName: id, title, body,
 * deeplink type and URL, a callback request id, a read flag and a payload. writeToParcel writes
 * the strings with writeString and the read flag as one byte, and the Parcel constructor reads
 * them back in the same order. An added field needs the same position in both methods. Getters
 * expose the fields, and setters exist for the id, deeplink and callback fields.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PushMessage implements Parcelable {
    /**
     * Android reads this CREATOR by name to rebuild a PushMessage from a parcel; newArray returns
     * an array with every slot null.
     */
    public final static Parcelable.Creator<PushMessage> CREATOR = new Parcelable.Creator<PushMessage>() {

        @Override
        public PushMessage createFromParcel(Parcel source) {
            return new PushMessage(source);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return (new PushMessage[size]);
        }

    };
    @SerializedName("pushMessageId")
    private String pushMessageId;

    @SerializedName("deeplinkType")
    private String deeplinkType;

    @SerializedName("pushMessageTitle")
    private String pushMessageTitle;

    @SerializedName("pushMessageBody")
    private String pushMessageBody;

    @SerializedName("crd")
    private String crd;

    @SerializedName("deeplinkURL")
    private String deeplinkURL;

    @SerializedName("callBackSerReqId")
    private String callBackSerReqId;

    /**
     * Primitive, unlike the String fields. A JSON message without isRead, or one built with the
     * no-arg constructor, therefore reads as false rather than null.
     */
    @SerializedName("isRead")
    private boolean isRead;

    @SerializedName("payload")
    private String payload;


    public PushMessage(Parcel source) {
        this.pushMessageId = source.readString();
        this.deeplinkType = source.readString();
        this.pushMessageTitle = source.readString();
        this.pushMessageBody = source.readString();
        this.crd = source.readString();
        this.deeplinkURL = source.readString();
        this.callBackSerReqId = source.readString();
        // Any non-zero byte means read, matching the 1 or 0 that writeToParcel writes for true or
        // false.
        this.isRead = source.readByte() != 0;
        this.payload = source.readString();
    }

    /**
     * Leaves every String null and isRead false.
     */
    public PushMessage() {
    }

    public final String getCallBackSerReqId() {
        return this.callBackSerReqId;
    }

    public final String getCrd() {
        return this.crd;
    }

    public final String getDeeplinkType() {
        return this.deeplinkType;
    }

    public int describeContents() {
        return 0;
    }

    public final String getDeeplinkURL() {
        return this.deeplinkURL;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final String getPushMessageBody() {
        return this.pushMessageBody;
    }

    public final String getPushMessageId() {
        return this.pushMessageId;
    }

    public final String getPushMessageTitle() {
        return this.pushMessageTitle;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final void setCallBackSerReqId(String callBackSerReqId) {
        this.callBackSerReqId = callBackSerReqId;
    }

    public final void setDeeplinkType(String deeplinkType) {
        this.deeplinkType = deeplinkType;
    }

    public final void setDeeplinkURL(String deeplinkURL) {
        this.deeplinkURL = deeplinkURL;
    }

    /**
     * flags is not read. writeString accepts null and readString returns it as null, so unset
     * strings survive the round trip.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pushMessageId);
        dest.writeString(this.deeplinkType);
        dest.writeString(this.pushMessageTitle);
        dest.writeString(this.pushMessageBody);
        dest.writeString(this.crd);
        dest.writeString(this.deeplinkURL);
        dest.writeString(this.callBackSerReqId);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        dest.writeString(this.payload);
    }

    public final void setPushMessageId(String pushMessageId) {
        this.pushMessageId = pushMessageId;
    }
}
