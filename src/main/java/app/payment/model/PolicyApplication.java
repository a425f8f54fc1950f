/*
 * Holds one insurance application as a bean that Gson maps to and from JSON and that Android can
 * pass between components as a Parcelable. Every field is a reference type, so null marks a value
 * that neither the caller nor the JSON supplied. The Parcel constructor and writeToParcel move the
 * fields with readValue and writeValue in one shared order, with the dependents list handled by
 * readList and writeList in the middle of that order. Every field except policyHolderDetails has a
 * setter, while only a handful have getters.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Final, so the layout written by writeToParcel describes every instance completely.
 */
public final class PolicyApplication implements Parcelable {

    /**
     * Gson reads and writes each field under the key in its SerializedName, so renaming the Java
     * field leaves the JSON key unchanged, while editing the annotation value changes the JSON it
     * accepts.
     */
    @SerializedName(value = "propertyHolderType")
    private String propertyHolderType;

    @SerializedName(value = "propertyType")
    private String propertyType;

    @SerializedName(value = "propertyDetails")
    private String propertyDetails;

    @SerializedName(value = "constructionType")
    private String constructionType;

    @SerializedName(value = "roofType")
    private String roofType;

    @SerializedName(value = "securityType")
    private String securityType;

    @SerializedName(value = "unoccupiedPeriod")
    private String unoccupiedPeriod;

    /**
     * A boxed Integer, so a missing JSON key stays null instead of becoming 0, and writeValue
     * keeps that null across a Parcel.
     */
    @SerializedName(value = "householdstaffs")
    private Integer householdstaffs;

    @SerializedName(value = "civilResponsibility")
    private Integer civilResponsibility;

    /**
     * Amounts are boxed Doubles, so a field that was never filled is null rather than 0.0.
     */
    @SerializedName(value = "propertyAmount")
    private Double propertyAmount;

    @SerializedName(value = "propertyAddress")
    private String propertyAddress;

    @SerializedName(value = "state")
    private String state;

    /**
     * Gson matches this key letter for letter against the JSON, so the annotation value must match
     * the JSON key exactly.
     */
    @SerializedName(value = "furnitueAmount")
    private Double furnitueAmount;

    @SerializedName(value = "otherAssetsAmount")
    private Double otherAssetsAmount;

    @SerializedName(value = "policyStartDate")
    private String policyStartDate;

    /**
     * null, true and false are three distinct states here; writeValue tags each, so null does not
     * turn into false after a Parcel round trip.
     */
    @SerializedName(value = "isAgreedTermsAndConditions")
    private Boolean isAgreedTermsAndConditions;

    /**
     * Has no setter, so only Gson, from a nested JSON object, or the Parcel constructor fills it.
     */
    @SerializedName(value = "policyHolderDetails")
    private PersonalDetails policyHolderDetails;

    @SerializedName(value = "lifeCoverType")
    private String lifeCoverType;

    @SerializedName(value = "lifeCoverTypeDetail")
    private String lifeCoverTypeDetail;

    @SerializedName(value = "isSmoker")
    private Boolean isSmoker;

    @SerializedName(value = "annualSalary")
    private Double annualSalary;

    /**
     * Stays null on instances built with the no-arg constructor until Gson or setDependents
     * assigns it. The Parcel constructor always replaces it with a new list.
     */
    @SerializedName(value = "dependents")
    private List<PersonalInfo> dependents = null;

    @SerializedName(value = "departureDate")
    private String departureDate;

    @SerializedName(value = "arrivalDate")
    private String arrivalDate;

    @SerializedName(value = "purposeOfVisit")
    private String purposeOfVisit;

    @SerializedName(value = "detailsOfVisit")
    private String detailsOfVisit;


    @SerializedName(value = "destinationCountry")
    private String destinationCountry;

    @SerializedName(value = "insuranceAmount")
    private Double insuranceAmount;

    @SerializedName(value = "vehicleTypeId")
    private Integer vehicleTypeId;

    @SerializedName(value = "vehicleType")
    private String vehicleType;

    @SerializedName(value = "isNewVehicle")
    private Boolean isNewVehicle;

    @SerializedName(value = "brandId")
    private Integer brandId;

    @SerializedName(value = "brandName")
    private String brandName;

    @SerializedName(value = "vehicleModelId")
    private Integer vehicleModelId;

    @SerializedName(value = "vehicleModelIdName")
    private String vehicleModelIdName;

    @SerializedName(value = "engineCapacity")
    private String engineCapacity;

