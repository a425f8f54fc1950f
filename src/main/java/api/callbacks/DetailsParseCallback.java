/*
 * Turns a response into an OperationStatus on the wrapped live data. A non-empty body is parsed
 * and posted as success, a missing or zero-length body posts completion, and errors pass through.
 */
package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.OperationStatus;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;

public final class DetailsParseCallback implements ResultListener
{
    public final ResourceLiveData<OperationStatus> listener;

    public DetailsParseCallback(ResourceLiveData<OperationStatus> listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result)
    {
        // The empty check guards the serializer from null and "". The return then stops completion
        // from also being posted after a success.
        if (!TextUtils.isEmpty(result)) {
            OperationStatus billDetails = new JsonSerializer().fromJson(OperationStatus.class, result);
            listener.postSuccess(billDetails);
            return;
        }
        listener.postComplete();
    }

    @Override
    public final void onError(ApiResult error) {
        listener.postError(error);
    }
}
