/*
 * Holds the binding shared with MPinSuccessFragment and a focus listener for the referral input.
 * When the field loses focus, it shows a localized error if the text is non-empty and shorter than
 * six characters, and clears the error otherwise.
 */
package mpin;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.contact.ImageCaptureHelper;
import app.binding.ViewBindingBase;

import java.util.Objects;

public final class ReferralFocusHelper
{
	/**
	 * Must be set before the listener fires; the fragment assigns it in onCreateView.
	 */
	public ViewBindingBase binding;

	// Validates the referral code length when the input loses focus
	public final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View view, boolean b) {
			if (!b) {
				AppCompatEditText appCompatEditText = binding.inputField;
				if (view == appCompatEditText) {
					if (!TextUtils.isEmpty(appCompatEditText.getText())) {
						Editable text = binding.inputField.getText();
						Objects.requireNonNull(text);
						if (text.toString().length() < 6) {
							ImageCaptureHelper.setLocalizedError("err_referral_code", binding.passwordLayout);
							return;
						}
					}
					// An empty field also reaches this line, so leaving the input blank clears any
					// error.
					binding.passwordLayout.setError("");
				}
			}
		}
	};

}
