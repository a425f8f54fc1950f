/*
 * Static request helpers for beneficiary, scheduled transfer, AutoPay, KYC and fingerprint
 * endpoints. Every helper follows one path: it serializes its request model, or an empty Object,
 * to JSON, and RequestSigner wraps that JSON with an endpoint path into a request body. It then
 * queues the body on the shared ApiClient and returns a fresh ResourceLiveData at once. The
 * callback paired with each endpoint decides how the reply is parsed and posted into that
 * ResourceLiveData. The static fields back lazy getters that each create and keep a separate
 * CustomerApiRequests.
 */
package api.callbacks;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.payment.model.AutoPayOtpRequest;
import app.payment.model.BeneficiaryValidationRequest;
import app.payment.model.KycDetails;
import app.payment.model.TransactionRequest;
import app.payment.model.ValidationRequest;
import base.BaseRepository;
import app.json.JsonSerializer;

public class CustomerApiRequests extends BaseRepository {

    /**
     * The first four fields each cache the object built by the getter with the matching name, so
     * the getters never hand out the same object.
     */
    public static CustomerApiRequests instance, legacyInstance, thirdInstance, fourthInstance,
            pendingInstance, altInstance;

    public CustomerApiRequests() {
        super(2);
    }

    /**
     * Builds the instance on the first call; every later call returns that same object.
     */
    public static CustomerApiRequests getInstance() {
        if (instance == null)
            instance = new CustomerApiRequests();
        return instance;
    }

    /**
     * Uses the same lazy pattern as getInstance but caches in legacyInstance, so its object is
     * distinct from getInstance's.
     */
    public static CustomerApiRequests getLegacyInstance() {
        if (legacyInstance == null)
            legacyInstance = new CustomerApiRequests();
        return legacyInstance;
    }

    /**
     * Uses the same lazy pattern, cached in thirdInstance.
     */
    public static CustomerApiRequests getThirdInstance() {
        if (thirdInstance == null)
            thirdInstance = new CustomerApiRequests();
        return thirdInstance;
    }

    /**
     * Uses the same lazy pattern, cached in fourthInstance.
     */
    public static CustomerApiRequests getFourthInstance() {
        if (fourthInstance == null)
            fourthInstance = new CustomerApiRequests();
        return fourthInstance;
    }

    /**
     * Sends the ValidationRequest to the Beneficiaries/Disable path, and MessageObjectParserBeta
     * posts the reply into result.
     */
    public static ResourceLiveData disableBeneficiary(ValidationRequest request) {
        ResourceLiveData result = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        String json = new app.json.JsonSerializer().toJson(request);
        String requestBody = signer.buildRequestBody(json, "CustomerAPI/Beneficiaries/Disable");
        // enqueueRequest returns without waiting, which is why result is handed back empty and
        // filled later by the callback.
        ApiClient.getInstance().enqueueRequest(requestBody, new MessageObjectParserBeta(result));
        return result;
    }

    /**
     * Add and edit send the same BeneficiaryValidationRequest type to different paths with
     * different callbacks, so changing only the path string would leave the wrong callback parsing
     * the reply.
     */
    public static ResourceLiveData addBeneficiary(BeneficiaryValidationRequest request) {
        ResourceLiveData result = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        String json = new app.json.JsonSerializer().toJson(request);
        String requestBody = signer.buildRequestBody(json, "CustomerAPI/Beneficiaries/AddBeneficiary");
        ApiClient.getInstance().enqueueRequest(requestBody, new ObjectParserDelta(result));
        return result;
    }

    public static ResourceLiveData editBeneficiary(BeneficiaryValidationRequest request) {
        ResourceLiveData result = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        String json = new app.json.JsonSerializer().toJson(request);
        String requestBody = signer.buildRequestBody(json, "CustomerAPI/Beneficiaries/Edit");
        ApiClient.getInstance().enqueueRequest(requestBody, new MessageObjectParserAlpha(result));
        return result;
    }

    /**
     * This is step 2 of a scheduled fund transfer; the step is chosen only by the path string,
     * because the request model carries no endpoint.
     */
    public static ResourceLiveData scheduleFundTransferStep2(TransactionRequest request) {
        ResourceLiveData result = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        String json = new app.json.JsonSerializer().toJson(request);
        String requestBody = signer.buildRequestBody(json, "CustomerAPI/FundTransfers/ScheduledFTStep2");
        ApiClient.getInstance().enqueueRequest(requestBody, new TypeParseCallback(result));
        return result;
    }

    /**
     * Create and edit of AutoPay both send an AutoPayOtpRequest, but they differ in path and
     * callback.
     */
    public static ResourceLiveData createAutoPayStep2(AutoPayOtpRequest request) {
        ResourceLiveData result = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        String json = new app.json.JsonSerializer().toJson(request);
        String requestBody = signer.buildRequestBody(json, "CustomerAPI/AutoPay/CreateStep2");
        ApiClient.getInstance().enqueueRequest(requestBody, new ServiceObjectParserKappa(result));
        return result;
    }

    /**
     * AutoPayEditCallback parses this reply into a DataResponse, or posts completion when the body
     * is empty.
     */
    public static ResourceLiveData editAutoPayStep2(AutoPayOtpRequest request) {
        ResourceLiveData result = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        String json = new app.json.JsonSerializer().toJson(request);
        String requestBody = signer.buildRequestBody(json, "CustomerAPI/AutoPay/EditStep2");
        ApiClient.getInstance().enqueueRequest(requestBody, new AutoPayEditCallback(result));
        return result;
    }

    /**
     * Uploads KycDetails. The GetKYCDocs path below is paired with a different callback,
     * DirectObjectParserBeta.
     */
    public static ResourceLiveData updateKycDocs(KycDetails request) {
        ResourceLiveData result = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        String json = new app.json.JsonSerializer().toJson(request);
        String requestBody = signer.buildRequestBody(
                json, "CustomerAPI/Customers/UpdateKYCDocs");
        ApiClient.getInstance().enqueueRequest(requestBody, new DirectObjectParserGamma(result));
        return result;
    }

    public static ResourceLiveData getKycDocs() {
        ResourceLiveData result = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        // No request fields are needed, so an empty Object is serialized to build the body the
        // same way as the calls that send a model.
        String json = new app.json.JsonSerializer().toJson(new Object());
        String requestBody = signer.buildRequestBody(json, "CustomerAPI/Customers/GetKYCDocs");
        ApiClient.getInstance().enqueueRequest(requestBody, new DirectObjectParserBeta(result));
        return result;
    }

    public static ResourceLiveData registerFingerprint() {
        ResourceLiveData result = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        // Like getKycDocs, it sends only an empty Object; the endpoint path alone selects
        // fingerprint registration.
        String json = new app.json.JsonSerializer().toJson(new Object());
        String requestBody = signer.buildRequestBody(json, "CustomerAPI/Customers/RegisterFP");
        ApiClient.getInstance().enqueueRequest(requestBody, new DirectObjectParserDelta(result));
        return result;
    }

}
