/*
 * Posts the reply parsed with Object.class as target, so observers receive no specific model type;
 * an empty body posts completion.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;

public final class ObjectCallbackA implements ResultListener {

    public final ResourceLiveData result;

    public ObjectCallbackA(ResourceLiveData result) {
        this.result = result;
    }

    @Override
    public void onSuccess(String json) {
        if (!TextUtils.isEmpty(json)) {
            // Whatever value the serializer builds for Object.class is posted as is; a parse
            // exception is not caught here.
            result.postSuccess(new app.json.JsonSerializer().fromJson(Object.class, json));
        } else {
            result.postComplete();
        }
    }

    @Override
    public void onError(ApiResult apiResult) {
        result.postError(apiResult);
    }

}
