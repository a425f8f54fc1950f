/*
 * Filters the bank list adapter with the search text on each edit, and shows the closeSearchBank
 * button only while that text is non-empty.
 */
package app.payee2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher {
    public final AddPayeeFragment fragment;

    public SearchTextWatcher(AddPayeeFragment addPayeeFragment) {
        this.fragment = addPayeeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AddPayeeFragment addPayeeFragment = this.fragment;
        // Until a bank list has loaded, bankAdapter is null and typing here changes nothing.
        if (addPayeeFragment.bankAdapter != null) {
            if (!charSequence.toString().equals("")) {
                addPayeeFragment.addPayeeBinding.closeSearchBank.setVisibility(View.VISIBLE);
                addPayeeFragment.bankAdapter.getFilter().filter(charSequence);
                return;
            }
            // Empty text hides the close button and is still passed to the filter, so the adapter
            // sees the cleared query too.
            addPayeeFragment.addPayeeBinding.closeSearchBank.setVisibility(View.GONE);
            addPayeeFragment.bankAdapter.getFilter().filter(charSequence);
        }
    }
}
