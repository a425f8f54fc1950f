/*
 * Holds a fund transfer's first-step request. Setters fill it, Gson turns it into JSON under the
 * @SerializedName keys, and it travels between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor walk the same 40 values: the 28 declared first, then the 12 declared
 * after CREATOR. Strings are written directly and nullable Long, Double and Integer values go
 * behind a marker byte. The two nested info objects go through writeParcelable, the recurring flag
 * is a three-valued byte, and the last group uses writeValue or writeString. Only some fields have
 * getters.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable transaction request covering currencies, amounts, remarks, payer and payee details,
 * recurrence settings and four generic params. writeToParcel and the Parcel constructor share one
 * positional layout of 28 fields. Adding or moving a field means editing both at the same
 * position.
 */
public final class FundTransferStepOneRequest implements Parcelable {

    @SerializedName("transactionTypeCode") private String transactionTypeCode;
    @SerializedName("debitorCurrency") private String debitorCurrency;
    @SerializedName("debitRemarks") private String debitRemarks;
    @SerializedName("paymentType") private String paymentType;
    @SerializedName("creditorCurrency") private String creditorCurrency;
    @SerializedName("creditRemarks") private String creditRemarks;
    @SerializedName("transactionCurrency") private String transactionCurrency;
    /**
     * Amounts and rates are boxed Doubles, so "not set" (null) stays distinct from 0.0 through
     * both the setters and the parcel.
     */
    @SerializedName("transactionAmount") private Double transactionAmount;
    /**
     * Dates are held as plain strings, and nothing in this class parses or checks their format.
     */
    @SerializedName("transactionDate") private String transactionDate;
    @SerializedName("murAmount") private Double murAmount;
    /**
     * CreditorInfo and DebtorInfo are nested Parcelables. Gson serialises them as JSON objects
     * under these keys, and the parcel stores each one together with its class name.
     */
    @SerializedName("creditorInformation") private CreditorInfo creditorInformation;
    @SerializedName("debitorInformation") private DebtorInfo debitorInformation;
    /**
     * Identifiers are boxed Longs, so each one may be null and gets its own marker byte in the
     * parcel.
     */
    @SerializedName("offerId") private Long offerId;
    @SerializedName("toType") private String toType;
    @SerializedName("toId") private Long toId;
    @SerializedName("dependentId") private Long dependentId;
    /**
     * These four strings are free-form and have no fixed meaning in this class. Whatever the
     * caller sets is sent and parcelled unchanged.
     */
    @SerializedName("param1") private String param1;
    @SerializedName("param2") private String param2;
    @SerializedName("param3") private String param3;
    @SerializedName("param4") private String param4;
    @SerializedName("conversionRate") private Double conversionRate;
    @SerializedName("fromCurrencyUnits") private Double fromCurrencyUnits;
    @SerializedName("repeatDailyTransactionId") private Long repeatDailyTransactionId;
    /**
     * A boxed Boolean has three states, so the parcel uses a three-valued byte here rather than
     * the 1/0 used for primitive flags.
     */
    @SerializedName("isReccuring") private Boolean isReccuring;
    @SerializedName("frequency") private String frequency;
    /**
     * recurrence is an Integer, so its parcel slot holds a marker byte followed by an int, not a
     * long.
     */
    @SerializedName("recurrence") private Integer recurrence;
    @SerializedName("startDate") private String startDate;
    @SerializedName("qrCode") private String qrCode;

    /**
     * The no-argument constructor leaves every field null, and setters fill only what a given
     * transfer uses.
     */
    public FundTransferStepOneRequest() {
    }

    public final void setDebitorInformation(DebtorInfo debitorInformation) {
        this.debitorInformation = debitorInformation;
    }

    public final void setDependentId(Long dependentId) {
        this.dependentId = dependentId;
    }

    public final void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public final void setFromCurrencyUnits(Double fromCurrencyUnits) {
        this.fromCurrencyUnits = fromCurrencyUnits;
    }

    public final void setMurAmount(Double murAmount) {
        this.murAmount = murAmount;
    }

