/*
 * Holds a masked first name and surname from the JSON keys masked_name and masked_surname, and
 * passes them between Android components as a Parcelable of two strings.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class MaskedName implements Parcelable {

	@SerializedName("masked_name")
	private String maskedName;

	@SerializedName("masked_surname")
	private String maskedSurname;

	public MaskedName(Parcel in) {
		// Reads the name first, then the surname, matching the order writeToParcel uses. A null
		// string survives the round trip as null.
		this.maskedName = in.readString();
		this.maskedSurname = in.readString();
	}
	public final String getMaskedName() {
		return maskedName;
	}

	public final String getMaskedSurname() {
		return maskedSurname;
	}

	public static final Creator<MaskedName> CREATOR = new Creator<MaskedName>() {
		@Override
		public MaskedName createFromParcel(Parcel source) {
			return new MaskedName(source);
		}

		@Override
		public MaskedName[] newArray(int size) {
			return new MaskedName[size];
		}
	};

	public final int describeContents() {
		return 0;
	}

	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.maskedName);
		parcel.writeString(this.maskedSurname);
	}
}
