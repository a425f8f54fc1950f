/*
 * Observes LiveData results for a CommonOtpFragment and chooses the handling by the type fixed at
 * construction. Type 0 passes the Resource to the static CommonOtpFragment.handleAddBillerResult.
 * Type 1 handles an add-beneficiary result (BeneficiaryResponse) and opens PayeeSuccessFragment.
 * Any other type handles the second step of a scheduled fund transfer (TransferTransaction): it
 * stores the outcome as the fragment's arguments and opens the transaction status screen. Apart
 * from type 0, each branch first calls registerNetworkListener and sends ERROR statuses to
 * handleOtpError with the failing endpoint path. Any other status only fetches the logger and a
 * string resource.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import app.analytics.AppStateHolder;
import app.core.result.Resource;
import app.payee.PayeeSuccessFragment;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.BeneficiaryResponse;
import com.dalneTor.domain.model.response.TransferTransaction;
import com.melbevio.pop.R;

import logging.Logger;

public final class TransferResultObserver implements Observer {
    public final int type;
    public final CommonOtpFragment fragment;

    public TransferResultObserver(CommonOtpFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        switch (type) {
            case 0: {
                CommonOtpFragment.handleAddBillerResult(fragment, (Resource) result);
                break;
            }
            case 1: {
                Resource r = (Resource) result;
                fragment.registerNetworkListener();
                switch (r.getStatus()) {
                    case SUCCESS: {
                        Bundle bundle = new Bundle();
                        bundle.putString("payeeName", fragment.payeeDetails.getName());
                        // The message shown on success is nested two levels inside the response,
                        // under getMessage().getMessage().
                        bundle.putString("responseMessage", ((BeneficiaryResponse) r.getData()).getMessage().getMessage());
                        bundle.putBoolean("isSendMoney", fragment.sendMoney);
                        bundle.putBoolean("saving", fragment.saving);
                        bundle.putString("WithdrawalConfirmBSFragment", fragment.referenceCode);
                        bundle.putString("description", fragment.description);
                        // payeeDetails is added only when the response carries beneficiary
                        // details, so the success screen may find that key absent.
                        if (r.getData() != null && ((BeneficiaryResponse) r.getData()).getBeneficiaryDetails() != null) {
                            bundle.putParcelable("payeeDetails", ((BeneficiaryResponse) r.getData()).getBeneficiaryDetails());
                        }
                        // Adds the success screen into frameLayoutMain under the
                        // DashboardMainFragment tag, and then clears the OTP timer.
                        UiHelper.getInstance().addFragment(fragment.activity, PayeeSuccessFragment.newInstance(), "DashboardMainFragment", bundle, R.id.frameLayoutMain, 2, false);
                        fragment.clearTimerState();
                        break;
                    }
                    case ERROR:
                        fragment.handleOtpError(r.getStatusResponse(), "CustomerAPI/Beneficiaries/AddBeneficiary");
                        break;
                    default:
                        Logger.getInstance();
                        fragment.activity.getString(R.string.log_case_not_found);
                        break;
                }
                break;
            }
            default: {
                Resource r = (Resource) result;
                fragment.registerNetworkListener();
                switch (r.getStatus()) {
                    case SUCCESS:
                        // A SUCCESS with null data does nothing: no navigation happens and the OTP
                        // input is not cleared.
                        if (r.getData() != null) {
                            // A transaction that comes back with no status has markSuccess called
                            // on it before it is handed on.
                            if (((TransferTransaction) r.getData()).getStatus() == null) {
                                ((TransferTransaction) r.getData()).markSuccess();
                            }
                            Bundle bundle = new Bundle();
                            // The TransferTransaction is put into the Bundle as a Parcelable, so
                            // it must implement Parcelable or this cast fails.
                            bundle.putParcelable("fundTransferResponse", (Parcelable) r.getData());
                            bundle.putParcelable("ftStepTwoRequest", fragment.ftStepTwoRequest);
                            bundle.putString("sendMoneyFrequency", fragment.sendMoneyFrequency);
                            bundle.putString("sendMoneyOccurrence", fragment.sendMoneyOccurrence);
                            bundle.putString("callingFrom", fragment.callingFrom);
                            bundle.putString("responseMessage", ((TransferTransaction) r.getData()).getMessage().getMessage());
                            // The bundle replaces this fragment's own arguments before
                            // openFragment receives the fragment, and it carries the request,
                            // frequency, occurrence and caller.
                            fragment.setArguments(bundle);
                            AppStateHolder.appState.openFragment("TorlaLio", "SendMoney", fragment, "TransactionStatusFragment");
                            // The typed OTP is cleared only after navigation has been requested.
                            fragment.clearOtpInput();
                        }
                        break;
                    case ERROR:
                        fragment.handleOtpError(r.getStatusResponse(), "CustomerAPI/FundTransfers/ScheduledFTStep2");
                        break;
                    default:
                        Logger logger = Logger.getInstance();
                        String localizedMsg = fragment.activity.getString(R.string.log_case_not_found);
                        break;
                }
                break;
            }
        }
    }
}
