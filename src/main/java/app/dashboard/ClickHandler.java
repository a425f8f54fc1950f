/*
 * Routes a row click to one of five handlers chosen by type, casting target and payload to the
 * classes that branch expects. Types 0 to 2 forward the payload to the listener of a menu,
 * operator or household staff adapter. Type 3 closes a dialog and opens AutoSaveGoalFragment with
 * a cash-out bundle built from the fragment's goal and account fields, and every other type shows
 * a banner through a SmartGoalAdapter listener. MenuAdapter creates type 0 handlers with itself
 * and the bound AppFeature. A type paired with the wrong target or payload class fails with
 * ClassCastException only when the view is clicked.
 */
package app.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.PaymentCreditor;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.melbevio.pop.R;

import adapters.SmartGoalAdapter;
import app.household.staff.HouseholdStaffAdapter;
import app.rulebased.AutoSaveGoalFragment;
import app.rulebased.RuleBasedTransactionListFragment;
import app.util.UiHelper;
import localization.LocalizationManager;
import operators.OperatorAdapter;

/**
 * Shared click listener; {@code type} selects which target handles the click.
 */
public final class ClickHandler implements View.OnClickListener
{
    /**
     * Branch selector fixed at construction; every value other than 0 to 3 takes the default
     * SmartGoalAdapter branch, so the int must match target's class.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public ClickHandler(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object payload = this.payload;
        Object target = this.target;
        switch (type) {
            case 0: {
                MenuAdapter adapter = (MenuAdapter) target;
                AppFeature feature = (AppFeature) payload;
                adapter.listener.showTitle(feature.getAppFeatureCode());
                return;
            }
            case 1: {
                OperatorAdapter adapter = (OperatorAdapter) target;
                PaymentCreditor operator = (PaymentCreditor) payload;
                adapter.listener.onOperatorSelected(operator);
                return;
            }
            case 2: {
                HouseholdStaffAdapter adapter = (HouseholdStaffAdapter) target;
                String id = (String) payload;
                adapter.listener.onValueSelected(id);
                return;
            }
            case 3: {
                RuleBasedTransactionListFragment fragment = (RuleBasedTransactionListFragment) target;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) payload;
                int index = RuleBasedTransactionListFragment.DEFAULT_INDEX;
                // Dereferences the fragment, so a null target throws NullPointerException before
                // the dialog is dismissed.
                fragment.getClass();
                // The dialog is closed before the goal fragment is added, so it does not stay over
                // the new screen.
                dialog.dismiss();
                Bundle bundle = new Bundle();
                // callingFrom and types carry the same localized cash-out label, and
                // onGoalClickType and RefType both carry goalClickType.
                bundle.putString("callingFrom", LocalizationManager.getInstance().getLabel("lbl_cashout"));
                bundle.putString("totalSavedAmt", fragment.savingsAccount.getBalanceAmount().getValue().toString());
                bundle.putString("onGoalClickType", fragment.goalClickType);
                bundle.putString("GoalName", fragment.goalName);
                bundle.putString("GoalId", fragment.goalId);
                bundle.putString("RefType", fragment.goalClickType);
                bundle.putString("customerSmartGoalId", fragment.customerGoalId);
                bundle.putString("savingAccId", fragment.savingsAccount.getSavingAccountDetails().getAccountId().toString());
                bundle.putString("savingAccNumber", fragment.savingsAccount.getSavingAccountDetails().getSavingAccountNumber());
                bundle.putBoolean("withdrawstatus", false);
                bundle.putString("types", LocalizationManager.getInstance().getLabel("lbl_cashout"));
                UiHelper helper = UiHelper.getInstance();
                Context context = fragment.context;
                AutoSaveGoalFragment goalFragment = AutoSaveGoalFragment.newInstance();
                helper.getClass();
                // Adds the new fragment into frameLayoutMain under the tag
                // AutoSaveCreateNewGoalFragment, passing the bundle built above.
                UiHelper.addFragment(context, goalFragment, "AutoSaveCreateNewGoalFragment", bundle, R.id.frameLayoutMain, 2, false);
                return;
            }
            default: {
                SmartGoalAdapter adapter = (SmartGoalAdapter) target;
                SavingsGoal goal = (SavingsGoal) payload;
                adapter.listener.showBanner(goal);
                return;
            }
        }
    }
}
