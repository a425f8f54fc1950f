package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable form of an application. Every field is an object type written with writeValue, which
 * puts a type tag before each value. A null therefore comes back as null without a separate flag
 * byte.
 */
public final class PolicyApplication implements Parcelable {

    @qc.b_2(value = "propertyHolderType")
    private String propertyHolderType;

    @qc.b_2(value = "propertyType")
    private String propertyType;

    @qc.b_2(value = "propertyDetails")
    private String propertyDetails;

    @qc.b_2(value = "constructionType")
    private String constructionType;

    @qc.b_2(value = "roofType")
    private String roofType;

    @qc.b_2(value = "securityType")
    private String securityType;

    @qc.b_2(value = "unoccupiedPeriod")
    private String unoccupiedPeriod;

    @qc.b_2(value = "householdstaffs")
    private Integer householdstaffs;

    @qc.b_2(value = "civilResponsibility")
    private Integer civilResponsibility;

    @qc.b_2(value = "propertyAmount")
    private Double propertyAmount;

    @qc.b_2(value = "propertyAddress")
    private String propertyAddress;

    @qc.b_2(value = "state")
    private String state;

    @qc.b_2(value = "furnitueAmount")
    private Double furnitueAmount;

    @qc.b_2(value = "otherAssetsAmount")
    private Double otherAssetsAmount;

    @qc.b_2(value = "policyStartDate")
    private String policyStartDate;

    @qc.b_2(value = "isAgreedTermsAndConditions")
    private Boolean isAgreedTermsAndConditions;

    @qc.b_2(value = "policyHolderDetails")
    private PersonalDetails policyHolderDetails;

    @qc.b_2(value = "lifeCoverType")
    private String lifeCoverType;

    @qc.b_2(value = "lifeCoverTypeDetail")
    private String lifeCoverTypeDetail;

    @qc.b_2(value = "isSmoker")
    private Boolean isSmoker;

    @qc.b_2(value = "annualSalary")
    private Double annualSalary;

    /**
     * Stays null unless set or read from a Parcel. writeList accepts null.
     */
    @qc.b_2(value = "dependents")
    private List<PersonalInfo> dependents = null;

    @qc.b_2(value = "departureDate")
    private String departureDate;

    @qc.b_2(value = "arrivalDate")
    private String arrivalDate;

    @qc.b_2(value = "purposeOfVisit")
    private String purposeOfVisit;

    @qc.b_2(value = "detailsOfVisit")
    private String detailsOfVisit;


    @qc.b_2(value = "destinationCountry")
    private String destinationCountry;

    @qc.b_2(value = "insuranceAmount")
    private Double insuranceAmount;

    @qc.b_2(value = "vehicleTypeId")
    private Integer vehicleTypeId;

    @qc.b_2(value = "vehicleType")
    private String vehicleType;

    @qc.b_2(value = "isNewVehicle")
    private Boolean isNewVehicle;

    @qc.b_2(value = "brandId")
    private Integer brandId;

    @qc.b_2(value = "brandName")
    private String brandName;

    @qc.b_2(value = "vehicleModelId")
    private Integer vehicleModelId;

    @qc.b_2(value = "vehicleModelIdName")
    private String vehicleModelIdName;

    @qc.b_2(value = "engineCapacity")
    private String engineCapacity;

    @qc.b_2(value = "vehicleRegistrationYear")
    private Integer vehicleRegistrationYear;

    @qc.b_2(value = "vehicleRegistrationNumber")
    private String vehicleRegistrationNumber;

    @qc.b_2(value = "vehicleAmount")
    private Double vehicleAmount;

    @qc.b_2(value = "motorization")
    private String motorization;

    @qc.b_2(value = "transmission")
    private String transmission;

    @qc.b_2(value = "noOfSeats")
    private Integer noOfSeats;

    @qc.b_2(value = "numberOfYearsOfDrivingLicense")
    private Integer numberOfYearsOfDrivingLicense;

    @qc.b_2(value = "numberOfClaims")
    private Integer numberOfClaims;

    @qc.b_2(value = "accessories")
    private String accessories;

    @qc.b_2(value = "yearOfTwoWheels")
    private String yearOfTwoWheels;


    /**
     * Leaves every field null, including the dependents list.
     */
    public PolicyApplication() {
    }

    /**
     * Reads values strictly in the order writeToParcel writes them. Each readValue returns
     * whatever type its tag names, so a cast here fails with ClassCastException if that type
     * differs from the field's.
     */
    public PolicyApplication(Parcel in) {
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
        // For a Parcelable value, readValue uses this loader to find the class and its CREATOR.
        this.policyHolderDetails = ((PersonalDetails) in.readValue((PersonalDetails.class.getClassLoader())));
        this.lifeCoverType = ((String) in.readValue((String.class.getClassLoader())));
        this.lifeCoverTypeDetail = ((String) in.readValue((String.class.getClassLoader())));
        this.isSmoker = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.annualSalary = ((Double) in.readValue((Double.class.getClassLoader())));
        // readList fills the given list, so it must exist beforehand
        this.dependents = new ArrayList<>();
        // readList first reads a count and adds nothing when it is negative. A list written as
        // null (count -1) therefore comes back as an empty list, not null.
        in.readList(this.dependents, (PersonalInfo.class.getClassLoader()));

        // Fields after the list are read only after all its elements are read, so the list must
        // keep its place in both methods.
        this.departureDate = ((String) in.readValue((String.class.getClassLoader())));
        this.arrivalDate = ((String) in.readValue((String.class.getClassLoader())));
        this.purposeOfVisit = ((String) in.readValue((String.class.getClassLoader())));
        this.detailsOfVisit = ((String) in.readValue((String.class.getClassLoader())));
        this.destinationCountry = ((String) in.readValue((String.class.getClassLoader())));
        this.insuranceAmount = ((Double) in.readValue((Double.class.getClassLoader())));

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
        this.yearOfTwoWheels = ((String) in.readValue((String.class.getClassLoader())));
    }

    public void setConstructionType(String constructionType) {
        this.constructionType = constructionType;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    /**
     * Stores the caller's list itself without copying. Later changes to that list show up here and
     * in the next parcel written.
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

    public void setFurnitueAmount(Double furnitueAmount) {
        this.furnitueAmount = furnitueAmount;
    }

    public void setInsuranceAmount(Double insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public void setIsAgreedTermsAndConditions(Boolean isAgreedTermsAndConditions) {
        this.isAgreedTermsAndConditions = isAgreedTermsAndConditions;
    }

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
     * The order of these writes is the wire format that the Parcel constructor relies on. Blank
     * lines only group related fields and have no effect on the output.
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
        // writeValue throws a RuntimeException for a non-null object whose type Parcel cannot
        // write, such as one that is neither Parcelable nor Serializable.
        dest.writeValue(policyHolderDetails);
        dest.writeValue(lifeCoverType);
        dest.writeValue(lifeCoverTypeDetail);
        dest.writeValue(isSmoker);
        dest.writeValue(annualSalary);
        // Writes the element count followed by each element through writeValue. A null list writes
        // only -1, and an empty list writes only 0.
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
     * Android looks up this field by name to rebuild instances from a Parcel. newArray returns an
     * array filled with nulls.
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
}
