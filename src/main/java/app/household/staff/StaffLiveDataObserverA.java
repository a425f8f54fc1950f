/*
 * Forwards each value a LiveData emits to one of three static handlers on an
 * InsuranceSelectPlanFragment, chosen by the kind given at construction. Kinds 0 and 1 go to the
 * insurer handler, 3 to the OTP handler, and 2 or any other value to the add-insurance handler.
 */
package app.household.staff;

import androidx.lifecycle.Observer;

import app.core.result.Resource;

public final class StaffLiveDataObserverA implements Observer {
    public final int kind;
    public final InsuranceSelectPlanFragment owner;

    public StaffLiveDataObserverA(InsuranceSelectPlanFragment insuranceSelectPlanFragment, int kind) {
        this.kind = kind;
        this.owner = insuranceSelectPlanFragment;
    }

    @Override
    public final void onChanged(Object object) {
        int kind = this.kind;
        InsuranceSelectPlanFragment owner = this.owner;
        // Every branch casts the value to Resource, so any other type throws ClassCastException,
        // while null passes the cast unchanged.
        switch (kind) {
            case 0:
                InsuranceSelectPlanFragment.handleInsurerResponse(owner, (Resource) object);
                return;
            case 1:
                InsuranceSelectPlanFragment.handleInsurerResponse(owner, (Resource) object);
                return;
            case 2:
                InsuranceSelectPlanFragment.handleAddInsuranceResponse(owner, (Resource) object);
                return;
            case 3:
                InsuranceSelectPlanFragment.handleOtpResponse(owner, (Resource) object);
                return;
            default:
                InsuranceSelectPlanFragment.handleAddInsuranceResponse(owner, (Resource) object);
                return;
        }
    }
}
