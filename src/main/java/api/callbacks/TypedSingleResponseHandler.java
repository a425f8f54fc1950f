/*
 * Parses a non-empty response body into a TransferTransaction via TypedSingleResponseTypeToken and
 * posts it as success on the held ResourceLiveData. An empty body, or any exception during parsing
 * or posting, yields completion, and errors are forwarded.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import com.dalneTor.domain.model.response.TransferTransaction;

import java.lang.reflect.Type;

public final class TypedSingleResponseHandler implements ResultListener {
    public final ResourceLiveData callback;

    public TypedSingleResponseHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            try {
                TypedSingleResponseTypeToken token = new TypedSingleResponseTypeToken();
                Type type = token.type;
                TransferTransaction transferTransaction = (TransferTransaction) new JsonSerializer().fromJson(
                        string, type);
                resourceLiveData.postSuccess(transferTransaction);
                return;
            } catch (Exception exception) {
                exception.printStackTrace();
                resourceLiveData.postComplete();
                return;
            }
        }
        resourceLiveData.postComplete();
    }

    @Override
    public final void onError(ApiResult apiResult) {
        // onError does no parsing; it relays the received ApiResult directly.
        this.callback.postError(apiResult);
    }
}
