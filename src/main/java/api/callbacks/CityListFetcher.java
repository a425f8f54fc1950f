/*
 * Sends the city list request and returns a ResourceLiveData that CityListCallback fills once the
 * reply arrives. getCityList turns an OfferQuery into a string, has RequestSigner wrap it with the
 * CustomerAPI/Data/CityList path, and queues the body on the shared ApiClient.
 */
package api.callbacks;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import base.BaseRepository;
import com.dalneTor.domain.model.response.SelectOption;
import app.json.OfferQuery;

import java.util.List;

public class CityListFetcher extends BaseRepository {

    public static CityListFetcher instance;

    public CityListFetcher() {
        super(2);
    }

    /**
     * Creates the fetcher on the first call and returns that same object on every later call.
     */
    public static CityListFetcher getInstance() {
        if (instance == null)
            instance = new CityListFetcher();
        return instance;
    }

    /**
     * Returns at once with an empty result; the value arrives later through the callback, so
     * callers must observe it rather than read it straight away.
     */
    public final ResourceLiveData<List<SelectOption>> getCityList(int i) {
        ResourceLiveData<List<SelectOption>> result = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        String request = new OfferQuery().toString();
        String requestBody = signer.buildRequestBody(request, "CustomerAPI/Data/CityList");
        ApiClient.getInstance().enqueueRequest(requestBody, new CityListCallback(result));
        return result;
    }

}
