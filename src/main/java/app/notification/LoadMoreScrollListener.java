package app.notification;

import androidx.recyclerview.widget.RecyclerView;

import network.NetworkUtils;

/**
 * Requests the next notification page when the list reaches its bottom.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final NotificationFragment fragment;

    public LoadMoreScrollListener(NotificationFragment notificationFragment) {
        this.fragment = notificationFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // Loads the next page once the list is idle at its bottom
        if (recyclerView.canScrollVertically(1) || i != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        NotificationFragment notificationFragment = this.fragment;
        NotificationViewModel notificationViewModel = notificationFragment.viewModel;
        // The page number is raised before the check, so it names the page about to be requested.
        notificationViewModel.currentPage++;
        // totalPages comes from the last successful response. It is 1 until then.
        if (notificationViewModel.currentPage <= notificationFragment.totalPages && NetworkUtils.getInstance().isNetworkAvailable(notificationFragment.hostContext)) {
            notificationFragment.setProgressVisible(true);
            notificationFragment.loadNotifications();
        } else {
            // Nothing is requested, so the number goes back and a later scroll asks for this page.
            notificationViewModel.currentPage--;
        }
    }
}
