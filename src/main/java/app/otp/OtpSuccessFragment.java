/*
 * Builds the OTP success screen from its arguments and routes the done button. onCreateView
 * inflates the layout, binds localization and the night-mode preference, and reads "navigateTo"
 * and "string"; onClick then uses navigateTo to pick between the create-MPIN screen and the
 * app-wide navigator.
 */
package app.otp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.binding.ConstraintBaseBinding;
import app.photopicker.NetworkAwareFragment;
import app.util.PrefsManager;
import app.util.UiHelper;
import createpin.CreatePinFragment;
import localization.LocalizationManager;

/**
 * Success screen after a confirmed OTP (and after a changed MPIN or an insurance application):
 * shows the message passed as "string" and, on done, opens the screen named by "navigateTo"; after
 * the forgot-MPIN OTP that is the create-MPIN screen.
 */
public class OtpSuccessFragment extends NetworkAwareFragment implements View.OnClickListener {

    public ConstraintBaseBinding binding;
    /**
     * Stays null when the fragment has no arguments, so onClick then passes null to openFragment.
     */
    public String navigateTo;
    public String message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp_success, container, false);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setEnabledFlag(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        if (getArguments() != null) {
            // The "LoginFragment" default applies only when the key is absent.
            navigateTo = getArguments().getString("navigateTo", "LoginFragment");
            message = getArguments().getString("string");
        }
        // A null or empty message keeps the layout's default text.
        if (!TextUtils.isEmpty(message)) {
            binding.otpVerifiedText.setText(message);
        }
        binding.doneButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the aquamarine status bar returns after coming back from
        // another screen.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Calling equals on the constant keeps a null navigateTo from throwing.
        if ("ForgotPassword".equals(navigateTo)) {
            Bundle bundle = new Bundle();
            bundle.putString("callingFrom", "ForgotPassword");
            // The registration model is forwarded only when the caller supplied one.
            if (getArguments() != null && getArguments().getParcelable("regStepOneReqModel") != null) {
                bundle.putParcelable("regStepOneReqModel", getArguments().getParcelable("regStepOneReqModel"));
            }
            UiHelper.addFragment(context, new CreatePinFragment(), "CreateMPinFragment", bundle, R.id.frameLayoutMain, 2, false);
        } else {
            AppStateHolder.appState.openFragment("OnBoarding", "app", this, navigateTo);
        }
    }
}
