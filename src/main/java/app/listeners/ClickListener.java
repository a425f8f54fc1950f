package app.listeners;

import android.view.View;

/**
 * Listener for item clicks that reports the bound position.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Interface for handling item clicks
     */
    public interface ClickHandler {
        void onItemClicked(View view, int position);
    }

    public final ClickHandler handler;
    public final int position;

    public ClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    /**
     * Reports the position fixed at construction rather than the view's current position. The
     * clicked view is passed through as is.
     */
    @Override
    public void onClick(View v) {
        handler.onItemClicked(v, position);
    }
}
