/*
 * Turns a raw response body into an ArrayList of RequestMoneyItem and pushes it into the
 * ResourceLiveData given at construction. A null or empty body posts completion instead, and API
 * errors are forwarded unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ArrayResponseDecoder implements ResultListener {
    public final ResourceLiveData callback;

    public ArrayResponseDecoder(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            // The token subclass carries the full generic list type, which a plain ArrayList.class
            // could not express after erasure.
            ArrayResponseDecoderTypeToken token = new ArrayResponseDecoderTypeToken();
            Type type = token.type;
            ArrayList list = (ArrayList) new JsonSerializer().fromJson(string, type);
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
