/*
 * Each callback call that returns normally posts one event to the ResourceLiveData from the
 * constructor: success with the parsed list, completion for a null or zero-length body, or the
 * forwarded error.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Decodes the body into BankAccount elements via ListResponseDecoderTypeToken and posts them.
 * Errors pass through.
 */
public final class ListResponseDecoder implements ResultListener {
    /**
     * Both callbacks share this field and the class never replaces it, so every event for a
     * request goes to the same LiveData.
     */
    public final ResourceLiveData callback;

    public ListResponseDecoder(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            ListResponseDecoderTypeToken token = new ListResponseDecoderTypeToken();
            Type type = token.type;
            List list = (List) new JsonSerializer().fromJson(string, type);
            resourceLiveData.postSuccess(list);
            return;
        }
        resourceLiveData.postComplete();
    }

    @Override
    public final void onError(ApiResult apiResult) {
        this.callback.postError(apiResult);
    }
}
