/*
 * Parses a response into a TransactionList through its own type token and posts it on the wrapped
 * live data. A null or empty body posts completion, and so does an exception from parsing or the
 * cast. Client errors are passed on unchanged. Because of this, an observer sees one of three
 * outcomes: a success value, completion or an error.
 */
package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.TransactionList;

import java.lang.reflect.Type;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;

public final class TypedResponseCallbackB implements ResultListener
{

    public final ResourceLiveData<TransactionList> listener;


    public TypedResponseCallbackB(ResourceLiveData<TransactionList> listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result) {
        // TextUtils.isEmpty is true for null and "". Both skip the try and post completion
        // straight away.
        if (!TextUtils.isEmpty(result))
        {
            try
            {
                // The token supplies the TransactionList type to the serializer. Any exception
                // from this call, or from the cast that follows, is handled by the catch below
                // instead of leaving onSuccess.
                Type type = new TypedResponseCallbackBToken().type;
                TransactionList response = (TransactionList) new app.json.JsonSerializer().fromJson(result, type);

                listener.postSuccess(response);
            }
            catch (Exception e) {
                // A failed parse goes to printStackTrace, and the listener is posted completion for this
                // response.
                e.printStackTrace();
                listener.postComplete();
            }
        }
        else {
            listener.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error) {
        listener.postError(error);
    }
}
