package app.rulebased;

import app.observer2.ResponseObserver;

/**
 * TransactionStatusLoaderFragment's delayed try: it sends the rule-based saving request again
 * (RBEditStep2 for an edit, else RBStep2, as the OTP screen chose), and ResponseObserver kind 10
 * (handleResult) handles the answer, counts the try and arms the next one.
 */
public final class LoaderRetryRunnable implements Runnable {
    public final TransactionStatusLoaderFragment fragment;
    public final int kind;

    public LoaderRetryRunnable(TransactionStatusLoaderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        TransactionStatusLoaderFragment f = fragment;
        ("Edit".equalsIgnoreCase(f.editFlag) ? f.viewModel.submitGoalEdit(f.regStepTwoRequest)
                : f.viewModel.submitNewGoal(f.regStepTwoRequest))
                .observe(f.getViewLifecycleOwner(), new ResponseObserver(f, 10));
    }
}
