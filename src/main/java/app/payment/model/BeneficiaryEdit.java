/*
 * Wraps a Beneficiary with an edit flag so Gson can write them together under the keys
 * beneficiaryDetails and isEdit.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import com.dalneTor.domain.model.response.Beneficiary;

public final class BeneficiaryEdit {
    @SerializedName("beneficiaryDetails")
    private Beneficiary beneficiaryDetails;
    @SerializedName("isEdit")
    private Boolean isEdit;

    public BeneficiaryEdit() {
    }

    public final void setBeneficiaryDetails(Beneficiary beneficiaryDetails) {
        this.beneficiaryDetails = beneficiaryDetails;
    }

    /**
     * isEdit is a boxed Boolean, so it stays null until this setter is called.
     */
    public final void setIsEdit(Boolean isEdit) {
        this.isEdit = isEdit;
    }
}
