/*
 * Fills a CustomerProfile2 live data from a response. Non-empty text is deserialized and posted as
 * success, null or empty text posts completion, and an error result is forwarded unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.CustomerProfile2;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;

public final class ClassParseCallback implements ResultListener
{
    public final ResourceLiveData<CustomerProfile2> listener;

    public ClassParseCallback(ResourceLiveData<CustomerProfile2> listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result)
    {
        // Null and "" both skip parsing. The return after success means only one of the two posts
        // happens for each response.
        if (!TextUtils.isEmpty(result)) {
            CustomerProfile2 instance = new JsonSerializer().fromJson(CustomerProfile2.class, result);
            listener.postSuccess(instance);
            return;
        }
        listener.postComplete();
    }

    @Override
    public final void onError(ApiResult error) {
        listener.postError(error);
    }
}
