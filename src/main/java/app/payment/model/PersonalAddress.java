/*
 * Collects a person's name, date of birth, id number and a self-declared address with city and
 * country ids, maps them to Gson key names, and makes the object Parcelable. Setters exist only
 * for the name, birth date, id number and image flag. The address lines, city fields, pincode and
 * country id have no setter and get values from the Parcel constructor. The Parcel layout follows
 * the order the fields are declared, with the boolean written as a byte and each nullable Integer
 * preceded by a presence byte.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class PersonalAddress implements Parcelable {

    @SerializedName("firstName") private String firstName;
    @SerializedName("lastName") private String lastName;
    @SerializedName("dob") private String dob;
    @SerializedName("idNumber") private String idNumber;
    @SerializedName("isAddressImgSubmit") private boolean isAddressImgSubmit;
    @SerializedName("selfDecAddLine1") private String selfDecAddLine1;
    @SerializedName("selfDecAddLine2") private String selfDecAddLine2;
    @SerializedName("cityId") private Integer cityId;
    @SerializedName("cityName") private String cityName;
    @SerializedName("pincode") private String pincode;
    @SerializedName("countryId") private Integer countryId;

    public PersonalAddress() {
    }

    public final void setAddressImgSubmit(boolean addressImgSubmit) {
        this.isAddressImgSubmit = addressImgSubmit;
    }

    public final void setDob(String dob) {
        this.dob = dob;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Override public final int describeContents() {
        return 0;
    }

    public final void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(dob);
        dest.writeString(idNumber);
        dest.writeByte((byte) (isAddressImgSubmit ? 1 : 0));
        dest.writeString(selfDecAddLine1);
        dest.writeString(selfDecAddLine2);

        {
            // A Parcel cannot hold a null int, so a leading byte marks whether a value is present.
            // A 0 means null and no int follows, while a 1 means an int follows. For example, a
            // cityId of 12 is written as byte 1 and then int 12.
            if (cityId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(cityId);
            }
        }

        dest.writeString(cityName);
        dest.writeString(pincode);

        {
            if (countryId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(countryId);
            }
        }
    }

    public PersonalAddress(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        dob = in.readString();
        idNumber = in.readString();
        isAddressImgSubmit = in.readByte() != 0;
        selfDecAddLine1 = in.readString();
        selfDecAddLine2 = in.readString();

        {
            // Mirrors the presence byte written for cityId. On a 0 no int is read, so the next
            // read is cityName. Reading an int here regardless of the byte would shift every later
            // field.
            if (in.readByte() == 0) {
                cityId = null;
            } else {
                cityId = in.readInt();
            }
        }

        cityName = in.readString();
        pincode = in.readString();

        {
            if (in.readByte() == 0) {
                countryId = null;
            } else {
                countryId = in.readInt();
            }
        }
    }

    public static final Creator<PersonalAddress> CREATOR = new Creator<PersonalAddress>() {
        @Override public final PersonalAddress createFromParcel(Parcel in) {
            return new PersonalAddress(in);
        }

        @Override public final PersonalAddress[] newArray(int size) {
            return new PersonalAddress[size];
        }
    };
}
