package app.payment.model;

public final class DefaultAccountInfo {

    @qc.b_2("customerAccountId")
    private long customerAccountId;
    @qc.b_2("isDefault")
    private boolean isDefault;
    @qc.b_2("bankId")
    private long bankId;

    public final void setBankId(long bankId) {
        this.bankId = bankId;
    }

    public final void setCustomerAccountId(long customerAccountId) {
        this.customerAccountId = customerAccountId;
    }

    /**
     * Sets the flag to true; this class offers no way to clear it again.
     */
    public final void markDefault() {
        isDefault = true;
    }
}
