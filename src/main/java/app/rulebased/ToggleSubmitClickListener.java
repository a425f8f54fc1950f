/*
 * Applies a status choice from a dialog to RuleBasedTransactionListFragment and submits it. The
 * switch, label and hasPendingRequest are updated, and the dialog closes. When the device is
 * online, an IdFlagModel for the fragment's customerGoalId is sent through the view model's
 * updateRuleStatus. The response is observed with the fragment's view lifecycle, so delivery stops
 * once that view is destroyed.
 */
package app.rulebased;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.contact.ImageCaptureHelper;
import app.observer.ResponseObserver;
import app.payment.model.IdFlagModel;
import network.NetworkUtils;

public final class ToggleSubmitClickListener implements View.OnClickListener {

    public final RuleBasedTransactionListFragment fragment;
    public final boolean checked;

    public final AlertDialog dialog;

    public ToggleSubmitClickListener(RuleBasedTransactionListFragment ruleBasedTransactionListFragment, boolean checked, AlertDialog dialog) {
        this.fragment = ruleBasedTransactionListFragment;
        this.checked = checked;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RuleBasedTransactionListFragment ruleBasedTransactionListFragment = this.fragment;
        if (this.checked) {
            ruleBasedTransactionListFragment.binding.statusSwitch.setChecked(true);
            ImageCaptureHelper.setLocalizedText("txt_on", ruleBasedTransactionListFragment.binding.statusText);
            ruleBasedTransactionListFragment.hasPendingRequest = false;
        } else {
            ruleBasedTransactionListFragment.binding.statusSwitch.setChecked(false);
            ImageCaptureHelper.setLocalizedText("txt_off", ruleBasedTransactionListFragment.binding.statusText);
            ruleBasedTransactionListFragment.hasPendingRequest = true;
        }
        this.dialog.dismiss();
        // The flag is the inverse of hasPendingRequest, so it equals checked: turning the switch
        // on sends TRUE, off sends FALSE.
        boolean pending = ruleBasedTransactionListFragment.hasPendingRequest;
        IdFlagModel idFlagModel = new IdFlagModel();
        idFlagModel.setId(Integer.valueOf(ruleBasedTransactionListFragment.customerGoalId));
        if (pending) {
            idFlagModel.setFlag(Boolean.FALSE);
        } else {
            idFlagModel.setFlag(Boolean.TRUE);
        }
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        Context context = ruleBasedTransactionListFragment.context;
        networkUtils.getClass();
        // Send the new status only when a network connection is available
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Unregistering the network listener happens only on this online path; offline, the
            // switch, label and flag keep the new value anyway.
            ruleBasedTransactionListFragment.unregisterNetworkListener();
            ruleBasedTransactionListFragment.viewModel.updateRuleStatus(idFlagModel).observe(ruleBasedTransactionListFragment.getViewLifecycleOwner(), new ResponseObserver(ruleBasedTransactionListFragment, 7));
        }
    }
}
