/*
 * Parses a response into a TransactionList using a type token and posts it on the held live data.
 * An empty or null body posts completion, and any exception raised by parsing or the cast is
 * printed and also turned into completion. Errors from the client pass through as they are.
 */
package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.TransactionList;

import java.lang.reflect.Type;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;

public final class TypedResponseCallback implements ResultListener
{

    public final ResourceLiveData<TransactionList> listener;

    public TypedResponseCallback(ResourceLiveData<TransactionList> listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result)
    {
        if (!TextUtils.isEmpty(result)) {
            // The try covers both the token lookup and the cast. Bad input therefore ends as a
            // completion post, not as an error post.
            try
            {

                Type type = new TypedResponseCallbackToken().type;
                TransactionList response = (TransactionList) new app.json.JsonSerializer().fromJson(result, type);

                listener.postSuccess(response);
            }
            catch (Exception e) {
                // The stack trace is printed to the log only. The observer sees completion and
                // cannot tell a failed parse apart from an empty body.
                e.printStackTrace();
                listener.postComplete();
            }
        } else {
            listener.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error) {
        listener.postError(error);
    }
}
