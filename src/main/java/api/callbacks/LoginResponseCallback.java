/*
 * Parses a non-empty body into PagedResult and posts it as success; otherwise completion is
 * posted, and errors go to postError unchanged.
 */
package api.callbacks;

import android.text.TextUtils;


import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;

import com.dalneTor.domain.model.response.PagedResult;

public final class LoginResponseCallback implements ResultListener {
    public final ResourceLiveData listener;

    public LoginResponseCallback(ResourceLiveData listener) {
        this.listener = listener;
    }

    @Override // app.api.ResultListener
    public final void onSuccess(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                this.listener.postSuccess(new JsonSerializer().fromJson(PagedResult.class, json));
                return;
            } catch (Exception e) {
                // With no return in the catch, control falls through to the shared postComplete
                // below, so a parse failure ends like an empty body.
                e.printStackTrace();
            }
        }
        this.listener.postComplete();
    }

    @Override // app.api.ResultListener
    public final void onError(ApiResult error) {
        this.listener.postError(error);
    }
}
