/*
 * Routes observed results for MPIN-confirmed payee and biller additions back into the fragment:
 * kind 0 goes to the fragment's static add-biller handler, and any other kind is treated as an
 * add-beneficiary result. For an add-beneficiary result, the network listener is re-registered
 * first. Success opens the payee success screen; error returns an attempt to retryCount, clears
 * the PIN and hands the status to the fragment's error handler.
 */
package app.mpin;

import android.os.Bundle;
import android.text.Editable;

import androidx.lifecycle.Observer;

import com.dalneTor.domain.model.response.BeneficiaryResponse;
import com.melbevio.pop.R;

import app.core.result.Resource;
import app.dashboard.DashboardMainFragment;
import logging.Logger;
import app.util.UiHelper;

import java.util.Objects;

public final class TransferResultObserver implements Observer {

    public final int kind;
    public final MpinFragment fragment;

    public TransferResultObserver(MpinFragment fragment,  int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0:
                MpinFragment.handleAddBillerResult(fragment, (Resource) object);
                return;
            default: {
                // Result of adding a beneficiary
                Resource resource = (Resource) object;
                fragment.registerNetworkListener();
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        Bundle bundle = new Bundle();
                        // The payee name comes from the fragment's own payeeDetails, while the
                        // message and optional beneficiary details come from the response.
                        bundle.putString("payeeName", fragment.payeeDetails.getName());
                        BeneficiaryResponse response = (BeneficiaryResponse) resource.getData();
                        Objects.requireNonNull(response);
                        bundle.putString("responseMessage", response.getMessage().getMessage());
                        bundle.putBoolean("isSendMoney", fragment.isSendMoney);
                        bundle.putBoolean("saving", fragment.saving);
                        bundle.putString("description", fragment.description);
                        bundle.putString("WithdrawalConfirmBSFragment", fragment.withdrawalConfirmBSFragment);
                        if (resource.getData() != null && ((BeneficiaryResponse) resource.getData()).getBeneficiaryDetails() != null) {
                            // Beneficiary details are added only when the response has them, so
                            // the success screen may get no payeeDetails key.
                            bundle.putParcelable("payeeDetails", ((BeneficiaryResponse) resource.getData()).getBeneficiaryDetails());
                        }
                        // Adds the PayeeSuccessFragment with this bundle into the main frame
                        // layout, passing the name DashboardMainFragment.
                        UiHelper.getInstance().addFragment(fragment.context, app.payee.PayeeSuccessFragment.newInstance(),
                                "DashboardMainFragment", bundle, R.id.frameLayoutMain, 2, false);
                        break;
                    }
                    case ERROR: {
                        // Gives back the attempt the PIN watcher counted; for example, 1 becomes
                        // 0, while 0 stays 0.
                        if (fragment.retryCount > 0) {
                            fragment.retryCount--;
                        }
                        Editable text = fragment.binding.mPinInput.getText();
                        Objects.requireNonNull(text);
                        text.clear();
                        fragment.handleApiError(resource.getStatusResponse(), "CustomerAPI/Beneficiaries/AddBeneficiary");
                        break;
                    }
                    default: {
                        Logger.getInstance();
                        fragment.context.getString(R.string.log_case_not_found);
                        break;
                    }
                }
                return;
            }
        }
    }
}
