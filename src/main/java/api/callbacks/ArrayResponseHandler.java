/*
 * Parses a response body into an ArrayList of SavingOption via ArrayResponseTypeToken and posts it
 * as success on the held ResourceLiveData. Null or empty bodies post completion, and errors pass
 * straight through.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ArrayResponseHandler implements ResultListener {
    public final ResourceLiveData callback;

    public ArrayResponseHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            ArrayResponseTypeToken token = new ArrayResponseTypeToken();
            Type type = token.type;
            // A parse failure is not caught here, so any exception from fromJson leaves onSuccess
            // and nothing is posted.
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
