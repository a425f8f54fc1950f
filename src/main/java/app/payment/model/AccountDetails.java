package app.payment.model;

/**
 * Not Parcelable. bankId and isDefault are primitives, so a new instance starts at 0 and false.
 */
public final class AccountDetails {
    @qc.b_2("bankId")
    private int bankId;
    @qc.b_2("accountNumber")
    private String accountNumber;
    @qc.b_2("isDefault")
    private boolean isDefault;

    public AccountDetails() {
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public final void clearIsDefault() {
        isDefault = false;
    }
}
