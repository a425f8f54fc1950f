/*
 * Holds one vehicle model parsed by Gson and passed as a Parcelable; only the model name is
 * exposed. Every field travels through writeValue and readValue, which tag each value with its
 * type, so a null Integer, String or Boolean survives the round trip as null.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class VehicleModel implements Parcelable {
    @SerializedName("vehicleModelId")
    private Integer vehicleModelId;

    @SerializedName("modelName")
    private String modelName;

    @SerializedName("description")
    private String description;

    @SerializedName("vehicleTypeId")
    private Integer vehicleTypeId;

    @SerializedName("brandId")
    private Integer brandId;

    @SerializedName("isDisabled")
    private Boolean isDisabled;

    @SerializedName("crd")
    private String crd;

    @SerializedName("crdBy")
    private Integer crdBy;

    @SerializedName("lmd")
    private String lmd;

    @SerializedName("lmdBy")
    private Integer lmdBy;

    /**
     * Reads the ten values in the order writeToParcel wrote them; each cast must match the type
     * written at that position, or a ClassCastException follows.
     */
    public VehicleModel(Parcel in) {
        vehicleModelId = (Integer) in.readValue(Integer.class.getClassLoader());
        modelName = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        vehicleTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        brandId = (Integer) in.readValue(Integer.class.getClassLoader());
        // isDisabled can come back as true, false or null, matching what was written.
        isDisabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        crd = (String) in.readValue(String.class.getClassLoader());
        crdBy = (Integer) in.readValue(Integer.class.getClassLoader());
        lmd = (String) in.readValue(String.class.getClassLoader());
        lmdBy = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<VehicleModel> CREATOR = new Creator<VehicleModel>() {
        @Override
        public VehicleModel createFromParcel(Parcel in) {
            return new VehicleModel(in);
        }

        @Override
        public VehicleModel[] newArray(int size) {
            return new VehicleModel[size];
        }
    };

    public String getModelName() {
        return modelName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue writes a type tag before each value and a null tag for null, so no presence byte
     * is needed; keep this order in step with the constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(vehicleModelId);
        parcel.writeValue(modelName);
        parcel.writeValue(description);
        parcel.writeValue(vehicleTypeId);
        parcel.writeValue(brandId);
        parcel.writeValue(isDisabled);
        parcel.writeValue(crd);
        parcel.writeValue(crdBy);
        parcel.writeValue(lmd);
        parcel.writeValue(lmdBy);
    }
}
