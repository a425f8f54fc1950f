/*
 * Parses a non-empty response body into an ApiResponse through TypedModelTypeToken and posts it as
 * success on the held ResourceLiveData. Bodies that are empty or fail to parse post completion,
 * and errors are forwarded unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import com.dalneTor.domain.model.response.ApiResponse;

import java.lang.reflect.Type;

public final class TypedModelHandler implements ResultListener {
    public final ResourceLiveData callback;

    public TypedModelHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            try {
                // Posting happens inside the try, so an exception thrown by postSuccess is also
                // caught and turned into completion.
                TypedModelTypeToken token = new TypedModelTypeToken();
                Type type = token.type;
                ApiResponse apiResponse = (ApiResponse) new JsonSerializer().fromJson(
                        string, type);
                resourceLiveData.postSuccess(apiResponse);
                return;
            } catch (Exception exception) {
                // If parsing fails, the exception is handed to printStackTrace and the response gives
                // completion below.
                exception.printStackTrace();
            }
        }
        resourceLiveData.postComplete();
    }

    @Override
    public final void onError(ApiResult apiResult) {
        // Errors skip parsing entirely and go to the LiveData as the ApiResult received.
        this.callback.postError(apiResult);
    }
}
