/*
 * Turns a response into a FavouriteTransactionPage on the wrapped live data. A non-empty body is
 * deserialized and posted as success, a null or empty body posts completion, and errors are
 * relayed unchanged.
 */
package api.callbacks;

import android.text.TextUtils;

import com.dalneTor.domain.model.response.FavouriteTransactionPage;

import app.core.result.ResourceLiveData;
import app.api.ApiResult;
import app.api.ResultListener;
import app.json.JsonSerializer;

public final class SettingsParseCallback implements ResultListener
{

    public final ResourceLiveData<FavouriteTransactionPage> listener;

    public SettingsParseCallback(ResourceLiveData<FavouriteTransactionPage> listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result) {
        // Null and zero-length text both fail this check. The if/else makes sure success and
        // completion are never both posted for a single response.
        if (!TextUtils.isEmpty(result)) {
            FavouriteTransactionPage settings = new JsonSerializer().fromJson(FavouriteTransactionPage.class, result);
            listener.postSuccess(settings);
        } else {
            listener.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error) {
        listener.postError(error);
    }
}
