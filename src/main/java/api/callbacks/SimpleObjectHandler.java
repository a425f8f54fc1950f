/*
 * Decodes a non-empty response body into QrCodeDetails and posts it as success on the held
 * ResourceLiveData. Null or empty bodies post completion, and API errors are relayed through
 * postError.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.QrCodeDetails;

public final class SimpleObjectHandler implements ResultListener {
    public final ResourceLiveData callback;

    public SimpleObjectHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            // Nothing catches parser exceptions, so a malformed body throws out of onSuccess here
            // and no event is posted.
            QrCodeDetails qrCodeDetails = new JsonSerializer().fromJson(QrCodeDetails.class, string);
            resourceLiveData.postSuccess(qrCodeDetails);
            return;
        }
        resourceLiveData.postComplete();
    }

    @Override
    public final void onError(ApiResult apiResult) {
        this.callback.postError(apiResult);
    }
}
