package app.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Not Parcelable, and uses the same four keys as OtpVerification. validationType can only be set
 * to the fixed "OTP" value.
 */
@SuppressWarnings("unused")
public final class OtpPayload {

    @SerializedName("validationType")
    private String validationType;

    @SerializedName("refCode")
    private String refCode;

    @SerializedName("otpNumber")
    private String otpNumber;

    @SerializedName("key")
    private String key;

    /**
     * @param otpNumber Set OTP to validate
     */
    public final void setOtpNumber(String otpNumber) {
        this.otpNumber = otpNumber;
    }

    /**
     * @param refCode reference code sent along with the OTP
     */
    public final void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public final void setValidationTypeToOtp() {
        validationType = "OTP";
    }
}
