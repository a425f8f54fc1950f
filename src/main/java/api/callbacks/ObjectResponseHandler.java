/*
 * Decodes each non-empty response body into an OtpToken and posts it as success on the
 * ResourceLiveData given at construction. An absent body posts completion, and onError relays the
 * ApiResult.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.OtpToken;

public final class ObjectResponseHandler implements ResultListener {
    public final ResourceLiveData callback;

    public ObjectResponseHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        // Null and zero-length bodies both count as empty here and skip parsing entirely.
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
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
