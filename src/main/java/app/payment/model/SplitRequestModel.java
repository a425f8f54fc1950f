/*
 * Holds one split-and-request-money entry: customer id, name, mobile number, amount, description,
 * remind date, status, currency type and a crd string. It is mapped by Gson and parcelled. In the
 * Parcel format, the nullable Integer id and Double amount each get a presence byte, followed by
 * the value only when present. All other fields are strings, in one order shared by writeToParcel
 * and the Parcel constructor. remindDate and status have neither getter nor setter.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class SplitRequestModel implements Parcelable {

    public static final Parcelable.Creator<SplitRequestModel> CREATOR = new Parcelable.Creator<SplitRequestModel>() {
        @Override
        public SplitRequestModel createFromParcel(Parcel in) {
            return new SplitRequestModel(in);
        }

        @Override
        public SplitRequestModel[] newArray(int size) {
            return new SplitRequestModel[size];
        }
    };
    @SerializedName("splitAndRequestMoneyCustomerId")
    private Integer splitAndRequestMoneyCustomerId;
    @SerializedName("name")
    private String name;
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("description")
    private String description;
    @SerializedName("remindDate")
    private String remindDate;
    @SerializedName("status")
    private String status;
    @SerializedName("currencyType")
    private String currencyType;
    @SerializedName("crd")
    private String crd;

    public SplitRequestModel() {
    }

    public SplitRequestModel(Parcel in) {
        // Byte 0 means the writer had a null id and wrote no int; any other byte means an int
        // follows.
        if (in.readByte() == 0) {
            splitAndRequestMoneyCustomerId = null;
        } else {
            splitAndRequestMoneyCustomerId = in.readInt();
        }
        name = in.readString();
        mobileNo = in.readString();
        // Same presence scheme for amount: amount 12.5 arrives as byte 1 then double 12.5, and
        // null as byte 0 alone.
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
        description = in.readString();
        remindDate = in.readString();
        status = in.readString();
        currencyType = in.readString();
        crd = in.readString();
    }

    public final Double getAmount() {
        return amount;
    }

    public final String getCrd() {
        return crd;
    }

    public final String getCurrencyType() {
        return currencyType;
    }

    public final int describeContents() {
        return 0;
    }

    public final String getDescription() {
        return description;
    }

    public final String getName() {
        return name;
    }

    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    public final void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // A null Integer or Double would throw when unboxed for writeInt or writeDouble, so each
        // gets a leading 0/1 byte that the constructor checks.
        if (splitAndRequestMoneyCustomerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(splitAndRequestMoneyCustomerId);
        }
        dest.writeString(name);
        dest.writeString(mobileNo);
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        dest.writeString(description);
        dest.writeString(remindDate);
        dest.writeString(status);
        dest.writeString(currencyType);
        dest.writeString(crd);
    }
}
