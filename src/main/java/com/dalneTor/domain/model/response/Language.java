/*
 * Holds a language entry from JSON as three strings and passes it through a Parcel. Both sides
 * handle the strings in the order id, code, name.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Language implements Parcelable {
    @SerializedName("languageId")
    private String languageId;
    @SerializedName("languageCode")
    private String languageCode;
    @SerializedName("languageName")
    private String languageName;

    /**
     * readString returns null for a string written as null, so any of the three may be absent
     * without a flag.
     */
    public Language(Parcel in) {
        languageId = in.readString();
        languageCode = in.readString();
        languageName = in.readString();
    }

    /**
     * This public static CREATOR lets the platform rebuild Language objects and arrays.
     */
    public static final Creator<Language> CREATOR = new Creator<Language>() {
        @Override
        public Language createFromParcel(Parcel in) {
            return new Language(in);
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    };

    public String getLanguageId() {
        return languageId;
    }

    public String getLanguageName() {
        return languageName;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(languageId);
        dest.writeString(languageCode);
        dest.writeString(languageName);
    }
}
