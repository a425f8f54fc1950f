/*
 * Passes each click on to the callback along with the index fixed at construction, so one callback
 * can serve many rows and still tell them apart.
 */
package app.listeners3;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public interface Callback {
        void onItemClick(View v, int position);
    }

    public final Callback owner;
    public final int index;
    public IndexedClickListener(Callback owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {

        owner.onItemClick(view, index);
    }
}
