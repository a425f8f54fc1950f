/*
 * Routes one click to the callback that matches its kind number. The constructor fixes a target, a
 * payload and a kind, and onClick casts the target and payload to the types that kind expects.
 * Kinds 0 to 6 and the default pass the payload unchanged to an adapter's listener field. Kind 7
 * instead closes an AlertDialog and opens the auto-save goal screen, filled from the fragment's
 * goal and savings-account fields.
 */
package app.vehicle;

import android.os.Bundle;
import android.view.View;

import app.contacts.RequestMoneyAdapter;
import app.household.staff.SecurityTypeAdapter;
import app.insurance2.LifeCoverAdapter;
import app.offer.ContentView;
import app.rulebased.AutoSaveGoalFragment;
import app.rulebased.RuleBasedTransactionListFragment;
import app.travel.insurance.TravelPurposeAdapter;
import app.util.UiHelper;
import localization.LocalizationManager;

import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.VehicleType;
import com.dalneTor.domain.model.response.VehicleModelOption;
import com.dalneTor.domain.model.response.VehicleTypeOption;
import com.melbevio.pop.R;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: values 0 to 7 each have a case, and every other value,
     * negatives included, takes the RequestMoneyAdapter default.
     */
    public final int kind;
    /**
     * Cast in onClick to the adapter or fragment that kind names, so a mismatch throws
     * ClassCastException when the view is clicked, not when this object is built.
     */
    public final ContentView target;

    /**
     * Passed on as is: an option object, a plain String for kinds 2 and 4 to 6, an AlertDialog for
     * kind 7, or a MoneyRequest for the default.
     */
    public final Object payload;

    /**
     * Arguments come as target, payload, kind, in a different order from the field declarations.
     */
    public ClickDispatcher(ContentView contentView, Object payload, int kind) {
        this.kind = kind;
        this.target = contentView;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {

        Object payload = this.payload;
        ContentView target = this.target;

        switch (this.kind) {
            case 0:
                BrandTypeAdapter adapter = (BrandTypeAdapter) target;
                VehicleTypeOption opt = (VehicleTypeOption) payload;
                adapter.listener.onBrandSelected(opt);
                return;

            case 1:
                ModelTypeAdapter adapter1 = (ModelTypeAdapter) target;
                VehicleModelOption opt1 = (VehicleModelOption) payload;
                adapter1.listener.onModelSelected(opt1);
                return;

            case 2:
                VehicleSeatsAdapter adapter2 = (VehicleSeatsAdapter) target;
                String seats = (String) payload;
                adapter2.listener.onSeatNumberSelected(seats);
                return;

            // VehicleType picks are reported through onVehicleTypeSelected, kind 0's counterpart for a
            // different payload type.
            case 3:
                VehicleTypeAdapter adapter3 = (VehicleTypeAdapter) target;
                VehicleType opt3 = (VehicleType) payload;
                adapter3.listener.onVehicleTypeSelected(opt3);
                return;

            case 4:
                SecurityTypeAdapter adapter4 = (SecurityTypeAdapter) target;
                String roofpayload = (String) payload;
                adapter4.listener.onValueSelected(roofpayload);
                return;

            case 5:
                LifeCoverAdapter adapter5 = (LifeCoverAdapter) target;
                String lifepayload = (String) payload;
                adapter5.listener.onItemSelected2(lifepayload);
                return;

            case 6:
                TravelPurposeAdapter adapter6 = (TravelPurposeAdapter) target;
                String purpose = (String) payload;
                adapter6.listener.onTravelPurposeSelected(purpose);
                return;

            case 7:
                int i = RuleBasedTransactionListFragment.DEFAULT_INDEX;

                RuleBasedTransactionListFragment lFrag = (RuleBasedTransactionListFragment) target;
                androidx.appcompat.app.AlertDialog dialogRef = (androidx.appcompat.app.AlertDialog) payload;
                // getClass() throws NullPointerException if the target is null, so a missing
                // fragment fails before the dialog is touched.
                lFrag.getClass();
                // The dialog is closed first. The bundle below is filled from the fragment's
                // fields as they are at click time, not as they were when this dispatcher was
                // created.
                dialogRef.dismiss();

                Bundle bundle = new Bundle();

                // callingFrom and types both get the localized lbl_cashout text, and
                // onGoalClickType and RefType both get goalClickType.
                bundle.putString("callingFrom", LocalizationManager.getInstance().getString("lbl_cashout"));
                // The balance and the account id are turned into strings with toString(), so
                // savingsAccount and these nested values must be non-null when the click happens.
                bundle.putString("totalSavedAmt", lFrag.savingsAccount.getBalanceAmount().getValue().toString());
                bundle.putString("onGoalClickType", lFrag.goalClickType);
                bundle.putString("GoalName", lFrag.goalName);
                bundle.putString("GoalId", lFrag.goalId);
                bundle.putString("RefType", lFrag.goalClickType);
                bundle.putString("customerSmartGoalId", lFrag.customerGoalId);
                bundle.putString("savingAccId", lFrag.savingsAccount.getSavingAccountDetails().getAccountId().toString());
                bundle.putString("savingAccNumber", lFrag.savingsAccount.getSavingAccountDetails().getSavingAccountNumber());
                bundle.putBoolean("withdrawstatus", true);
                bundle.putString("types", LocalizationManager.getInstance().getString("lbl_cashout"));

                // The goal fragment is added into frameLayoutMain under the tag
                // AutoSaveCreateNewGoalFragment, through the fragment's stored context.
                UiHelper.getInstance().addFragment(lFrag.context, AutoSaveGoalFragment.newInstance(), "AutoSaveCreateNewGoalFragment", bundle, R.id.frameLayoutMain, 2, false);
                return;

            default:
                // Any kind not listed above ends here, so a wrong kind shows up as a
                // ClassCastException on RequestMoneyAdapter.
                RequestMoneyAdapter adapter7 = (RequestMoneyAdapter) target;
                MoneyRequest moneyRequest = (MoneyRequest) payload;
                adapter7.listener.showItem(moneyRequest);
                return;
        }
    }
}
