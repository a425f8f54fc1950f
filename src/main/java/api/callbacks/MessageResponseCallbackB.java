package api.callbacks;

import android.text.TextUtils;

import java.lang.reflect.Type;

import org.json.JSONObject;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;

public final class MessageResponseCallbackB implements ResultListener
{

    public final ResourceLiveData<ApiResult> listener;

    public MessageResponseCallbackB(ResourceLiveData<ApiResult> listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result)
    {
        if (!TextUtils.isEmpty(result)) {
            try
            {
                // This is read first. A missing "message" key, or a body that is not a JSON
                // object, throws, and the catch posts completion to the listener. A value of 5
                // reads as "5".
                String message = new JSONObject(result).getString("message");

                Type type = new MessageResponseCallbackBToken().type;
                ApiResult response = (ApiResult) new app.json.JsonSerializer().fromJson(result, type);

                // Overwrites the parsed message with the raw value read above.
                response.message = message;

                listener.postSuccess(response);
            }
            catch (Exception e) {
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
