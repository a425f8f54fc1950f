/*
 * Holds a last name, first name, date of birth and health-problems text for Gson and for Parcel
 * transfer. All four are Strings written with writeValue, which tags each value and keeps null.
 * They go in the order last name, first name, dob, health problems, and the Parcel constructor
 * reads them in that same order.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class PersonalInfo implements Parcelable {

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("firstName")
    private String firstName;

    // Stored as a plain String; nothing here checks its format.
    @SerializedName("dob")
    private String dob;

    public final void setDob(String dob) {
        this.dob = dob;
    }

    @SerializedName("healthProblems")
    private String healthProblems;

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setHealthProblems(String healthProblems) {
        this.healthProblems = healthProblems;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Swapping any two writes without swapping the matching reads would put, say, the first
        // name into lastName.
        dest.writeValue(lastName);
        dest.writeValue(firstName);
        dest.writeValue(dob);
        dest.writeValue(healthProblems);
    }

    public PersonalInfo() {
    }


    // Each readValue uses the String class loader and a cast, so a null written above comes back
    // as null.
    public PersonalInfo(Parcel in) {
        lastName = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        dob = (String) in.readValue(String.class.getClassLoader());
        healthProblems = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<PersonalInfo> CREATOR = new Creator<PersonalInfo>() {

        @Override
        public final PersonalInfo createFromParcel(Parcel parcel) {
            return new PersonalInfo(parcel);
        }

        @Override
        public final PersonalInfo[] newArray(int i) {
            return new PersonalInfo[i];
        }

    };
}
