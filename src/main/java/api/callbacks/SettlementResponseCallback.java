/*
 * Posts a TransactionDetails parsed from a non-empty body as success; a null or empty body posts
 * completion instead, and an ApiResult error is forwarded to postError.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;

import com.dalneTor.domain.model.response.TransactionDetails;

public final class SettlementResponseCallback implements ResultListener {
    public final ResourceLiveData listener;

    public SettlementResponseCallback(ResourceLiveData listener) {
        this.listener = listener;
    }

    @Override // app.api.ResultListener
    public final void onSuccess(String body) {
        if (!TextUtils.isEmpty(body)) {
            // Parsing is unguarded; if fromJson throws, the exception escapes and no state is
            // posted.
            this.listener.postSuccess(new JsonSerializer().fromJson(TransactionDetails.class, body));
        } else {
            this.listener.postComplete();
        }
    }

    @Override // app.api.ResultListener
    public final void onError(ApiResult error) {
        this.listener.postError(error);
    }
}
