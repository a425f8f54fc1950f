/*
 * Parses a response into a SelfDeclaredAddress through a type token and posts it on the wrapped
 * live data. A null or empty body posts completion, and so does an exception from parsing or the
 * cast. ApiResult errors are forwarded unchanged, so an observer gets a value, completion or an
 * error.
 */
package api.callbacks;

import android.text.TextUtils;

import java.lang.reflect.Type;

import app.core.result.ResourceLiveData;
import app.payment.model.SelfDeclaredAddress;
import app.api.ApiResult;
import app.api.ResultListener;

public final class WalletParseCallback implements ResultListener
{
    public final ResourceLiveData<SelfDeclaredAddress> listener;

    public WalletParseCallback(ResourceLiveData<SelfDeclaredAddress> listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result)
    {
        if (!TextUtils.isEmpty(result)) {
            // Wrapping the serializer call and the cast in the try turns malformed input into a
            // completion post instead of letting an exception escape onSuccess.
            try
            {
                // The token supplies SelfDeclaredAddress as the target type, and the cast that
                // follows narrows the serializer's Object result to it.
                Type type = new WalletParseCallbackToken().type;
                SelfDeclaredAddress response = (SelfDeclaredAddress) new app.json.JsonSerializer().fromJson(result, type);

                listener.postSuccess(response);
            }
            catch (Exception e) {

                // A parse exception goes to printStackTrace, and the listener receives completion for this
                // response.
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
