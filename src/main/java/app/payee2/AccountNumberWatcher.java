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
        // For empty input or exactly 8 characters, Continue follows validateInputs, the state of
        // the whole form. Other lengths leave its state unchanged; Continue then shows the error.
        if (charSequence.toString().equals("") || charSequence.toString().length() == 8) {
            addPayeeFragment.validateInputs();
        }
    }
}
