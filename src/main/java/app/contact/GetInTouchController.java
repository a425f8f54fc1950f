package app.contact;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.databinding3.ContactFormBinding;

/**
 * Controller class for handling contact form interactions.
 */
public final class GetInTouchController {

    /**
     * binding must be assigned before any focus event arrives, because the listener reads it on
     * every change.
     */
    public final EmailFocusListener focusListener = new EmailFocusListener();
    public ContactFormBinding binding;

    /**
     * Listener for focus changes on the email field.
     */
    public final class EmailFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Validation runs only when emailInput loses focus. An empty field counts as valid and
            // clears the error.
            if (!hasFocus && view == binding.emailInput) {
                // Validate email format when focus is lost
                if (!TextUtils.isEmpty(binding.emailInput.getText())) {
                    Pattern emailPattern = Patterns.EMAIL_ADDRESS;
                    Matcher matcher = emailPattern.matcher(
                            binding.emailInput.getText());
                    if (!matcher.matches()) {
                        ImageCaptureHelper.setLocalizedError("err_email", binding.emailLayout);
                        return;
                    }
                }
                // Clear error if valid or empty
                binding.emailLayout.setError("");
            }
        }
    }
}
