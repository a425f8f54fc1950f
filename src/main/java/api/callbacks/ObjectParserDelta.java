/*
 * Parses a non-empty response body into a BeneficiaryResponse through the nested token's type and
 * posts it as success. A null or empty body, or any exception caught in the try, leads to a
 * completion post, and errors are forwarded unchanged to the held ResourceLiveData.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.BeneficiaryResponse;

public final class ObjectParserDelta implements ResultListener {

    public final ResourceLiveData callback;

    public ObjectParserDelta(final ResourceLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                // The String-then-Type argument order here is the reverse of the Class overload,
                // which takes the class first.
                BeneficiaryResponse data = new app.json.JsonSerializer().fromJson(result, new TypeToken().type);
                callback.postSuccess(data);
            } catch (Exception ex) {
                // A parse failure posts completion only.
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

    public static final class TypeToken extends app.typeref.TypeToken<BeneficiaryResponse> {
        // subclass captures the concrete generic type at runtime
    }
}
