/*
 * Receives observed results for MPIN-confirmed actions and updates the fragment it holds: kind 0
 * handles step 2 of the scheduled fund transfer, and any other kind handles disabling a
 * beneficiary. Each result first re-registers the fragment's network listener. On success it moves
 * on to a status screen or a message dialog. On error it returns one attempt to retryCount and
 * passes the status response, tagged with the endpoint path, to the fragment's error handler.
 */
package app.mpin;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;

import androidx.lifecycle.Observer;

import com.dalneTor.domain.model.response.TransferTransaction;
import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import localization.LocalizationManager;
import logging.Logger;

import java.util.Objects;

public final class TransactionResultObserver implements Observer {

    public final int kind;
    public final MpinFragment fragment;

    public TransactionResultObserver(MpinFragment fragment,  int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                // Result of the scheduled fund transfer, step 2
                Resource resource = (Resource) object;
                // This is called before the status is checked, so success and error alike restore
                // network listening.
                fragment.registerNetworkListener();
                switch (resource.getStatus()) {
                    case SUCCESS:
                        if (resource.getData() != null) {
                            // A transaction without a status is marked successful, so the parcelled
                            // response always carries one to the status screen.
                            if (((TransferTransaction) resource.getData()).getStatus() == null) {
                                ((TransferTransaction) resource.getData()).markSuccess();
                            }
                            // The response, the step-two request, frequency, occurrence and caller
                            // are set as the fragment's own arguments before the
                            // TransactionStatusFragment screen is requested through the app state
                            // holder. A success with null data opens nothing.
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("fundTransferResponse", (Parcelable) resource.getData());
                            bundle.putParcelable("ftStepTwoRequest", fragment.ftStepTwoRequest);
                            bundle.putString("sendMoneyFrequency", fragment.sendMoneyFrequency);
                            bundle.putString("sendMoneyOccurrence", fragment.sendMoneyOccurrence);
                            bundle.putString("callingFrom", fragment.callingFrom);
                            // Expects the response to carry a message object; a null one throws
                            // here.
                            bundle.putString("responseMessage", ((TransferTransaction) resource.getData()).getMessage().getMessage());
                            fragment.setArguments(bundle);
                            AppStateHolder.appState.openFragment("TorlaLio", "SendMoney", fragment, "TransactionStatusFragment");
                        }
                        break;
                    case ERROR: {
                        // An error hands back the attempt counted by the PIN watcher without
                        // letting the count drop below zero; for example, 3 becomes 2, so one more
                        // PIN may be entered.
                        if (fragment.retryCount > 0) {
                            fragment.retryCount--;
                        }
                        fragment.handleApiError(resource.getStatusResponse(), "CustomerAPI/FundTransfers/ScheduledFTStep2");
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
            default: {
                // Result of disabling a beneficiary
                Resource resource = (Resource) object;
                fragment.registerNetworkListener();
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        Context context = fragment.context;
                        ApiResult result = (ApiResult) resource.getData();
                        Objects.requireNonNull(result);
                        // Shows the server's message in a dialog with a localized OK button,
                        // passing the fragment as a further argument; null data throws in
                        // requireNonNull just above.
                        DialogHelper.showDialog(context, null, result.message, false, true, "",
                                LocalizationManager.getInstance().getString("btn_ok"), fragment, "");
                        break;
                    }
                    case ERROR: {
                        if (fragment.retryCount > 0) {
                            fragment.retryCount--;
                        }
                        // The PIN field is cleared so the user can type a new four-digit PIN,
                        // which fires the watcher again.
                        Editable text = fragment.binding.mPinInput.getText();
                        Objects.requireNonNull(text);
                        text.clear();
                        fragment.handleApiError(resource.getStatusResponse(), "CustomerAPI/Beneficiaries/Disable");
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
