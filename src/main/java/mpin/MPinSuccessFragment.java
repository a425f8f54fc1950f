/*
 * Shows the success screen after MPIN setup and decides where the user goes next. onCreateView
 * reads the arguments and session flags and picks one of three paths: a KYC-complete view when the
 * caller is "VerifyDetailsFragment", a referral-code entry when KYC is approved and the caller is
 * not "ForgotPassword", or otherwise navigation to KycFragment, either at once or after 3 seconds.
 * A referral code of six characters is signed and sent to the ValidateReferralCode endpoint, and
 * the response is observed on the fragment's lifecycle. onMessage repeats that request when it
 * receives the endpoint path, and onDestroyView cancels any pending delayed navigation.
 */
package mpin;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.melbevio.pop.R;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.contact.ImageCaptureHelper;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import network.NetworkUtils;
import app.observer.ResponseObserver;
import app.offer.DialogCallback;
import app.payment.model.ReferralInfo;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import session.SessionManager;
import app.analytics.AppStateHolder;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;
import api.callbacks.CustomerApiRequests;
import api.callbacks.RawObjectCallback;
import app.binding.ViewBindingBase;
import kyc2.KycFragment;
import localization.LocalizationManager;

import java.util.Objects;

public class MPinSuccessFragment extends NetworkAwareFragment implements View.OnClickListener, DialogCallback
{
	/**
	 * Assigned 0 in the static initializer at the end of the class.
	 */
	public static final int DEFAULT_INDEX;

	public MPinViewModel viewModel;
	public ViewBindingBase binding;

	public Context context;
	public ReferralFocusHelper referralHelper;
	public String callingFrom;
	public String message, idType;
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the fragment. The
	 * runnable is kept in a field so that onDestroyView can remove this exact instance.
	 */
	private final Handler kycHandler = new Handler();
	private final Runnable openKycRunnable = this::openKycScreen;

	/**
	 * Arguments are set to an empty bundle, so getArguments() is non-null in onCreate and
	 * callingFrom and message fall back to "". idType has no default and can stay null.
	 */
	public static MPinSuccessFragment newInstance() {
		Bundle bundle = new Bundle();
		MPinSuccessFragment fragment = new MPinSuccessFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		// Stored before super so later calls can use it: preferences, the network check and
		// addFragment.
		this.context = context;
		super.onAttach(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MPinViewModel viewModel = new ViewModelProvider(this).get(MPinViewModel.class);
		this.viewModel = viewModel;
		viewModel.repository = CustomerApiRequests.getThirdInstance();
		if (getArguments() != null) {
			callingFrom = getArguments().getString("callingFrom", "");
			message = getArguments().getString("string", "");
			idType = getArguments().getString("idType");
		}
		AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "MPinSuccessFragment");
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
	                         Bundle savedInstanceState) {
		binding = (ViewBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_m_pin_success, viewGroup, false);
		boolean isNight = PrefsManager.getInstance(context)
				.getBoolean("isNightMode", false);
		binding.setActive(isNight);

		// The helper gets the same binding as the fragment, so its focus listener and onClick
		// check the same input and error layout.
		referralHelper = new ReferralFocusHelper();
		referralHelper.binding = binding;
		binding.setViewModel(referralHelper);
		binding.setPresenter(this);

		ImageCaptureHelper.setLocalizedText("lbl_success", binding.skipText);
		// An empty or missing "string" argument falls back to the localized default success
		// message.
		binding.registerText.setText(TextUtils.isEmpty(message)
				? LocalizationManager.getInstance().getString("info_mpin_success_msg")
				: message);

		ImageCaptureHelper.setLocalizedText("lbl_referral_code", binding.forgotText);
		ImageCaptureHelper.setLocalizedText("s_lbl_referral_code", binding.titleText);
		binding.passwordLayout.setHint(
				LocalizationManager.getInstance().getString("hnt_enter_referral_code"));
		binding.nextButton.setText(LocalizationManager.getInstance().getString("btn_continue"));
		ImageCaptureHelper.setLocalizedText("btn_skip", binding.subtitleText);

		binding.subtitleText.setOnClickListener(this);
		binding.nextButton.setOnClickListener(this);

		if (!TextUtils.isEmpty(SessionManager.getInstance().inviteeCode)) {
			binding.inputField.setText(SessionManager.getInstance().inviteeCode);
		}

		// AllCaps upper-cases input and LengthFilter caps it at 6 characters. Together with the "<
		// 6" checks, a code is accepted only when it is exactly six characters long.
		InputFilter[] allowedCharsFilter = new InputFilter[]{
				new InputFilter.AllCaps(),
				new InputFilter.LengthFilter(6)
		};
		binding.inputField.setFilters(allowedCharsFilter);

		// Example: with callingFrom "ForgotPassword", neither of the first two conditions holds,
		// so the else branch posts the KYC navigation with a 3000 ms delay. Any other caller whose
		// KYC is not approved navigates immediately.
		if (callingFrom.equals("VerifyDetailsFragment")) {
			binding.forgotContainer.setVisibility(View.GONE);
			binding.mobileContainer.setVisibility(View.VISIBLE);
			binding.kycDescriptionText.setText(message);
			binding.registerText.setVisibility(View.GONE);
			binding.submitButton.setText(LocalizationManager.getInstance().getString("btn_continue"));
			binding.labelPassword.setText(LocalizationManager.getInstance().getString("lbl_kyc_completed"));
			// Clears the session's in-progress KYC flag once the KYC-complete view is shown.
			SessionManager.getInstance().kycInProgress = false;
		} else if (!callingFrom.equals("ForgotPassword")
				&& SessionManager.getInstance().kycApproved
				) {
			binding.passwordContainer.setVisibility(View.VISIBLE);
		} else {
			binding.passwordContainer.setVisibility(View.GONE);
			if (callingFrom.equals("ForgotPassword")) {
				// Give the success message time to show before moving on to KYC
				kycHandler.postDelayed(openKycRunnable, 3000L);
			} else {
				this.openKycScreen();
			}
		}
		return binding.getRoot();
	}

