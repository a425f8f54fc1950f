/*
 * Logs the screen name to analytics on create, then inflates the referral layout and gives its
 * binding the localization strings, the stored night-mode flag and this fragment as listener. Each
 * time it resumes, it sets up the hosting HomeActivity with the referral title and stops its
 * refresh indicator.
 */
package referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.melbevio.pop.R;
import com.melbevio.pop.main.home.HomeActivity;

import app.databinding3.ReferralFragmentBinding;
import app.photopicker.NetworkAwareFragment;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import localization.LocalizationManager;

/**
 * Referral screen (fragment_referral): the invite button shares a link carrying the customer's
 * referral code (ReferralFragmentBindingImpl builds and shares it).
 */
public class ReferralFragment extends NetworkAwareFragment implements ReferralListener {
    public ReferralFragmentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "ReferralFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager attaches the returned root
        // itself.
        binding = (ReferralFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_referral, container, false);
        binding.setLocalization(LocalizationManager.getInstance());
        // The stored night-mode flag, false when never saved, goes into the binding through
        // setLoading.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setListener(this);
        return binding.getRoot();
    }

    /**
     * Runs on every resume, not only the first, so coming back from another screen restores the
     * referral title and clears the refresh indicator; the host must be HomeActivity, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).applyFilters(true, LocalizationManager.getInstance().getString("s_lbl_referral"), "", "", true, true,
                false, true, false, 0, false, false, false, false,
                false, false, false, false, false, false, false);
        ((HomeActivity) requireActivity()).setRefreshing(false);
    }
}
