/*
 * Feeds a ResourceLiveData with the PaymentCreditor list parsed from a non-empty response body. It
 * posts completion for a null or empty body and forwards errors to postError. The generic element
 * type reaches the serializer through the nested TypeToken subclass.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.PaymentCreditor;

import java.util.List;

public final class ListParserBeta implements ResultListener {

    public final ResourceLiveData callback;

    public ListParserBeta(final ResourceLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final String result) {
        if (!TextUtils.isEmpty(result)) {
            // The parse is unguarded, so a throwing fromJson skips both postSuccess and
            // postComplete.
            final List<PaymentCreditor> data = new app.json.JsonSerializer().fromJson(result, new TypeToken().type);
            callback.postSuccess(data);
        } else {
            callback.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error) {
        callback.postError(error);
    }

    public static final class TypeToken extends app.typeref.TypeToken<List<PaymentCreditor>> {
        // subclass captures the concrete generic type at runtime
    }
}
