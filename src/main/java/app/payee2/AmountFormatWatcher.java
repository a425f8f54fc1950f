/*
 * On every edit this re-runs the fragment's form validation and, for non-empty text, shows
 * UiHelper's initials of the text in tvNewPayeeInitials; the other two TextWatcher hooks do
 * nothing.
 */
package app.payee2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.UiHelper;

import java.util.Objects;

public final class AmountFormatWatcher implements TextWatcher {
    public final AddPayeeFragment fragment;

    public AmountFormatWatcher(AddPayeeFragment addPayeeFragment) {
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
        int requestCode = AddPayeeFragment.REQUEST_NONE;
        AddPayeeFragment addPayeeFragment = this.fragment;
        // Validation runs before the empty check, so clearing the field still updates the form
        // state.
        addPayeeFragment.validateInputs();
        // When the text becomes empty, the initials view keeps whatever it last showed.
        if (charSequence.length() > 0) {
            TextView textView = addPayeeFragment.addPayeeBinding.tvNewPayeeInitials;
            UiHelper uiHelper = UiHelper.getInstance();
            String text = charSequence.toString();
            Objects.requireNonNull(text);
            textView.setText(uiHelper.getInitials(text));
        }
    }
}
