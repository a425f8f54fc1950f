/*
 * Request body pairing customer registration details with an OTP validation model. Both are
 * serialized by Gson under the annotated keys and are filled only through setters.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class RegistrationResult {
    @SerializedName("customerRegistrationDetails")
    private CustomerProfile3 customerRegistrationDetails;
    @SerializedName("validateOTP")
    private ValidateOtpModel validateOTP;

    public final void setCustomerRegistrationDetails(CustomerProfile3 customerProfile3) {
        this.customerRegistrationDetails = customerProfile3;
    }

    public final void setValidateOTP(ValidateOtpModel validateOTP) {
        this.validateOTP = validateOTP;
    }
}
