package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import serialization.FieldKey;

/**
 * Vehicle insurance record. All 31 fields go through writeValue/readValue, so every boxed field
 * may be null and still round-trip.
 */
public final class VehicleInsurance implements Parcelable {

    @FieldKey("vehicleInsuranceId") @Getter
    private Integer vehicleInsuranceId;

    @FieldKey("customerId")
    private Integer customerId;

    @FieldKey("vehicleTypeId")
    private Integer vehicleTypeId;

    @FieldKey("isNewVehicle")
    private Boolean isNewVehicle;

    @FieldKey("brandId")
    private Integer brandId;
    @FieldKey("brandName")
    private String brandName;
    @FieldKey("vehicleModelId")
    private Integer vehicleModelId;

    @FieldKey("vehicleModelName")
    private String vehicleModelName;
    @FieldKey("vehicleTypesName")
    private String vehicleTypesName;
    @FieldKey("engineCapacity")
    private String engineCapacity;

    @FieldKey("vehicleRegistrationYear")
    private Integer vehicleRegistrationYear;

    @FieldKey("vehicleRegistrationNumber")
    private String vehicleRegistrationNumber;

    @FieldKey("vehicleAmount")
    private Float vehicleAmount;

    @FieldKey("motorization")
    private String motorization;

    @FieldKey("transmission")
    private String transmission;

    @FieldKey("noOfSeats")
    private Integer noOfSeats;

    @FieldKey("numberOfYearsOfDrivingLicense")
    private Integer numberOfYearsOfDrivingLicense;

    @FieldKey("numberOfClaims")
    private Integer numberOfClaims;

    @FieldKey("accessories")
    private String accessories;

    @FieldKey("yearOfTwoWheels")
    private Integer yearOfTwoWheels;

    @FieldKey("isAgreedTC")
    private Boolean isAgreedTC;

    @FieldKey("customers")
    private Object customers;

    @FieldKey("brands") @Getter
    private Brand brands;

    @FieldKey("vehicleTypes")
    private VehicleTypeRecord vehicleTypes;

    @FieldKey("vehicleModels") @Getter
    private VehicleModel vehicleModels;

    @FieldKey("policyHolders") @Getter
    private PolicyHolderSummary policyHolders;

    @FieldKey("isDisabled")
    private Boolean isDisabled;

    @FieldKey("crd") @Getter
    private String crd;

    @FieldKey("crdBy")
    private Integer crdBy;

    @FieldKey("lmd")
    private String lmd;

    @FieldKey("lmdBy")
    private Object lmdBy;

    /**
     * Reads strictly in writeToParcel order, one readValue per field. A skipped or extra read
     * misaligns every later field and usually surfaces as ClassCastException on a cast.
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
        // vehicleAmount is a Float, so it is read back as a Float. Writing a different numeric
        // type into it would fail on this cast.
        vehicleAmount = (Float) in.readValue(Float.class.getClassLoader());
        motorization = (String) in.readValue(String.class.getClassLoader());
        transmission = (String) in.readValue(String.class.getClassLoader());
        noOfSeats = (Integer) in.readValue(Integer.class.getClassLoader());
        numberOfYearsOfDrivingLicense = (Integer) in.readValue(Integer.class.getClassLoader());
        numberOfClaims = (Integer) in.readValue(Integer.class.getClassLoader());
        accessories = (String) in.readValue(String.class.getClassLoader());
        yearOfTwoWheels = (Integer) in.readValue(Integer.class.getClassLoader());
        isAgreedTC = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Object and nested-model fields are restored from the type tag written by writeValue. The
        // cast then asserts the expected model class, so a parcel written with a different class
        // here fails on read.
        customers = in.readValue(Object.class.getClassLoader());
        brands = (Brand) in.readValue(Object.class.getClassLoader());
        vehicleTypes = (VehicleTypeRecord) in.readValue(Object.class.getClassLoader());
        vehicleModels = (VehicleModel) in.readValue(Object.class.getClassLoader());
        policyHolders = (PolicyHolderSummary) in.readValue(Object.class.getClassLoader());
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

    @Override
    public int describeContents() {
        return 0;
    }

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
        // customers and lmdBy are Object-typed, so writeValue throws at runtime if they hold a
        // type Parcel cannot marshal.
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
