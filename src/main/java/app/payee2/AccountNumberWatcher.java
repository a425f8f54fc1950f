package app.payee2;

import android.text.Editable;
import android.text.TextWatcher;

public final class AccountNumberWatcher implements TextWatcher {
    public final AddPayeeFragment fragment;

    public AccountNumberWatcher(AddPayeeFragment addPayeeFragment) {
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
        addPayeeFragment.addPayeeBinding.mobileNumberLayout.setError(null);
        // Continue is enabled for empty input or exactly 8 characters. Other lengths leave its
        // state unchanged, since nothing here disables it.
        if (charSequence.toString().equals("") || charSequence.toString().length() == 8) {
            addPayeeFragment.setContinueEnabled(true);
        }
    }
}
