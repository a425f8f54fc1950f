/*
 * Sends the back button on the rewards screen to the profile when the fragment's backNavigateTo is
 * "ProfileFragment", and to the dashboard with an empty Bundle otherwise.
 */
package rewards;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.OnBackPressedCallback;

import com.melbevio.pop.main.home.HomeActivity;

public final class BackPressCallback extends OnBackPressedCallback {
    public final RewardsFragment fragment;

    public BackPressCallback(RewardsFragment fragment) {
        // Passing true enables the callback from the start.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // A null or empty value falls through to the dashboard. The host activity must be a
        // HomeActivity, or the cast throws.
        if (!TextUtils.isEmpty(fragment.backNavigateTo) && "ProfileFragment".equals(fragment.backNavigateTo)) {
            ((HomeActivity) fragment.requireActivity()).showProfile();
        } else {
            ((HomeActivity) fragment.requireActivity()).showDashboard(new Bundle());
        }
    }
}
