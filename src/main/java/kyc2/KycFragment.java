/*
 * Shows the screen that asks the user to complete KYC, with different banner text for a KYC retry
 * after rejection, and sends the user to passport or NIC capture or back to the dashboard.
 * Arguments read in onCreate (callingFrom, idType) decide the texts in onCreateView, whether KYC
 * documents are fetched, and which capture screen onClick opens. The attached Context kept in
 * onAttach is used for network checks, preferences and fragment transactions. KycViewModel is
 * built through KycViewModelFactory; its repository field is read only as a null check before the
 * static document request.
 */
package kyc2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melbevio.pop.R;

import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;

import app.binding.BaseKycCompleteBinding;

import app.document.capture.NicInstructionFragment;
import app.document.capture.PassportInstructionFragment;

import app.contact.ImageCaptureHelper;
import app.analytics.AppStateHolder;
import app.observer.ResponseObserver;
import app.offer.DialogCallback;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;

import localization.LocalizationManager;

import api.callbacks.CustomerApiRequests;

import network.NetworkUtils;
import session.SessionManager;

public class KycFragment extends NetworkAwareFragment implements View.OnClickListener, DialogCallback {
    public BaseKycCompleteBinding binding;
    public String callingFrom;
    public Context attachedContext;
    public String idType;
    public KycViewModel viewModel;

    public static final int DEFAULT_REQUEST = 0;

    /**
     * Always sets an empty Bundle, so getArguments() is non-null in onCreate and callingFrom falls
     * back to "" instead of staying null.
     */
    public static KycFragment newInstance() {
        Bundle args = new Bundle();
        KycFragment fragment = new KycFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onMessage(String methodName) {
        if ("CustomerAPI/Customers/GetKYCDocs".equals(methodName)) {
            fetchKycDocs();
        }
    }

    public final void fetchKycDocs() {
        // Offline, this does nothing at all: no request is made and the network listener stays
        // registered, so onMessage can trigger the retry later.
        if (NetworkUtils.getInstance().isNetworkAvailable(this.attachedContext)) {
            unregisterNetworkListener();
            this.viewModel.repository.getClass();
            // The ResponseObserver is tied to the view lifecycle, so responses stop arriving once
            // the view is destroyed.
            CustomerApiRequests.getKycDocs().observe(getViewLifecycleOwner(), new ResponseObserver(this, 3));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Saved before super.onAttach, so attachedContext is set for every later callback.
        this.attachedContext = context;
        super.onAttach(context);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "KycRevampedFragment");
        // A ViewModelProvider over this fragment's own store returns the same KycViewModel across
        // configuration changes of this fragment.
        this.viewModel = new ViewModelProvider(getViewModelStore(), new KycViewModelFactory(CustomerApiRequests.getLegacyInstance())).get(KycViewModel.class);
        if (getArguments() != null) {
            this.callingFrom = getArguments().getString("callingFrom", "");
            // idType has no default and may stay null, which onClick treats as the NIC route.
            this.idType = getArguments().getString("idType");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (BaseKycCompleteBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_kyc_revamped, container, false);
        this.binding.setLifecycleOwner(this);
        // Only a caller named "VerifyDetailsFragment" gets the rejected-KYC texts, retry label and
        // retry image; every other value, including "", gets the default texts.
        if (this.callingFrom.equals("VerifyDetailsFragment")) {
            ImageCaptureHelper.setLocalizedText("lbl_oops", this.binding.mainBannerTitle);
            ImageCaptureHelper.setLocalizedText("lbl_kyc_rejected", this.binding.mainBannerDescription);
            this.binding.completeButton.setText(LocalizationManager.getInstance().getString("btn_retry_now"));
            this.binding.titleImage.setImageResource(R.drawable.ic_kyc_retry);
        } else {
            ImageCaptureHelper.setLocalizedText("lbl_superb_exclamation", this.binding.mainBannerTitle);
            ImageCaptureHelper.setLocalizedText("lbl_ready_to_enjoy_pop", this.binding.mainBannerDescription);
            this.binding.completeButton.setText(LocalizationManager.getInstance().getString("btn_complete_kyc"));
        }
        ImageCaptureHelper.setLocalizedText("complete_your_kyc", this.binding.completeKycTitle);
        ImageCaptureHelper.setLocalizedText("ttl_kyc_instruction", this.binding.completeKycDescription);
        ImageCaptureHelper.setLocalizedText("lbl_required_documents", this.binding.completeKycHint);
        // The localized strings carry a literal backslash followed by n, which is turned into a
        // real newline here.
        this.binding.nicOrPassportLabel.setText(LocalizationManager.getInstance().getString("lbl_nic_passport").replace("\\n", "\n"));
        this.binding.addressProofLabel.setText(LocalizationManager.getInstance().getString("lbl_address_proof_android").replace("\\n", "\n"));
        ImageCaptureHelper.setLocalizedText("btn_complete_later", this.binding.willDoItLaterText);
        this.binding.selfieLabel.setText(LocalizationManager.getInstance().getString("lbl_your_selfie").replace("\\n", "\n"));
        // The binding's kycComplete variable is fed from the "isNightMode" preference, false when
        // unset.
        this.binding.setKycComplete(PrefsManager.getInstance(this.attachedContext).getBoolean("isNightMode", false));
        this.binding.completeButton.setOnClickListener(this);
        this.binding.willDoItLaterText.setOnClickListener(this);
        // Documents are fetched on view creation only for these three callers; for others nothing
        // is fetched.
        if (this.callingFrom.equals("LoginFragment") || this.callingFrom.equals("VerifyDetailsFragment") || this.callingFrom.equals("SmartGoalInstructionFragment")) {
            fetchKycDocs();
        }
        return this.binding.getRoot();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (v == this.binding.completeButton) {
            // Only the exact value "PASSPORT" opens passport capture; null or any other id type
            // goes to NIC capture.
            if (this.idType != null && this.idType.equals("PASSPORT")) {
                Bundle bundle = new Bundle();
                bundle.putString("idType", this.idType);
                bundle.putString("callingFrom", this.callingFrom);
                UiHelper uiHelper = UiHelper.getInstance();
                Bundle fragmentArgs = new Bundle();
                Fragment fragment = new PassportInstructionFragment();
                fragment.setArguments(fragmentArgs);
                // idType and callingFrom travel in the separate bundle passed to addFragment,
                // while the instruction fragment's own arguments stay empty.
                uiHelper.addFragment(this.attachedContext, fragment, "PassportCaptureFragment", bundle, R.id.frameLayoutMain, 2, false);
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("idType", this.idType);
            bundle2.putString("callingFrom", this.callingFrom);
            UiHelper uiHelper = UiHelper.getInstance();
            Bundle fragmentArgs = new Bundle();
            Fragment fragment = new NicInstructionFragment();
            fragment.setArguments(fragmentArgs);
            uiHelper.addFragment(this.attachedContext, fragment, "NicInstructionFragment", bundle2, R.id.frameLayoutMain, 2, false);
            return;
        }
        if (v == this.binding.willDoItLaterText) {
            // The pending deep link is cleared before leaving for the dashboard.
            SessionManager.getInstance().pendingDeepLink = null;
            AppStateHolder.appState.openFragment("OnBoarding", "app", this, "DashboardMainFragment");
        }
    }

    @Override // app.offer.DialogCallback
    public final void onConfirm(boolean confirm, DialogInterface dialog, String message) {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        // The status bar colour is set before super.onResume runs.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Every argument is false, an empty string or zero.
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }
}
