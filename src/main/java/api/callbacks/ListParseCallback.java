package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.PayeeInfo;

import java.util.ArrayList;
import java.util.List;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;

/**
 * Parses a PayeeInfo list. A null or empty response posts completion. A whitespace-only body
 * such as " " is not empty, so it still reaches the parser.
 */
public final class ListParseCallback implements ResultListener
{
    public final ResourceLiveData<List<PayeeInfo>> listener;

    public ListParseCallback(ResourceLiveData<List<PayeeInfo>> listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result)
    {
        if (!TextUtils.isEmpty(result)) {
            app.typeref.TypeToken<ArrayList<PayeeInfo>> token = new ListParseCallbackToken();
            List<PayeeInfo> list = (List<PayeeInfo>) new app.json.JsonSerializer().fromJson(result, token.type);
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
