/*
 * Converts a response into LiveData state: non-empty JSON becomes AppInitData posted as success, a
 * null or empty body posts completion, and errors are forwarded to postError.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;

import com.dalneTor.domain.model.response.AppInitData;

public final class DirectResponseCallback implements ResultListener {
    public final ResourceLiveData listener;

    public DirectResponseCallback(ResourceLiveData listener) {
        this.listener = listener;
    }

    @Override // app.api.ResultListener
    public final void onSuccess(String body) {
        if (!TextUtils.isEmpty(body)) {
            this.listener.postSuccess(new JsonSerializer().fromJson(AppInitData.class, body));
        } else {
            this.listener.postComplete();
        }
    }

    @Override // app.api.ResultListener
    public final void onError(ApiResult error) {
        this.listener.postError(error);
    }
}
