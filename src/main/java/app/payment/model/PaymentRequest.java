/*
 * Payment request mapped to JSON by Gson and parcelled between Android components. Every field,
 * including the nested CreditorInfo and DebtorInfo, goes through writeValue and readValue. These
 * store a type tag per value, so nulls round-trip without presence bytes. The parcel order differs
 * from declaration order, with mccCode and UPITransactionNumber interleaved among the params, and
 * the constructor mirrors it exactly. Among the setters, paymentType only has the fixed INST one,
 * and param1 and param4 can only be cleared.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentRequest implements Parcelable {

    public static final Parcelable.Creator<PaymentRequest> CREATOR = new Parcelable.Creator<PaymentRequest>() {
        @Override
        public PaymentRequest createFromParcel(Parcel in) {
            return new PaymentRequest(in);
        }

        @Override
        public PaymentRequest[] newArray(int size) {
            return new PaymentRequest[size];
        }
    };
    @SerializedName("paymentType")
    private String paymentType;
    /**
     * Boxed Doubles let an amount be absent; a null amount stays null through the Parcel round
     * trip.
     */
    @SerializedName("transactionAmount")
    private Double transactionAmount;
    @SerializedName("actualAmount")
    private Double actualAmount;
    @SerializedName("conversionRate")
    private Double conversionRate;
    @SerializedName("transactionCurrency")
    private String transactionCurrency;
    @SerializedName("debitRemarks")
    private String debitRemarks;
    @SerializedName("murAmount")
    private Double murAmount;
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @SerializedName("toId")
    private Integer toId;
    @SerializedName("param1")
    private String param1;
    @SerializedName("param2")
    private String param2;
    @SerializedName("param3")
    private String param3;
    @SerializedName("param4")
    private String param4;
    @SerializedName("creditorInformation")
    private CreditorInfo creditorInformation;
    @SerializedName("debitorInformation")
    private DebtorInfo debitorInformation;
    @SerializedName("mccCode")
    private String mccCode;
    /**
     * JSON key QRCode maps to the field Qrstring, so the JSON name and field name differ;
     * setQrString writes it.
     */
    @SerializedName("QRCode")
    private String Qrstring;
    @SerializedName("UPITransactionNumber")
    private String UPITransactionNumber;

    public PaymentRequest() {
    }

    /**
     * Reads values in the exact write order, which is not declaration order. After toId come
     * param1, mccCode, param2, UPITransactionNumber, param3, param4 and Qrstring, then the two
     * nested objects. Swapping two string reads would silently exchange their values, and
     * misaligning a Double with a String would fail the cast.
     */
    public PaymentRequest(Parcel in) {
        paymentType = (String) in.readValue((String.class.getClassLoader()));
        transactionAmount = (Double) in.readValue((Double.class.getClassLoader()));
        actualAmount = (Double) in.readValue((Double.class.getClassLoader()));
        conversionRate = (Double) in.readValue((Double.class.getClassLoader()));
        transactionCurrency = (String) in.readValue((String.class.getClassLoader()));
        debitRemarks = (String) in.readValue((String.class.getClassLoader()));
        murAmount = (Double) in.readValue((Double.class.getClassLoader()));
        mobileNumber = (String) in.readValue((String.class.getClassLoader()));
        toId = (Integer) in.readValue((Integer.class.getClassLoader()));
        param1 = (String) in.readValue((String.class.getClassLoader()));
        mccCode = (String) in.readValue((String.class.getClassLoader()));
        param2 = (String) in.readValue((String.class.getClassLoader()));
        UPITransactionNumber = (String) in.readValue((String.class.getClassLoader()));
        param3 = (String) in.readValue((String.class.getClassLoader()));
        param4 = (String) in.readValue((String.class.getClassLoader()));
        Qrstring = (String) in.readValue((String.class.getClassLoader()));
        // The CreditorInfo class loader lets readValue load the nested Parcelable's class and its
        // CREATOR.
        creditorInformation = (CreditorInfo) in.readValue((CreditorInfo.class.getClassLoader()));
        debitorInformation = (DebtorInfo) in.readValue((DebtorInfo.class.getClassLoader()));
    }

    public final void setToId(Integer toId) {
        this.toId = toId;
    }

    public final void setTransactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public final void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public final void setUPITransactionNumber(String upiTransactionNumber) {
        UPITransactionNumber = upiTransactionNumber;
    }

    public final CreditorInfo getCreditorInformation() {
        return creditorInformation;
    }

    public final void setActualAmount(Double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public final void setConversionRate(Double conversionRate) {
        this.conversionRate = conversionRate;
    }

    public final int describeContents() {
        return 0;
    }

    public final void setCreditorInformation(CreditorInfo creditorInformation) {
        this.creditorInformation = creditorInformation;
    }

    public final void setDebitRemarks(String debitRemarks) {
        this.debitRemarks = debitRemarks;
    }

    public final void setDebitorInformation(DebtorInfo debitorInformation) {
        this.debitorInformation = debitorInformation;
    }

    public final void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final void setMurAmount(Double murAmount) {
        this.murAmount = murAmount;
    }

    /**
     * Sets param1 to null. This class has no setter that gives param1 a value, so a value only
     * arrives from JSON or a Parcel.
     */
    public final void clearParam1() {
        param1 = null;
    }

    public final void setParam2(String param2) {
        this.param2 = param2;
    }

    public final void setParam3(String param3) {
        this.param3 = param3;
    }

    /**
     * writeValue tags each entry with its type. For the nested CreditorInfo this means writing it
     * as a Parcelable through its own writeToParcel. Keep this order in step with the constructor.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(paymentType);
        dest.writeValue(transactionAmount);
        dest.writeValue(actualAmount);
        dest.writeValue(conversionRate);
        dest.writeValue(transactionCurrency);
        dest.writeValue(debitRemarks);
        dest.writeValue(murAmount);
        dest.writeValue(mobileNumber);
        dest.writeValue(toId);
        dest.writeValue(param1);
        dest.writeValue(mccCode);
        dest.writeValue(param2);
        dest.writeValue(UPITransactionNumber);
        dest.writeValue(param3);
        dest.writeValue(param4);
        dest.writeValue(Qrstring);
        dest.writeValue(creditorInformation);
        dest.writeValue(debitorInformation);
    }

    public final void clearParam4() {
        param4 = null;
    }

    /**
     * Fixes paymentType to the literal code INST; no other payment type value can be set here.
     */
    public final void setPaymentTypeInstant() {
        this.paymentType = "INST";
    }

    public final void setQrString(String qrString) {
        Qrstring = qrString;
    }
}
