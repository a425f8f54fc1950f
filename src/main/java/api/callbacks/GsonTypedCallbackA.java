/*
 * Parses a reply into a TransactionAuthResponse through TypedTypeToken and posts it to the held
 * ResourceLiveData. A null or empty body, or any exception while parsing or posting, ends in
 * postComplete instead. The observer therefore sees completion with no value rather than an error,
 * and only onError posts an ApiResult.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;

import java.lang.reflect.Type;

public final class GsonTypedCallbackA implements ResultListener {

    public final ResourceLiveData result;

    // Constructor
    public GsonTypedCallbackA(ResourceLiveData result) {
        this.result = result;
    }

    // Success method
    @Override
    public void onSuccess(String json) {
        if (!TextUtils.isEmpty(json)) {
            // An exception while building or posting the value goes to printStackTrace and is not rethrown.
            try {
                Type ref = new TypedTypeToken().type;
                result.postSuccess(new app.json.JsonSerializer().fromJson(json, ref));
            } catch (Exception e) {
                e.printStackTrace();
                result.postComplete();
            }
        } else {
            result.postComplete();
        }
    }

    // Error method
    @Override
    public void onError(ApiResult apiResult) {
        result.postError(apiResult);
    }

}
