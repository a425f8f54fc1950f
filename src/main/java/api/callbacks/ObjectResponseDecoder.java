/*
 * Parses a response body into an OtpToken by class and posts it as success on the held
 * ResourceLiveData. A null or empty body posts completion, and API errors are forwarded.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.OtpToken;

public final class ObjectResponseDecoder implements ResultListener {
    public final ResourceLiveData callback;

    public ObjectResponseDecoder(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            // Parsing is not guarded, so an exception from fromJson propagates and leaves the
            // LiveData without an event.
            OtpToken otpToken = new JsonSerializer().fromJson(OtpToken.class, string);
            resourceLiveData.postSuccess(otpToken);
            return;
        }
        resourceLiveData.postComplete();
    }

    @Override
    public final void onError(ApiResult apiResult) {
        this.callback.postError(apiResult);
    }
}
