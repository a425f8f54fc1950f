/*
 * Parses a non-empty body as List<HelpCategory> via ProductListTypeToken and posts it as success;
 * a null or empty body posts completion, and errors go straight to postError.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;

import java.util.List;

public final class ProductListResponseCallback implements ResultListener {
    public final ResourceLiveData listener;

    public ProductListResponseCallback(ResourceLiveData listener) {
        this.listener = listener;
    }

    @Override // app.api.ResultListener
    public final void onSuccess(String body) {
        if (!TextUtils.isEmpty(body)) {
            // No catch surrounds the parse, so a malformed body throws out of onSuccess and posts
            // nothing.
            this.listener.postSuccess((List) new JsonSerializer().fromJsonOfType(body, new ProductListTypeToken().type));
        } else {
            this.listener.postComplete();
        }
    }

    @Override // app.api.ResultListener
    public final void onError(ApiResult error) {
        this.listener.postError(error);
    }
}
