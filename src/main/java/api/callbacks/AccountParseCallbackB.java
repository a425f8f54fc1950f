/*
 * Feeds an OtpToken parsed from the response into the held live data. A non-empty body becomes a
 * success value, a null or empty body ends with completion, and an ApiResult error is relayed
 * unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.OtpToken;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;

public final class AccountParseCallbackB implements ResultListener
{

    public final ResourceLiveData<OtpToken> listener;

    public AccountParseCallbackB(ResourceLiveData<OtpToken> listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result)
    {
        // Null and zero-length bodies fail this test together. The return after posting success
        // means each response produces exactly one post.
        if (!TextUtils.isEmpty(result)) {
            OtpToken otp = new JsonSerializer().fromJson(OtpToken.class, result);
            listener.postSuccess(otp);
            return;
        }
        listener.postComplete();
    }

    @Override
    public final void onError(ApiResult error) {
        listener.postError(error);
    }
}
