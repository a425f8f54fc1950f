package viewmodel;

import androidx.lifecycle.ViewModel;

import api.callbacks.ArrayResponseDecoder;
import api.callbacks.ModelCallbackM;
import api.callbacks.PaymentResponseCallback;
import api.callbacks.TypedRecordHandler;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.payment.model.PageRequest;
import app.payment.model.SplitDeclineRequest;

/**
 * Requests of the split and request-money screens. Each call signs its body with the endpoint
 * path, queues it and returns the live data its callback fills; the int code some callers pass is
 * not sent.
 */
public final class AddSplitViewModel extends ViewModel {
    public ApiClient apiClient;

    /** Takes the shared client; called by the screens once the model is made. */
    public void init() {
        if (apiClient == null) {
            apiClient = ApiClient.getInstance();
        }
    }

    /** The same as init(). */
    public void initialize() {
        init();
    }

    /** The customers that the customer split with recently (a list of RequestMoneyItem). */
    public ResourceLiveData getContacts() {
        return send(new Object(), "CustomerAPI/SplitAndRequestMoney/GetRecentsSplitCustomers", 0);
    }

    /** The same list, for the split contact picker. */
    public ResourceLiveData getRecents() {
        return getContacts();
    }

    /** One page of the requests the customer sent. */
    public ResourceLiveData fetchRequestMoneyList(PageRequest pageRequest) {
        return send(pageRequest, "CustomerAPI/SplitAndRequestMoney/GetRequestMoneySendList", 1);
    }

    /** Cancels a member's share of a split (answered with a message and the member's record, as the split details read it). */
    public ResourceLiveData cancelRequest(SplitDeclineRequest request, int code) {
        return send(request, "CustomerAPI/SplitAndRequestMoney/CancelPayment", 3);
    }

    /** Cancels a money request the customer sent (answered with a message). */
    public ResourceLiveData cancelPayment(SplitDeclineRequest request, int code) {
        return send(request, "CustomerAPI/SplitAndRequestMoney/CancelPayment", 2);
    }

    private ResourceLiveData send(Object body, String path, int answer) {
        init();
        ResourceLiveData liveData = new ResourceLiveData<>();
        String request = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(body), path);
        if (answer == 0) {
            apiClient.enqueueRequest(request, new ArrayResponseDecoder(liveData));
        } else if (answer == 1) {
            apiClient.enqueueRequest(request, new PaymentResponseCallback(liveData));
        } else if (answer == 3) {
            apiClient.enqueueRequest(request, new TypedRecordHandler(liveData));
        } else {
            apiClient.enqueueRequest(request, new ModelCallbackM(liveData));
        }
        return liveData;
    }
}
