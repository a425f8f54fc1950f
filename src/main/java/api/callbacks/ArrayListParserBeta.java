/*
 * Bridges a ResultListener to one ResourceLiveData for NationalityOption lists. A non-empty body
 * is deserialized and posted as success, a null or empty body posts completion, and errors are
 * passed straight through.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.NationalityOption;

import java.util.ArrayList;
import java.util.List;

public final class ArrayListParserBeta implements ResultListener {

    public final ResourceLiveData callback;

    public ArrayListParserBeta(final ResourceLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final String result) {
        if (!TextUtils.isEmpty(result)) {
            // The token names ArrayList<NationalityOption>, which this List variable accepts. No
            // try guards the call, so a throwing parse leaves onSuccess with nothing posted.
            final List<NationalityOption> data = new app.json.JsonSerializer().fromJson(result, new TypeToken().type);
            callback.postSuccess(data);
        } else {
            callback.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error) {
        callback.postError(error);
    }

    public static final class TypeToken extends app.typeref.TypeToken<ArrayList<NationalityOption>> {
        // subclass captures the concrete generic type at runtime
    }
}
