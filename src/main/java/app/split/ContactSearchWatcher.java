/*
 * Filters the contact list of NewMoneyRequestFragment as the search text changes, and shows the
 * clear button only while the text is non-empty. Nothing happens until the fragment's adapter
 * exists, which onStart creates before attaching this watcher.
 */
package app.split;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class ContactSearchWatcher implements TextWatcher {

    public final NewMoneyRequestFragment fragment;
    public ContactSearchWatcher(NewMoneyRequestFragment fragment) { this.fragment = fragment; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
	    if (fragment.adapter != null) {
		    // Both branches run the same filter call; they differ only in the clear button's
		    // visibility.
		    if (!s.toString().equals("")) {
			    fragment.binding.clearButton.setVisibility(View.VISIBLE);
			    fragment.adapter.getFilter().filter(s);
		    } else {
			    fragment.binding.clearButton.setVisibility(View.GONE);
			    // An empty query is still passed to the filter rather than skipped.
			    fragment.adapter.getFilter().filter(s);
		    }
	    }
    }

    @Override
    public void afterTextChanged(Editable s) {
	}

}
