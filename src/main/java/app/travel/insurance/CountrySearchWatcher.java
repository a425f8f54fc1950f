package app.travel.insurance;

import android.text.Editable;
import android.text.TextWatcher;

public final class CountrySearchWatcher implements TextWatcher {
    public final MultipleCountrySelectBottomSheet owner;

    public CountrySearchWatcher(MultipleCountrySelectBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text starts no filter, so clearing the box runs nothing new. Nothing runs before
        // onCreateView sets adapter.
        if (owner.adapter != null && !s.toString().equals("")) {
            new CountryListAdapter.CountryFilter(owner.adapter).filter(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
