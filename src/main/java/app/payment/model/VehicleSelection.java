package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a vehicle brand id and vehicle type id for Gson and for transfer in a Parcel. Both
 * Integers go through writeValue and readValue in the same order, so unset values come back null
 * rather than 0.
 */
public final class VehicleSelection implements Parcelable {
    @SerializedName("brandId")
    private Integer brandId;
    @SerializedName("vehicleTypeId")
    private Integer vehicleTypeId;
    public static final Creator<VehicleSelection> CREATOR = new Creator<VehicleSelection>() {
        @Override
        public VehicleSelection createFromParcel(Parcel in) {
            return new VehicleSelection(in);
        }

        @Override
        public VehicleSelection[] newArray(int size) {
            return new VehicleSelection[size];
        }
    };

    public VehicleSelection() {
    }

    /**
     * Reads brandId first, then vehicleTypeId, matching the write order; readValue keeps a null
     * written by writeValue as null.
     */
    public VehicleSelection(Parcel in) {
        brandId = (Integer) in.readValue(Integer.class.getClassLoader());
        vehicleTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public final void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }
    public final void setVehicleTypeId(Integer vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int i) {
        // Swapping these two writes without swapping the reads would exchange brandId and
        // vehicleTypeId in the rebuilt object.
        in.writeValue(brandId);
        in.writeValue(vehicleTypeId);
    }
}
