/*
 * Turns a response into a BillerInfo on the held live data. A non-empty body is deserialized and
 * posted as success, a missing or zero-length body posts completion, and errors pass through.
 */
package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.BillerInfo;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;

public final class TransactionParseCallback implements ResultListener
{
    public final ResourceLiveData<BillerInfo> listener;

    public TransactionParseCallback(ResourceLiveData<BillerInfo> listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result) {
        // TextUtils.isEmpty treats null and "" the same way. The else branch makes completion the
        // only outcome for an empty reply.
        if (!TextUtils.isEmpty(result)) {
            BillerInfo wallet = new JsonSerializer().fromJson(BillerInfo.class, result);
            listener.postSuccess(wallet);
        } else {
            listener.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error) {
        listener.postError(error);
    }
}
