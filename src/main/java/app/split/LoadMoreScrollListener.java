package app.split;

import android.text.Editable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener
    {
        public final RequestMoneyFragment fragment;

        public LoadMoreScrollListener(RequestMoneyFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void onScrollStateChanged(RecyclerView view, int scrollState)
        {
            // Acts only when the list cannot scroll further down and scrolling has settled (state
            // 0).
            if (!view.canScrollVertically(1) && scrollState == RecyclerView.SCROLL_STATE_IDLE)
            {
                // The && skips the check while searching. At 3 of 3 pages, receivedPage stays 3
                // and nothing loads; it is raised only for a page that exists.
                Editable text = fragment.fragmentRequestMoneyBinding.etSearch.getText();
                Objects.requireNonNull(text);
                // Next page is requested only while the search field is empty
                if (text.toString().trim().isEmpty() && fragment.receivedPage < fragment.receivedTotalPages)
                {
                    fragment.receivedPage++;
                    fragment.loadReceivedRequests();
                }
            }
        }
    }
