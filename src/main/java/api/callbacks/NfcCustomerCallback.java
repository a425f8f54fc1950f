package api.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResultModel;
import app.json.JsonSerializer;
import com.dalneTor.domain.model.response.RequestMoneyItem;

/**
 * Posts the customer behind a scanned NFC tag (RequestMoneyItem) as a ResultModel, or the error answer as an error ResultModel.
 */
public final class NfcCustomerCallback implements ResultListener {
    public final MutableLiveData<ResultModel<RequestMoneyItem>> listener;

    public NfcCustomerCallback(MutableLiveData<ResultModel<RequestMoneyItem>> listener) {
        this.listener = listener;
    }

    @Override // app.api.ResultListener
    public final void onSuccess(String body) {
        listener.postValue(ResultModel.success(new JsonSerializer().fromJson(RequestMoneyItem.class, body)));
    }

    @Override // app.api.ResultListener
    public final void onError(ApiResult error) {
        listener.postValue(ResultModel.error(error));
    }
}
