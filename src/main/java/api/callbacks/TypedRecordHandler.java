/*
 * Parses a non-empty response body into a MessageWithResponseModel via TypedRecordTypeToken and
 * posts it on the held ResourceLiveData. An empty body or a failed parse posts completion, and
 * onError forwards the ApiResult as received.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import com.dalneTor.domain.model.response.MessageWithResponseModel;

import java.lang.reflect.Type;

public final class TypedRecordHandler implements ResultListener {
    public final ResourceLiveData callback;

    public TypedRecordHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            try {
                TypedRecordTypeToken token = new TypedRecordTypeToken();
                Type type = token.type;
                MessageWithResponseModel messageWithResponseModel = (MessageWithResponseModel) new JsonSerializer().fromJson(string, type);
                // Because postSuccess sits inside the try, an exception it throws also ends in
                // completion rather than leaving onSuccess.
                resourceLiveData.postSuccess(messageWithResponseModel);
                return;
            } catch (Exception exception) {
                // If parsing fails, the exception goes to printStackTrace and completion is posted
                // for this response.
                exception.printStackTrace();
                resourceLiveData.postComplete();
                return;
            }
        }
        // Completion here means only an absent body, because failures return from the catch block
        // above before reaching this line.
        resourceLiveData.postComplete();
    }

    @Override
    public final void onError(ApiResult apiResult) {
        this.callback.postError(apiResult);
    }
}
