/*
 * Holds a referral code and a customer id under Gson key names. resetCustomerId sets the primitive
 * int back to 0, which is also its default value.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class ReferralInfo {

    @SerializedName("customerId") private int customerId;
    @SerializedName("referralCode") private String referralCode;

    public final void resetCustomerId() {
        this.customerId = 0;
    }

    public final void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