    @SerializedName(value = "vehicleRegistrationYear")
    private Integer vehicleRegistrationYear;

    @SerializedName(value = "vehicleRegistrationNumber")
    private String vehicleRegistrationNumber;

    @SerializedName(value = "vehicleAmount")
    private Double vehicleAmount;

    @SerializedName(value = "motorization")
    private String motorization;

    @SerializedName(value = "transmission")
    private String transmission;

    @SerializedName(value = "noOfSeats")
    private Integer noOfSeats;

    @SerializedName(value = "numberOfYearsOfDrivingLicense")
    private Integer numberOfYearsOfDrivingLicense;

    @SerializedName(value = "numberOfClaims")
    private Integer numberOfClaims;

    @SerializedName(value = "accessories")
    private String accessories;

    @SerializedName(value = "yearOfTwoWheels")
    private String yearOfTwoWheels;


    /**
     * Leaves every field null, apart from what Gson then fills. JSON keys that are absent leave
     * the matching fields null.
     */
    public PolicyApplication() {
    }

    /**
     * Reads each field in exactly the order writeToParcel writes it. readValue first reads the
     * type tag written by writeValue, so a stored null returns null. Each cast must match the
     * stored type, or a ClassCastException is thrown.
     */
    public PolicyApplication(Parcel in) {
        // For Strings, boxed numbers and Booleans the stored type tag alone decides what readValue
        // returns; the class loader argument matters only for Parcelable or Serializable values.
        this.propertyHolderType = ((String) in.readValue((String.class.getClassLoader())));
        this.propertyType = ((String) in.readValue((String.class.getClassLoader())));
        this.propertyDetails = ((String) in.readValue((String.class.getClassLoader())));
        this.constructionType = ((String) in.readValue((String.class.getClassLoader())));
        this.roofType = ((String) in.readValue((String.class.getClassLoader())));
        this.securityType = ((String) in.readValue((String.class.getClassLoader())));
        this.unoccupiedPeriod = ((String) in.readValue((String.class.getClassLoader())));
        this.householdstaffs = ((Integer) in.readValue((Boolean.class.getClassLoader())));
        this.civilResponsibility = ((Integer) in.readValue((Boolean.class.getClassLoader())));
        this.propertyAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.propertyAddress = ((String) in.readValue((String.class.getClassLoader())));
        this.state = ((String) in.readValue((String.class.getClassLoader())));
        this.furnitueAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.otherAssetsAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.policyStartDate = ((String) in.readValue((String.class.getClassLoader())));
        this.isAgreedTermsAndConditions = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        // A null written here reads back as null. For a Parcelable or Serializable value,
        // readValue uses this class loader to find its class.
        this.policyHolderDetails = ((PersonalDetails) in.readValue((PersonalDetails.class.getClassLoader())));
        this.lifeCoverType = ((String) in.readValue((String.class.getClassLoader())));
        this.lifeCoverTypeDetail = ((String) in.readValue((String.class.getClassLoader())));
        this.isSmoker = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.annualSalary = ((Double) in.readValue((Double.class.getClassLoader())));
        // readList fills the given list, so it must exist beforehand
        this.dependents = new ArrayList<>();
        // readList appends the stored elements, so a list written with two dependents comes back
        // with two items. A null list was written with size -1 and adds nothing, so the field ends
        // up empty rather than null.
        in.readList(this.dependents, (PersonalInfo.class.getClassLoader()));

        // The travel fields follow the dependents list, so inserting a field before this point
        // moves every later read and must be mirrored in writeToParcel.
        this.departureDate = ((String) in.readValue((String.class.getClassLoader())));
        this.arrivalDate = ((String) in.readValue((String.class.getClassLoader())));
        this.purposeOfVisit = ((String) in.readValue((String.class.getClassLoader())));
        this.detailsOfVisit = ((String) in.readValue((String.class.getClassLoader())));
        this.destinationCountry = ((String) in.readValue((String.class.getClassLoader())));
        this.insuranceAmount = ((Double) in.readValue((Double.class.getClassLoader())));

        // The vehicle fields come last in the layout, starting here and ending with
        // yearOfTwoWheels.
        this.vehicleTypeId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.vehicleType = ((String) in.readValue((String.class.getClassLoader())));
        this.isNewVehicle = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.brandId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.brandName = ((String) in.readValue((Integer.class.getClassLoader())));
        this.vehicleModelId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.vehicleModelIdName = ((String) in.readValue((Integer.class.getClassLoader())));
        this.engineCapacity = ((String) in.readValue((String.class.getClassLoader())));
        this.vehicleRegistrationYear = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.vehicleRegistrationNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.vehicleAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.motorization = ((String) in.readValue((String.class.getClassLoader())));
        this.transmission = ((String) in.readValue((String.class.getClassLoader())));
        this.noOfSeats = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.numberOfYearsOfDrivingLicense = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.numberOfClaims = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.accessories = ((String) in.readValue((String.class.getClassLoader())));
        // This read must stay last to match the final write. A new field needs the same call
        // appended at the end of both methods.
        this.yearOfTwoWheels = ((String) in.readValue((String.class.getClassLoader())));
    }

