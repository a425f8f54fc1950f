/*
 * Applies a confirmed status choice from a dialog to RuleBasedTransactionListFragment. The switch
 * and its localized label follow checked, hasPendingRequest is set to the opposite of checked, and
 * the dialog is dismissed. Only the screen and the flag change here; nothing is sent.
 */
package app.rulebased;

import android.view.View;

import app.contact.ImageCaptureHelper;

import androidx.appcompat.app.AlertDialog;

public final class ToggleClickListener implements View.OnClickListener {

    public final RuleBasedTransactionListFragment fragment;
    public final boolean checked;

    public final AlertDialog dialog;

    public ToggleClickListener(RuleBasedTransactionListFragment ruleBasedTransactionListFragment, boolean checked, AlertDialog dialog) {
        this.fragment = ruleBasedTransactionListFragment;
        this.checked = checked;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RuleBasedTransactionListFragment ruleBasedTransactionListFragment = this.fragment;
        // Example: checked true sets the switch on, shows txt_on and clears hasPendingRequest;
        // false does the reverse.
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
    }
}
