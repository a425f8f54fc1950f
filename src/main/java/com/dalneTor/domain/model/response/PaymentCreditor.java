/*
 * Holds one payment creditor option, filled by Gson from JSON and passed between Android
 * components as a Parcelable. Fields go into the parcel with typed calls in declaration order, and
 * the Parcel constructor reads them back in that same order. The two flags travel as one byte
 * each.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentCreditor implements Parcelable {

    @SerializedName("imagePath")
    private String imagePath;
    /**
     * A primitive long, so it is never null and is written with no presence byte, unlike the boxed
     * numbers in other models.
     */
    @SerializedName("operatorId")
    private long operatorId;

    @SerializedName("creditorAccount")
    private String creditorAccount;

    @SerializedName("creditorBankId")
    private long creditorBankId;

    @SerializedName("disabled")
    private boolean disabled;

    @SerializedName("selected")
    private boolean selected;

    @SerializedName("text")
    private String text;

    @SerializedName("value")
    private String value;
    public static final Parcelable.Creator<PaymentCreditor> CREATOR = new Creator<PaymentCreditor>() {

        @SuppressWarnings({
                "unchecked"
        })
        public PaymentCreditor createFromParcel(Parcel in) {
            return new PaymentCreditor(in);
        }

        public PaymentCreditor[] newArray(int size) {
            return (new PaymentCreditor[size]);
        }

    };

    public PaymentCreditor(Parcel in) {
        this.imagePath = in.readString();
        this.operatorId = in.readLong();
        this.creditorAccount = in.readString();
        this.creditorBankId = in.readLong();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel stores.
        this.disabled = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.text = in.readString();
        this.value = in.readString();
    }


    public String getCreditorAccount() {
        return creditorAccount;
    }


    public long getCreditorBankId() {
        return creditorBankId;
    }


    public String getImagePath() {
        return imagePath;
    }


    public int describeContents() {
        return 0;
    }


    public long getOperatorId() {
        return operatorId;
    }


    public String getText() {
        return text;
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeLong(operatorId);
        dest.writeString(creditorAccount);
        dest.writeLong(creditorBankId);
        // True becomes 1 and false becomes 0. For example, disabled=false and selected=true write
        // 0 and then 1.
        dest.writeByte(((byte) (disabled ? 1 : 0)));
        dest.writeByte(((byte) (selected ? 1 : 0)));
        dest.writeString(text);
        dest.writeString(value);
    }

}
