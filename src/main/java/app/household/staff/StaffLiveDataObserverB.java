/*
 * Routes each value a LiveData emits to a static handler on an InsuranceSelectPlanFragment by the
 * kind set at construction. Kinds 0 and 1 reach the insurer handler, 2 the OTP handler, and any
 * other value the add-insurance handler.
 */
package app.household.staff;

import androidx.lifecycle.Observer;

import app.core.result.Resource;

public final class StaffLiveDataObserverB implements Observer {
    public final int kind;
    public final InsuranceSelectPlanFragment owner;

    public StaffLiveDataObserverB(InsuranceSelectPlanFragment insuranceSelectPlanFragment, int kind) {
        this.kind = kind;
        this.owner = insuranceSelectPlanFragment;
    }

    @Override
    public final void onChanged(Object object) {
        int kind = this.kind;
        InsuranceSelectPlanFragment owner = this.owner;
        // Each value is cast to Resource before it is handed on; null passes through to the
        // handler.
        switch (kind) {
            case 0:
                InsuranceSelectPlanFragment.handleInsurerResponse(owner, (Resource) object);
                return;
            case 1:
                InsuranceSelectPlanFragment.handleInsurerResponse(owner, (Resource) object);
                return;
            case 2:
                InsuranceSelectPlanFragment.handleOtpResponse(owner, (Resource) object);
                return;
            default:
                InsuranceSelectPlanFragment.handleAddInsuranceResponse(owner, (Resource) object);
                return;
        }
    }
}
