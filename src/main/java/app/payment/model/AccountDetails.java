/*
 * Holds a bank account reference that Gson maps to the JSON keys bankId, accountNumber and
 * isDefault, with values filled in through setters.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class AccountDetails {
    @SerializedName("bankId")
    private int bankId;
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("isDefault")
    private boolean isDefault;

    public AccountDetails() {
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final void setBankId(int bankId) {
        this.bankId = bankId;
    }

    /**
     * No setter can make isDefault true; this resets it to false, the same value a new instance
     * starts with.
     */
    public final void clearIsDefault() {
        isDefault = false;
    }
}
