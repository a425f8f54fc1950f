/*
 * Clears the error on accountNumberLayout as the user types, except while the fragment's
 * isSubmitting flag is set, and re-validates the form on every change.
 */
package app.payee2;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldErrorClearWatcher implements TextWatcher {
    public final AddPayeeFragment fragment;

    public FieldErrorClearWatcher(AddPayeeFragment addPayeeFragment) {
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
        if (!addPayeeFragment.isSubmitting) {
            addPayeeFragment.addPayeeBinding.accountNumberLayout.setError(null);
        }
        // This runs even when isSubmitting keeps the error shown.
        addPayeeFragment.validateInputs();
    }
}
