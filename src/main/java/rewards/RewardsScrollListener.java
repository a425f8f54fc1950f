/*
 * Loads the next page of scratch cards when the grid comes to rest at its bottom. It raises
 * refCount, shows the progress bar and calls loadScratchCards on the fragment.
 */
package rewards;

import androidx.recyclerview.widget.RecyclerView;

import network.NetworkUtils;

public final class RewardsScrollListener extends RecyclerView.OnScrollListener {
    public final RewardsFragment fragment;

    public RewardsScrollListener(RewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // canScrollVertically(1) is false when no content is left below, and checking only at IDLE
        // gives one check for each time the list settles at the bottom.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            RewardsFragment fragment = this.fragment;
            // The page counter advances only when a fetch happens: online, and while it stays
            // at most nextPage.
            if (fragment.viewModel.refCount + 1 <= this.fragment.nextPage && NetworkUtils.isNetworkAvailable(fragment.context)) {
                // Example: refCount 1 and nextPage 2 give 2 <= 2, so page 2 is fetched; then 3 > 2
                // stops further fetches.
                ++fragment.viewModel.refCount;
                this.fragment.setLoadingVisible(true);
                this.fragment.loadScratchCards();
            }
        }
    }
}
