/*
 * Holds vehicle types and brand options from JSON and passes both lists as a Parcelable through
 * writeList and readList, vehicle types first.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class VehicleCatalog implements Parcelable {

	@SerializedName("vehicleTypes")
	private List<VehicleType> vehicleTypes;

	@SerializedName("brands")
	private List<VehicleTypeOption> brands;

	public VehicleCatalog() {

	}

	public VehicleCatalog(Parcel in) {
		// readList fills an existing list, so the targets must not be null
		this.vehicleTypes = new ArrayList<>();
		this.brands = new ArrayList<>();
		// A list written as null reads back here as an empty list, because readList adds nothing
		// for the null marker. The loader lets readValue resolve each element's class.
		in.readList(this.vehicleTypes, VehicleType.class.getClassLoader());
		in.readList(this.brands, VehicleTypeOption.class.getClassLoader());
	}

	public final List<VehicleTypeOption> getBrands() {
		return brands;
	}

	public final List<VehicleType> getVehicleTypes() {
		return vehicleTypes;
	}

	public static final Creator<VehicleCatalog> CREATOR = new Creator<VehicleCatalog>() {
		@Override
		public VehicleCatalog createFromParcel(Parcel source) {
			return new VehicleCatalog(source);
		}

		@Override
		public VehicleCatalog[] newArray(int size) {
			return new VehicleCatalog[size];
		}
	};

	public final int describeContents() {
		return 0;
	}


	public final void writeToParcel(Parcel parcel, int i) {
		// writeList writes each element through writeValue, so each VehicleType and
		// VehicleTypeOption must be a type Parcel can write.
		parcel.writeList(this.vehicleTypes);
		parcel.writeList(this.brands);
	}
}
