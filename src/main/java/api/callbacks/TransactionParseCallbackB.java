/*
 * Turns a response into a DataResponse on the held live data. A non-empty body is parsed and
 * posted as success, a null or empty body posts completion, and errors are forwarded unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.DataResponse;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;

public final class TransactionParseCallbackB implements ResultListener
{

    public final ResourceLiveData<DataResponse> listener;

    public TransactionParseCallbackB(ResourceLiveData<DataResponse> listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result) {
        // Null or "" skips parsing. The return after success keeps completion from also being
        // posted.
        if (!TextUtils.isEmpty(result)) {
            DataResponse response = new JsonSerializer().fromJson(DataResponse.class, result);
            listener.postSuccess(response);
            return;
        }
        listener.postComplete();
    }

    @Override
    public final void onError(ApiResult error) {
        listener.postError(error);
    }
}
