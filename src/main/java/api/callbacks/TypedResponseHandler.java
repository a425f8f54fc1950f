/*
 * Parses a non-empty response body into an ApiResult via TypedResponseTypeToken and posts it as
 * success, so the same type can arrive both as a success payload and through onError. Empty bodies
 * and parse failures post completion.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;

import java.lang.reflect.Type;

public final class TypedResponseHandler implements ResultListener {
    public final ResourceLiveData callback;

    public TypedResponseHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            try {
                TypedResponseTypeToken token = new TypedResponseTypeToken();
                Type type = token.type;
                ApiResult apiResult = (ApiResult) new JsonSerializer().fromJson(
                        string, type);
                resourceLiveData.postSuccess(apiResult);
                return;
            } catch (Exception exception) {
                exception.printStackTrace();
                resourceLiveData.postComplete();
                return;
            }
        }
        resourceLiveData.postComplete();
    }

    @Override
    public final void onError(ApiResult apiResult) {
        // Errors are not parsed; the received ApiResult is posted as is.
        this.callback.postError(apiResult);
    }
}
