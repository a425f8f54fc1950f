/*
 * Carries a notification total read by Gson from the JSON key totalCount, and parcels it as a
 * single int.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationCount implements Parcelable {

    public static final Parcelable.Creator<NotificationCount> CREATOR
            = new Parcelable.Creator<NotificationCount>() {
        @Override
        public NotificationCount createFromParcel(Parcel source) {
            return new NotificationCount(source);
        }

        @Override
        public NotificationCount[] newArray(int size) {
            return new NotificationCount[size];
        }
    };

    /**
     * The JSON key differs from the field name, and Gson matches on totalCount through the
     * annotation. Renaming the field therefore leaves the mapping unchanged.
     */
    @SerializedName("totalCount") private int notificationCount;

    public NotificationCount(Parcel toParcel){
       // The parcel holds only this one int, which writeToParcel writes with writeInt.
       notificationCount=  toParcel.readInt();
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(notificationCount);
    }

}
