package api.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResultModel;
import app.json.JsonSerializer;

/**
 * Posts the answer to a new money request as a ResultModel, or the error answer as an error ResultModel.
 */
public final class RequestMoneyCallback implements ResultListener {
    public final MutableLiveData<ResultModel<Object>> listener;

    public RequestMoneyCallback(MutableLiveData<ResultModel<Object>> listener) {
        this.listener = listener;
    }

    @Override // app.api.ResultListener
    public final void onSuccess(String body) {
        listener.postValue(ResultModel.success(new JsonSerializer().fromJson(com.dalneTor.domain.model.response.TransactionResponse.class, body)));
    }

    @Override // app.api.ResultListener
    public final void onError(ApiResult error) {
        listener.postValue(ResultModel.error(error));
    }
}
