/*
 * Parses a response body into an ArrayList of RequestMoneyItem using ArrayResponseListTypeToken
 * and posts the list on the held ResourceLiveData. It behaves the same as ArrayResponseDecoder: an
 * empty body posts completion and errors are forwarded.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ArrayResponseListHandler implements ResultListener {
    public final ResourceLiveData callback;

    public ArrayResponseListHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        // Both a null body and a zero-length body count as empty and skip parsing.
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            ArrayResponseListTypeToken token = new ArrayResponseListTypeToken();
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
