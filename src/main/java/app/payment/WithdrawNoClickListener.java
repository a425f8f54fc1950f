/*
 * Handles the negative answer of a withdrawal dialog by closing the dialog and adding the typed
 * goal name, the fragment's split-event data and goal details, a caller tag, withdrawstatus false
 * and a localized cash-out label to the bundle it was given. It then adds AdhocPaymentFragment to
 * the main frame with that bundle.
 */
package app.payment;

import android.os.Bundle;
import android.view.View;

import com.melbevio.pop.R;

import localization.LocalizationManager;
import app.util.UiHelper;

// Opens the cash-out payment screen with the withdrawal status turned off.
public final class WithdrawNoClickListener implements View.OnClickListener {
    public final SmartGoalFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;
    /**
     * The bundle is changed in place, so the caller's object ends up holding every key written
     * here.
     */
    public final Bundle args;

    public WithdrawNoClickListener(SmartGoalFragment fragment, androidx.appcompat.app.AlertDialog dialog, Bundle args) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.args = args;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // The goal name is read from the input when the button is clicked, not when the listener
        // is built.
        String goalName = fragment.binding.goalNameInput.getText().toString();
        args.putString("GoalName", goalName);
        args.putParcelable("splitEventDataObject", fragment.splitEventData);
        args.putString("callingFrom", "SmartGoalFragment");
        args.putParcelable("customerSmartGoalsDetails", fragment.smartGoalDetails);
        // These keys are read from the same bundle and written back under the same names, so they
        // keep the values the caller put in.
        args.putString("description", args.getString("description"));
        args.putString("string", args.getString("string"));
        args.putInt("idType", args.getInt("idType"));
        args.putString("WithdrawalConfirmBSFragment", args.getString("WithdrawalConfirmBSFragment"));
        args.putParcelable("WithdrawalQuestions", args.getParcelable("WithdrawalQuestions"));
        args.getString("OtherReason", args.getString("OtherReason"));
        args.getBoolean("withdraw", args.getBoolean("withdraw"));
        args.putBoolean("withdrawstatus", false);
        args.putString("types", LocalizationManager.getInstance().getString("lbl_cashout"));
        UiHelper.getInstance().addFragment(fragment.context, AdhocPaymentFragment.newInstance(), "AdhocPaymentFragment", args, R.id.frameLayoutMain, 2, false);
    }
}
