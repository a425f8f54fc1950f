/*
 * Forwards a tile click to the adapter's ContentView by looking up the AppFeature at the position
 * captured at bind time and passing it to showNotice.
 */
package app.dashboard;

import android.view.View;

import com.dalneTor.domain.model.response.AppFeature;

public final class QuickMenuClickListener implements View.OnClickListener {
    public final QuickMenuAdapter adapter;
    public final int position;

    public QuickMenuClickListener(QuickMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AppFeature item = adapter.items.get(position);
        adapter.listener.showNotice(item);
    }
}
