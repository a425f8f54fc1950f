/*
 * Pairs a beneficiary's details with an OTP validation payload as one request body. Each field is
 * filled through its own setter, @SerializedName fixes the JSON keys, and the class has no Parcel
 * support.
 */
package app.payment.model;

import com.dalneTor.domain.model.response.Beneficiary;

import com.google.gson.annotations.SerializedName;

public final class BeneficiaryValidationRequest {
    @SerializedName("beneficiaryDetails")
    private Beneficiary beneficiaryDetails;

    @SerializedName("preValidationModel")
    private OtpValidationPayload preValidationModel;

    public final void setBeneficiaryDetails(com.dalneTor.domain.model.response.Beneficiary beneficiary) {
        beneficiaryDetails = beneficiary;
    }

    public final void setPreValidationModel(OtpValidationPayload otpValidationPayload) {
        preValidationModel = otpValidationPayload;
    }
}
