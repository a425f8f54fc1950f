package app.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Not Parcelable. It pairs an OtpValidationPayload with a OptionalIdFlagParcel, stored under the key
 * "requestByIdFlag".
 */
@SuppressWarnings("unused")
public final class ValidationRequest {

    @SerializedName("preValidationModel")
    private OtpValidationPayload preValidationModel;

    @SerializedName("requestByIdFlag")
    private OptionalIdFlagParcel requestByIdFlag;

    public final void setPreValidationModel(OtpValidationPayload preValidationModel) {
        this.preValidationModel = preValidationModel;
    }

    public final void setRequestByIdFlag(OptionalIdFlagParcel requestByIdFlag) {
        this.requestByIdFlag = requestByIdFlag;
    }
}
