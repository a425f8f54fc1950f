/*
 * Copies each edit of the OTP input into the fragment's otp field and enables verify only at
 * exactly six characters: five or seven leave it disabled.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

public final class OtpTextWatcher implements TextWatcher {

    public final CommonOtpFragment fragment;

    public OtpTextWatcher(CommonOtpFragment fragment) {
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
        fragment.otp = s.toString();
        fragment.setVerifyEnabled(fragment.otp.length() == 6);
    }
}
