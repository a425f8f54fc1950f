/*
 * Holds a smart savings goal's settings (ids, amounts, rate, duration, schedule, flags and a list
 * of SecurityAnswer items) for Gson and for transfer in a Parcel. writeToParcel and the Parcel
 * constructor share a fixed layout that does not follow the field declaration order. Each boxed
 * number is written as a presence byte followed by its value only when present, each Boolean as a
 * single three-state byte, and the answer list last as a typed list. Any change on one side must
 * be made on the other in the same position.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class SmartGoalDetails implements Parcelable {
    @SerializedName("smartGoalId")
    private  Integer smartGoalId;
    @SerializedName("schedulePaymentDay")
    private  Integer schedulePaymentDay;

    @SerializedName("fromBankId")
    private Long fromBankId;
    @SerializedName("fromAccountId")
    private Long fromAccountId;
    @SerializedName("installmentAmt")
    private Double installmentAmt;
    @SerializedName("customeInstallmentAmt")
    private Double customeInstallmentAmt;
    /**
     * The field keeps the key getSmartGoalAnswares in JSON; it starts as null rather than an empty
     * list.
     */
    @SerializedName("getSmartGoalAnswares")
    private List<SecurityAnswer> getSmartGoalAnswares = null;

    @SerializedName("rateOfIntrest")
    private Double rateOfIntrest;
    @SerializedName("isMonthly")
    private Boolean isMonthly;
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("expectedAmt")
    private Double expectedAmt;

    @SerializedName("interestPayable")
    private Double interestPayable;
    @SerializedName("goalAmt")
    private Double goalAmt;
    @SerializedName("IsAgreedTC")
    private Boolean IsAgreedTC;
    /**
     * No setter exists for isCifAvailable; it gets a value from Gson or from the Parcel
     * constructor.
     */
    @SerializedName("isCifAvailable")
    private Boolean isCifAvailable;

    public static final Creator<SmartGoalDetails> CREATOR = new Creator<SmartGoalDetails>() {
        @Override
        public SmartGoalDetails createFromParcel(Parcel in) {
            return new SmartGoalDetails(in);
        }

        @Override
        public SmartGoalDetails[] newArray(int size) {
            return new SmartGoalDetails[size];
        }
    };

    public SmartGoalDetails() {
    }

    /**
     * Reads one field at a time in writeToParcel's order: smartGoalId, schedulePaymentDay,
     * rateOfIntrest, fromBankId, fromAccountId, goalAmt, installmentAmt, customeInstallmentAmt,
     * duration, interestPayable, expectedAmt, then the three Booleans and the list.
     */
    public SmartGoalDetails(Parcel in) {
        // A byte of 0 means nothing follows for this field. For example, a null smartGoalId is a
        // single 0 byte, so the next readByte reads schedulePaymentDay's flag and not an int.
        if (in.readByte() == 0) {
            smartGoalId = null;
        } else {
            smartGoalId = in.readInt();
        }
        if (in.readByte() == 0) {
            schedulePaymentDay = null;
        } else {
            schedulePaymentDay = in.readInt();
        }
        // rateOfIntrest comes third in both methods, ahead of the bank and account ids; moving it
        // on one side only would shift every later read.
        if (in.readByte() == 0) {
            rateOfIntrest = null;
        } else {
            rateOfIntrest = in.readDouble();
        }
        if (in.readByte() == 0) {
            fromBankId = null;
        } else {
            // fromBankId and fromAccountId are Longs, so these reads must use readLong to match
            // the writeLong calls.
            fromBankId = in.readLong();
        }
        if (in.readByte() == 0) {
            fromAccountId = null;
        } else {
            fromAccountId = in.readLong();
        }
        if (in.readByte() == 0) {
            goalAmt = null;
        } else {
            goalAmt = in.readDouble();
        }
        if (in.readByte() == 0) {
            installmentAmt = null;
        } else {
            installmentAmt = in.readDouble();
        }
        if (in.readByte() == 0) {
            customeInstallmentAmt = null;
        } else {
            customeInstallmentAmt = in.readDouble();
        }
        if (in.readByte() == 0) {
            duration = null;
        } else {
            duration = in.readInt();
        }
        if (in.readByte() == 0) {
            interestPayable = null;
        } else {
            interestPayable = in.readDouble();
        }
        if (in.readByte() == 0) {
            expectedAmt = null;
        } else {
            expectedAmt = in.readDouble();
        }
        // Booleans are stored as 0 = null, 1 = true, 2 = false
        byte tmpIsMonthly = in.readByte();
        isMonthly = tmpIsMonthly == 0 ? null : tmpIsMonthly == 1;
        byte tmpIsAgreedTC = in.readByte();
        IsAgreedTC = tmpIsAgreedTC == 0 ? null : tmpIsAgreedTC == 1;
        byte tmpisCifAvailable = in.readByte();
        isCifAvailable = tmpisCifAvailable == 0 ? null : tmpisCifAvailable == 1;
        // A null list is written as length -1 and comes back null. Otherwise an ArrayList is
        // rebuilt with the SecurityAnswer CREATOR.
        getSmartGoalAnswares = in.createTypedArrayList(SecurityAnswer.CREATOR);
    }

    public final Integer getSmartGoalId() {
        return smartGoalId;
    }
    /**
     * The value is stored as given; null is allowed and is written as a single 0 byte.
     */
    public final void setSmartGoalId(Integer smartGoalId) {
        this.smartGoalId = smartGoalId;
    }

    public final void setSchedulePaymentDay(Integer schedulePaymentDay) {
        this.schedulePaymentDay = schedulePaymentDay;
    }

    public final void setCustomeInstallmentAmt(Double customeInstallmentAmt) {
        this.customeInstallmentAmt = customeInstallmentAmt;
    }

    public final void setFromAccountId(Long fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public final void setFromBankId(Long fromBankId) {
        this.fromBankId = fromBankId;
    }

    public final void setIsMonthly(Boolean isMonthly) {
        this.isMonthly = isMonthly;
    }

    public final void setIsAgreedTC(Boolean IsAgreedTC) {
        this.IsAgreedTC = IsAgreedTC;
    }

    public final void setInterestPayable(Double interestPayable) {
        this.interestPayable = interestPayable;
    }

    public final void setExpectedAmt(Double expectedAmt) {
        this.expectedAmt = expectedAmt;
    }

    public final void setRateOfIntrest(Double rateOfIntrest) {
        this.rateOfIntrest = rateOfIntrest;
    }

    public final void setDuration(Integer duration) {
        this.duration = duration;
    }

    public final void setInstallmentAmt(Double installmentAmt) {
        this.installmentAmt = installmentAmt;
    }

    public final void setGoalAmt(Double goalAmt) {
        this.goalAmt = goalAmt;
    }

    /**
     * Stores the caller's list reference; later changes to that list are seen here and are
     * included when the object is parcelled.
     */
    public final void setSmartGoalAnswares(List<SecurityAnswer> smartGoalAnswares) {
        this.getSmartGoalAnswares = smartGoalAnswares;
    }

    /**
     * Returns null when isMonthly was never set or was read back from a 0 byte.
     */
    public final Boolean getIsMonthly() {
        return isMonthly;
    }

    /**
     * Returns the list held by this object, which may be null.
     */
    public final List<SecurityAnswer> getSmartGoalAnswares() {
        return getSmartGoalAnswares;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int i) {

       // A nullable number writes 1 and then its value, or only 0 when it is null. For example, a
       // smartGoalId of 42 writes byte 1 followed by int 42.
       if (smartGoalId == null) {
            in.writeByte((byte) 0);
        } else {
            in.writeByte((byte) 1);
            in.writeInt(smartGoalId);
        }

        if (schedulePaymentDay == null) {
            in.writeByte((byte) 0);
        } else {
            in.writeByte((byte) 1);
            in.writeInt(schedulePaymentDay);
        }

        // rateOfIntrest is written before fromBankId here, and the constructor relies on that same
        // order.
        if (rateOfIntrest == null) {
            in.writeByte((byte) 0);
        } else {
            in.writeByte((byte) 1);
            in.writeDouble(rateOfIntrest);
        }
        if (fromBankId == null) {
            in.writeByte((byte) 0);
        } else {
            in.writeByte((byte) 1);
            in.writeLong(fromBankId);
        }
        if (fromAccountId == null) {
            in.writeByte((byte) 0);
        } else {
            in.writeByte((byte) 1);
            in.writeLong(fromAccountId);
        }
        if (goalAmt == null) {
            in.writeByte((byte) 0);
        } else {
            in.writeByte((byte) 1);
            in.writeDouble(goalAmt);
        }
        if (installmentAmt == null) {
            in.writeByte((byte) 0);
        } else {
            in.writeByte((byte) 1);
            in.writeDouble(installmentAmt);
        }
        if (customeInstallmentAmt == null) {
            in.writeByte((byte) 0);
        } else {
            in.writeByte((byte) 1);
            in.writeDouble(customeInstallmentAmt);
        }
        if (duration == null) {
            in.writeByte((byte) 0);
        } else {
            in.writeByte((byte) 1);
            in.writeInt(duration);
        }
        if (interestPayable == null) {
            in.writeByte((byte) 0);
        } else {
            in.writeByte((byte) 1);
            in.writeDouble(interestPayable);
        }
        if (expectedAmt == null) {
            in.writeByte((byte) 0);
        } else {
            in.writeByte((byte) 1);
            in.writeDouble(expectedAmt);
        }
        // Same three-state code the constructor decodes: null writes 0, true writes 1 and false
        // writes 2. For example, isMonthly = false writes 2, which reads back as false.
        in.writeByte((byte) (isMonthly == null ? 0 : isMonthly ? 1 : 2));
        in.writeByte((byte) (IsAgreedTC == null ? 0 : IsAgreedTC ? 1 : 2));
        in.writeByte((byte) (isCifAvailable == null ? 0 : isCifAvailable ? 1 : 2));
        // writeTypedList calls writeToParcel on each SecurityAnswer; the constructor rebuilds the
        // list with SecurityAnswer.CREATOR.
        in.writeTypedList(getSmartGoalAnswares);
    }
}
