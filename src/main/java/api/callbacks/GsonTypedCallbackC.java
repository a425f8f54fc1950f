/*
 * Parses a reply into a TransactionAuthResponse through ThirdTypedTypeToken, the same target type
 * as GsonTypedCallbackA, and posts it as success or reports the ApiResult on failure.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;

import java.lang.reflect.Type;

public final class GsonTypedCallbackC implements ResultListener {

    public final ResourceLiveData result;

    public GsonTypedCallbackC(ResourceLiveData result) {
        this.result = result;
    }

    @Override
    public void onSuccess(String json) {
        if (!TextUtils.isEmpty(json)) {
            // An exception while building or posting goes to printStackTrace and is not rethrown.
            try {
                Type ref = new ThirdTypedTypeToken().type;
                result.postSuccess(new app.json.JsonSerializer().fromJson(json, ref));
            } catch (Exception e) {
                e.printStackTrace();
                // A body that fails to parse therefore reaches the observer as plain completion,
                // exactly like the empty-body branch below.
                result.postComplete();
            }
        } else {
            result.postComplete();
        }
    }

    @Override
    public void onError(ApiResult apiResult) {
        result.postError(apiResult);
    }

}
