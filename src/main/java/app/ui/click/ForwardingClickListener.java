package app.ui.click;

import android.view.View;

/**
 * Click listener that forwards each click to a {@link ClickCallback} with view type 1.
 */
public final class ForwardingClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onItemClick(View view, int viewType);
    }

    public final ClickCallback listener;

    public ForwardingClickListener(ClickCallback listener) {
        this.listener = listener;
    }

    /**
     * Every click reports view type 1. listener must be non-null, or this throws
     * NullPointerException.
     */
    @Override
    public void onClick(View v) {

        listener.onItemClick(v, 1);
    }
}
