/*
 * Posts a reply parsed as a list of BillAccount through QListTypeToken, or completion when the
 * body is null or empty.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;

public final class ModelListCallbackC implements ResultListener {

    public final ResourceLiveData result;

    // Constructor
    public ModelListCallbackC(ResourceLiveData result) {
        this.result = result;
    }

    // Success method
    @Override
    public void onSuccess(String json) {
        if (!TextUtils.isEmpty(json)) {
            // The element type comes from the token, because a plain Class argument would lose it;
            // parsing runs only for a non-empty body.
            result.postSuccess(new app.json.JsonSerializer().fromJson(json, new QListTypeToken().type));
        } else {
            result.postComplete();
        }
    }

    // Error method
    @Override
    public void onError(ApiResult apiResult) {
        result.postError(apiResult);
    }

}
