/*
 * Removes a favourite transaction. The IdWrapper is serialized, signed for the
 * RemoveFavTransaction endpoint and queued, and the returned live data later receives a parsed
 * DataResponse, completion for an empty body, or the forwarded error. The static instance field
 * has no getter here, and removeFavourite is static.
 */
package api.callbacks;

import android.text.TextUtils;

import base.BaseRepository;

import com.dalneTor.domain.model.response.DataResponse;

import app.core.result.ResourceLiveData;
import app.payment.model.IdWrapper;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.api.ResultListener;
import app.json.JsonSerializer;

public final class RemoveFavouriteService extends BaseRepository
{
    public static RemoveFavouriteService instance;

    public RemoveFavouriteService() {
        super(2);
    }

    public static ResourceLiveData<DataResponse> removeFavourite(IdWrapper wrapper, int id)
    {
        final ResourceLiveData<DataResponse> liveData = new ResourceLiveData<>();

        final String body = RequestSigner.getInstance()
                .buildRequestBody(new app.json.JsonSerializer().toJson(wrapper), "CustomerAPI/Favourites/RemoveFavTransaction");
        // The anonymous listener keeps a reference to liveData, so the object returned below is
        // the one the reply is posted to.
        ApiClient.getInstance().enqueueRequest(body, new ResultListener() {

                    @Override
                    public final void onSuccess(String result) {
                        // A null or zero-length response skips the parser and posts completion.
                        if (!TextUtils.isEmpty(result)) {
                            DataResponse response = new JsonSerializer().fromJson(DataResponse.class, result);
                            liveData.postSuccess(response);
                        } else {
                            liveData.postComplete();
                        }
                    }

                    @Override
                    public final void onError(ApiResult error) {
                        liveData.postError(error);
                    }
                }
        );

        return liveData;
    }

}
