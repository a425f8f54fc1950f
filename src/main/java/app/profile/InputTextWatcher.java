/*
 * After every edit, copies the text of the "others" field into the dialog's selectedAnswer and
 * asks the dialog to refresh its submit button. Clearing the field stores an empty string.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

/** The typed reason when "others" is chosen on the de-registration dialog. */
public final class InputTextWatcher implements TextWatcher {
    public final DeRegistrationDialogFragment fragment;

    public InputTextWatcher(DeRegistrationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.selectedAnswer = s.toString();
        fragment.updateSubmitButton();
    }
}
