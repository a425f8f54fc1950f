/*
 * Clears the error on reAccountNumberLayout while the fragment's hasChanges flag is false, and
 * re-validates the form on every edit.
 */
package app.payee2;

import android.text.Editable;
import android.text.TextWatcher;

public final class SecondFieldErrorClearWatcher implements TextWatcher {
    public final AddPayeeFragment fragment;

    public SecondFieldErrorClearWatcher(AddPayeeFragment addPayeeFragment) {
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
        if (!addPayeeFragment.hasChanges) {
            addPayeeFragment.addPayeeBinding.reAccountNumberLayout.setError(null);
        }
        // Validation runs whether or not the error was cleared.
        addPayeeFragment.validateInputs();
    }
}
