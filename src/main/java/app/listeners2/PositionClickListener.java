/*
 * Binds a fixed position to click handling: each click forwards the clicked view and the position
 * stored at construction to the callback.
 */
package app.listeners2;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void onItemClick(View view, int position);
    }

    public final ItemClickCallback handler;
    public final int position;

    public PositionClickListener(ItemClickCallback handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        handler.onItemClick(view, position);
    }
}
