/*
 * Represents a scratch card from JSON, with nullable ids, flags, dates, status, image name and
 * amount, and parcels it for passing between Android components. Boxed numbers are written behind
 * a presence byte and boxed booleans as a three-state byte, and the Parcel constructor decodes
 * both in the same field order. getScratched replaces a null scratched flag with false on its
 * first read, and this also changes what a later writeToParcel emits.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScratchCard implements Parcelable {

    @SerializedName("scratchCardId")
    private Integer scratchCardId;
    @SerializedName("isProcessed")
    private Boolean isProcessed;
    @SerializedName("scratched")
    private Boolean scratched;
    @SerializedName("scratchedDt")
    private String scratchedDt;
    @SerializedName("processedDt")
    private String processedDt;
    @SerializedName("paymentStatus")
    private String paymentStatus;
    @SerializedName("dailyTransactionId")
    private Integer dailyTransactionId;
    @SerializedName("processedDailyTransactionId")
    private String processedDailyTransactionId;
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("scratchCardAmount")
    private Double scratchCardAmount;

    public static final Creator<ScratchCard> CREATOR = new Creator<ScratchCard>() {
        @Override
        public ScratchCard createFromParcel(Parcel in) {
            return new ScratchCard(in);
        }

        @Override
        public ScratchCard[] newArray(int size) {
            return new ScratchCard[size];
        }
    };

    public Boolean getIsProcessed() {
        return isProcessed;
    }

    public Double getScratchCardAmount() {
        return scratchCardAmount;
    }

    public Integer getScratchCardId() {
        return scratchCardId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getScratched() {
        // Null is rewritten to false in the field itself, not just in the returned value. After
        // this call the parcel stores byte 2 for scratched instead of 0, so reading it back yields
        // false rather than null.
        if (scratched == null){
            scratched = false;
        }
        return scratched;
    }

    /**
     * Accepts null, which puts the field back into the state that getScratched later replaces with
     * false.
     */
    public void setScratched(Boolean scratched) {
        this.scratched = scratched;
    }

    /**
     * Reads in the exact order that writeToParcel writes. That order is a presence byte and an int
     * for the card id, then two tri-state bytes and three strings. Next come a presence byte and
     * an int, then two strings, and finally a presence byte and a double.
     */
    public ScratchCard(Parcel in) {
        if (in.readByte() == 0) {
            scratchCardId = null;
        } else {
            scratchCardId = in.readInt();
        }
        byte tmpIsProcessed = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and 2 or any other value gives
        // false. For example, isProcessed set to false is written as 2 and comes back as false.
        isProcessed = tmpIsProcessed == 0 ? null : tmpIsProcessed == 1;
        byte tmpScratched = in.readByte();
        scratched = tmpScratched == 0 ? null : tmpScratched == 1;
        scratchedDt = in.readString();
        processedDt = in.readString();
        paymentStatus = in.readString();
        if (in.readByte() == 0) {
            dailyTransactionId = null;
        } else {
            dailyTransactionId = in.readInt();
        }
        processedDailyTransactionId = in.readString();
        imageName = in.readString();
        if (in.readByte() == 0) {
            scratchCardAmount = null;
        } else {
            scratchCardAmount = in.readDouble();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id writes only byte 0; otherwise byte 1 comes before the int. Calling writeInt on
        // a null Integer would throw while unboxing, which this check avoids.
        if (scratchCardId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(scratchCardId);
        }
        // Nullable booleans: 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isProcessed == null ? 0 : isProcessed ? 1 : 2));
        dest.writeByte((byte) (scratched == null ? 0 : scratched ? 1 : 2));
        dest.writeString(scratchedDt);
        dest.writeString(processedDt);
        dest.writeString(paymentStatus);
        if (dailyTransactionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(dailyTransactionId);
        }
        dest.writeString(processedDailyTransactionId);
        dest.writeString(imageName);
        // The amount uses the same presence byte and is written last, matching the final read in
        // the constructor.
        if (scratchCardAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(scratchCardAmount);
        }
    }

}
