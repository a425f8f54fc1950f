/*
 * Keeps the tax form's submit button and TAN error in step with the fields of a DetailFormBinding,
 * which the owner must assign to binding before either member is used.
 */
package app.profile3;

import android.text.TextUtils;
import android.view.View;

import app.contact.ImageCaptureHelper;
import app.databinding3.DetailFormBinding;

public final class TaxPaymentViewState {

    public DetailFormBinding binding;

    public final void updateSubmitEnabled() {
        // Enabled only while both the TAN and the amount have text. For example, TAN "AB12" with
        // an empty amount leaves it disabled. No format is checked here.
        binding.submitButton.setEnabled(binding.emailInput.getText().toString().length() > 0 && binding.codeInput.getText().toString().length() > 0);
    }
    public final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            // Acts only when the TAN field loses focus. Non-empty text whose length is not 8 shows
            // err_tan, while empty or 8-character text resets the error.
            if (view == binding.emailInput && !hasFocus) {
                if (!TextUtils.isEmpty(binding.emailInput.getText())
                        && binding.emailInput.getText().toString().length() != 8) {
                    ImageCaptureHelper.setLocalizedError("err_tan", binding.tanLayout);
                } else {
                    binding.tanLayout.setError("");
                }
            }
        }

    };
}
