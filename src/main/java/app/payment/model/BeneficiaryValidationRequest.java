package app.payment.model;

import com.dalneTor.domain.model.response.Beneficiary;

import qc.b_2;

/**
 * Both fields stay null until their setters are called. This class is not Parcelable, unlike most
 * of its neighbours.
 */
public final class BeneficiaryValidationRequest {
    @b_2("beneficiaryDetails")
    private Beneficiary beneficiaryDetails;

    @b_2("preValidationModel")
    private OtpValidationPayload preValidationModel;

    public final void setBeneficiaryDetails(com.dalneTor.domain.model.response.Beneficiary beneficiary) {
        beneficiaryDetails = beneficiary;
    }

    public final void setPreValidationModel(OtpValidationPayload otpValidationPayload) {
        preValidationModel = otpValidationPayload;
    }
}
