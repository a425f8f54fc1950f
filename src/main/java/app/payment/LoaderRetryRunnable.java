package app.payment;

import database.CallbackDispatcher;

/**
 * TransactionStatusLoaderFragment's delayed try: it sends the goal request again
 * ("CalculateSmartGoalAmount"), and CallbackDispatcher kind 6 handles the answer, counts the
 * try and schedules the next one.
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
        fragment.viewModel.createSmartGoal(fragment.calculateSmartGoalAmount)
                .observe(fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, 6));
    }
}
