/*
 * Parses a response body into a List of HomeInsuranceProperty via ListHandlerTypeToken and posts
 * it as success on the held ResourceLiveData. A null or empty body posts completion, and errors
 * are forwarded as is.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public final class ListHandler implements ResultListener {
    public final ResourceLiveData callback;

    public ListHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            ListHandlerTypeToken token = new ListHandlerTypeToken();
            Type type = token.type;
            // No try block surrounds parsing, so malformed JSON raises out of onSuccess and the
            // LiveData gets no post.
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
