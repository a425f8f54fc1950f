package app.travel.insurance;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;

public final class CountrySearchWatcher implements TextWatcher {
    public final MultipleCountrySelectBottomSheet owner;
    private Filter filter;

    public CountrySearchWatcher(MultipleCountrySelectBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text also runs the filter, so clearing the box restores the list. Nothing runs before
        // onCreateView sets adapter. One filter serves every keystroke, so a new query cancels
        // the one still pending.
        if (owner.adapter != null) {
            if (filter == null) filter = new CountryListAdapter.CountryFilter(owner.adapter);
            filter.filter(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
