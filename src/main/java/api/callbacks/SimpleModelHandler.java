/*
 * Turns each non-empty response body into an AuthStepResponse posted as success on the
 * ResourceLiveData held in callback. Empty bodies post completion, and onError forwards the
 * ApiResult unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.AuthStepResponse;

public final class SimpleModelHandler implements ResultListener {
    public final ResourceLiveData callback;

    public SimpleModelHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        // The empty check runs first, so parsing never sees a null or zero-length body.
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            AuthStepResponse authStepResponse = new JsonSerializer().fromJson(AuthStepResponse.class, string);
            resourceLiveData.postSuccess(authStepResponse);
            return;
        }
        resourceLiveData.postComplete();
    }

    @Override
    public final void onError(ApiResult apiResult) {
        this.callback.postError(apiResult);
    }
}
