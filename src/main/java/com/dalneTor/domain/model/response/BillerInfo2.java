/*
 * Holds a biller's QR code, provider name and logo path as Gson reads them from JSON, and carries
 * them across Android components as a Parcelable.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class BillerInfo2 implements Parcelable {
	
	@SerializedName("qrCode")
	private String qrCode;

	@SerializedName("providerName")
	private String providerName;

	@SerializedName("billerLogoPath")
	private String billerLogoPath;

// constructor
	public BillerInfo2(Parcel in) {
		// Reads the three strings in the order writeToParcel writes them: qrCode, providerName,
		// billerLogoPath. Changing one side without the other shifts every later value.
		this.qrCode = in.readString();
		this.providerName = in.readString();
		this.billerLogoPath = in.readString();
	}

	public final String getBillerLogoPath() {
		return billerLogoPath;
	}

	public final String getProviderName() {
		return providerName;
	}

	public final String getQrCode() {
		return qrCode;
	}

// Creator

	public static final Creator<BillerInfo2> CREATOR = new Creator<BillerInfo2>() {
		@Override
		public BillerInfo2 createFromParcel(Parcel source) {
			return new BillerInfo2(source);
		}

		@Override
		public BillerInfo2[] newArray(int size) {
			return new BillerInfo2[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.qrCode);
		dest.writeString(this.providerName);
		dest.writeString(this.billerLogoPath);
	}
}
