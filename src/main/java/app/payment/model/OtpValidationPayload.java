package app.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Not Parcelable, and uses the same four keys as OtpPayload. Here every field has its own setter,
 * including key and a free-form validationType.
 */
@SuppressWarnings("unused")
public final class OtpValidationPayload {

    @SerializedName("validationType")
    private String validationType;

    @SerializedName("refCode")
    private String refCode;

    @SerializedName("otpNumber")
    private String otpNumber;

    @SerializedName("key")
    private String key;

    /**
     * @param key validation key
     */
    public final void setKey(String key) {
        this.key = key;
    }

    /**
     * @param otpNumber OTP to validate
     */
    public final void setOtpNumber(String otpNumber) {
        this.otpNumber = otpNumber;
    }

    /**
     * @param refCode reference code
     */
    public final void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    /**
     * @param validationType set validation type, Ex: OTP
     */
    public final void setValidationType(String validationType) {
        this.validationType = validationType;
    }
}
