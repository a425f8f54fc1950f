/*
 * Request body pairing a customer's bank account with a pre-validation payload. Gson serializes
 * both under the annotated keys, and the class exposes only setters, so callers fill it before it
 * is sent.
 */
package app.payment.model;

import com.dalneTor.domain.model.response.BankAccount;
import com.google.gson.annotations.SerializedName;

public final class CustomerAccountValidation {
    @SerializedName("customerAccount")
    private BankAccount customerAccount;

    @SerializedName("preValidationModel")
    private OtpValidationPayload preValidationModel;

    public final void setCustomerAccount(BankAccount accountDetails) {
        this.customerAccount = accountDetails;
    }

    public final void setPreValidationModel(OtpValidationPayload goalTypeViewBase) {
        this.preValidationModel = goalTypeViewBase;
    }
}
