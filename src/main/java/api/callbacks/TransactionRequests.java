/*
 * Issues two fund-transfer requests, each returning a ResourceLiveData that its anonymous
 * ResultListener fills when ApiClient calls back. Both methods build a request body from the
 * OfferQuery's string form plus an endpoint path through RequestSigner, then queue it on the
 * shared ApiClient. The listeners post success with the parsed payload, completion for a null or
 * empty body, and the ApiResult on error. Only the business-type listener catches parse failures.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import base.BaseRepository;
import com.dalneTor.domain.model.response.FavouriteTransactionPage;

import java.lang.reflect.Type;
import java.util.List;

public final class TransactionRequests extends BaseRepository {
    public static TransactionRequests instance;

    public TransactionRequests() {
        super(2);
    }

    /**
     * Requests the business-type transactions; the returned LiveData later receives a List of
     * BusinessTypeSummary, completion, or the error.
     */
    public static ResourceLiveData fetchBusinessTypeTransactions(OfferQuery offerQuery, int n) {
        ResourceLiveData resourceLiveData = new ResourceLiveData();
        ResultListener resultListener = new ResultListener() {
            @Override
            public final void onSuccess(String string) {
                boolean bl = TextUtils.isEmpty(string);
                ResourceLiveData resourceLiveData2 = resourceLiveData;
                if (!bl) {
                    try {
                        BusinessTypeListTypeToken token = new BusinessTypeListTypeToken();
                        Type type = token.type;
                        List list = (List) new JsonSerializer().fromJson(string, type);
                        resourceLiveData2.postSuccess(list);
                        return;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        resourceLiveData2.postComplete();
                        return;
                    }
                }
                resourceLiveData2.postComplete();
            }

            @Override
            public final void onError(ApiResult apiResult) {
                resourceLiveData.postError(apiResult);
            }
        };
        RequestSigner requestSigner = RequestSigner.getInstance();
        String string = offerQuery.toString();
        requestSigner.getClass();
        // The request body combines the query's string form with the endpoint path; only the path
        // differs between the two methods.
        String string2 = RequestSigner.buildRequestBody(string, "CustomerAPI/FundTransfers/GetBusinessTypeTransactions");
        ApiClient.getInstance().enqueueRequest(string2, resultListener);
        return resourceLiveData;
    }

    /**
     * Requests one page of the transaction list; the returned LiveData receives a
     * FavouriteTransactionPage, completion for an empty body, or the error.
     */
    public static ResourceLiveData fetchTransactionList(OfferQuery offerQuery, int n) {
        ResourceLiveData resourceLiveData = new ResourceLiveData();
        ResultListener resultListener = new ResultListener() {
            @Override
            public final void onSuccess(String string) {
                boolean bl = TextUtils.isEmpty(string);
                ResourceLiveData resourceLiveData2 = resourceLiveData;
                if (!bl) {
                    // Unlike the business-type listener, this one has no catch, so a parse
                    // exception escapes onSuccess without any post.
                    FavouriteTransactionPage favouriteTransactionPage = new JsonSerializer().fromJson(FavouriteTransactionPage.class, string);
                    resourceLiveData2.postSuccess(favouriteTransactionPage);
                    return;
                }
                resourceLiveData2.postComplete();
            }

            @Override
            public final void onError(ApiResult apiResult) {
                resourceLiveData.postError(apiResult);
            }
        };
        RequestSigner requestSigner = RequestSigner.getInstance();
        String string = offerQuery.toString();
        requestSigner.getClass();
        String string2 = RequestSigner.buildRequestBody(string, "CustomerAPI/FundTransfers/TransactionList");
        ApiClient.getInstance().enqueueRequest(string2, resultListener);
        return resourceLiveData;
    }
}
