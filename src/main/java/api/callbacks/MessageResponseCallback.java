package api.callbacks;

import android.text.TextUtils;

import java.lang.reflect.Type;

import org.json.JSONObject;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;

public final class MessageResponseCallback implements ResultListener
{

    public final ResourceLiveData<ApiResult> listener;

    public MessageResponseCallback(ResourceLiveData<ApiResult> listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result)
    {
        if (!TextUtils.isEmpty(result)) {
            try
            {
                // This is read before parsing. A body with no "message" key, or one that is not a
                // JSON object, throws here and only completion is posted. A numeric value of 5 is returned
                // as "5".
                String message = new JSONObject(result).getString("message");

                Type type = new MessageResponseCallbackToken().type;
                ApiResult response = (ApiResult) new app.json.JsonSerializer().fromJson(result, type);

                // Replaces whatever message the parser set with the raw value read above.
                response.message = message;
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
    public final void onError(ApiResult error) {
        listener.postError(error);
    }
}
