/*
 * Fills a BankAccountInfo live data from a response. Non-empty text is deserialized and posted as
 * success, null or empty text posts completion, and an ApiResult error is relayed unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.BankAccountInfo;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;

public final class StatementParseCallback implements ResultListener
{

    public final ResourceLiveData<BankAccountInfo> listener;

    public StatementParseCallback(ResourceLiveData<BankAccountInfo> listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result) {
        // Both null and "" are treated as empty, so neither is sent to the serializer, and only
        // one post happens for each response.
        if (!TextUtils.isEmpty(result)) {
            BankAccountInfo statement = new JsonSerializer().fromJson(BankAccountInfo.class, result);
            listener.postSuccess(statement);
        } else {
            listener.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error) {
        listener.postError(error);
    }
}