	@Override
	public void onClick(View view) {
		// Only the skip text and the continue button are registered with this listener.
		if (view == binding.subtitleText) {
			openKycScreen();
			AnalyticsManager.logSelectContent("MPIN Success", "Text", "Do it Later");
		} else if (view == binding.nextButton) {
			ReferralFocusHelper referralHelper = this.referralHelper;
			Editable text = referralHelper.binding.inputField.getText();
			Objects.requireNonNull(text);
			boolean isValid;
			// Example: "AB12" has length 4, so the localized error is shown and no request is
			// sent.
			if (text.toString().length() < 6) {
				ImageCaptureHelper.setLocalizedError("err_referral_code", referralHelper.binding.passwordLayout);
				isValid = false;
			} else {
				// An empty string replaces any earlier error shown on the layout.
				referralHelper.binding.passwordLayout.setError("");
				isValid = true;
			}
			if (isValid) {
				validateReferralCode();
				AnalyticsManager.logSelectContent("MPIN Success", "Button", "Continue");
			}
		}

	}

	@Override
	public void onResume() {

		UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
		UiHelper.getInstance().hideKeyboard(context);

		super.onResume();
		// Runs on every resume: applyFilters is called with all-false, empty and zero arguments,
		// and refreshing is set to false.
		AppStateHolder.appState.applyFilters(false,
				"", "", "",
				false, false, false, false, false, 0, false, false,
				false, false, false, false, false, false, false, false, false);
		AppStateHolder.appState.setRefreshing(false);
	}

	@Override
	public void onDestroyView() {
		// Stops a pending delayed KYC navigation from firing after the view is gone.
		kycHandler.removeCallbacks(openKycRunnable);
		super.onDestroyView();
	}

	/**
	 * Passes callingFrom on and sends "string" as empty. idType is added only when it is present.
	 * KycFragment is added into frameLayoutMain under the tag "KycRevampedFragment".
	 */
	public void openKycScreen() {
		Bundle action = new Bundle();
		action.putString("callingFrom", callingFrom);
		action.putString("string", "");
		if (idType != null) {
			action.putString("idType", idType);
		}
		UiHelper.getInstance().addFragment(context, KycFragment.newInstance(), "KycRevampedFragment",
				action, R.id.frameLayoutMain, 2, false);
	}

	public void validateReferralCode() {
		// Offline, nothing is sent here. onMessage calls this method again when it receives the
		// endpoint path.
		if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
			unregisterNetworkListener();
			ReferralInfo request = new ReferralInfo();
			Editable text = binding.inputField.getText();
			Objects.requireNonNull(text);
			request.setReferralCode(text.toString());
			request.resetCustomerId();
			ResourceLiveData liveData = new ResourceLiveData<>();
			RequestSigner signer = RequestSigner.getInstance();
			String json = new JsonSerializer().toJson(request);
			// The serialized ReferralInfo JSON is wrapped by RequestSigner together with the
			// endpoint path before it is queued.
			String payload = signer.buildRequestBody(json, "CustomerAPI/Registrations/ValidateReferralCode");
			ApiClient.getInstance().enqueueRequest(payload, new RawObjectCallback(liveData));
			// The observer is tied to this fragment's lifecycle, so responses are delivered only
			// while it is active.
			liveData.observe(this, new ResponseObserver(this, 1));
		}
	}

	@Override
	public void onMessage(String message) {
		// Retry the referral check once the network is back
		if (!TextUtils.isEmpty(message) && "CustomerAPI/Registrations/ValidateReferralCode".equals(message)) {
			validateReferralCode();
		}
	}
	@Override
	public void onConfirm(boolean p1, DialogInterface p2, String p3) {
	}
	static {
		DEFAULT_INDEX = 0;
	}
}
