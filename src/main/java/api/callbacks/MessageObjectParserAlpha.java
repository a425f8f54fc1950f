package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;

import org.json.JSONObject;

/**
 * Posts an ApiResult as a success, with its message taken straight from the raw JSON.
 */
public final class MessageObjectParserAlpha implements ResultListener {

	public final ResourceLiveData callback;

	public MessageObjectParserAlpha(final ResourceLiveData callback) {
		this.callback = callback;
	}

	@Override
	public final void onSuccess(final String result) {
		if (!TextUtils.isEmpty(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				// getString throws when "message" is absent, so such a body lands in the catch
				// below and only completion is posted.
				String message = jsonObject.getString("message");

				ApiResult apiResult = new app.json.JsonSerializer().fromJson(result, new TypeToken().type);
				apiResult.message = message;

				callback.postSuccess(apiResult);
			} catch (Exception ex) {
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

	public static final class TypeToken extends app.typeref.TypeToken<ApiResult> {
		// subclass captures the concrete generic type at runtime
	}
}
