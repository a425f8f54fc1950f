/*
 * Wraps one mobile number for JSON, under the key mobileNumber, and for Android Parcels, where it
 * is the only value written and read.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MobileNumberParcel implements Parcelable {
    @SerializedName("mobileNumber")
    private String mobileNumber;

    public final void setMobileNumber(String str) {
        this.mobileNumber = str;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null, and readString in the Parcel constructor returns it as null,
        // so an unset number round-trips unchanged.
        parcel.writeString(this.mobileNumber);
    }

    public MobileNumberParcel(Parcel parcel) {
        this.mobileNumber = parcel.readString();
    }

    public MobileNumberParcel() {
    }

    /**
     * CREATOR rebuilds each object by handing the Parcel to the Parcel constructor.
     */
    public static final Creator<MobileNumberParcel> CREATOR = new Creator<MobileNumberParcel>() {
        @Override
        public MobileNumberParcel createFromParcel(Parcel parcel) {
            return new MobileNumberParcel(parcel);
        }

        @Override
        public MobileNumberParcel[] newArray(int i) {
            return new MobileNumberParcel[i];
        }
    };
}
