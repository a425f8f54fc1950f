package app.dispatch2;

import androidx.lifecycle.Observer;

import app.core.result.Resource;
import app.network.mpin.FundTransferPresenter;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.TransactionAuthResponse;

/**
 * Observes the FTStep1 reply of FundTransferPresenter.submitStep1 (kind 12): on success the
 * returned transaction (number and ref code) is kept and step 2 is sent with it; an error goes to
 * the retry screen (server error, time-out) or an alert with the server's message.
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
                // As the step 2 answer: a server error or time-out goes to the retry screen, whose
                // callback (the presenter's onMessage) sends step 1 again; any other refusal
                // (e.g. the balance) is shown with the server's message.
                app.api.ApiResult result = resource.getStatusResponse();
                if (result != null && ("SERERR".equals(result.status) || "TIMEOUTERR".equals(result.status))) {
                    app.analytics.AppStateHolder.appState.showDialog(result.status, "CustomerAPI/FundTransfers/FTStep1", presenter);
                } else if (result != null) {
                    UiHelper.showAlertDialog(presenter.context, result.message, presenter.fragment.isVisible());
                }
                break;
            default:
                break;
        }
    }
}
