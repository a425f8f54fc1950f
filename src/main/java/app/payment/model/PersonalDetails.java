package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Parcelable profile data. Email, phone, profession and health problems have setters but no
 * getters here. Only title, names and date of birth can be read back.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public final class PersonalDetails implements Parcelable {


    @SerializedName("title")
    private String title;

    @SerializedName("profession")
    private String profession;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("dob")
    private String dob;

    @SerializedName("healthProblems")
    private String healthProblems;

    /**
     * @return returns previous set date of birth
     */
    @Nullable
    public final String getDob() {

        return dob;
    }

    /**
     * @return returns first name
     */
    @Nullable
    public final String getFirstName() {

        return firstName;
    }

    /**
     * @return returns last set last name
     */
    @Nullable
    public final String getLastName() {

        return lastName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * @return return the user title
     */
    @Nullable
    public final String getTitle() {
        return title;
    }

    /**
     * @param dob set date of birth of user
     */
    public final void setDob(@Nullable String dob) {
        this.dob = dob;
    }

    /**
     * @param email set user email
     */
    public final void setEmail(@Nullable String email) {

        this.email = email;
    }

    /**
     * @param firstName set first name
     */
    public final void setFirstName(@Nullable String firstName) {

        this.firstName = firstName;
    }

    /**
     * @param healthProblems set health condition
     */
    public final void setHealthProblems(@Nullable String healthProblems) {
        this.healthProblems = healthProblems;
    }

    /**
     * @param lastName set last name
     */
    public final void setLastName(@Nullable String lastName) {

        this.lastName = lastName;
    }

    /**
     * @param phone set phone number
     */
    public final void setPhone(@Nullable String phone) {

        this.phone = phone;
    }

    /**
     * @param profession set profession
     */
    public final void setProfession(@Nullable String profession) {

        this.profession = profession;
    }

    /**
     * @param title set user title
     */
    public final void setTitle(@Nullable String title) {
        this.title = title;

    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each string and also handles null, so no separate
        // flag byte is needed. The fields are written in declaration order, and the
        // constructor must read them in that same order.
        dest.writeValue(title);
        dest.writeValue(profession);
        dest.writeValue(email);
        dest.writeValue(phone);
        dest.writeValue(lastName);
        dest.writeValue(firstName);
        dest.writeValue(dob);
        dest.writeValue(healthProblems);
        dest.writeValue(address);
        dest.writeValue(name);
        dest.writeValue(postcode);
        dest.writeValue(referenceNumber);
        dest.writeValue(optionalDetails);
        dest.writeValue(requiredDetails);
    }

    public PersonalDetails() {
    }

    public PersonalDetails(Parcel in) {
        // readValue returns Object, hence the casts, and each cast must match the type written.
        // String's class loader is enough because only strings are stored. Switching to
        // writeString on one side only would misread the tags.
        title = (String) in.readValue(String.class.getClassLoader());
        profession = (String) in.readValue(String.class.getClassLoader());
        email = (String) in.readValue(String.class.getClassLoader());
        phone = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        dob = (String) in.readValue(String.class.getClassLoader());
        healthProblems = (String) in.readValue(String.class.getClassLoader());
        address = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        postcode = (String) in.readValue(String.class.getClassLoader());
        referenceNumber = (String) in.readValue(String.class.getClassLoader());
        optionalDetails = (String) in.readValue(String.class.getClassLoader());
        requiredDetails = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<PersonalDetails> CREATOR = new Creator<PersonalDetails>() {

        @Override
        public final PersonalDetails createFromParcel(Parcel parcel) {
            return new PersonalDetails(parcel);
        }

        @Override
        public final PersonalDetails[] newArray(int i) {
            return new PersonalDetails[i];
        }
    };

    // The travel screen also sends the holder's address, full name, postcode, reference and two
    // free-text details; they follow the eight fields above in the parcel.
    @SerializedName("address")
    private String address;

    @SerializedName("name")
    private String name;

    @SerializedName("postcode")
    private String postcode;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    @SerializedName("optionalDetails")
    private String optionalDetails;

    @SerializedName("requiredDetails")
    private String requiredDetails;

    public final void setAddress(@Nullable String address) {
        this.address = address;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setPostcode(@Nullable String postcode) {
        this.postcode = postcode;
    }

    public final void setReferenceNumber(@Nullable String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public final void setOptionalDetails(@Nullable String optionalDetails) {
        this.optionalDetails = optionalDetails;
    }

    public final void setRequiredDetails(@Nullable String requiredDetails) {
        this.requiredDetails = requiredDetails;
    }
}
