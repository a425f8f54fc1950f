/*
 * Turns a raw scratch card list response into LiveData state. A non-empty body is parsed from JSON
 * and posted as success, an empty or null body posts completion with no data, and an error posts
 * the ApiResult.
 */
package app.network;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;

import app.contact.ImageCaptureHelper;

import app.core.result.ResourceLiveData;

import com.dalneTor.domain.model.response.ScratchCardListResponse;

public final class AccountResponseHandler implements ResultListener {
    public final ResourceLiveData liveData;

    public AccountResponseHandler(ResourceLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(String responseCode) {
        // TextUtils.isEmpty treats null and "" the same, so both lead to postComplete.
        if (!TextUtils.isEmpty(responseCode)) {
            this.liveData.postSuccess((ScratchCardListResponse) ImageCaptureHelper.fromJson(ScratchCardListResponse.class, responseCode));
        } else {
            this.liveData.postComplete();
        }
    }

    @Override
    public final void onError(ApiResult error) {
        this.liveData.postError(error);
    }
}
