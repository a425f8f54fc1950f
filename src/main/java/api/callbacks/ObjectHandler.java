/*
 * Parses a response body into a DataResponse and posts it on the held ResourceLiveData. A null or
 * empty body posts completion, and errors from the API are forwarded as they arrive.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.DataResponse;

public final class ObjectHandler implements ResultListener {
    public final ResourceLiveData callback;

    public ObjectHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            // Malformed JSON throws out of onSuccess uncaught, so no event is posted for it.
            DataResponse dataResponse = new JsonSerializer().fromJson(DataResponse.class, string);
            resourceLiveData.postSuccess(dataResponse);
            return;
        }
        resourceLiveData.postComplete();
    }

    @Override
    public final void onError(ApiResult apiResult) {
        this.callback.postError(apiResult);
    }
}
