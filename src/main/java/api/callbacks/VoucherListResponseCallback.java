/*
 * Parses a non-empty body as ArrayList<OfferDetail> through VoucherListTypeToken and posts it as
 * success; a null or empty body posts completion, and errors go to postError.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;

import java.util.List;

public final class VoucherListResponseCallback implements ResultListener {
    public final ResourceLiveData listener;

    public VoucherListResponseCallback(ResourceLiveData listener) {
        this.listener = listener;
    }

    @Override // app.api.ResultListener
    public final void onSuccess(String body) {
        if (!TextUtils.isEmpty(body)) {
            // The token's type is handed to fromJsonOfType; a parse exception is not caught and
            // leaves no post.
            this.listener.postSuccess((List) new JsonSerializer().fromJsonOfType(body, new VoucherListTypeToken().type));
        } else {
            this.listener.postComplete();
        }
    }

    @Override // app.api.ResultListener
    public final void onError(ApiResult error) {
        this.listener.postError(error);
    }
}