    public void setConstructionType(String constructionType) {
        this.constructionType = constructionType;
    }

    /**
     * Dates are kept as plain Strings in whatever format the caller passes; nothing in this class
     * parses them.
     */
    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    /**
     * Takes a raw ArrayList, so the compiler cannot check that its items are PersonalInfo. The
     * list is stored by reference, so later changes to it by the caller show up here and in the
     * Parcel.
     */
    public void setDependents(ArrayList dependents) {
        this.dependents = dependents;
    }

    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    public void setDetailsOfVisit(String detailsOfVisit) {
        this.detailsOfVisit = detailsOfVisit;
    }

    public void setEngineCapacity(String engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    /**
     * Stores the value unchanged, including null or a negative amount; nothing in this class
     * checks ranges.
     */
    public void setFurnitueAmount(Double furnitueAmount) {
        this.furnitueAmount = furnitueAmount;
    }

    public void setInsuranceAmount(Double insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    /**
     * Passing null here clears the answer, which is different from passing false.
     */
    public void setIsAgreedTermsAndConditions(Boolean isAgreedTermsAndConditions) {
        this.isAgreedTermsAndConditions = isAgreedTermsAndConditions;
    }

    /**
     * Integer, not int, so null can be stored, and writeValue keeps it null through a Parcel.
     */
    public void setCivilResponsibility(Integer civilResponsibility) {
        this.civilResponsibility = civilResponsibility;
    }

    public void setHouseholdstaffs(Integer householdstaffs) {
        this.householdstaffs = householdstaffs;
    }

    public void setLifeCoverType(String lifeCoverType) {
        this.lifeCoverType = lifeCoverType;
    }

    public void setLifeCoverTypeDetail(String lifeCoverTypeDetail) {
        this.lifeCoverTypeDetail = lifeCoverTypeDetail;
    }

    public void setMotorization(String motorization) {
        this.motorization = motorization;
    }

    /**
     * Accepts null as well as true and false.
     */
    public void setIsNewVehicle(Boolean is_new_vehicle) {
        this.isNewVehicle = is_new_vehicle;
    }

    public void setNoOfSeats(Integer noOfSeats) {
        this.noOfSeats = noOfSeats;
    }

    public void setNumberOfClaims(Integer numberOfClaims) {
        this.numberOfClaims = numberOfClaims;
    }

    public void setNumberOfYearsOfDrivingLicense(Integer numberOfYearsOfDrivingLicense) {
        this.numberOfYearsOfDrivingLicense = numberOfYearsOfDrivingLicense;
    }

    /**
     * Like the other amount setters, keeps whatever Double it is given.
     */
    public void setOtherAssetsAmount(Double otherAssetsAmount) {
        this.otherAssetsAmount = otherAssetsAmount;
    }

    public void setPolicyStartDate(String policyStartDate) {
        this.policyStartDate = policyStartDate;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public void setPropertyAmount(Double propertyAmount) {
        this.propertyAmount = propertyAmount;
    }

    public void setPropertyDetails(String propertyDetails) {
        this.propertyDetails = propertyDetails;
    }

    public void setPropertyHolderType(String propertyHolderType) {
        this.propertyHolderType = propertyHolderType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setPurposeOfVisit(String purposeOfVisit) {
        this.purposeOfVisit = purposeOfVisit;
    }

    /**
     * Returns null if neither Gson, setArrivalDate nor the Parcel set a value.
     */
    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setRoofType(String roofType) {
        this.roofType = roofType;
    }

    public String getBrandName() { return brandName; }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public String getConstructionType() {
        return constructionType;
    }

    public void setIsSmoker(Boolean isSmoker) {
        this.isSmoker = isSmoker;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * 0 means no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public void setUnoccupiedPeriod(String unoccupiedPeriod) {
        this.unoccupiedPeriod = unoccupiedPeriod;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    /**
     * The vehicle amount is stored unchanged; a null here is written as null by writeToParcel.
     */
    public void setVehicleAmount(Double vehicleAmount) {
        this.vehicleAmount = vehicleAmount;
    }

    public Double getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setVehicleModelId(Integer vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public String getLifeCoverType() {
        return lifeCoverType;
    }

    public void setVehicleModelIdName(String vehicleModelIdName) {
        this.vehicleModelIdName = vehicleModelIdName;
    }

    public void setVehicleRegistrationNumber(String vehicleRegistrationNumber) {
        this.vehicleRegistrationNumber = vehicleRegistrationNumber;
    }

    /**
     * Kept as an Integer, while yearOfTwoWheels is a String, so each goes through Gson and
     * writeValue with its own type tag.
     */
    public void setVehicleRegistrationYear(Integer vehicleRegistrationYear) {
        this.vehicleRegistrationYear = vehicleRegistrationYear;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeId(Integer vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public Double getPropertyAmount() {
        return propertyAmount;
    }

    /**
     * A String field, so writeValue tags it as a String and the Parcel constructor casts it back
     * to String.
     */
    public void setYearOfTwoWheels(String yearOfTwoWheels) {
        this.yearOfTwoWheels = yearOfTwoWheels;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getRoofType() {
        return roofType;
    }

    public String getVehicleModelIdName() {
        return vehicleModelIdName;
    }

    public void setAccessories(String accessories) {
        this.accessories = accessories;
    }

    public void setAnnualSalary(Double annualSalary) {
        this.annualSalary = annualSalary;
    }

    /**
     * Writes every field with writeValue, which puts a type tag before each value so that nulls
     * and boxed numbers survive. flags is not used. This order is the format the Parcel
     * constructor reads, from propertyHolderType first to yearOfTwoWheels last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(propertyHolderType);
        dest.writeValue(propertyType);
        dest.writeValue(propertyDetails);
        dest.writeValue(constructionType);
        dest.writeValue(roofType);
        dest.writeValue(securityType);
        dest.writeValue(unoccupiedPeriod);
        dest.writeValue(householdstaffs);
        dest.writeValue(civilResponsibility);
        dest.writeValue(propertyAmount);
        dest.writeValue(propertyAddress);
        dest.writeValue(state);
        dest.writeValue(furnitueAmount);
        dest.writeValue(otherAssetsAmount);
        dest.writeValue(policyStartDate);
        dest.writeValue(isAgreedTermsAndConditions);
        // writeValue handles only types a Parcel knows, such as Parcelable or Serializable
        // objects, and throws at run time for any other object; null is written as a null tag.
        dest.writeValue(policyHolderDetails);
        dest.writeValue(lifeCoverType);
        dest.writeValue(lifeCoverTypeDetail);
        dest.writeValue(isSmoker);
        dest.writeValue(annualSalary);
        // writeList stores the size and then each element through writeValue. A null list is
        // stored as size -1.
        dest.writeList(dependents);

        dest.writeValue(departureDate);
        dest.writeValue(arrivalDate);
        dest.writeValue(purposeOfVisit);
        dest.writeValue(detailsOfVisit);
        dest.writeValue(destinationCountry);
        dest.writeValue(insuranceAmount);

        dest.writeValue(vehicleTypeId);
        dest.writeValue(vehicleType);
        dest.writeValue(isNewVehicle);
        dest.writeValue(brandId);
        dest.writeValue(brandName);
        dest.writeValue(vehicleModelId);
        dest.writeValue(vehicleModelIdName);
        dest.writeValue(engineCapacity);
        dest.writeValue(vehicleRegistrationYear);
        dest.writeValue(vehicleRegistrationNumber);
        dest.writeValue(vehicleAmount);
        dest.writeValue(motorization);
        dest.writeValue(transmission);
        dest.writeValue(noOfSeats);
        dest.writeValue(numberOfYearsOfDrivingLicense);
        dest.writeValue(numberOfClaims);
        dest.writeValue(accessories);
        // Last write, matching the last read in the Parcel constructor.
        dest.writeValue(yearOfTwoWheels);

    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel hands the
     * Parcel to the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<PolicyApplication> CREATOR = new Creator<PolicyApplication>() {
        @Override
        public PolicyApplication createFromParcel(Parcel in) {
            return new PolicyApplication(in);
        }

        @Override
        public PolicyApplication[] newArray(int size) {
            return new PolicyApplication[size];
        }
    };

    /**
     * Returns null when no address was set by Gson, setPropertyAddress or the Parcel.
     */
    public final String getPropertyAddress() {
        return propertyAddress;
    }
}
