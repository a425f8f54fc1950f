/*
 * Parses a response into a TransferTransaction through a type token and posts it on the wrapped
 * live data. A null or empty body posts completion, and so does any exception from parsing or the
 * cast, after its stack trace is printed. Client errors are forwarded unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.TransferTransaction;

import java.lang.reflect.Type;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;

public final class TypeParseCallback implements ResultListener
{
    public final ResourceLiveData<TransferTransaction> listener;

    public TypeParseCallback(ResourceLiveData<TransferTransaction> listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result)
    {
        if (!TextUtils.isEmpty(result)) {
            // The catch covers both the serializer call and the cast. A failure therefore becomes
            // a completion post instead of an exception leaving onSuccess, and no error is posted.
            try
            {
                Type type = new TypeParseCallbackToken().type;
                TransferTransaction response = (TransferTransaction) new app.json.JsonSerializer().fromJson(result, type);

                listener.postSuccess(response);
            }
            catch (Exception e) {
                e.printStackTrace();
                listener.postComplete();
            }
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
