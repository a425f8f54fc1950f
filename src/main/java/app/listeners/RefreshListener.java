/*
 * Passes each pull-to-refresh gesture from a SwipeRefreshLayout straight to the host given at
 * construction, which does the actual reloading.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Listener for SwipeRefreshLayout refresh events.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Interface for handling refresh events
     */
    public interface RefreshHost {
        void refresh();
    }

    public final RefreshHost host;

    public RefreshListener(RefreshHost host, int position) {
        this.host = host;
    }

    @Override
    public void onRefresh() {
        host.refresh();
    }
}
