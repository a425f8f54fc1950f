/*
 * Reads "message" from a JSON body with org.json, then deserializes the whole body into ApiResult,
 * sets its message to that string and posts it as success. A null or empty body, a body that is
 * not a JSON object, or any exception in the try posts completion instead. Errors pass through
 * unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;

import org.json.JSONObject;

public final class MessageObjectParserBeta implements ResultListener {

    public final ResourceLiveData callback;

    public MessageObjectParserBeta(final ResourceLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // This is read before deserializing, so a missing "message" key throws and skips
                // the success post.
                String message = jsonObject.getString("message");

                ApiResult apiResult = new app.json.JsonSerializer().fromJson(result, new TypeToken().type);
                // For example, {"message":"Saved"} yields an ApiResult whose message is Saved.
                apiResult.message = message;

                callback.postSuccess(apiResult);
            } catch (Exception ex) {
                ex.printStackTrace();
                callback.postComplete();
            }
        } else {
            callback.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error) {
        callback.postError(error);
    }

    public static final class TypeToken extends app.typeref.TypeToken<ApiResult> {
        // subclass captures the concrete generic type at runtime
    }
}
