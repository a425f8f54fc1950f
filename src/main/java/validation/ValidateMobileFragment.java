package validation;

import app.photopicker.NetworkAwareFragment;

/**
 * Screen that asks again for the customer's mobile number during onboarding. HomeActivity only tests the
 * shown fragment against this type (no pay-money popup, back press exits); nothing in the app
 * opens it, so it holds no view of its own.
 */
public class ValidateMobileFragment extends NetworkAwareFragment {
}
