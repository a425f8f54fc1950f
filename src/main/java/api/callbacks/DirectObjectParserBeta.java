package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.KycDocsResponse;

/**
 * Posts KycDocsResponse through the Class overload, which needs no TypeToken because the type is not
 * generic.
 */
public final class DirectObjectParserBeta implements ResultListener {

    public final ResourceLiveData callback;

    public DirectObjectParserBeta(final ResourceLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final String result) {
        // Null and "" both post completion only.
        if (!TextUtils.isEmpty(result)) {
            try {
                final KycDocsResponse data = new app.json.JsonSerializer().fromJson(KycDocsResponse.class, result);
                callback.postSuccess(data);
            } catch (Exception ex) {
                // A parse failure posts completion so observers stop waiting.
                ex.printStackTrace();
                callback.postComplete();
            }
        } else {
            callback.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error) {
        callback.postError(error);
    }


}
