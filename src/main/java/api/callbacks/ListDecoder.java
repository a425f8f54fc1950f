/*
 * Adapts a ResultListener callback onto a ResourceLiveData: each success body is either decoded
 * and posted as success or, when null or zero-length, reported as completion.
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
 * Decodes the body into BankAccount elements via ListDecoderTypeToken and posts the list.
 * Errors pass through.
 */
public final class ListDecoder implements ResultListener {
    public final ResourceLiveData callback;

    public ListDecoder(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            ListDecoderTypeToken token = new ListDecoderTypeToken();
            Type type = token.type;
            // ListDecoderTypeToken types the result as ArrayList<BankAccount>, so the List cast
            // holds; a parse exception is not caught and leaves without posting.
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
