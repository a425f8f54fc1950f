/*
 * Decodes with ListResponseParserTypeToken; a null or zero-length body skips decoding and posts
 * completion instead of success.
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
 * Decodes the body into BankAccount elements and posts the list. Errors are forwarded
 * unchanged.
 */
public final class ListResponseParser implements ResultListener {
    public final ResourceLiveData callback;

    public ListResponseParser(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            ListResponseParserTypeToken token = new ListResponseParserTypeToken();
            Type type = token.type;
            // There is no catch here, so bad JSON throws straight out of onSuccess and no event is
            // posted.
            List list = (List) new JsonSerializer().fromJson(string, type);
            resourceLiveData.postSuccess(list);
            return;
        }
        // An absent body is reported as completion, not as a success with an empty list.
        resourceLiveData.postComplete();
    }

    @Override
    public final void onError(ApiResult apiResult) {
        this.callback.postError(apiResult);
    }
}
