/*
 * Reacts to a swipe-to-refresh gesture by reloading the recent applications list reached through
 * the host binding.
 */
package app.listeners2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding3.SaveEventsBindingImpl;
import app.insurance.RecentApplicationsFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public interface RefreshHost {
    }

    public final RefreshHost host;

    public RefreshListener(RefreshHost host) {
        this.host = host;
    }

    @Override
    public void onRefresh() {
        // The host must be a SaveEventsBindingImpl or this cast throws; a null mListModel makes
        // the refresh a no-op.
        RecentApplicationsFragment fragment =
                ((SaveEventsBindingImpl) host).mListModel;
        if (fragment != null) {
            fragment.binding.swipeRefreshLayout.setRefreshing(true);
            fragment.loadInsurances();
        }
    }
}
