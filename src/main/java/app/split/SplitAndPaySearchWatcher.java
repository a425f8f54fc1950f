/*
 * Watches the search field of SplitAndPayFragment: each text change shows the close button when
 * the text is non-empty, hides it when empty, and runs the adapter's filter with the new text. One
 * SplitPayFilter is kept and reused until the fragment's adapter object changes.
 */
package app.split;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Filter;

import app.contacts.SplitPayAdapter;
import app.contacts.SplitPayFilter;

public final class SplitAndPaySearchWatcher implements TextWatcher {

    /**
     * The fragment's adapter and binding are read from here on every change, so a replaced adapter
     * is picked up.
     */
    public final SplitAndPayFragment host;

    /**
     * The adapter the cached filter was built for, compared by reference in filterFor.
     */
    private SplitPayAdapter filterAdapter;
    private Filter filter;

    public SplitAndPaySearchWatcher(SplitAndPayFragment host) {
        this.host = host;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SplitAndPayFragment fragment = this.host;

        // Text typed before the fragment has an adapter is ignored, and the close button is left
        // as it is.
        if (fragment.adapter != null) {
            // Both branches pass the text to the filter. Only the close button's visibility
            // differs between them.
            if (!charSequence.toString().equals("")) {
                fragment.binding.closeButton.setVisibility(View.VISIBLE);

                SplitPayAdapter adapter = fragment.adapter;
                Filter filter = filterFor(adapter);
                filter.filter(charSequence);
            } else {
                fragment.binding.closeButton.setVisibility(View.GONE);

                SplitPayAdapter adapter = fragment.adapter;
                Filter filter = filterFor(adapter);
                filter.filter(charSequence);
            }
        }
    }

    private Filter filterFor(SplitPayAdapter adapter) {
        // A new filter is built on first use or when the fragment's adapter has been replaced.
        // Otherwise the same filter object is reused.
        if (filter == null || filterAdapter != adapter) {
            filterAdapter = adapter;
            filter = new SplitPayFilter(adapter);
        }
        return filter;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Not used in this implementation
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Not used in this implementation
    }

}
