/*
 * Holds a settings payload that Gson fills from JSON by the @SerializedName keys and that Android
 * can pass between components as a Parcelable. Parcelling is positional: writeToParcel emits all
 * fifteen fields in one fixed order, and the Parcel constructor reads them back in that same
 * order, so the two lists must always be edited together. Getters expose the values read-only, and
 * no method changes a field after construction.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppSettings implements Parcelable {
    /**
     * Android calls CREATOR to rebuild an instance from a parcel; newArray only allocates an empty
     * array of the requested size, which the framework then fills.
     */
    public static final Creator<AppSettings> CREATOR = new Creator<AppSettings>() {
        @Override
        public AppSettings createFromParcel(Parcel in) {
            return new AppSettings(in);
        }

        @Override
        public AppSettings[] newArray(int size) {
            return new AppSettings[size];
        }
    };
    @SerializedName("currentServerDate")
    private String currentServerDate;
    @SerializedName("enableSSLPinning")
    private boolean enableSSLPinning;
    @SerializedName("keys")
    private String keys;
    @SerializedName("appShareLink")
    private String appShareLink;
    @SerializedName("fcmToken")
    private String fcmToken;
    @SerializedName("dmsLink")
    private String dmsLink;
    @SerializedName("tempDMSLink")
    private String tempDMSLink;
    @SerializedName("tncurl")
    private String tncurl;
    @SerializedName("prvplcurl")
    private String prvplcurl;
    @SerializedName("owtncurl")
    private String owtncurl;
    @SerializedName("owprvplcurl")
    private String owprvplcurl;
    @SerializedName("callUsNumber")
    private String callUsNumber;

    @SerializedName("amountMaxLimit")
    private double amountMaxLimit;
    @SerializedName("languageId")
    private String languageId;
    @SerializedName("appDemoLink")
    private String appDemoLink;


    public double getAmountMaxLimit() {
        return amountMaxLimit;
    }

    public String getAppDemoLink() {
        return appDemoLink;
    }


    public String getCallUsNumber() {
        return callUsNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCurrentServerDate() {
        return currentServerDate;
    }

    public String getDmsLink() {
        return dmsLink;
    }

    public String getFcmToken() {
        return fcmToken;
    }


    public String getKeys() {
        return keys;
    }


    public String getLanguageId() {
        return languageId;
    }

    public String getPrvplcurl() {
        return prvplcurl;
    }

    public String getOwtncurl() {
        return owtncurl;
    }

    public String getOwprvplcurl() {
        return owprvplcurl;
    }


    public String getTempDMSLink() {
        return tempDMSLink;
    }

    public String getTncurl() {
        return tncurl;
    }

    public boolean isEnableSSLPinning() {
        return enableSSLPinning;
    }


    /**
     * Reads must follow writeToParcel's order exactly. Swapping two string reads silently puts one
     * value into the other's field, and moving the flag byte or amountMaxLimit misaligns every
     * read that follows it.
     */
    public AppSettings(Parcel in) {
        currentServerDate = in.readString();
        // The flag comes back from a single byte, and any non-zero value counts as true, which
        // matches the 1 or 0 written by writeToParcel.
        enableSSLPinning = in.readByte() != 0;
        keys = in.readString();
        appShareLink = in.readString();
        fcmToken = in.readString();
        dmsLink = in.readString();
        tempDMSLink = in.readString();
        tncurl = in.readString();
        prvplcurl = in.readString();
        owtncurl = in.readString();
        owprvplcurl = in.readString();
        callUsNumber = in.readString();
        amountMaxLimit = in.readDouble();
        languageId = in.readString();
        appDemoLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentServerDate);
        // The flag is packed into one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (enableSSLPinning ? 1 : 0));
        dest.writeString(keys);
        dest.writeString(appShareLink);
        dest.writeString(fcmToken);
        dest.writeString(dmsLink);
        dest.writeString(tempDMSLink);
        dest.writeString(tncurl);
        dest.writeString(prvplcurl);
        dest.writeString(owtncurl);
        dest.writeString(owprvplcurl);
        dest.writeString(callUsNumber);
        dest.writeDouble(amountMaxLimit);
        dest.writeString(languageId);
        dest.writeString(appDemoLink);
    }


}
