package api.callbacks;

import android.text.TextUtils;


import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import com.dalneTor.domain.model.response.KycUpdateResponse;
import app.core.result.ResourceLiveData;

/**
 * Posts the body as a KycUpdateResponse, typed through GenericResponseTypeToken. A null or empty
 * body posts completion, and errors are passed straight to postError.
 */
public final class GenericResponseCallback implements ResultListener {
    public final ResourceLiveData listener;

    public GenericResponseCallback(ResourceLiveData listener) {
        this.listener = listener;
    }

    @Override // app.api.ResultListener
    public final void onSuccess(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                this.listener.postSuccess((KycUpdateResponse) new JsonSerializer().fromJsonOfType(json, new GenericResponseTypeToken().rawType));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                this.listener.postComplete();
                return;
            }
        }
        this.listener.postComplete();
    }

    @Override // app.api.ResultListener
    public final void onError(ApiResult error) {
        this.listener.postError(error);
    }
}
