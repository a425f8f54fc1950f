/*
 * Validates the recharge form: the mobile number must be exactly 8 characters, and an operator
 * (`account`) and a plan (`transaction`) must be bound. The focus listener checks only the number
 * when the field loses focus. validate() checks all three in that order and stops at the first
 * failure, showing that field's error. `binding` must be assigned before either one runs.
 */
package app.recharge;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.contact.ImageCaptureHelper;
import app.databinding3.FormBaseBinding;

import java.util.Objects;

public final class RechargeFormValidator {

    public final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

        @Override
        public final void onFocusChange(View view, boolean z) {
            // Only acts when the number field loses focus, not when it gains it.
            if (view == binding.inputField && !z) {
                // An empty field on blur clears the error rather than flagging it; the empty case
                // is caught only by validate(). For example, "1234567" (7 characters) shows the
                // error, while "" hides it.
                if (!TextUtils.isEmpty(binding.inputField.getText())) {
                    Editable editable = binding.inputField.getText();
                    Objects.requireNonNull(editable);
                    if (editable.toString().length() != 8) {
                        binding.inputLayout.setVisibility(View.VISIBLE);
                        ImageCaptureHelper.setLocalizedError("err_mobile_number", binding.inputLayout);
                        return;
                    }
                }
                binding.inputLayout.setVisibility(View.GONE);
                binding.inputLayout.setError("");
            }
        }
    };

    /**
     * Set by RechargeFragment right after construction; until then both checks would throw on
     * null.
     */
    public FormBaseBinding binding;

    public final boolean validate() {
        Editable editable = binding.inputField.getText();
        Objects.requireNonNull(editable);
        // Unlike the focus check, an empty number fails here too, because "" has length 0, not 8.
        if (editable.toString().length() != 8) {
            binding.inputLayout.setVisibility(View.VISIBLE);
            ImageCaptureHelper.setLocalizedError("err_mobile_number", binding.inputLayout);
            return false;
        }
        // A missing operator shows firstText, and the plan check is then skipped, so only one
        // error shows at a time.
        if (binding.account == null) {
            binding.firstText.setVisibility(View.VISIBLE);
            return false;
        }
        if (binding.transaction == null) {
            binding.secondText.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }
}
