/*
 * ChangePinFragment subclass whose no-argument constructor passes a new TransferRequest2 to the
 * superclass.
 */
package app.auth;

public final class PayeeInfo extends ChangePinFragment {
    public PayeeInfo() {
        super(new TransferRequest2());
    }
}
