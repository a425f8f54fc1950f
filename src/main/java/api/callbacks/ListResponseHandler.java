/*
 * Parses a response body into an ArrayList, typed by the nested token
 * ListResponseTypeToken.SavingsGoalList, and posts it on the held ResourceLiveData. Null or empty
 * bodies post completion, and errors are forwarded.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ListResponseHandler implements ResultListener {
    public final ResourceLiveData callback;

    public ListResponseHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            ListResponseTypeToken.SavingsGoalList token = new ListResponseTypeToken.SavingsGoalList();
            Type type = token.type;
            // A parse exception here is not caught, so nothing is posted when the body is
            // malformed.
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
