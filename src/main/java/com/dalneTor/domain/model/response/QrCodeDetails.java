/*
 * Bundles a QR code string with merchant details and a list of offers mapped from JSON, and moves
 * them through a Parcel. The nested values are parcelled themselves: FundTransferDetails with its
 * class name, and the offers list as typed entries.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class QrCodeDetails implements Parcelable {
	@SerializedName("qrCode")
	private String qrCode;
	@SerializedName("resMerchantDetails")
	private FundTransferDetails resMerchantDetails;
	@SerializedName("offers")
	private List<OfferDetail> offers;

	/**
	 * Leaves all three fields null until the setters or Gson fill them.
	 */
	public QrCodeDetails() {
	}

	/**
	 * The order is string, then Parcelable, then typed list. readParcelable needs the
	 * FundTransferDetails class loader to find its CREATOR. createTypedArrayList returns null when
	 * a null list was written.
	 */
	public QrCodeDetails(Parcel in) {
		qrCode = in.readString();
		resMerchantDetails = in.readParcelable(FundTransferDetails.class.getClassLoader());
		offers = in.createTypedArrayList(OfferDetail.CREATOR);
	}

	public List<OfferDetail> getOffers() {
		return offers;
	}

	public String getQrCode() {
		return qrCode;
	}

	public FundTransferDetails getResMerchantDetails() {
		return resMerchantDetails;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public void setResMerchantDetails(FundTransferDetails resMerchantDetails) {
		this.resMerchantDetails = resMerchantDetails;
	}


	public static final Creator<QrCodeDetails> CREATOR = new Creator<QrCodeDetails>() {
		@Override
		public QrCodeDetails createFromParcel(Parcel in) {
			return new QrCodeDetails(in);
		}

		@Override
		public QrCodeDetails[] newArray(int size) {
			return new QrCodeDetails[size];
		}
	};


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(qrCode);
		dest.writeParcelable(resMerchantDetails, flags);
		dest.writeTypedList(offers);
	}
}
