package app.payment.model;

/**
 * Not Parcelable, and uses the same four keys as OtpVerification. validationType can only be set
 * to the fixed "OTP" value.
 */
@SuppressWarnings("unused")
public final class OtpPayload {

    @qc.b_2("validationType")
    private String validationType;

    @qc.b_2("refCode")
    private String refCode;

    @qc.b_2("otpNumber")
    private String otpNumber;

    @qc.b_2("key")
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
