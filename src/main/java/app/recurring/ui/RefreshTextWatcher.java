/*
 * Re-evaluates the form's continue button after each edit of the watched field.
 */
package app.recurring.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Triggers a form state refresh after the watched field changes.
 */
public final class RefreshTextWatcher implements TextWatcher {
    public final SendMoneyFragment form;

    public RefreshTextWatcher(SendMoneyFragment form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable text) {
        // Only the after-change hook acts, so the button is checked against the finished text.
        form.updateContinueButton();
    }
}
