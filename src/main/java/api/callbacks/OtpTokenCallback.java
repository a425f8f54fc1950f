/*
 * Delivers an OtpToken parsed from the response body to the held ResourceLiveData as success. An
 * empty body yields completion, and onError passes the ApiResult along as is.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.OtpToken;

public final class OtpTokenCallback implements ResultListener {
    public final ResourceLiveData callback;

    public OtpTokenCallback(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            // The class literal gives the serializer its target type; an exception from parsing
            // propagates uncaught.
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
