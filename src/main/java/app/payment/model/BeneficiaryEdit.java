package app.payment.model;

import com.dalneTor.domain.model.response.Beneficiary;

/**
 * Not Parcelable. Pairs a beneficiary with an edit flag, and isEdit stays null until setIsEdit is
 * called.
 */
public final class BeneficiaryEdit {
    @qc.b_2("beneficiaryDetails")
    private Beneficiary beneficiaryDetails;
    @qc.b_2("isEdit")
    private Boolean isEdit;

    public BeneficiaryEdit() {
    }

    public final void setBeneficiaryDetails(Beneficiary beneficiaryDetails) {
        this.beneficiaryDetails = beneficiaryDetails;
    }

    public final void setIsEdit(Boolean isEdit) {
        this.isEdit = isEdit;
    }
}
