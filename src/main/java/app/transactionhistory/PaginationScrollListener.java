/*
 * Loads more transaction history when the fragment's list stops scrolling at its bottom. It raises
 * the page number held in the fragment's view model, caps it at the fragment's requestId, and then
 * asks the fragment to refresh.
 */
package app.transactionhistory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final TransactionHistoryFragment fragment;

    public PaginationScrollListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int scrolling) {
        // Load the next page once the list has come to rest at its bottom
        if (!recyclerView.canScrollVertically(1) && 0 == scrolling) {
            // Short-circuit evaluation means pageNo only advances while the filter button is
            // selected. Once advanced, it stays raised even past the cap: with requestId 3 and
            // pageNo 3, pageNo becomes 4 and nothing loads.
            if (fragment.binding.filterButton.isSelected()
                && ++fragment.viewModel.pageNo <= fragment.requestId) {
                fragment.binding.progressBar.setVisibility(View.VISIBLE);
                fragment.refreshList();
            }
        }
    }
}
