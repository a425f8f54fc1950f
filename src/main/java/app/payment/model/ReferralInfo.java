package app.payment.model;

public final class ReferralInfo {

    @qc.b_2("customerId") private int customerId;
    @qc.b_2("referralCode") private String referralCode;

    /**
     * Sets customerId back to 0, its default. No other method here changes it.
     */
    public final void resetCustomerId() {
        this.customerId = 0;
    }

    public final void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
