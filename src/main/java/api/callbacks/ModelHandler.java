/*
 * Parses a response body into one FavouriteTransactionPage by class and posts it as success on the
 * held ResourceLiveData. Null or empty bodies post completion, and errors are forwarded unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.FavouriteTransactionPage;

public final class ModelHandler implements ResultListener {
    public final ResourceLiveData callback;

    public ModelHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            // The target is not generic, so a class literal is enough and no type token is needed;
            // parse exceptions are not caught.
            FavouriteTransactionPage favouriteTransactionPage = new JsonSerializer().fromJson(FavouriteTransactionPage.class, string);
            resourceLiveData.postSuccess(favouriteTransactionPage);
            return;
        }
        resourceLiveData.postComplete();
    }

    @Override
    public final void onError(ApiResult apiResult) {
        this.callback.postError(apiResult);
    }
}
