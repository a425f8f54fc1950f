/*
 * Sends the insurance screens' requests (vehicle catalogue, vehicle models, insurers, applying,
 * adding an existing policy, premium calculation) to the customer API. Every request method
 * follows the same steps: it serializes its argument to JSON, wraps it with
 * RequestSigner.buildRequestBody and an endpoint path, queues it on the ApiClient singleton with a
 * parser callback bound to a fresh ResourceLiveData, and returns that LiveData at once. The result
 * only appears later, when the callback posts into it. Every method except calculateInsurance
 * first checks that initService has set apiService.
 */
package insurance;

import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.InsurerPolicyInfo;
import com.dalneTor.domain.model.response.InsuranceQuote;
import com.dalneTor.domain.model.response.VehicleCatalog;
import com.dalneTor.domain.model.response.VehicleModelOption;

import java.util.List;

import app.core.result.ResourceLiveData;

import app.payment.model.InsurancePolicyRef;
import app.payment.model.VehicleSelection;

import api.callbacks.AccountResponseCallback;
import api.callbacks.BalanceResponseCallback;
import api.callbacks.CustomerApiRequests;
import api.callbacks.ServiceObjectParserZeta;
import api.callbacks.ListParserEpsilon;
import api.callbacks.ListParserAlpha;

import app.json.JsonSerializer;

import app.api.ApiClient;
import app.api.RequestSigner;

import app.photopicker.BaseViewModel;

public final class InsuranceRepository extends BaseViewModel {
    /**
     * Set only by initService; the request methods read it only for a null check.
     */
    public CustomerApiRequests apiService;

    /**
     * Creates the shared CustomerApiRequests lazily on first call, so every repository that calls
     * this ends up holding the same instance.
     */
    public final void initService() {
        if (CustomerApiRequests.pendingInstance == null) {
            CustomerApiRequests.pendingInstance = new CustomerApiRequests();
        }
        this.apiService = CustomerApiRequests.pendingInstance;
    }

    // The names the dashboard and the recent-applications screen call initService by.
    public final void loadData() { initService(); }
    public final void init() { initService(); }

    public final ResourceLiveData<VehicleCatalog> getVehicleTypesAndBrands() {
        CustomerApiRequests service = apiService;
        // Throws NullPointerException when initService has not run yet, so one of the three init
        // names must be called before any request.
        service.getClass();
        ResourceLiveData<VehicleCatalog> liveData = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        JsonSerializer serializer = new JsonSerializer();
        // This endpoint gets no request fields, only the JSON of a bare Object.
        String json = serializer.toJson(new Object());
        // Fails with NullPointerException if RequestSigner.getInstance() returned null; the static
        // call below does not use that instance.
        signer.getClass();
        String encrypted = RequestSigner.buildRequestBody(json, "CustomerAPI/Insurances/GetVehicleTypeAndBrands");
        // Queued, not sent at once: the caller observes the returned LiveData, and
        // BalanceResponseCallback fills it in when the response is parsed.
        ApiClient.getInstance().enqueueRequest(encrypted, new BalanceResponseCallback(liveData));
        return liveData;
    }

    public final ResourceLiveData<List<VehicleModelOption>> getVehicleModels(VehicleSelection request) {
        CustomerApiRequests service = apiService;
        service.getClass();
        ResourceLiveData<List<VehicleModelOption>> liveData = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        JsonSerializer serializer = new JsonSerializer();
        // The selection is serialized as given; a null request goes to the serializer unchanged.
        String json = serializer.toJson(request);
        signer.getClass();
        String encrypted = RequestSigner.buildRequestBody(json, "CustomerAPI/Insurances/GetVehicleModels");
        ApiClient.getInstance().enqueueRequest(encrypted, new ListParserAlpha(liveData));
        return liveData;
    }

    public final ResourceLiveData<List<InsuranceQuote2>> getInsurers(InsurancePolicyRef request) {
        CustomerApiRequests service = apiService;
        service.getClass();
        ResourceLiveData<List<InsuranceQuote2>> liveData = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        JsonSerializer serializer = new JsonSerializer();
        String json = serializer.toJson(request);
        signer.getClass();
        String encrypted = RequestSigner.buildRequestBody(json, "CustomerAPI/InsuranceRequests/GetInsurer");
        // The list of insurers is parsed by ListParserEpsilon, unlike the vehicle models, which
        // use ListParserAlpha.
        ApiClient.getInstance().enqueueRequest(encrypted, new ListParserEpsilon(liveData));
        return liveData;
    }

    public final ResourceLiveData<InsurerPolicyInfo> applyInsurance(InsurancePolicyRef request) {
        CustomerApiRequests service = apiService;
        service.getClass();
        ResourceLiveData<InsurerPolicyInfo> liveData = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        JsonSerializer serializer = new JsonSerializer();
        String json = serializer.toJson(request);
        signer.getClass();
        String encrypted = RequestSigner.buildRequestBody(json, "CustomerAPI/InsuranceRequests/ApplyInsurance");
        // AccountResponseCallback parses the reply into InsurerPolicyInfo for the returned
        // LiveData.
        ApiClient.getInstance().enqueueRequest(encrypted, new AccountResponseCallback(liveData));
        return liveData;
    }

    public final ResourceLiveData<InsuranceQuote> addExistingInsurance(InsurancePolicyRef request) {
        CustomerApiRequests service = apiService;
        service.getClass();
        ResourceLiveData<InsuranceQuote> liveData = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        JsonSerializer serializer = new JsonSerializer();
        String json = serializer.toJson(request);
        signer.getClass();
        String encrypted = RequestSigner.buildRequestBody(json, "CustomerAPI/InsuranceRequests/AddExistingInsurance");
        // Uses the same ServiceObjectParserZeta as calculateInsurance, since both endpoints answer
        // with an InsuranceQuote.
        ApiClient.getInstance().enqueueRequest(encrypted, new ServiceObjectParserZeta(liveData));
        return liveData;
    }

    // The premium of the picked plan, as a quote (its quoteAmount) that the next screen receives.
    public final ResourceLiveData<InsuranceQuote> calculateInsurance(InsurancePolicyRef request) {
        // Unlike the other request methods, this one reads neither apiService nor the signer
        // instance, so it works even before initService.
        ResourceLiveData<InsuranceQuote> liveData = new ResourceLiveData<>();
        String json = new JsonSerializer().toJson(request);
        String encrypted = RequestSigner.buildRequestBody(json, "CustomerAPI/InsuranceRequests/CalculateInsurance");
        ApiClient.getInstance().enqueueRequest(encrypted, new ServiceObjectParserZeta(liveData));
        return liveData;
    }
}
