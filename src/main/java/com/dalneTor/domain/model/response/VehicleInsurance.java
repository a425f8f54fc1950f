/*
 * Holds one vehicle insurance record from JSON: vehicle type, brand, model, registration, driving
 * history, agreement flags, nested Brand, VehicleTypeRecord, VehicleModel and PolicyHolderSummary
 * objects, and record-keeping fields. Each field goes through writeValue and back through
 * readValue in one fixed sequence, so the reader and writer lists must change together. Some
 * fields are exposed through Lombok @Getter and two through explicit methods.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import com.google.gson.annotations.SerializedName;

public final class VehicleInsurance implements Parcelable {

    @SerializedName("vehicleInsuranceId") @Getter
    private Integer vehicleInsuranceId;

    @SerializedName("customerId")
    private Integer customerId;

    @SerializedName("vehicleTypeId")
    private Integer vehicleTypeId;

    @SerializedName("isNewVehicle")
    private Boolean isNewVehicle;

    @SerializedName("brandId")
    private Integer brandId;
    @Getter
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("vehicleModelId")
    private Integer vehicleModelId;

    @Getter
    @SerializedName("vehicleModelName")
    private String vehicleModelName;
    @SerializedName("vehicleTypesName")
    private String vehicleTypesName;
    @SerializedName("engineCapacity")
    private String engineCapacity;

    @SerializedName("vehicleRegistrationYear")
    private Integer vehicleRegistrationYear;

    @SerializedName("vehicleRegistrationNumber")
    private String vehicleRegistrationNumber;

    /**
     * Gson turns the JSON number into a Float, writeValue tags it as a float, and the reader's
     * cast to Float matches that tag.
     */
    @SerializedName("vehicleAmount")
    private Float vehicleAmount;

    @SerializedName("motorization")
    private String motorization;

    @SerializedName("transmission")
    private String transmission;

    @SerializedName("noOfSeats")
    private Integer noOfSeats;

    @SerializedName("numberOfYearsOfDrivingLicense")
    private Integer numberOfYearsOfDrivingLicense;

    @SerializedName("numberOfClaims")
    private Integer numberOfClaims;

    @SerializedName("accessories")
    private String accessories;

    @SerializedName("yearOfTwoWheels")
    private Integer yearOfTwoWheels;

    @SerializedName("isAgreedTC")
    private Boolean isAgreedTC;

    /**
     * Whatever Gson produces for this Object field, whether null, string, number, boolean, map or
     * list, goes to writeValue unchanged, and readValue returns a value of the matching kind.
     */
    @SerializedName("customers")
    private Object customers;

    @SerializedName("brands") @Getter
    private Brand brands;

    @SerializedName("vehicleTypes")
    private VehicleTypeRecord vehicleTypes;

    @SerializedName("vehicleModels") @Getter
    private VehicleModel vehicleModels;

    @SerializedName("policyHolders") @Getter
    private PolicyHolderSummary policyHolders;

    @SerializedName("isDisabled")
    private Boolean isDisabled;

    @SerializedName("crd") @Getter
    private String crd;

    @SerializedName("crdBy")
    private Integer crdBy;

    @SerializedName("lmd")
    private String lmd;

    @SerializedName("lmdBy")
    private Object lmdBy;

    /**
     * Reads each value from the same position writeToParcel wrote it. The class loader argument is
     * used only for tagged Parcelable or Serializable values such as the nested objects; strings,
     * numbers and booleans are decoded from their tag alone, so the loader passed for those slots
     * has no effect on the result.
     */
    public VehicleInsurance(Parcel in) {
        vehicleInsuranceId = (Integer) in.readValue(Integer.class.getClassLoader());
        customerId = (Integer) in.readValue(Integer.class.getClassLoader());
        vehicleTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        isNewVehicle = (Boolean) in.readValue(Boolean.class.getClassLoader());
        brandId = (Integer) in.readValue(Integer.class.getClassLoader());
        brandName = (String) in.readValue(Integer.class.getClassLoader());
        vehicleModelId = (Integer) in.readValue(Integer.class.getClassLoader());
        vehicleModelName = (String) in.readValue(Integer.class.getClassLoader());
        vehicleTypesName = (String) in.readValue(Integer.class.getClassLoader());
        engineCapacity = (String) in.readValue(String.class.getClassLoader());
        vehicleRegistrationYear = (Integer) in.readValue(Integer.class.getClassLoader());
        vehicleRegistrationNumber = (String) in.readValue(String.class.getClassLoader());
        vehicleAmount = (Float) in.readValue(Float.class.getClassLoader());
        motorization = (String) in.readValue(String.class.getClassLoader());
        transmission = (String) in.readValue(String.class.getClassLoader());
        noOfSeats = (Integer) in.readValue(Integer.class.getClassLoader());
        numberOfYearsOfDrivingLicense = (Integer) in.readValue(Integer.class.getClassLoader());
        numberOfClaims = (Integer) in.readValue(Integer.class.getClassLoader());
        accessories = (String) in.readValue(String.class.getClassLoader());
        yearOfTwoWheels = (Integer) in.readValue(Integer.class.getClassLoader());
        isAgreedTC = (Boolean) in.readValue(Boolean.class.getClassLoader());
        customers = in.readValue(Object.class.getClassLoader());
        // A null nested object is recorded by its tag alone, so the cast here yields null and the
        // following reads stay aligned.
        brands = (Brand) in.readValue(Brand.class.getClassLoader());
        vehicleTypes = (VehicleTypeRecord) in.readValue(VehicleTypeRecord.class.getClassLoader());
        vehicleModels = (VehicleModel) in.readValue(VehicleModel.class.getClassLoader());
        policyHolders = (PolicyHolderSummary) in.readValue(PolicyHolderSummary.class.getClassLoader());
        isDisabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        crd = (String) in.readValue(String.class.getClassLoader());
        crdBy = (Integer) in.readValue(Integer.class.getClassLoader());
        lmd = (String) in.readValue(String.class.getClassLoader());
        lmdBy = in.readValue(Object.class.getClassLoader());
    }

    public static final Creator<VehicleInsurance> CREATOR = new Creator<VehicleInsurance>() {
        @Override
        public VehicleInsurance createFromParcel(Parcel in) {
            return new VehicleInsurance(in);
        }

        @Override
        public VehicleInsurance[] newArray(int size) {
            return new VehicleInsurance[size];
        }
    };

    /**
     * Lombok skips generating a getter that already exists, so for crd and policyHolders these
     * explicit methods are the ones callers run.
     */
    public String getCrd() {
        return crd;
    }

    public PolicyHolderSummary getPolicyHolders() {
        return policyHolders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Example: vehicleInsuranceId 7 and a null customerId write a tag and the int 7, then only a
     * null tag, and writing continues from there; the reader consumes those two entries in turn.
     * Adding a field means adding one line at the same position in both methods; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vehicleInsuranceId);
        dest.writeValue(customerId);
        dest.writeValue(vehicleTypeId);
        dest.writeValue(isNewVehicle);
        dest.writeValue(brandId);
        dest.writeValue(brandName);
        dest.writeValue(vehicleModelId);
        dest.writeValue(vehicleModelName);
        dest.writeValue(vehicleTypesName);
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
        dest.writeValue(isAgreedTC);
        dest.writeValue(customers);
        dest.writeValue(brands);
        dest.writeValue(vehicleTypes);
        dest.writeValue(vehicleModels);
        dest.writeValue(policyHolders);
        dest.writeValue(isDisabled);
        dest.writeValue(crd);
        dest.writeValue(crdBy);
        dest.writeValue(lmd);
        dest.writeValue(lmdBy);
    }

}
