/*
 * Routes clicks from several screens through one View.OnClickListener. The handler number chosen
 * at construction selects a branch, and that branch casts target and payload to the types it
 * expects before acting on them. Handlers 1 to 7 and the default pass the payload to a listener or
 * callback held by an adapter. Handlers 0 and 8 first close an AlertDialog passed as payload and
 * then act on a fragment. The three fields are fixed once built, so one instance always performs
 * the same action.
 */
package app.profile;

import android.view.View;

import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.RechargePlan;

import app.contacts.SplitPayAdapter;
import app.rulebase.ui.SavingOptionsAdapter;
import app.rulebased.RoundOffFragment;
import network.NetworkUtils;
import app.plans.PlanAdapter;
import app.vehicle.DrivingLicenseAdapter;
import app.vehicle.VehicleMotorizationTypeAdapter;
import app.household.staff.BuildingOccupiedPeriodAdapter;
import app.household.staff.RoofingTypeAdapter;
import app.vehicle.TransmissionTypeAdapter;
import app.payment.model.SplitEvent;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    /**
     * Selects the branch in onClick. Values 0 to 8 have their own cases, and any other value
     * reaches the default.
     */
    public final int handler;

    public ActionClickListener(final int handler, final Object target, final Object payload) {
        this.handler = handler;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Arrow cases do not fall through. A target or payload of the wrong type for the chosen
        // handler throws ClassCastException at the cast.
        switch (this.handler) {
            case 0 -> {
                final ProfileFragment fragment = (ProfileFragment) this.target;
                final androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.payload;

                // The dialog is dismissed before the network check, so it closes even when no
                // connection is found and nothing else is shown.
                dialog.dismiss();
                if (NetworkUtils.getInstance().isNetworkAvailable(fragment.requireActivity())) {
                    new DeRegistrationDialogFragment().show(fragment.getChildFragmentManager(), "DeRegistrationDialogFragment");
                }
            }

            case 1 -> {
                final PlanAdapter adapter = (PlanAdapter) this.target;
                final RechargePlan plan = (RechargePlan) this.payload;
                adapter.listener.onPlanSelected(plan);
            }

            case 2 -> {
                final DrivingLicenseAdapter adapter = (DrivingLicenseAdapter) this.target;
                final String value = (String) this.payload;
                adapter.listener.onNumberSelected(value);
            }

            case 3 -> {
                final VehicleMotorizationTypeAdapter adapter = (VehicleMotorizationTypeAdapter) this.target;
                final String value = (String) this.payload;
                adapter.listener.onTypeSelected(value);
            }

            case 4 -> {
                final TransmissionTypeAdapter adapter = (TransmissionTypeAdapter) this.target;
                final String value = (String) this.payload;
                adapter.callback.onTransmissionTypeSelected(value);
            }

            case 5 -> {
                final BuildingOccupiedPeriodAdapter adapter = (BuildingOccupiedPeriodAdapter) this.target;
                final String value = (String) this.payload;
                adapter.listener.onMessage(value);
            }

            case 6 -> {
                final RoofingTypeAdapter adapter = (RoofingTypeAdapter) this.target;
                final String value = (String) this.payload;
                adapter.listener.onSelect(value);
            }

            case 7 -> {
                final SavingOptionsAdapter adapter = (SavingOptionsAdapter) this.target;
                final SavingsGoal goal = (SavingsGoal) this.payload;
                adapter.listener.showBannerDetail(goal);
            }

            case 8 -> {
                final RoundOffFragment fragment = (RoundOffFragment) this.target;
                final androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.payload;

                dialog.dismiss();
                // Inverts the switch, so checked becomes unchecked and unchecked becomes checked.
                // A checked-change listener, if one is attached, sees the new state.
                if (fragment.binding.roundOffSwitch.isChecked()) {
                    fragment.binding.roundOffSwitch.setChecked(false);
                } else fragment.binding.roundOffSwitch.setChecked(true);
            }

            default -> {
                // Handlers without their own case, for example 9 or -1, expect a SplitPayAdapter
                // target and a SplitEvent payload.
                final SplitPayAdapter adapter = (SplitPayAdapter) this.target;
                final SplitEvent splitEvent = (SplitEvent) this.payload;
                adapter.listener.showSellerDetail(splitEvent);
            }

        }
    }
}
