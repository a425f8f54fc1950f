/*
 * Carries a page number as a Parcelable and as JSON under pageNo. The parcel holds just that one
 * int. The no-arg constructor lets callers build an instance and set the page before sending it.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class PageInfo implements Parcelable {

    @SerializedName("pageNo")
    private int pageNo;
    public static final Parcelable.Creator<PageInfo> CREATOR = new Creator<PageInfo>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PageInfo createFromParcel(Parcel in) {
            return new PageInfo(in);
        }

        public PageInfo[] newArray(int size) {
            return (new PageInfo[size]);
        }

    };

    public PageInfo(Parcel in) {
        this.pageNo = in.readInt();
    }

    /**
     * No args constructor for use in serialization
     */
    public PageInfo() {
    }

    public int describeContents() {
        return 0;
    }


    /**
     * No range check is made: any int, including zero or a negative, is stored and parcelled as
     * is.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageNo);
    }

}
