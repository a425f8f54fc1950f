package app.dispatch2;

import androidx.lifecycle.Observer;

import app.callbacks.CommonOtpFragment;
import app.core.result.Resource;

/**
 * Forwards the autopay step 2 reply that CommonOtpFragment observes (kind 11) to its static
 * handler, as autopay.AutoPayResultObserver does for AutoPayFragment.
 */
public final class AutoPayResultObserver implements Observer {
    public final CommonOtpFragment fragment;
    public final int kind;

    public AutoPayResultObserver(CommonOtpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object o) {
        // Values must be Resource instances, or the cast fails.
        CommonOtpFragment.handleAddBillerResult(fragment, (Resource) o);
    }
}
