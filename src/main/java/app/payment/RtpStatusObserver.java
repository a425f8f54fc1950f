/*
 * Handles LiveData results for AdhocPaymentFragment, branching on the kind given at construction.
 * Kind 0 hands the resource to handleWithdrawResult, and any other kind treats it as a transaction
 * status response. Each such response increments the owner's selectedPosition. A Success or Failed
 * status, or a Pending one once the count reaches 15, clears everything queued on the owner's
 * mainHandler and posts a follow-up action one second later. Error responses are routed by status
 * code to one of three dialogs.
 */
package app.payment;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.dalneTor.domain.model.response.TransferTransaction;
import com.melbevio.pop.R;

import app.dispatch.DispatchRunnable;
import app.util.UiHelper;
import logging.Logger;
import app.core.result.Resource;
import app.binding.adapters.DialogHelper;
import app.dispatch2.ActionRunnable;
import app.api.ApiResult;
import app.analytics.AppStateHolder;

public final class RtpStatusObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for the withdraw result, any other value for status
     * handling.
     */
    public final int kind;
    public final AdhocPaymentFragment owner;

    public RtpStatusObserver(AdhocPaymentFragment fragment, int index) {
        this.kind = index;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        int i = this.kind;
        AdhocPaymentFragment owner = this.owner;
        switch (i) {
            case 0:
                AdhocPaymentFragment.handleWithdrawResult(owner, (Resource) data);
                return;
            default: {
                Resource resource = (Resource) data;
                // Incremented before the status is read, so success, failure, error and
                // unrecognised statuses all add to it.
                owner.selectedPosition++;
                int statusIndex = -1;
                switch (resource.getStatus()) {
                    case SUCCESS:
                        if (resource.getData() != null && ((TransferTransaction) resource.getData()).getStatus() != null) {
                            String status = String.valueOf(((TransferTransaction) resource.getData()).getStatus());
                            // Compared as case-sensitive text; any other value leaves statusIndex
                            // at -1, and nothing is posted.
                            switch (status) {
                                case "Success":
                                    statusIndex = 0;
                                    break;
                                case "Pending":
                                    statusIndex = 1;
                                    break;
                                case "Failed":
                                    statusIndex = 2;
                                    break;
                                default:
                                    break;
                            }
                            Handler handler = owner.mainHandler;
                            // removeCallbacksAndMessages(null) drops every callback and message
                            // pending on mainHandler. new Handler() binds to the calling thread's
                            // looper, and LiveData calls onChanged on the main thread, so these
                            // posts run there after 1000 ms.
                            if (statusIndex == 0) {
                                handler.removeCallbacksAndMessages(null);
                                new Handler().postDelayed(new DispatchRunnable(21, owner, resource), 1000L);
                            } else if (statusIndex == 1) {
                                // stop polling after the 15th pending response
                                if (owner.selectedPosition >= 15) {
                                    // Uses >=, so this fires once the count reaches 15,
                                    // and the count includes responses of every status.
                                    new Handler().postDelayed(new DispatchRunnable(21, owner, resource), 1000L);
                                    handler.removeCallbacksAndMessages(null);
                                }
                            } else if (statusIndex == 2) {
                                handler.removeCallbacksAndMessages(null);
                                // Failure posts ActionRunnable 15, instead of the DispatchRunnable
                                // 21 used for success and for the pending limit.
                                new Handler().postDelayed(new ActionRunnable(15, owner, resource), 1000L);
                            }
                        }
                        break;
                    case ERROR: {
                        ApiResult statusResponse = resource.getStatusResponse();
                        if (statusResponse != null) {
                            String str = statusResponse.status;
                            if (!TextUtils.isEmpty(str) && str != null) {
                                switch (str) {
                                    case "LGNSESEXP":
                                        statusIndex = 0;
                                        break;
                                    case "SERERR":
                                        statusIndex = 1;
                                        break;
                                    case "SESEXP":
                                        statusIndex = 2;
                                        break;
                                    case "ACCERR":
                                        statusIndex = 3;
                                        break;
                                    case "ATMPEX":
                                        statusIndex = 4;
                                        break;
                                    case "TIMEOUTERR":
                                        statusIndex = 5;
                                        break;
                                    default:
                                        break;
                                }
                                // SERERR and TIMEOUTERR go to the app state's dialog tagged with
                                // the transaction status endpoint. LGNSESEXP, SESEXP, ACCERR and
                                // ATMPEX show the session-expired dialog with the server message.
                                // Any other code shows a plain alert with that message, and an
                                // empty code shows nothing.
                                if (statusIndex == 1 || statusIndex == 5) {
                                    AppStateHolder.appState.showDialog(str, "CustomerAPI/FundTransfers/TransactionStatus", owner);
                                } else if (statusIndex == 0 || statusIndex == 2 || statusIndex == 3 || statusIndex == 4) {
                                    DialogHelper.showSessionExpiredDialog(owner.requireView(), owner, statusResponse.message);
                                } else {
                                    UiHelper.getInstance().showAlertDialog(owner.context, statusResponse.message, owner.isVisible());
                                }
                            }
                        }
                        break;
                    }
                    default:
                        // Any other resource status leads to no dialog and no posted action.
                        Logger.getInstance();
                        owner.context.getString(R.string.log_case_not_found);
                        break;
                }
                return;
            }
        }
    }
}
