/*
 * Wraps one smart-goal id string for JSON, under customerSmartGoalId, and for Android Parcels,
 * where it is the only value passed.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SmartGoalParcel implements Parcelable {
    @SerializedName("customerSmartGoalId")
    private String customerSmartGoalId;

    public final void setCustomerSmartGoalId(String str) {
        this.customerSmartGoalId = str;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // writeValue tags the value with its type, so the constructor's readValue returns a String
        // or null and the cast holds.
        parcel.writeValue(this.customerSmartGoalId);
    }

    public SmartGoalParcel(Parcel parcel) {
        this.customerSmartGoalId = (String) parcel.readValue(String.class.getClassLoader());
    }

    public SmartGoalParcel() {
    }

    /**
     * CREATOR hands each Parcel to the Parcel constructor and allocates arrays of nulls for
     * newArray.
     */
    public static final Creator<SmartGoalParcel> CREATOR = new Creator<SmartGoalParcel>() {
        @Override
        public SmartGoalParcel createFromParcel(Parcel parcel) {
            return new SmartGoalParcel(parcel);
        }

        @Override
        public SmartGoalParcel[] newArray(int i) {
            return new SmartGoalParcel[i];
        }
    };
}
