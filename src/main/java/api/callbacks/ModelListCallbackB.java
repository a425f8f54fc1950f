/*
 * Posts a reply parsed as a list of Biller through ServiceListTypeToken, with completion for an
 * empty body and the ApiResult on failure.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;

public final class ModelListCallbackB implements ResultListener {

    public final ResourceLiveData result;

    // Constructor
    public ModelListCallbackB(ResourceLiveData result) {
        this.result = result;
    }

    // Success method
    @Override
    public void onSuccess(String json) {
        if (!TextUtils.isEmpty(json)) {
            // The JSON comes first and the token's type second in this overload; a malformed body
            // throws from here because nothing catches the exception.
            result.postSuccess(
                    new JsonSerializer()
                            .fromJson(json, new ServiceListTypeToken().type));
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
