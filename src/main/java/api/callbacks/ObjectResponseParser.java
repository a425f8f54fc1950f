/*
 * Decodes a non-empty response body into CustomerProfile2 and posts it as success on the held
 * ResourceLiveData. Null or empty bodies post completion, and errors are relayed unchanged through
 * onError.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.CustomerProfile2;

public final class ObjectResponseParser implements ResultListener {
    public final ResourceLiveData callback;

    public ObjectResponseParser(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            // No catch surrounds this call, so a parse failure escapes onSuccess and no event
            // reaches the LiveData.
            CustomerProfile2 object = new JsonSerializer().fromJson(CustomerProfile2.class, string);
            resourceLiveData.postSuccess(object);
            return;
        }
        resourceLiveData.postComplete();
    }

    @Override
    public final void onError(ApiResult apiResult) {
        this.callback.postError(apiResult);
    }
}