    public final void setOfferId(Long offerId) {
        this.offerId = offerId;
    }

    public final void setParam1(String param1) {
        this.param1 = param1;
    }

    public final void setParam2(String param2) {
        this.param2 = param2;
    }

    public final void setParam3(String param3) {
        this.param3 = param3;
    }

    public final void setParam4(String param4) {
        this.param4 = param4;
    }

    public final void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public final void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * The setter is named setReccuring while the field keeps the is prefix. Gson reads the field,
     * not this method, so the JSON key stays isReccuring.
     */
    public final void setReccuring(Boolean reccuring) {
        this.isReccuring = reccuring;
    }

    public final void setRecurrence(Integer recurrence) {
        this.recurrence = recurrence;
    }

    public final void setRepeatDailyTransactionId(Long repeatDailyTransactionId) {
        this.repeatDailyTransactionId = repeatDailyTransactionId;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setToId(Long toId) {
        this.toId = toId;
    }

    public final void setToType(String toType) {
        this.toType = toType;
    }

    /**
     * Accepts null, which the parcel then records as a single 0 marker with no double after it.
     */
    public final void setTransactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public final void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public final void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public final void setTransactionTypeCode(String transactionTypeCode) {
        this.transactionTypeCode = transactionTypeCode;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this request.
     */
    public final CreditorInfo getCreditorInformation() {
        return creditorInformation;
    }

    public final String getDebitRemarks() {
        return debitRemarks;
    }

    public final String getDebitorCurrency() {
        return debitorCurrency;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override public final int describeContents() {
        return 0;
    }

    public final Double getMurAmount() {
        return murAmount;
    }

    public final String getParam1() {
        return param1;
    }

    public final String getPaymentType() {
        return paymentType;
    }

    public final Long getRepeatDailyTransactionId() {
        return repeatDailyTransactionId;
    }

    public final String getTransactionDate() {
        return transactionDate;
    }

    public final String getTransactionTypeCode() {
        return transactionTypeCode;
    }

    public final void setConversionRate(Double conversionRate) {
        this.conversionRate = conversionRate;
    }

    public final void setCreditRemarks(String creditRemarks) {
        this.creditRemarks = creditRemarks;
    }

    public final void setCreditorCurrency(String creditorCurrency) {
        this.creditorCurrency = creditorCurrency;
    }

    /**
     * Fields are written in declaration order. flags is passed on to the nested parcelables so
     * they are written with the same options.
     */
    @Override public final void writeToParcel(Parcel dest, int flags) {
        // The seven leading strings. writeString accepts null, and the matching readString gives
        // null back.
        dest.writeString(transactionTypeCode);
        dest.writeString(debitorCurrency);
        dest.writeString(debitRemarks);
        dest.writeString(paymentType);
        dest.writeString(creditorCurrency);
        dest.writeString(creditRemarks);
        dest.writeString(transactionCurrency);

        {
            // Each nullable number is written as a marker byte, 0 for null and 1 otherwise, with
            // the value only after a 1. For example, a null amount writes just the marker, while
            // 250.0 writes the marker and then the double.
            if (transactionAmount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(transactionAmount);
            }
        }

        dest.writeString(transactionDate);

        {
            if (murAmount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(murAmount);
            }
        }

        // writeParcelable records the class name along with the object and accepts null. The
        // reader therefore needs a class loader that can find CreditorInfo and DebtorInfo.
        dest.writeParcelable(creditorInformation, flags);
        dest.writeParcelable(debitorInformation, flags);

        {
            if (offerId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(offerId);
            }
        }

        dest.writeString(toType);

        {
            // With toId 42 and dependentId null, this block and the next write the bytes 1, the
            // long 42 and then 0. The constructor reads 1 and takes 42, then reads 0 and sets
            // dependentId to null.
            if (toId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(toId);
            }
        }

        {
            if (dependentId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(dependentId);
            }
        }

        // The params follow the identifiers, and their four reads must stay in this same order.
        // Swapping two moves values between param slots without raising any error.
        dest.writeString(param1);
        dest.writeString(param2);
        dest.writeString(param3);
        dest.writeString(param4);

        {
            // conversionRate and fromCurrencyUnits are neighbouring Doubles, so a swapped read
            // between them gives no error, only exchanged values.
            if (conversionRate == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(conversionRate);
            }
        }

        {
            if (fromCurrencyUnits == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(fromCurrencyUnits);
            }
        }

        {
            if (repeatDailyTransactionId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(repeatDailyTransactionId);
            }
        }

        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isReccuring == null ? 0 : isReccuring ? 1 : 2));
        dest.writeString(frequency);

        {
            if (recurrence == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                // This writeInt must pair with readInt in the constructor. Writing a long here
                // would shift every later read.
                dest.writeInt(recurrence);
            }
        }

        dest.writeString(startDate);
        dest.writeString(qrCode);
        // The twelve trailing values start here. writeValue stores a type tag before the value and
        // handles null itself, so senderId, customerId and instructedAmount need no marker byte.
        dest.writeValue(senderId);
        dest.writeValue(customerId);
        dest.writeString(splitAndRequestMoneyCustomerId);
        dest.writeString(initiatedBy);
        dest.writeValue(instructedAmount);
        dest.writeString(narration);
        dest.writeString(userId);
        dest.writeString(smartGoalId);
        dest.writeString(customerType);
        dest.writeString(payeeType);
        dest.writeString(debtorName);
        // creditorName is the last value written. Any new value goes after it here and after the
        // matching read at the end of the constructor.
        dest.writeString(creditorName);
    }

    public final void setCreditorInformation(CreditorInfo creditorInformation) {
        this.creditorInformation = creditorInformation;
    }

    public final void setDebitRemarks(String debitRemarks) {
        this.debitRemarks = debitRemarks;
    }

    public final void setDebitorCurrency(String debitorCurrency) {
        this.debitorCurrency = debitorCurrency;
    }

    /**
     * Reads strictly in write order. Many neighbouring fields share a type, so a misplaced read
     * often does not throw but puts values into the wrong fields.
     */
    public FundTransferStepOneRequest(Parcel in) {
        // Must read the same 40 values in exactly the order writeToParcel wrote them.
        transactionTypeCode = in.readString();
        debitorCurrency = in.readString();
        debitRemarks = in.readString();
        paymentType = in.readString();
        creditorCurrency = in.readString();
        creditRemarks = in.readString();
        transactionCurrency = in.readString();

        {
            // Only 0 means null. Any other marker byte is followed by a double read, so the
            // writer's 1 is not checked exactly.
            if (in.readByte() == 0) {
                transactionAmount = null;
            } else {
                transactionAmount = in.readDouble();
            }
        }

        transactionDate = in.readString();

        {
            if (in.readByte() == 0) {
                murAmount = null;
            } else {
                murAmount = in.readDouble();
            }
        }

        // The app's class loaders are passed because readParcelable creates these objects by class
        // name.
        creditorInformation = in.readParcelable(CreditorInfo.class.getClassLoader());
        debitorInformation = in.readParcelable(DebtorInfo.class.getClassLoader());

        {
            if (in.readByte() == 0) {
                offerId = null;
            } else {
                offerId = in.readLong();
            }
        }

        toType = in.readString();

        {
            if (in.readByte() == 0) {
                toId = null;
            } else {
                toId = in.readLong();
            }
        }

        {
            if (in.readByte() == 0) {
                dependentId = null;
            } else {
                dependentId = in.readLong();
            }
        }

        param1 = in.readString();
        param2 = in.readString();
        param3 = in.readString();
        param4 = in.readString();

        {
            if (in.readByte() == 0) {
                conversionRate = null;
            } else {
                conversionRate = in.readDouble();
            }
        }

        {
            if (in.readByte() == 0) {
                fromCurrencyUnits = null;
            } else {
                fromCurrencyUnits = in.readDouble();
            }
        }

        {
            if (in.readByte() == 0) {
                repeatDailyTransactionId = null;
            } else {
                repeatDailyTransactionId = in.readLong();
            }
        }

        {
            // Reverses the tri-state byte: 0 gives null, 1 gives true, and any other value,
            // normally 2, gives false.
            byte tmpIsReccuring = in.readByte();
            isReccuring = tmpIsReccuring == 0 ? null : tmpIsReccuring == 1;
        }

        // frequency follows the tri-state byte directly and has no marker of its own.
        frequency = in.readString();

        {
            if (in.readByte() == 0) {
                recurrence = null;
            } else {
                recurrence = in.readInt();
            }
        }

        startDate = in.readString();
        qrCode = in.readString();
        // readValue returns an Object that is cast back. The cast holds because writeValue stored
        // a Long here, and a null written in this slot comes back as null.
        senderId = (Long) in.readValue(Long.class.getClassLoader());
        customerId = (Long) in.readValue(Long.class.getClassLoader());
        splitAndRequestMoneyCustomerId = in.readString();
        initiatedBy = in.readString();
        // The amount follows the same pattern, with writeValue storing a Double and readValue
        // casting it back.
        instructedAmount = (Double) in.readValue(Double.class.getClassLoader());
        narration = in.readString();
        userId = in.readString();
        smartGoalId = in.readString();
        customerType = in.readString();
        payeeType = in.readString();
        debtorName = in.readString();
        creditorName = in.readString();
    }

    /**
     * Required by the Parcelable contract. newArray supplies correctly typed arrays when several
     * requests are unparcelled together.
     */
    public static final Creator<FundTransferStepOneRequest> CREATOR = new Creator<FundTransferStepOneRequest>() {
        // The framework calls this with the parcel positioned at this object's data, and the
        // constructor consumes exactly what writeToParcel produced.
        @Override public final FundTransferStepOneRequest createFromParcel(Parcel in) {
            return new FundTransferStepOneRequest(in);
        }

        // The elements of the new array start as null.
        @Override public final FundTransferStepOneRequest[] newArray(int size) {
            return new FundTransferStepOneRequest[size];
        }
    };

    // Values the bill, self-transfer and send-money screens set that the fields above do not
    // hold; they follow the 28 fields in the parcel, in this order.
    @SerializedName("senderId") private Long senderId;
    @SerializedName("customerId") private Long customerId;
    @SerializedName("splitAndRequestMoneyCustomerId") private String splitAndRequestMoneyCustomerId;
    @SerializedName("initiatedBy") private String initiatedBy;
    @SerializedName("instructedAmount") private Double instructedAmount;
    @SerializedName("narration") private String narration;
    @SerializedName("userId") private String userId;
    @SerializedName("smartGoalId") private String smartGoalId;
    @SerializedName("customerType") private String customerType;
    @SerializedName("payeeType") private String payeeType;
    @SerializedName("debtorName") private String debtorName;
    @SerializedName("creditorName") private String creditorName;

    /**
     * Each of these one-line setters only stores its argument, and every one of these twelve
     * fields is also written to and read from the parcel.
     */
    public final void setSenderId(Long senderId) { this.senderId = senderId; }
    public final void setCustomerId(Long customerId) { this.customerId = customerId; }
    /**
     * The parameter is named id, but the value lands in splitAndRequestMoneyCustomerId and is sent
     * under that JSON key.
     */
    public final void setSplitAndRequestMoneyCustomerId(String id) { this.splitAndRequestMoneyCustomerId = id; }
    public final void setInitiatedBy(String initiatedBy) { this.initiatedBy = initiatedBy; }
    public final void setInstructedAmount(Double instructedAmount) { this.instructedAmount = instructedAmount; }
    public final void setNarration(String narration) { this.narration = narration; }
    public final void setUserId(String userId) { this.userId = userId; }
    public final void setSmartGoalId(String smartGoalId) { this.smartGoalId = smartGoalId; }
    public final void setCustomerType(String customerType) { this.customerType = customerType; }
    public final void setPayeeType(String payeeType) { this.payeeType = payeeType; }
    public final void setDebtorName(String debtorName) { this.debtorName = debtorName; }
    public final void setCreditorName(String creditorName) { this.creditorName = creditorName; }
}
