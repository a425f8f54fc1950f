package rewards;

import androidx.recyclerview.widget.RecyclerView;

public final class RewardsScrollListener extends RecyclerView.OnScrollListener {
    public final RewardsFragment fragment;

    public RewardsScrollListener(RewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // This only fires when scrolling has stopped (state 0) and the list cannot move further
        // down.
        if (!recyclerView.canScrollVertically(1) && newState == 0) {
            RewardsFragment fragment = this.fragment;
            // The page counter advances on every bottom hit, but a fetch happens only while it is
            // at most nextPage.
            ++fragment.viewModel.refCount;
            if (fragment.viewModel.refCount <= this.fragment.nextPage) {
                this.fragment.setLoadingVisible(true);
                this.fragment.loadScratchCards();
            }
        }
    }
}
