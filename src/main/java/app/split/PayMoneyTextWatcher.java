/*
 * Filters the payee contact list as the user types in the split screen's search field. It shows
 * the close-search icon while the query is non-empty and hides it when the query is cleared.
 */
package app.split;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.contacts.PayeeContactAdapter;

public final class PayMoneyTextWatcher implements TextWatcher {

    public final SelectContactToSplitFragment fragment;

    public PayMoneyTextWatcher(SelectContactToSplitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing happens until the fragment has a contacts adapter, so text typed before that is
        // neither filtered nor toggles the icon.
        if (fragment.contactsAdapter != null) {
            if (!s.toString().equals("")) {
                fragment.binding.ivCloseSearch.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.ivCloseSearch.setVisibility(View.GONE);
            }
            PayeeContactAdapter adapter = fragment.contactsAdapter;
            // Filtering goes through the adapter's own Filter, which can deliver its results
            // asynchronously.
            adapter.getFilter().filter(s);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
