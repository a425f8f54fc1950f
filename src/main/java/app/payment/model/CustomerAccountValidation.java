package app.payment.model;

import com.dalneTor.domain.model.response.AccountDetails;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body pairing the customer's account details with a pre-validation model. Unlike its
 * neighbours, it does not implement Parcelable.
 */
public final class CustomerAccountValidation {
    @SerializedName("customerAccount")
    private AccountDetails customerAccount;

    @SerializedName("preValidationModel")
    private GoalTypeViewBase preValidationModel;

    public final void setCustomerAccount(AccountDetails accountDetails) {
        this.customerAccount = accountDetails;
    }

    public final void setPreValidationModel(GoalTypeViewBase goalTypeViewBase) {
        this.preValidationModel = goalTypeViewBase;
    }
}
