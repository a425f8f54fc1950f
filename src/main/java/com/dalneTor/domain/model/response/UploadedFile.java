/*
 * Holds the name of one uploaded file returned as JSON and passes it through a Parcel as a single
 * string.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class UploadedFile implements Parcelable {
    @SerializedName("fileName")
    private String fileName;

    /**
     * Reads the one string that writeToParcel writes; a null name stays null.
     */
    public UploadedFile(Parcel in) {
        fileName = in.readString();
    }

    public String getFileName() {
        return fileName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
    }

    /**
     * The platform looks up this field to rebuild UploadedFile instances and arrays.
     */
    public static final Creator<UploadedFile> CREATOR = new Creator<UploadedFile>() {
        @Override
        public UploadedFile createFromParcel(Parcel in) {
            return new UploadedFile(in);
        }

        @Override
        public UploadedFile[] newArray(int size) {
            return new UploadedFile[size];
        }
    };
}
