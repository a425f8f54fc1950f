/*
 * Hands an OtpAuthInfo, parsed from a non-empty body via the nested TypeToken, to a
 * ResourceLiveData as success. Null or empty bodies and any exception inside the try end in a
 * completion post, while errors pass to postError as received.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import com.dalneTor.domain.model.response.OtpAuthInfo;

public final class ObjectParserGamma implements ResultListener {

    public final ResourceLiveData callback;

    public ObjectParserGamma(final ResourceLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final String result) {
        // isEmpty covers null as well as "", so both skip parsing and post completion directly.
        if (!TextUtils.isEmpty(result)) {
            try {
                OtpAuthInfo data = new app.json.JsonSerializer().fromJson(result, new TypeToken().type);
                callback.postSuccess(data);
            } catch (Exception ex) {
                // After a parse failure the callback only receives completion.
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

    public static final class TypeToken extends app.typeref.TypeToken<OtpAuthInfo> {
        // subclass captures the concrete generic type at runtime
    }
}
