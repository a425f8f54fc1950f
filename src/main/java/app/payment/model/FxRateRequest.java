package app.payment.model;

import com.google.gson.annotations.SerializedName;

/** Body of the UPI QR foreign-exchange rate request: the signed-in customer's id. */
public class FxRateRequest {
    @SerializedName("customerId")
    private Long customerId;

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
