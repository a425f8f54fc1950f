/*
 * Holds an MPIN, its confirmation and a fingerprint-login flag under Gson key names. The flag is a
 * primitive boolean, so it stays false until setFPLogin is called.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class MpinSetup {

    @SerializedName("confirmMPIN") private String confirmMPIN;
    @SerializedName("isFPLogin") private boolean isFPLogin;
    @SerializedName("mPIN") private String mPIN;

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
