/*
 * Turns a non-empty body into SmartGoalDetails through the Class overload and posts it as success.
 * Null or empty bodies post completion, and errors go unchanged to postError on the held
 * ResourceLiveData.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.SmartGoalDetails;

public final class ServiceObjectParserIota implements ResultListener {

    public final ResourceLiveData callback;

    public ServiceObjectParserIota(final ResourceLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final String result) {
        if (!TextUtils.isEmpty(result)) {
            // A new serializer per call means no serializer instance is shared across responses;
            // an exception here is not caught.
            final SmartGoalDetails data = new JsonSerializer().fromJson(SmartGoalDetails.class, result);
            callback.postSuccess(data);
        } else {
            callback.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error) {
        callback.postError(error);
    }
}
