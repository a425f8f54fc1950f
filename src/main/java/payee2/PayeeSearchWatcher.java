/*
 * Reruns the payee filter on each keystroke in the search box, and shows the close button only
 * while the query is non-empty.
 */
package payee2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class PayeeSearchWatcher implements TextWatcher{
    public final PayeeListFragment fragment;

    public PayeeSearchWatcher(PayeeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        PayeeListFragment payeeFragment = this.fragment;
        // Typing before the adapter exists has no effect, not even on the close button.
        if (payeeFragment.adapter != null) {
            String currentText = text.toString();

                // Both branches filter; an empty query makes PayeeFilter restore the full list.
                if (currentText.equals("")) {
                    payeeFragment.binding.closeSearchButton.setVisibility(View.GONE);
                    PayeeAdapter adapter = payeeFragment.adapter;
                    // filter works off the UI thread and publishes later, so the list may briefly
                    // lag behind the text.
                    adapter.getFilter().filter(text);
                } else {
                    payeeFragment.binding.closeSearchButton.setVisibility(View.VISIBLE);
                    PayeeAdapter adapter = payeeFragment.adapter;
                    adapter.getFilter().filter(text);
                }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
