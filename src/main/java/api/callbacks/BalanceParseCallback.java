/*
 * Maps a response body to a DataResponse on the held live data. A non-empty body is deserialized
 * and posted as success, a null or empty body posts completion, and errors are forwarded
 * untouched.
 */
package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.DataResponse;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;

public final class BalanceParseCallback implements ResultListener
{

    public final ResourceLiveData<DataResponse> listener;

     public BalanceParseCallback(ResourceLiveData<DataResponse> listener)
     {
         this.listener = listener;
     }

    @Override
    public final void onSuccess(String result)
    {
        // Covers null and "" together. After a success is posted, the return stops the completion
        // call from also firing.
        if (!TextUtils.isEmpty(result)) {
            DataResponse response = new JsonSerializer().fromJson(DataResponse.class, result);
            listener.postSuccess(response);
            return;
        }
        listener.postComplete();
    }

    @Override
    public final void onError(ApiResult error) {
        listener.postError(error);
    }
}
