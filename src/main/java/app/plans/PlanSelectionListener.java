/*
 * Callback that receives the RechargePlan tapped in a plan list.
 */
package app.plans;

import com.dalneTor.domain.model.response.RechargePlan;

public interface PlanSelectionListener {
    void onPlanSelected(RechargePlan plan);
}
