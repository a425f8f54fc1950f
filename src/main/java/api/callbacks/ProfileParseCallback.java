/*
 * Turns a response into a BankAccountInfo on the held live data. Non-empty text is deserialized
 * and posted as success, null or zero-length text posts completion, and errors are relayed
 * unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.BankAccountInfo;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;

public final class ProfileParseCallback implements ResultListener
{
    public final ResourceLiveData<BankAccountInfo> listener;

    public ProfileParseCallback(ResourceLiveData<BankAccountInfo> listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result)
    {
        // TextUtils.isEmpty is true for null and "", so only real content reaches the serializer.
        // The if/else makes sure exactly one post happens.
        if (!TextUtils.isEmpty(result)) {
            BankAccountInfo profile = new JsonSerializer().fromJson(BankAccountInfo.class, result);
            listener.postSuccess(profile);
        } else {
            listener.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error)
    {
        listener.postError(error);
    }
}
