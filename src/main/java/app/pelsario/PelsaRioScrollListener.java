/*
 * Loads the next page of processed transactions once the list is scrolled to its bottom and comes
 * to rest.
 */
package app.pelsario;

import androidx.recyclerview.widget.RecyclerView;

public final class PelsaRioScrollListener extends RecyclerView.OnScrollListener {

    public final PelsaRioFragment fragment;

    public PelsaRioScrollListener(PelsaRioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // canScrollVertically(1) is false when no content remains below; requiring IDLE keeps a
        // fling from triggering a load before it settles.
        if (! recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            var f = fragment;
            f.processedPage = f.processedPage + 1;
            if (f.processedPage <= f.processedLastPage) {
                f.loadProcessedTransactions();
            }
        }
    }
}
