/*
 * Re-enables or disables the fragment's Next action after any change to a watched field. Next
 * requires an amount that is non-empty once trimmed and stripped of commas and spaces, and a
 * non-blank description. Only afterTextChanged does any work.
 */
package app.split;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.Objects;

public final class FieldsFilledWatcher implements TextWatcher {
    public final PayMoneyFragment fragment;

    public FieldsFilledWatcher(PayMoneyFragment payMoneyFragment) {
        fragment = payMoneyFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Editable amountValue = Objects.requireNonNull(fragment.binding.amountInput.getText());
        // Example: an amount of " , " strips to empty, so Next stays disabled even when a
        // description is present.
        fragment.setNextEnabled(!TextUtils.isEmpty(amountValue.toString().trim().replaceAll(",", "").replaceAll(" ", ""))
                && !TextUtils.isEmpty(Objects.requireNonNull(fragment.binding.descriptionInput.getText()).toString().trim()));

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
