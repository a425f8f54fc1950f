/*
 * Posts the city list reply as a list of SelectOption, posting completion for an empty body and
 * the ApiResult for a failure.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;

public final class CityListCallback implements ResultListener {

    public final ResourceLiveData result;

    public CityListCallback(ResourceLiveData result) {
        this.result = result;
    }

    @Override
    public void onSuccess(String json) {
        if (!TextUtils.isEmpty(json)) {
            // The token's type keeps the ArrayList<SelectOption> element type, which a plain Class
            // argument cannot carry because of erasure.
            result.postSuccess(
                    new app.json.JsonSerializer().fromJson(json, new CityListTypeToken().type));
        } else {
            result.postComplete();
        }
    }

    @Override
    public void onError(ApiResult apiResult) {
        result.postError(apiResult);
    }

}
