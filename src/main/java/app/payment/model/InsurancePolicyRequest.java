/*
 * Bundles an insurance policy application: four PolicyApplication sections (home, life, travel,
 * vehicle), the holder's PersonalDetails, insurer and policy ids, a terms flag, a reference type
 * and a new-policy flag. Every field is a boxed or reference type, so each may stay null. Setters
 * fill the fields, and @SerializedName supplies the JSON names. writeToParcel and the Parcel
 * constructor pass all ten values through writeValue and readValue in one shared order, and
 * CREATOR rebuilds instances from that stream. Getters exist only for the four sections and the
 * holder details.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class InsurancePolicyRequest implements Parcelable {
    @SerializedName("homeInsurance")
    private PolicyApplication homeInsurance;

    /**
     * Boxed Integer, so an unset insurer id stays null rather than 0, and Gson by default leaves
     * null fields out of the JSON.
     */
    @SerializedName("insurerId")
    private Integer insurerId;


    @SerializedName("insurerPolicyId")
    private Integer insurerPolicyId;

    /**
     * Boxed, so it can be null as well as true or false. readValue restores each of these three
     * states.
     */
    @SerializedName("isAgreedTermsAndConditions")
    private Boolean isAgreedTermsAndConditions;

    @SerializedName("lifeInsurance")
    private PolicyApplication lifeInsurance;

    @SerializedName("policyHolderDetails")
    private PersonalDetails policyHolderDetails;

    @SerializedName("refType")
    private String refType;

    @SerializedName("travelInsurance")
    private PolicyApplication travelInsurance;

    @SerializedName("vehicleInsurance")
    private PolicyApplication vehicleInsurance;

    /**
     * @return The homeInsurance
     */
    public final PolicyApplication getHomeInsurance() {
        return homeInsurance;
    }

    /**
     * @return The lifeInsurance
     */
    public final PolicyApplication getLifeInsurance() {
        return lifeInsurance;
    }

    /**
     * @return The policyHolderDetails
     */
    public final PersonalDetails getPolicyHolderDetails() {
        return policyHolderDetails;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * @return The travelInsurance
     */
    public final PolicyApplication getTravelInsurance() {
        return travelInsurance;
    }

    /**
     * @return The vehicleInsurance
     */
    public final PolicyApplication getVehicleInsurance() {
        return vehicleInsurance;
    }

    /**
     * @param homeInsurance The homeInsurance
     */
    public final void setHomeInsurance(PolicyApplication homeInsurance) {
        this.homeInsurance = homeInsurance;
    }

    /**
     * @param insurerId The insurerId
     */
    public final void setInsurerId(Integer insurerId) {
        this.insurerId = insurerId;
    }

    public final void setInsurerPolicyId(Integer insurerPolicyId) {
        this.insurerPolicyId = insurerPolicyId;
    }

    public final void setIsAgreedTermsAndConditions(Boolean isAgreedTermsAndConditions) {
        this.isAgreedTermsAndConditions = isAgreedTermsAndConditions;
    }

    /**
     * @param lifeInsurance The lifeInsurance
     */
    public final void setLifeInsurance(PolicyApplication lifeInsurance) {
        this.lifeInsurance = lifeInsurance;
    }

    /**
     * @param policyHolderDetails The policyHolderDetails
     */
    public final void setPolicyHolderDetails(PersonalDetails policyHolderDetails) {
        this.policyHolderDetails = policyHolderDetails;
    }

    /**
     * @param refType The refType
     */
    public final void setRefType(String refType) {
        this.refType = refType;
    }

    /**
     * Writes ten values in this fixed order: the four applications, the terms flag, holder
     * details, refType, insurerPolicyId, insurerId, newPolicy. Any reader must follow the same order.
     * writeValue tags each value with its type, so nulls round-trip, but each non-null value must
     * be a type Parcel.writeValue accepts.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(homeInsurance);
        dest.writeValue(lifeInsurance);
        dest.writeValue(travelInsurance);
        dest.writeValue(vehicleInsurance);
        dest.writeValue(isAgreedTermsAndConditions);
        dest.writeValue(policyHolderDetails);
        dest.writeValue(refType);
        dest.writeValue(insurerPolicyId);
        dest.writeValue(insurerId);
        // newPolicy is declared further down the class, but it is still the tenth value written,
        // after insurerId.
        dest.writeValue(newPolicy);
    }

    /**
     * @param travelInsurance The travelInsurance
     */
    public final void setTravelInsurance(PolicyApplication travelInsurance) {
        this.travelInsurance = travelInsurance;
    }

    /**
     * @param vehicleInsurance The vehicleInsurance
     */
    public final void setVehicleInsurance(PolicyApplication vehicleInsurance) {
        this.vehicleInsurance = vehicleInsurance;
    }

    /**
     * CREATOR is the static factory Android uses to rebuild instances from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<InsurancePolicyRequest> CREATOR = new Parcelable.Creator<InsurancePolicyRequest>() {

        @Override
        public final InsurancePolicyRequest createFromParcel(Parcel in) {
            return new InsurancePolicyRequest(in);
        }

        @Override
        public final InsurancePolicyRequest[] newArray(int size) {
            return (new InsurancePolicyRequest[size]);
        }
    };

    /**
     * The field name differs from its JSON key: Gson writes and reads this field as isNewPolicy.
     */
    @SerializedName("isNewPolicy")
    private Boolean newPolicy;

    public final void setNewPolicy(Boolean newPolicy) {
        this.newPolicy = newPolicy;
    }

    public InsurancePolicyRequest() {
    }

    /** Reads the values in the order writeToParcel writes them. */
    public InsurancePolicyRequest(Parcel in) {
        // PolicyApplication's class loader lets readValue find that class when it rebuilds each
        // section. The cast throws ClassCastException if the stream holds a different type at this
        // position.
        homeInsurance = (PolicyApplication) in.readValue(PolicyApplication.class.getClassLoader());
        lifeInsurance = (PolicyApplication) in.readValue(PolicyApplication.class.getClassLoader());
        travelInsurance = (PolicyApplication) in.readValue(PolicyApplication.class.getClassLoader());
        vehicleInsurance = (PolicyApplication) in.readValue(PolicyApplication.class.getClassLoader());
        // Boxed values such as Boolean and Integer come back as the same wrapper type or as null,
        // matching what writeValue stored.
        isAgreedTermsAndConditions = (Boolean) in.readValue(Boolean.class.getClassLoader());
        policyHolderDetails = (PersonalDetails) in.readValue(PersonalDetails.class.getClassLoader());
        refType = (String) in.readValue(String.class.getClassLoader());
        insurerPolicyId = (Integer) in.readValue(Integer.class.getClassLoader());
        insurerId = (Integer) in.readValue(Integer.class.getClassLoader());
        // The last read matches the last write. A new field must be appended at the same position
        // in both methods.
        newPolicy = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
