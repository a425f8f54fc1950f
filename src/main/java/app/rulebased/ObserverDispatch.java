/*
 * Routes one LiveData result to a static handler on AutoSaveGoalFragment: action 0 goes to
 * handleRemoveSavingResponse, any other value to handleRuleBasedEditResult.
 */
package app.rulebased;

import androidx.lifecycle.Observer;

import app.core.result.Resource;

public final class ObserverDispatch implements Observer {
    public final int action;

    public final AutoSaveGoalFragment fragment;

    public ObserverDispatch(AutoSaveGoalFragment autoSaveGoalFragment, int action) {
        this.action = action;
        this.fragment = autoSaveGoalFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int action = this.action;
        AutoSaveGoalFragment autoSaveGoalFragment = this.fragment;
        switch (action) {
            case 0:
                // Every emitted value is cast to Resource, so the observed LiveData must carry
                // Resource values.
                AutoSaveGoalFragment.handleRemoveSavingResponse(autoSaveGoalFragment, (Resource) obj);
                return;
            default:
                AutoSaveGoalFragment.handleRuleBasedEditResult(autoSaveGoalFragment, (Resource) obj);
                return;
        }
    }
}
