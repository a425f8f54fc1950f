/*
 * Delivers a response untyped. A non-empty body is parsed with Object as the target and posted as
 * success, a null or empty body posts completion, and errors pass straight through.
 */
package api.callbacks;

import android.text.TextUtils;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;

public final class RawObjectCallback implements ResultListener
{
    public final ResourceLiveData<Object> listener;

    public RawObjectCallback(ResourceLiveData<Object> listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result)
    {
        if (!TextUtils.isEmpty(result)) {
            // Because the target is Object, the shape of the result is left to the serializer, and
            // the live data carries it without a model type.
            var res = new app.json.JsonSerializer().fromJson(Object.class, result);
            listener.postSuccess(res);
        } else {
            listener.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error)
    {
        listener.postError(error);
    }
}
