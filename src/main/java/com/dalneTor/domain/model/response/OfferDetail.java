/*
 * Holds one offer, with its discount figures, time windows, texts and preview size, read from JSON
 * by Gson and passed between Android components as a Parcelable. Serialization uses typed Parcel
 * calls: strings are written directly, boxed Long and Double fields get a presence byte first, and
 * each of the two Boolean flags uses one three-state byte. The wire order differs from the
 * declaration order because all five Double fields go last through the shared helpers. The Parcel
 * constructor and writeToParcel must therefore be changed together.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class OfferDetail implements Parcelable {


    @SerializedName("offerId")
    private Long offerId;


    @SerializedName("offerCode")
    private String offerCode;


    @SerializedName("offerTitle")
    private String offerTitle;


    @SerializedName("offerSubtitle")
    private String offerSubtitle;

    @SerializedName("businessTypeId")
    private Long businessTypeId;


    @SerializedName("offerMode")
    private String offerMode;


    @SerializedName("offerType")
    private String offerType;


    @SerializedName("imageName")
    private String imageName;


    @SerializedName("discountPercentage")
    private Double discountPercentage;


    @SerializedName("discountAmount")
    private Double discountAmount;

    @SerializedName("discountUptoAmount")
    private Double discountUptoAmount;


    /**
     * A three-state flag: null when absent from the JSON, and the parcel keeps null distinct from
     * false.
     */
    @SerializedName("isSpecialDayOffer")
    private Boolean isSpecialDayOffer;


    @SerializedName("availedDays")
    private String availedDays;


    @SerializedName("minimumTrnAmount")
    private Double minimumTrnAmount;


    @SerializedName("isHappyHourOffer")
    private Boolean isHappyHourOffer;


    @SerializedName("fromTime")
    private String fromTime;


    @SerializedName("toTime")
    private String toTime;


    @SerializedName("description")
    private String description;


    @SerializedName("termCondition")
    private String termCondition;


    @SerializedName("exclusions")
    private String exclusions;


    @SerializedName("previewShape")
    private String previewShape;


    /**
     * Boxed, like previewWidth, so each of the two carries its own presence byte in the parcel.
     */
    @SerializedName("previewHeight")
    private Long previewHeight;


    @SerializedName("previewWidth")
    private Long previewWidth;


    @SerializedName("fixedDiscountAmount")
    private Double fixedDiscountAmount;


    @SerializedName("businessName")
    private String businessName;
    /**
     * Android finds this field by name when unparcelling. It hands the Parcel to the constructor
     * and sizes arrays for typed collections.
     */
    public final static Creator<OfferDetail> CREATOR = new Creator<OfferDetail>() {


        @SuppressWarnings({
                "unchecked"
        })
        public OfferDetail createFromParcel(Parcel in) {
            return new OfferDetail(in);
        }

        public OfferDetail[] newArray(int size) {
            return (new OfferDetail[size]);
        }

    };

    /**
     * Reads mirror writeToParcel field for field. Any mismatch in order, or in which fields carry
     * a presence byte, misaligns every later read.
     */
    public OfferDetail(Parcel in) {
        // A zero byte means the Long was null and no long follows. Otherwise the next value read
        // is the long itself.
        if (in.readByte() == 0) {
            this.offerId = null;
        } else {
            this.offerId = in.readLong();
        }
        this.offerCode = in.readString();
        this.offerTitle = in.readString();
        this.offerSubtitle = in.readString();
        if (in.readByte() == 0) {
            this.businessTypeId = null;
        } else {
            this.businessTypeId = in.readLong();
        }
        this.offerMode = in.readString();
        this.offerType = in.readString();
        this.imageName = in.readString();
        // 0 = null, 1 = true, anything else = false
        byte specialDayFlag = in.readByte();
        // For example, a stored false arrives as byte 2. That is not 0, so the value is not null,
        // and not 1, so it reads as false.
        this.isSpecialDayOffer = (specialDayFlag == 0) ? null : (specialDayFlag == 1);
        this.availedDays = in.readString();
        byte happyHourFlag = in.readByte();
        this.isHappyHourOffer = (happyHourFlag == 0) ? null : (happyHourFlag == 1);
        this.fromTime = in.readString();
        this.toTime = in.readString();
        this.description = in.readString();
        this.termCondition = in.readString();
        this.exclusions = in.readString();
        this.previewShape = in.readString();
        if (in.readByte() == 0) {
            this.previewHeight = null;
        } else {
            this.previewHeight = in.readLong();
        }
        if (in.readByte() == 0) {
            this.previewWidth = null;
        } else {
            this.previewWidth = in.readLong();
        }
        // In the wire layout the Double fields come after businessName, not at their declared
        // positions.
        this.businessName = in.readString();
        // Each helper call consumes one presence byte and, when that byte is non-zero, one double.
        // These five calls must stay in the same order as the writes.
        this.discountPercentage = readNullableDouble(in);
        this.discountAmount = readNullableDouble(in);
        this.discountUptoAmount = readNullableDouble(in);
        this.minimumTrnAmount = readNullableDouble(in);
        this.fixedDiscountAmount = readNullableDouble(in);
    }


    public String getDescription() {
        return description;
    }


    public Double getDiscountPercentage() {
        return discountPercentage;
    }


    public String getExclusions() {
        return exclusions;
    }


    public int describeContents() {
        return 0;
    }


    public Double getFixedDiscountAmount() {
        return fixedDiscountAmount;
    }


    public String getImageName() {
        return imageName;
    }


    public Double getMinimumTrnAmount() {
        return minimumTrnAmount;
    }


    public String getOfferCode() {
        return offerCode;
    }


    public Long getOfferId() {
        return offerId;
    }


    public String getOfferMode() {
        return offerMode;
    }


    public String getOfferSubtitle() {
        return offerSubtitle;
    }


    public String getOfferTitle() {
        return offerTitle;
    }


    public String getOfferType() {
        return offerType;
    }


    public void writeToParcel(Parcel dest, int flags) {
        // A null offerId writes only the byte 0. An offerId of 42 writes 1 and then 42.
        if (offerId == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeLong(offerId);
        }
        dest.writeString(offerCode);
        dest.writeString(offerTitle);
        dest.writeString(offerSubtitle);
        if (businessTypeId == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeLong(businessTypeId);
        }
        dest.writeString(offerMode);
        dest.writeString(offerType);
        dest.writeString(imageName);
        // Encodes null as 0, true as 1 and false as 2, so all three states fit in one byte and
        // stay distinct.
        dest.writeByte(((byte) ((isSpecialDayOffer == null) ? 0 : (isSpecialDayOffer) ? 1 : 2)));
        dest.writeString(availedDays);
        dest.writeByte(((byte) ((isHappyHourOffer == null) ? 0 : (isHappyHourOffer) ? 1 : 2)));
        dest.writeString(fromTime);
        dest.writeString(toTime);
        dest.writeString(description);
        dest.writeString(termCondition);
        dest.writeString(exclusions);
        dest.writeString(previewShape);
        if (previewHeight == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeLong(previewHeight);
        }
        if (previewWidth == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeLong(previewWidth);
        }
        dest.writeString(businessName);
        // Same field order as the reads: percentage, amount, up-to amount, minimum transaction
        // amount, fixed amount.
        writeNullableDouble(dest, discountPercentage);
        writeNullableDouble(dest, discountAmount);
        writeNullableDouble(dest, discountUptoAmount);
        writeNullableDouble(dest, minimumTrnAmount);
        writeNullableDouble(dest, fixedDiscountAmount);
    }

    // Same presence-byte scheme as the nullable Long fields.
    private static void writeNullableDouble(Parcel dest, Double value) {
        if (value == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeDouble(value);
        }
    }

    /**
     * Counterpart of writeNullableDouble. On a zero byte it returns null without consuming a
     * double, so the next field's data stays aligned.
     */
    private static Double readNullableDouble(Parcel in) {
        return (in.readByte() == 0) ? null : in.readDouble();
    }


    public String getTermCondition() {
        return termCondition;
    }

}
