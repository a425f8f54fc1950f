/*
 * Repository for three CustomerAPI calls. Each static method serialises its payload to JSON and
 * wraps it into a request body for a fixed endpoint path through RequestSigner. It then enqueues
 * that body on the shared ApiClient with a callback bound to a new ResourceLiveData. The LiveData
 * is returned straight away, before any response arrives, so callers observe it for the result.
 * getInstance and getAltInstance create separate lazily built instances.
 */
package app.network;

import api.callbacks.ItemListResponseCallback;
import api.callbacks.ModelCallbackM;
import api.callbacks.DirectResponseCallback;

import app.api.ApiClient;
import app.api.RequestSigner;

import app.core.result.ResourceLiveData;

import app.json.JsonSerializer;

import app.payment.model.DeviceSecurityInfo;
import app.payment.model.OptionalIdFlagParcel;

import base.BaseRepository;

public final class PaymentApiService extends BaseRepository {
    /**
     * Of these six static fields, only instance and altInstance are filled, by getInstance and
     * getAltInstance.
     */
    public static PaymentApiService altInstance;
    public static PaymentApiService fifthInstance;
    public static PaymentApiService fourthInstance;
    public static PaymentApiService instance;
    public static PaymentApiService sixthInstance;
    public static PaymentApiService thirdInstance;

    public PaymentApiService() {
        super(2);
    }

    public static PaymentApiService getInstance() {
        // Created on the first call and reused on every later one.
        if (instance == null) {
            instance = new PaymentApiService();
        }
        return instance;
    }

    public static PaymentApiService getAltInstance() {
        if (altInstance == null) {
            altInstance = new PaymentApiService();
        }
        return altInstance;
    }

    public static ResourceLiveData requestDeclinedPayment(OptionalIdFlagParcel payload) {
        ResourceLiveData liveData = new ResourceLiveData<>();
        RequestSigner.getInstance();
        String json = new JsonSerializer().toJson(payload);
        String request = RequestSigner.buildRequestBody(json, "CustomerAPI/SplitAndRequestMoney/DeclinedPayment");
        // Each endpoint uses its own callback class, and that class decides how the response is
        // parsed into the LiveData.
        ApiClient.getInstance().enqueueRequest(request, new ModelCallbackM(liveData));
        return liveData;
    }

    public static ResourceLiveData fetchBanksList() {
        ResourceLiveData liveData = new ResourceLiveData<>();
        RequestSigner.getInstance();
        // The banks list takes no parameters, so a bare Object is serialised as the payload.
        String json = new JsonSerializer().toJson(new Object());
        String request = RequestSigner.buildRequestBody(json, "CustomerAPI/Data/BanksList");
        ApiClient.getInstance().enqueueRequest(request, new ItemListResponseCallback(liveData));
        return liveData;
    }

    public static ResourceLiveData getLaunchDetails(DeviceSecurityInfo payload) {
        ResourceLiveData liveData = new ResourceLiveData<>();
        RequestSigner.getInstance();
        String json = new JsonSerializer().toJson(payload);
        String request = RequestSigner.buildRequestBody(json, "CustomerAPI/AppStarts/LaunchDetails");
        ApiClient.getInstance().enqueueRequest(request, new DirectResponseCallback(liveData));
        return liveData;
    }
}
