/*
 * Adapts the fragment's static result handlers to LiveData's Observer interface. The fragment
 * creates one per request, with kind 0 for the step-1 request in onConfirm and kind 1 for step 2,
 * and every emission is cast to Resource.
 */
package autopay;

import androidx.lifecycle.Observer;

import app.core.result.Resource;

public final class AutoPayResultObserver implements Observer {
    public final int kind;
    public final AutoPayFragment fragment;

    public AutoPayResultObserver(AutoPayFragment autoPayFragment, int i) {
        this.kind = i;
        this.fragment = autoPayFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind 0 handles the step 1 result, any other kind the step 2 result
        switch (kind) {
            case 0:
                AutoPayFragment.handleAuthTypeResult(fragment, (Resource) obj);
                return;
            default:
                AutoPayFragment.handleAddBillerResult(fragment, (Resource) obj);
                return;
        }
    }
}
