package app.dispatch2;

import androidx.lifecycle.Observer;

import app.core.result.Resource;
import app.network.mpin.FundTransferPresenter;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.TransactionAuthResponse;

/**
 * Observes the FTStep1 reply of FundTransferPresenter.submitStep1 (kind 12): on success the
 * returned transaction (number and ref code) is kept and step 2 is sent with it; an error goes to
 * an error dialog whose callback (the presenter) resends step 1.
 */
public final class FtStep1Observer implements Observer {
    public final FundTransferPresenter presenter;
    public final int kind;

    public FtStep1Observer(FundTransferPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        UiHelper.getInstance().dismissProgressDialog(presenter.context);
        switch (resource.getStatus()) {
            case SUCCESS:
                presenter.selectedAccount = (TransactionAuthResponse) resource.getData();
                presenter.submitStep2(presenter.buildRequest());
                break;
            case ERROR:
                // The dialog's callback is the presenter: its onMessage sends step 1 again.
                app.api.ApiResult result = resource.getStatusResponse();
                if (result != null && result.status != null) {
                    app.analytics.AppStateHolder.appState.showDialog(result.status, "CustomerAPI/FundTransfers/FTStep1", presenter);
                }
                break;
            default:
                break;
        }
    }
}
