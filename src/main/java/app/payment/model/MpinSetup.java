package app.payment.model;

/**
 * Not Parcelable. isFPLogin stays false until setFPLogin is called.
 */
public final class MpinSetup {

    @qc.b_2("confirmMPIN") private String confirmMPIN;
    @qc.b_2("isFPLogin") private boolean isFPLogin;
    @qc.b_2("mPIN") private String mPIN;

    public final void setConfirmMPIN(String confirmMPIN) {
        this.confirmMPIN = confirmMPIN;
    }

    public final void setFPLogin(boolean FPLogin) {
        this.isFPLogin = FPLogin;
    }

    public final void setMPIN(String mPIN) {
        this.mPIN = mPIN;
    }
}
