/*
 * Delivers an AuthResponse parsed with the Class-based fromJson from a non-empty body as success.
 * Null or empty bodies post completion, and errors go to postError on the ResourceLiveData as
 * received.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.AuthResponse;

public final class ServiceObjectParserTheta implements ResultListener {

    public final ResourceLiveData callback;

    public ServiceObjectParserTheta(final ResourceLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final String result) {
        // Null and "" both satisfy isEmpty, so neither is handed to the serializer.
        if (!TextUtils.isEmpty(result)) {
            final AuthResponse data = new JsonSerializer().fromJson(AuthResponse.class, result);
            callback.postSuccess(data);
        } else {
            callback.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error) {
        callback.postError(error);
    }
}
