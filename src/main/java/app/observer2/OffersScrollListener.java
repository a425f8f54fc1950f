/*
 * Requests the next offer page once the list has stopped and cannot scroll further down. Example:
 * page 2 of totalPages 3 becomes page 3 and loads; at page 3 it becomes 4 and nothing loads.
 */
package app.observer2;

import androidx.recyclerview.widget.RecyclerView;

public final class OffersScrollListener extends RecyclerView.OnScrollListener {
    public final OffersFragment fragment;

    public OffersScrollListener(OffersFragment offersFragment) {
        this.fragment = offersFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (recyclerView.canScrollVertically(1) || newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        OffersFragment offersFragment = this.fragment;
        OffersViewModel offersViewModel = offersFragment.viewModel;
        int nextPage = offersViewModel.page + 1;
        offersViewModel.page = nextPage;
        if (nextPage > offersFragment.totalPages) {
            return;
        }
        offersFragment.loadOffers();
    }
}
