/*
 * Parses a response body into a List of LifeInsurance via ListRecordTypeToken and posts it as
 * success on the held ResourceLiveData. Null or empty bodies post completion, and errors pass
 * through.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public final class ListRecordHandler implements ResultListener {
    public final ResourceLiveData callback;

    public ListRecordHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            // A fresh token is built on each call; its type field carries the generic
            // List<LifeInsurance> that the serializer needs.
            ListRecordTypeToken token = new ListRecordTypeToken();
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
