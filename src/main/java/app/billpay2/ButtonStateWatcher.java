/*
 * Watches the note field and, after every edit, recomputes the submit button through
 * BillPayFragment.updateContinueButton. That check reads only the amount, so note edits
 * re-evaluate the button without changing its rule.
 */
package app.billpay2;

import android.text.Editable;
import android.text.TextWatcher;

public final class ButtonStateWatcher implements TextWatcher {
    public final BillPayFragment fragment;

    public ButtonStateWatcher(BillPayFragment billPayFragment) {
        this.fragment = billPayFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        BillPayFragment.updateContinueButton(this.fragment);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
