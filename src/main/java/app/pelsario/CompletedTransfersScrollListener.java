/*
 * Loads the next page of upcoming transactions when the list reaches its bottom and stops
 * scrolling.
 */
package app.pelsario;

import androidx.recyclerview.widget.RecyclerView;

public final class CompletedTransfersScrollListener extends RecyclerView.OnScrollListener {

    public final PelsaRioFragment fragment;

    public CompletedTransfersScrollListener(PelsaRioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (! recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            var f = fragment;
            // The counter rises on every bottom hit, even past the last page; loads happen only
            // while it stays within upcomingLastPage.
            f.upcomingPage = f.upcomingPage + 1;
            if (f.upcomingPage <= f.upcomingLastPage) {
                f.loadUpcomingTransactions();
            }
        }
    }
}
