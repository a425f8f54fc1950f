package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of a person's name, birth date, ID number and self-declared address. The
 * parcel layout is purely positional, so writeToParcel and the Parcel constructor must always
 * change together.
 */
public final class PersonalAddress implements Parcelable {

    @qc.b_2("firstName") private String firstName;
    @qc.b_2("lastName") private String lastName;
    @qc.b_2("dob") private String dob;
    @qc.b_2("idNumber") private String idNumber;
    @qc.b_2("isAddressImgSubmit") private boolean isAddressImgSubmit;
    @qc.b_2("selfDecAddLine1") private String selfDecAddLine1;
    @qc.b_2("selfDecAddLine2") private String selfDecAddLine2;
    @qc.b_2("cityId") private Integer cityId;
    @qc.b_2("cityName") private String cityName;
    @qc.b_2("pincode") private String pincode;
    @qc.b_2("countryId") private Integer countryId;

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
            // A nullable Integer is written as a marker byte, 0 for null and 1 for present. The
            // int follows only after a 1, so the reader must consume the marker first.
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

    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving one read shifts every
     * value after it.
     */
    public PersonalAddress(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        dob = in.readString();
        idNumber = in.readString();
        // Any nonzero byte reads as true, matching the 1/0 written for the flag.
        isAddressImgSubmit = in.readByte() != 0;
        selfDecAddLine1 = in.readString();
        selfDecAddLine2 = in.readString();

        {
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
