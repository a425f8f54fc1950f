/*
 * Describes one entry in a money request; it is read from JSON and handed between Android
 * components as a Parcelable. The id and amount are boxed so they can be absent, and writeToParcel
 * stores each behind a presence byte that the Parcel constructor checks before reading the value.
 * Name, mobile number, amount, currency and the two flags can be changed through setters after
 * loading, and every field travels in the parcel.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestMoneyItem implements Parcelable {

    public static final Creator<RequestMoneyItem> CREATOR = new Creator<RequestMoneyItem>() {
        @Override
        public RequestMoneyItem createFromParcel(Parcel in) {
            return new RequestMoneyItem(in);
        }

        @Override
        public RequestMoneyItem[] newArray(int size) {
            return new RequestMoneyItem[size];
        }
    };
    @SerializedName("splitAndRequestMoneyCustomerId")
    private Long customerId;
    @SerializedName("name")
    private String name;
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("remindDate")
    private String remindDate;
    @SerializedName("status")
    private String status;
    @SerializedName("currencyType")
    private String currencyType;

    private boolean isChecked;

    private boolean isEditable;

    /**
     * Leaves every field null or false, so an entry can be built by hand through the setters.
     */
    public RequestMoneyItem() {

    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public Long getCustomerId() {
        return customerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public String getStatus() {
        return status;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence byte: 0 means null and nothing follows, while 1 means a long follows. For
        // customerId 42 the parcel gets byte 1 and then long 42; for null it gets only byte 0.
        // Calling writeLong on a null Long would throw while unboxing, which this check avoids.
        if (customerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(customerId);
        }
        dest.writeString(name);
        dest.writeString(mobileNo);
        // The amount uses the same presence scheme, because unboxing a null Double would also
        // throw.
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        dest.writeString(remindDate);
        dest.writeString(status);
        dest.writeString(currencyType);
        // Each flag takes one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isEditable ? 1 : 0));
        dest.writeString(description);
        dest.writeString(requesterId);
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Mirrors writeToParcel step for step. The presence bytes decide whether a long or a double is
     * read, so reading a value the writer skipped would shift every later field.
     */
    public RequestMoneyItem(Parcel in) {
        if (in.readByte() == 0) {
            customerId = null;
        } else {
            customerId = in.readLong();
        }
        name = in.readString();
        mobileNo = in.readString();
        // A zero byte means the writer stored no amount, so no double is read here.
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
        remindDate = in.readString();
        status = in.readString();
        currencyType = in.readString();
        isChecked = in.readByte() != 0;
        isEditable = in.readByte() != 0;
        description = in.readString();
        requesterId = in.readString();
    }

    // A split member row also shows the request's description and who requested it; both follow
    // the flags in the parcel.
    @SerializedName("description")
    private String description;
    @SerializedName("requesterId")
    private String requesterId;

    public String getDescription() {
        return description;
    }

    public String getRequesterId() {
        return requesterId;
    }
}
