/*
 * Filters the contact list of a SelectContactFragment on each search text change and shows the
 * close-search icon only while the text is non-empty; changes are ignored until the fragment's
 * contactAdapter is set.
 */
package app.split;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher {
    public final SelectContactFragment fragment;

    public SearchTextWatcher(SelectContactFragment fragment) {
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.contactAdapter != null) {
            // Both branches filter, so emptied text also reaches the filter; only icon visibility
            // differs.
            if (!s.toString().equals("")) {
                fragment.binding.ivCloseSearch.setVisibility(View.VISIBLE);
                fragment.contactAdapter.getFilter().filter(s);
            } else {
                fragment.binding.ivCloseSearch.setVisibility(View.GONE);
                fragment.contactAdapter.getFilter().filter(s);
            }
        }
    }

    public void afterTextChanged(Editable s) {
    }
}
