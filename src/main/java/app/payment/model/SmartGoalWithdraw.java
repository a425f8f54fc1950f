/*
 * Holds a smart goal withdrawal request for Gson, keyed by customerSmartGoalId, withdrawReasonId,
 * otherReason, amount and historyType. The two int ids default to 0 when not set, and historyType
 * has no setter, so it stays null unless Gson fills it.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class SmartGoalWithdraw {
    @SerializedName("customerSmartGoalId")
    private int customerSmartGoalId;
    @SerializedName("withdrawReasonId")
    private int withdrawReasonId;
    @SerializedName("otherReason")
    private String otherReason;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("historyType")
    private String historyType;

    /**
     * amount is boxed, so it stays null until set; with Gson's default settings, null fields are
     * left out of the JSON.
     */
    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    public final void setCustomerSmartGoalId(int customerSmartGoalId) {
        this.customerSmartGoalId = customerSmartGoalId;
    }

    public final void setOtherReason(String otherReason) {
        this.otherReason = otherReason;
    }

    public final void setWithdrawReasonId(int withdrawReasonId) {
        this.withdrawReasonId = withdrawReasonId;
    }
}
