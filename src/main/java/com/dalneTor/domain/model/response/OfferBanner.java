/*
 * Describes one promotional banner as parsed by Gson and parcels it. The banner covers its id,
 * texts, merchant, terms, deep link target, preview shape and size, and display sequence. Each of
 * the four nullable Integer fields goes behind a presence byte, while the strings are written
 * directly. The Parcel constructor and writeToParcel share one fixed field order. Only the deep
 * link type and URL, the image name and the sequence have getters.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class OfferBanner implements Parcelable {

    @SerializedName("bannerId")
    private Integer bannerId;
    @SerializedName("offerTitle")
    private String offerTitle;
    @SerializedName("offerSubtitle")
    private String offerSubtitle;
    @SerializedName("pageSectionCode")
    private String pageSectionCode;
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("merchantName")
    private String merchantName;
    @SerializedName("description")
    private String description;
    @SerializedName("termCondition")
    private String termCondition;
    @SerializedName("exclusions")
    private String exclusions;
    @SerializedName("deeplinkType")
    private String deeplinkType;
    @SerializedName("deeplinkURL")
    private String deeplinkURL;
    @SerializedName("previewShape")
    private String previewShape;
    @SerializedName("previewHeight")
    private Integer previewHeight;
    @SerializedName("previewWidth")
    private Integer previewWidth;
    @SerializedName("sequence")
    private Integer sequence;


    /**
     * bannerId is the first value in the stream, so its presence byte is the first thing read.
     * Reading a string first would misalign every later field.
     */
    public OfferBanner(Parcel in) {
        if (in.readByte() == 0) {
            bannerId = null;
        } else {
            bannerId = in.readInt();
        }
        offerTitle = in.readString();
        offerSubtitle = in.readString();
        pageSectionCode = in.readString();
        imageName = in.readString();
        merchantName = in.readString();
        description = in.readString();
        termCondition = in.readString();
        exclusions = in.readString();
        deeplinkType = in.readString();
        deeplinkURL = in.readString();
        previewShape = in.readString();
        // previewHeight, previewWidth and sequence follow the strings in that order. Each is a
        // presence byte followed by an int when the byte is nonzero, so a height of 300 and a
        // width of 150 appear as 1, 300, 1, 150.
        if (in.readByte() == 0) {
            previewHeight = null;
        } else {
            previewHeight = in.readInt();
        }
        if (in.readByte() == 0) {
            previewWidth = null;
        } else {
            previewWidth = in.readInt();
        }
        if (in.readByte() == 0) {
            sequence = null;
        } else {
            sequence = in.readInt();
        }
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes 0 alone for a null id, or 1 followed by the id, since writeInt cannot take a null
        // Integer.
        if (bannerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bannerId);
        }
        dest.writeString(offerTitle);
        dest.writeString(offerSubtitle);
        dest.writeString(pageSectionCode);
        dest.writeString(imageName);
        dest.writeString(merchantName);
        dest.writeString(description);
        dest.writeString(termCondition);
        dest.writeString(exclusions);
        dest.writeString(deeplinkType);
        dest.writeString(deeplinkURL);
        dest.writeString(previewShape);
        if (previewHeight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(previewHeight);
        }
        if (previewWidth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(previewWidth);
        }
        // sequence is written last, matching the final read in the Parcel constructor.
        if (sequence == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sequence);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Rebuilds banners for readParcelable and createTypedArrayList by delegating to the Parcel
     * constructor.
     */
    public static final Creator<OfferBanner> CREATOR = new Creator<OfferBanner>() {
        @Override
        public OfferBanner createFromParcel(Parcel in) {
            return new OfferBanner(in);
        }

        @Override
        public OfferBanner[] newArray(int size) {
            return new OfferBanner[size];
        }
    };

    public final String getDeeplinkType() {
        return deeplinkType;
    }

    public final String getDeeplinkURL() {
        return deeplinkURL;
    }

    public final String getImageName() {
        return imageName;
    }

    /**
     * Returns null when the server omitted sequence, so any sort on it must handle null.
     */
    public final Integer getSequence() {
        return sequence;
    }

}
