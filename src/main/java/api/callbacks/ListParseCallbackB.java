/*
 * Parses a response into a List of BillerInfo2 on the wrapped live data. A non-empty body goes
 * through a generic type token, a null or empty body posts completion, and any ApiResult error is
 * relayed unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.BillerInfo2;

import java.util.ArrayList;
import java.util.List;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;

public final class ListParseCallbackB implements ResultListener
{
    public final ResourceLiveData<List<BillerInfo2>> listener;

    public ListParseCallbackB(ResourceLiveData<List<BillerInfo2>> listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result)
    {
        if (!TextUtils.isEmpty(result)) {

            // The token carries the full ArrayList<BillerInfo2> type, which a class literal
            // cannot. The serializer builds that list, and the cast narrows it to List.
            app.typeref.TypeToken<ArrayList<BillerInfo2>> token = new ListParseCallbackBToken();

            List<BillerInfo2> list = (List<BillerInfo2>) new app.json.JsonSerializer().fromJson(result, token.type);

            listener.postSuccess(list);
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
