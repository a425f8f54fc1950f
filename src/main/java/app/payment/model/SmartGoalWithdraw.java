package app.payment.model;

/**
 * Withdrawal request body that is not Parcelable. The two ids are primitive ints, so an unset id
 * is 0 rather than null.
 */
public final class SmartGoalWithdraw {
    @qc.b_2("customerSmartGoalId")
    private int customerSmartGoalId;
    @qc.b_2("withdrawReasonId")
    private int withdrawReasonId;
    @qc.b_2("otherReason")
    private String otherReason;
    @qc.b_2("amount")
    private Double amount;
    @qc.b_2("historyType")
    private String historyType;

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
