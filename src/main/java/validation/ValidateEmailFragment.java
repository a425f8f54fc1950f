package validation;

import app.photopicker.NetworkAwareFragment;

/**
 * Screen that asks again for the customer's e-mail address during onboarding. HomeActivity only tests the
 * shown fragment against this type (no pay-money popup, back press exits); nothing in the app
 * opens it, so it holds no view of its own.
 */
public class ValidateEmailFragment extends NetworkAwareFragment {
}
