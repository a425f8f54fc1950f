package app.payment;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final SmartGoalFragment fragment;

    public LoadMoreScrollListener(SmartGoalFragment fragment) {
        this.fragment = fragment;
    }

    // Loads the next page once the list is idle at its bottom and no refresh is running.
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is the idle scroll state; no downward scroll left means the bottom is reached.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (!fragment.binding.swipeRefreshLayout.isRefreshing()) {
                int nextPage = fragment.pageNumber + 1;
                // pageNumber advances before the bound check, and goes back when past the page count (initialPage).
                fragment.pageNumber = nextPage;
                if (nextPage <= fragment.initialPage) {
                    fragment.refreshData(nextPage, false);
                } else {
                    fragment.pageNumber = nextPage - 1;
                }
            }
        }
    }
}
