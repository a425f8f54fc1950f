/*
 * Parses a body through RefundTypeToken into RequestMoneyListResponse and posts it as success; a
 * null, empty or unparsable body posts completion, and errors are forwarded to postError.
 */
package api.callbacks;

import android.text.TextUtils;


import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;

import com.dalneTor.domain.model.response.RequestMoneyListResponse;

public final class RefundResponseCallback implements ResultListener {
    public final ResourceLiveData listener;

    public RefundResponseCallback(ResourceLiveData listener) {
        this.listener = listener;
    }

    @Override // app.api.ResultListener
    public final void onSuccess(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // The cast matches the token's type parameter, RequestMoneyListResponse.
                this.listener.postSuccess((RequestMoneyListResponse) new JsonSerializer().fromJsonOfType(json, new RefundTypeToken().rawType));
                return;
            } catch (Exception e) {
                // The trace is printed and completion posted, so an unparsable body ends like an
                // empty one.
                e.printStackTrace();
                this.listener.postComplete();
                return;
            }
        }
        this.listener.postComplete();
    }

    @Override // app.api.ResultListener
    public final void onError(ApiResult error) {
        this.listener.postError(error);
    }
}
