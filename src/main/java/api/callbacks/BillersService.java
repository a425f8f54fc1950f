/*
 * Builds signed requests for the biller and offer endpoints and gives each one to the shared
 * ApiClient with a listener bound to a new live data. That live data is returned right after the
 * request is queued, so the caller observes it. Three static fields each hold a separate lazily
 * created service object, and the static request methods never read them.
 */
package api.callbacks;

import base.BaseRepository;

import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.BillerInfo2;

import java.util.List;

import app.core.result.ResourceLiveData;
import app.payment.model.OptionalIdFlagModel;
import app.api.ApiClient;
import app.api.RequestSigner;

public final class BillersService extends BaseRepository
{
    /**
     * Each of these stays null until its own getter first runs. From then on, that getter returns
     * the same object.
     */
    public static BillersService billersInstance;
    public static BillersService offersInstance;
    public static BillersService billProvidersInstance;

    public BillersService() {
        super(2);
    }

    /**
     * Serializes the profile to JSON, signs it with the GetCustomerBillers endpoint path and
     * queues it. ModelListCallbackC fills the returned live data later.
     */
    public static ResourceLiveData<List<BillAccount>> getCustomerBillers(OptionalIdFlagModel profile)
    {
        final ResourceLiveData<List<BillAccount>> liveData = new ResourceLiveData<>();

        final String body = RequestSigner.getInstance()
                .buildRequestBody(new app.json.JsonSerializer().toJson(profile), "CustomerAPI/Billers/GetCustomerBillers");
        ApiClient.getInstance().enqueueRequest(body, new ModelListCallbackC(liveData));

        return liveData;
    }

    public static ResourceLiveData getEligibleOffers(app.json.OfferQuery query)
    {
        final ResourceLiveData liveData = new ResourceLiveData<>();

        // The payload here is query.toString(), not JsonSerializer output, so the request body
        // depends on how OfferQuery renders itself as a string.
        final String body = RequestSigner.getInstance().buildRequestBody(query.toString(), "CustomerAPI/Offers/GetEligibleOffers");
        ApiClient.getInstance().enqueueRequest(body, new VoucherListResponseCallback(liveData));

        return liveData;
    }

    public static BillersService getBillersInstance()
    {
        if (billersInstance == null) {
            billersInstance = new BillersService();
        }
        return billersInstance;
    }

    public static BillersService getOffersInstance()
    {
        if (offersInstance == null) {
            offersInstance = new BillersService();
        }
        return offersInstance;
    }

    public static BillersService getBillProvidersInstance()
    {
        if (billProvidersInstance == null) {
            billProvidersInstance = new BillersService();
        }
        return billProvidersInstance;
    }

    /**
     * Follows the same sequence as getCustomerBillers but uses the GetBillProviders path, and
     * ModelListCallbackB receives the reply.
     */
    public static ResourceLiveData<List<BillerInfo2>> getBillProviders(OptionalIdFlagModel id)
    {
        final ResourceLiveData<List<BillerInfo2>> liveData = new ResourceLiveData<>();

        final String body = RequestSigner.getInstance()
                .buildRequestBody(new app.json.JsonSerializer().toJson(id), "CustomerAPI/Billers/GetBillProviders");
        ApiClient.getInstance().enqueueRequest(body, new ModelListCallbackB(liveData));

        return liveData;
    }

    public static ResourceLiveData<Object> validateOffer(app.json.OfferQuery query)
    {
        final ResourceLiveData<Object> liveData = new ResourceLiveData<>();


        // As in getEligibleOffers, the query's own string form is what gets signed. The reply is
        // delivered as Object-typed live data.
        final String body = RequestSigner.getInstance().buildRequestBody(query.toString(), "CustomerAPI/Offers/ValidateOffer");
        ApiClient.getInstance().enqueueRequest(body, new ServiceObjectParserAlpha(liveData));

        return liveData;
    }


}
