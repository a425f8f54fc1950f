/*
 * Holds the outcome of a money transfer as returned in JSON: reference number, amount, source and
 * target accounts, goal and scratch-card details, and several fields typed as Object whose shape
 * the code leaves open. Each field is parceled with writeValue and read back with readValue, which
 * put a type tag before each value and so carry nulls without extra bytes. The constructor must
 * read in exactly the order writeToParcel writes, which differs from the declaration order.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import com.google.gson.annotations.SerializedName;

public final class Transfer implements Parcelable {

    @SerializedName("status")
    private Object status;

    @SerializedName("message")
    private DataResponse message;

    @SerializedName("amountType")
    private Object amountType;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("referenceNumber") @Getter
    private String referenceNumber;

    @SerializedName("description") @Getter
    private String description;

    @SerializedName("murAmount")
    private Double murAmount;

    @SerializedName("frequency")
    private Object frequency;

    @SerializedName("recurrence")
    private Object recurrence;

    @SerializedName("fromAccountNo") @Getter
    private String fromAccountNo;

    @SerializedName("toAccountNo")
    private String toAccountNo;

    @SerializedName("isGoalAchieved")
    private Object isGoalAchieved;

    @SerializedName("isScratchCardApplicable")
    private Boolean isScratchCardApplicable;

    @SerializedName("scratchModel")
    private Object scratchModel;

    @SerializedName("smartGoalName") @Getter
    private String smartGoalName;

    @SerializedName("imagePath")
    private Object imagePath;

    @SerializedName("sentTo") @Getter
    private String sentTo;

    /**
     * readValue returns whatever type the tag records, and the casts to Double, String, Boolean
     * and DataResponse depend on the writer having put that type in that slot. Swapping two lines
     * can make a cast throw ClassCastException or quietly exchange two strings.
     */
    public Transfer(Parcel in) {
        status = in.readValue(Object.class.getClassLoader());
        murAmount = (Double) in.readValue(Double.class.getClassLoader());
        sentTo = (String) in.readValue(String.class.getClassLoader());
        fromAccountNo = (String) in.readValue(String.class.getClassLoader());
        transactionDate = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        referenceNumber = (String) in.readValue(String.class.getClassLoader());
        isScratchCardApplicable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        message = (DataResponse) in.readValue(DataResponse.class.getClassLoader());
        scratchModel = in.readValue(Object.class.getClassLoader());
        frequency = in.readValue(Object.class.getClassLoader());
        recurrence = in.readValue(Object.class.getClassLoader());
        imagePath = in.readValue(Object.class.getClassLoader());
        amountType = in.readValue(Object.class.getClassLoader());
        toAccountNo = (String) in.readValue(String.class.getClassLoader());
        smartGoalName = (String) in.readValue(Object.class.getClassLoader());
        isGoalAchieved = in.readValue(Object.class.getClassLoader());
    }

    public static final Creator<Transfer> CREATOR = new Creator<Transfer>() {
        @Override
        public Transfer createFromParcel(Parcel in) {
            return new Transfer(in);
        }

        @Override
        public Transfer[] newArray(int size) {
            return new Transfer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue handles a value only when its runtime type is one Parcel knows, such as String,
     * boxed numbers, Boolean, Map, List, Parcelable or Serializable, and otherwise throws a
     * RuntimeException. Gson fills Object fields with strings, doubles, booleans, maps or lists,
     * all of which fit; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(murAmount);
        dest.writeValue(sentTo);
        dest.writeValue(fromAccountNo);
        dest.writeValue(transactionDate);
        dest.writeValue(description);
        dest.writeValue(referenceNumber);
        dest.writeValue(isScratchCardApplicable);
        dest.writeValue(message);
        dest.writeValue(scratchModel);
        dest.writeValue(frequency);
        dest.writeValue(recurrence);
        dest.writeValue(imagePath);
        dest.writeValue(amountType);
        dest.writeValue(toAccountNo);
        dest.writeValue(smartGoalName);
        dest.writeValue(isGoalAchieved);
    }

    /**
     * Leaves every field null; Gson can build the instance through this constructor before it sets
     * the fields from JSON.
     */
    public Transfer() {}
}
