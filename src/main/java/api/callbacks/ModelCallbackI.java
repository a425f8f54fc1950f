/*
 * Posts a reply parsed as ProfileSummary, posts completion for an empty body, and forwards
 * failures as the ApiResult.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.ProfileSummary;

public final class ModelCallbackI implements ResultListener {

    public final ResourceLiveData result;

    public ModelCallbackI(ResourceLiveData result) {
        this.result = result;
    }

    @Override
    public void onSuccess(String json) {
        // Parsing happens only for non-empty input and is not wrapped in a try, so a malformed
        // body throws instead of posting anything.
        if (!TextUtils.isEmpty(json)) {
            result.postSuccess(new JsonSerializer().fromJson(ProfileSummary.class, json));
        } else {
            result.postComplete();
        }
    }

    @Override
    public void onError(ApiResult apiResult) {
        result.postError(apiResult);
    }

}
