/*
 * Forwards the reply to the AutoPay edit request into a ResourceLiveData: a non-empty body is
 * parsed into a DataResponse and posted as success, an empty body posts completion, and a failure
 * posts the ApiResult unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.DataResponse;

/**
 * Callback for the AutoPay edit request.
 */
public final class AutoPayEditCallback implements ResultListener {

    public final ResourceLiveData result;

    public AutoPayEditCallback(ResourceLiveData result) {
        this.result = result;
    }

    @Override
    public void onSuccess(String json) {
        // TextUtils.isEmpty is also true for null, so a null body ends in postComplete and is
        // never parsed.
        if (!TextUtils.isEmpty(json)) {
            result.postSuccess(new JsonSerializer().fromJson(DataResponse.class, json));
        } else {
            result.postComplete();
        }
    }

    @Override
    public void onError(ApiResult apiResult) {
        result.postError(apiResult);
    }

}
