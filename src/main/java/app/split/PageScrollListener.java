/*
 * Loads another page when the list is scrolled to its bottom and comes to rest.
 */
package app.split;

import android.text.Editable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class PageScrollListener extends RecyclerView.OnScrollListener
    {
        public final RequestMoneyFragment fragment;

        public PageScrollListener(RequestMoneyFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void onScrollStateChanged(RecyclerView view, int scrollState)
        {
            // Fires only when the list cannot scroll further down and scrolling has stopped.
            if (!view.canScrollVertically(1) && scrollState == RecyclerView.SCROLL_STATE_IDLE)
            {
                Editable text = fragment.fragmentRequestMoneyBinding.etSearch.getText();
                Objects.requireNonNull(text);
                // Next page is requested only while the search field is empty
                if (text.toString().trim().isEmpty() && ++fragment.sentPage <= 1)
                {
                    // sentPage is incremented only while the search is empty. From 0 it becomes 1
                    // and the load runs; any later scroll to the bottom moves it to 2 or more and
                    // nothing loads.
                    fragment.loadReceivedRequests();
                }
            }
        }
    }
