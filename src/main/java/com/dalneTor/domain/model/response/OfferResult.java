/*
 * Carries ids, a transaction amount, a validity flag, offer type and mode strings and three
 * discount figures, filled from JSON by Gson or rebuilt by the Parcel constructor. Boxed ids and
 * amounts travel behind a presence byte, the isValid Boolean uses a three-state byte, and strings
 * go through writeString.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * OfferDetail evaluation result carried as a Parcelable. Its parcel layout is positional, so
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
public final class OfferResult implements Parcelable {
    @SerializedName("offerId")
    private Long offerId;
    @SerializedName("merchantId")
    private Long merchantId;
    @SerializedName("customerId")
    private Long customerId;
    @SerializedName("transactionAmount")
    private Double transactionAmount;
    /**
     * Boxed, so null is distinct from false, and the parcel keeps all three states.
     */
    @SerializedName("isValid")
    private Boolean isValid;
    @SerializedName("statusCode")
    private String statusCode;
    @SerializedName("offerType")
    private String offerType;
    /**
     * offerMode has no SerializedName but is still parcelled, between offerType and discountPercentage.
     * It can also be changed through setOfferMode.
     */
    private String offerMode;
    @SerializedName("discountPercentage")
    private Double discountPercentage;
    @SerializedName("discountedTransactionAmount")
    private Double discountedTransactionAmount;
    @SerializedName("discountAmount")
    private Double discountAmount;

    public static final Creator<OfferResult> CREATOR = new Creator<OfferResult>() {
        @Override
        public OfferResult createFromParcel(Parcel in) {
            return new OfferResult(in);
        }

        @Override
        public OfferResult[] newArray(int size) {
            return new OfferResult[size];
        }
    };

    /**
     * Returns the boxed value, or null when it is absent. The class does not derive it from
     * transactionAmount and discountPercentage; it only stores what JSON or the parcel supplied.
     */
    public Double getDiscountAmount() {
        return discountAmount;
    }

    public Double getDiscountedTransactionAmount() {
        return discountedTransactionAmount;
    }

    public String getOfferMode() {
        return offerMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Double getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Stores the value as given; since writeToParcel includes offerMode, a value set here is
     * carried through a later parcel round trip.
     */
    public void setOfferMode(String offerMode) {
        this.offerMode = offerMode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each boxed Long or Double is preceded by a presence byte: 0 alone for null, or 1
        // followed by the value. For example, an offerId of 42 writes byte 1 then long 42, while a
        // null customerId writes just byte 0.
        if (offerId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(offerId);
        }
        if (merchantId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(merchantId);
        }
        if (customerId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(customerId);
        }
        if (transactionAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(transactionAmount);
        }
        // 0 = null, 1 = true, 2 = false
        parcel.writeByte((byte) (isValid == null ? 0 : isValid ? 1 : 2));
        // Strings need no presence byte, because writeString records null itself and readString
        // returns it.
        parcel.writeString(statusCode);
        parcel.writeString(offerType);
        parcel.writeString(offerMode);
        if (discountPercentage == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(discountPercentage);
        }
        if (discountedTransactionAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(discountedTransactionAmount);
        }
        if (discountAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(discountAmount);
        }
    }

    public OfferResult(Parcel in) {
        if (in.readByte() == 0) {
            offerId = null;
        } else {
            offerId = in.readLong();
        }
        if (in.readByte() == 0) {
            merchantId = null;
        } else {
            merchantId = in.readLong();
        }
        if (in.readByte() == 0) {
            customerId = null;
        } else {
            customerId = in.readLong();
        }
        if (in.readByte() == 0) {
            transactionAmount = null;
        } else {
            transactionAmount = in.readDouble();
        }
        // Decodes the three-state byte: 0 gives null, 1 gives true, and 2 gives false because 2 ==
        // 1 is false; any other non-zero byte would also read as false.
        byte tmpIsValid = in.readByte();
        isValid = tmpIsValid == 0 ? null : tmpIsValid == 1;
        statusCode = in.readString();
        offerType = in.readString();
        // offerMode is read between offerType and discountPercentage; dropping this read would
        // make the next presence byte come from the string data.
        offerMode = in.readString();
        if (in.readByte() == 0) {
            discountPercentage = null;
        } else {
            discountPercentage = in.readDouble();
        }
        if (in.readByte() == 0) {
            discountedTransactionAmount = null;
        } else {
            discountedTransactionAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            discountAmount = null;
        } else {
            discountAmount = in.readDouble();
        }
    }
}
