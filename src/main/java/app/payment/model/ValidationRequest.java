package app.payment.model;

/**
 * Not Parcelable. It pairs an OtpValidationPayload with a TransferRequest, stored under the key
 * "requestByIdFlag".
 */
@SuppressWarnings("unused")
public final class ValidationRequest {

    @qc.b_2("preValidationModel")
    private OtpValidationPayload preValidationModel;

    @qc.b_2("requestByIdFlag")
    private TransferRequest requestByIdFlag;

    public final void setPreValidationModel(OtpValidationPayload preValidationModel) {
        this.preValidationModel = preValidationModel;
    }

    public final void setRequestByIdFlag(TransferRequest requestByIdFlag) {
        this.requestByIdFlag = requestByIdFlag;
    }
}
