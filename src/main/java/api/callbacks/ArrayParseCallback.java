/*
 * Converts a response body into an ArrayList of SplitEvent on the wrapped live data. A non-empty
 * body is parsed through a generic type token, a null or empty body posts completion, and errors
 * pass straight through.
 */
package api.callbacks;

import android.text.TextUtils;

import java.util.ArrayList;

import app.core.result.ResourceLiveData;
import app.payment.model.SplitEvent;
import app.api.ApiResult;
import app.api.ResultListener;

public final class ArrayParseCallback implements ResultListener
{
    public final ResourceLiveData<ArrayList<SplitEvent>> listener;

    public ArrayParseCallback(ResourceLiveData<ArrayList<SplitEvent>> listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result)
    {
        if (!TextUtils.isEmpty(result)) {
            // A class literal cannot carry the element type ArrayList<SplitEvent>. The subclass
            // token records the full generic type in its type field, and the cast below depends on
            // that.
            app.typeref.TypeToken<ArrayList<SplitEvent>> token = new ArrayParseCallbackToken();
            ArrayList<SplitEvent> list = (ArrayList<SplitEvent>) new app.json.JsonSerializer().fromJson(result, token.type);
            listener.postSuccess(list);
        } else {
            listener.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error) {
        listener.postError(error);
    }
}
