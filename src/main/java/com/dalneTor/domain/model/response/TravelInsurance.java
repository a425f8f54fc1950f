/*
 * Represents a travel-insurance record as Gson decodes it, with trip dates, destination, purpose
 * and details, the insured amount, agreement and disabled flags, policy holders, customers, and
 * the crd and lmd pairs. It travels as a Parcelable: all sixteen fields are written with
 * writeValue and read with readValue in one shared order that starts with travelInsuranceId and
 * differs from declaration order. Because readValue reads a type tag first, any field may be null,
 * and the getters return those possibly-null values unchanged.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class TravelInsurance implements Parcelable
{

    @SerializedName("arrivalDate")
    private String arrivalDate;
    @SerializedName("crd")
    private String crd;
    @SerializedName("crdBy")
    private Integer crdBy;
    @SerializedName("customerId")
    private Integer customerId;
    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives here; writeValue must be able
     * to tag its runtime type, or writing the parcel throws.
     */
    @SerializedName("customers")
    private Object customers;
    @SerializedName("departureDate")
    private String departureDate;
    @SerializedName("destinationCountry")
    private String destinationCountry;
    @SerializedName("detailsOfVisit")
    private String detailsOfVisit;
    @SerializedName("insuranceAmount")
    private Float insuranceAmount;
    @SerializedName("isAgreedTermsAndConditions")
    private Boolean isAgreedTermsAndConditions;
    @SerializedName("isDisabled")
    private Boolean isDisabled;
    @SerializedName("lmd")
    private String lmd;
    @SerializedName("lmdBy")
    private Object lmdBy;
    /**
     * Parcelled through writeValue, so PolicyHolderSummary has to be a type Parcel can tag;
     * readValue uses its class loader to rebuild it.
     */
    @SerializedName("policyHolders")
    private PolicyHolderSummary policyHolders;
    @SerializedName("purposeOfVisit")
    private String purposeOfVisit;
    @SerializedName("travelInsuranceId")
    private Integer travelInsuranceId;

    /**
     * Each readValue consumes the next tagged value, so the casts depend on matching the write
     * order; moving the departureDate write ahead of customerId, for example, would make the
     * Integer cast receive a String and throw ClassCastException.
     */
    public TravelInsurance(Parcel in) {
        travelInsuranceId = (Integer) in.readValue((Integer.class.getClassLoader()));
        customerId = (Integer) in.readValue((Integer.class.getClassLoader()));
        departureDate = (String) in.readValue((String.class.getClassLoader()));
        arrivalDate = (String) in.readValue((String.class.getClassLoader()));
        purposeOfVisit = (String) in.readValue((String.class.getClassLoader()));
        detailsOfVisit = (String) in.readValue((String.class.getClassLoader()));
        // The Float stays boxed, so a missing amount comes back as null instead of 0.
        insuranceAmount = (Float) in.readValue((Float.class.getClassLoader()));
        destinationCountry = (String) in.readValue((String.class.getClassLoader()));
        isAgreedTermsAndConditions = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        policyHolders = (PolicyHolderSummary) in.readValue((PolicyHolderSummary.class.getClassLoader()));
        customers = in.readValue((Object.class.getClassLoader()));
        isDisabled = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        crd = (String) in.readValue((String.class.getClassLoader()));
        crdBy = (Integer) in.readValue((Integer.class.getClassLoader()));
        lmd = (String) in.readValue((String.class.getClassLoader()));
        lmdBy = in.readValue((Object.class.getClassLoader()));
    }

    public final static Creator<TravelInsurance> CREATOR = new Creator<TravelInsurance>() {
        @Override
        public TravelInsurance createFromParcel(Parcel source) {
            return new TravelInsurance(source);
        }

        @Override
        public TravelInsurance[] newArray(int size) {
            return new TravelInsurance[size];
        }
    };

    public final String getArrivalDate() {
        return arrivalDate;
    }
    public final String getCrd() {
        return crd;
    }
    public final String getDepartureDate() {
        return departureDate;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public final Float getInsuranceAmount() {
        return insuranceAmount;
    }
    public final PolicyHolderSummary getPolicyHolders() {
        return policyHolders;
    }
    public final Integer getTravelInsuranceId() {
        return travelInsuranceId;
    }

    /**
     * The write order is the contract the constructor reads against, so a new field must be added
     * at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(travelInsuranceId);
        dest.writeValue(customerId);
        dest.writeValue(departureDate);
        dest.writeValue(arrivalDate);
        dest.writeValue(purposeOfVisit);
        dest.writeValue(detailsOfVisit);
        dest.writeValue(insuranceAmount);
        dest.writeValue(destinationCountry);
        dest.writeValue(isAgreedTermsAndConditions);
        dest.writeValue(policyHolders);
        dest.writeValue(customers);
        dest.writeValue(isDisabled);
        dest.writeValue(crd);
        dest.writeValue(crdBy);
        dest.writeValue(lmd);
        dest.writeValue(lmdBy);
    }
}
