/*
 * Turns a response into a PaymentStatusResponse on the held live data. A non-empty body is
 * deserialized and posted as success, a null or zero-length body posts completion, and errors are
 * relayed unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.PaymentStatusResponse;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;

public final class VoucherParseCallback implements ResultListener
{
    public final ResourceLiveData<PaymentStatusResponse> listener;

    public VoucherParseCallback(ResourceLiveData<PaymentStatusResponse> listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result)
    {
        // Null and "" are both treated as empty. The return after success keeps completion from
        // also being posted for the same response.
        if (!TextUtils.isEmpty(result)) {
            PaymentStatusResponse voucher = new JsonSerializer().fromJson(PaymentStatusResponse.class, result);
            listener.postSuccess(voucher);
            return;
        }
        listener.postComplete();
    }

    @Override
    public final void onError(ApiResult error) {
        listener.postError(error);
    }
}
