/*
 * Handles the system back press on the language screen: it opens the dashboard when the fragment's
 * backNavigateTo is "DashboardMainFragment" and the profile for any other value, null included.
 */
package app.language;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.OnBackPressedCallback;

import com.melbevio.pop.main.home.HomeActivity;

public final class LanguageBackCallback extends OnBackPressedCallback {
    public final LanguageSettingFragment fragment;

    public LanguageBackCallback(LanguageSettingFragment fragment) {
        // Enabled from construction, so it takes every back press while the owner it was
        // registered with is active.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        LanguageSettingFragment fragment = this.fragment;
        // A null value is replaced with "", so an absent argument ends in the profile branch; the
        // host must be a HomeActivity or the casts below fail.
        if (TextUtils.isEmpty(fragment.backNavigateTo)) {
            fragment.backNavigateTo = "";
        }
        if ("DashboardMainFragment".equals(fragment.backNavigateTo)) {
            ((HomeActivity) fragment.requireActivity()).showDashboard(new Bundle());
        } else {
            ((HomeActivity) fragment.requireActivity()).showProfile();
        }
    }
}
