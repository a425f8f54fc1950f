/*
 * Gson holder that marks one customer account, given by account id and bank id, as the default. In
 * this class isDefault can only be switched on, never back off.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class DefaultAccountInfo {

    @SerializedName("customerAccountId")
    private long customerAccountId;
    @SerializedName("isDefault")
    private boolean isDefault;
    @SerializedName("bankId")
    private long bankId;

    public final void setBankId(long bankId) {
        this.bankId = bankId;
    }

    public final void setCustomerAccountId(long customerAccountId) {
        this.customerAccountId = customerAccountId;
    }

    public final void markDefault() {
        isDefault = true;
    }
}
