package dispatch;

import androidx.lifecycle.Observer;

import app.core.result.Resource;

import com.dalneTor.domain.model.response.AppInitData;
import com.dalneTor.domain.model.response.KycDocsResponse;
import com.melbevio.pop.main.home.HomeActivity;

/**
 * Observer of a request's result for a screen, chosen by kind. Kind 5: the KYC documents that
 * DashboardMainFragment asks for when no session token is held; a successful answer is kept in
 * HomeActivity.kycDocsResponse, which the KYC screens hand on. Kind 8: the app start data that
 * HomeActivity asks for when the session has none; the progress dialog goes, and a successful
 * answer is kept as the splash screen keeps it.
 */
public final class ResultHandler implements Observer<Resource> {
    public final HomeActivity activity;
    public final int kind;

    public ResultHandler(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resource result) {
        if (kind == 5 && result != null && result.getStatus() == Resource.Status2.SUCCESS) {
            activity.kycDocsResponse = (KycDocsResponse) result.getData();
        } else if (kind == 8) {
            activity.unregisterNetworkListener();
            if (result != null && result.getStatus() == Resource.Status2.SUCCESS) {
                activity.handleUserResponse((AppInitData) result.getData());
            }
        }
    }
}
