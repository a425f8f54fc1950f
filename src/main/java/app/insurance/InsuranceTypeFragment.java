/*
 * Shows the introduction screen for one insurance type, chosen by the callingFrom argument:
 * "Home", "Vehicle", "Travel" or "Life", matched case-insensitively. onCreate reads callingFrom
 * and kycDocsResponse from the arguments. onCreateView then fills the icon, title, HTML
 * description and step labels for that type, and onResume sets the status bar colour and the
 * shared toolbar title through AppStateHolder. Both later methods dereference callingFrom, so it
 * has to be in the arguments before the fragment is created. Travel and Life show two step labels
 * and shrink ivLogo to 50 pixels; Home and Vehicle show three.
 */
package app.insurance;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.AppStateHolder;
import app.binding3.DetailsBinding;
import app.offer.DialogCallback;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.contact.ImageCaptureHelper;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.KycDocsResponse;

public class InsuranceTypeFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener, View.OnClickListener , DialogCallback {
    /**
     * Assigned in onAttach and read by onCreateView to reach PrefsManager.
     */
    public Context context;

    public DetailsBinding binding;
    public KycDocsResponse kycDocsResponse;
    /**
     * Drives the branch choice in onResume and onCreateView. A value outside the four names
     * matches no branch, so the toolbar title is not set and the layout keeps its inflated texts.
     */
    public String callingFrom;

    /**
     * Attaches an empty Bundle, so callingFrom and getKycDocsResponse must be put into
     * getArguments() before onCreate reads them.
     */
    public static InsuranceTypeFragment newInstance() {
        InsuranceTypeFragment fragment = new InsuranceTypeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the runtime class's simple name, so a subclass is reported under its own name.
        AnalyticsManager.requireInstance().setCurrentScreen(this.getActivity(), this.getClass().getSimpleName());
        if (getArguments() != null) {
            callingFrom = getArguments().getString("callingFrom");
            // Null when the key is absent.
            kycDocsResponse=getArguments().getParcelable("getKycDocsResponse");
        }

    }
    @Override
    public final void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Only the toolbar title differs between branches; the 20 other arguments are identical.
        // When nothing matches, applyFilters is skipped, but setRefreshing below still runs.
        if (callingFrom.equalsIgnoreCase("Home")) {
            AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("lbl_home_insurance"), "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false,false,false);
        } else if (callingFrom.equalsIgnoreCase("Vehicle")) {
            AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("lbl_vehicle_insurance"), "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false,false,false);
        } else if (callingFrom.equalsIgnoreCase("Travel")) {
            AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("lbl_travel_insurance"), "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false,false,false);
        } else if (callingFrom.equalsIgnoreCase("Life")) {
            AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("lbl_life_insurance"), "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false,false,false);
        }

        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = (DetailsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_insurence_type, container, false);
        binding.setModel(LocalizationManager.getInstance());
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setButtonEvent(UiHelper.getInstance());
        binding.setScreenEvent(AppUtils.getInstance());
        binding.setLifecycleOwner(this);
        // Exposes this fragment to the layout's validator variable.
        binding.setValidator(this);
        // Titles and step counts go through setLocalizedTextView and step labels through
        // setLocalizedText. The description is passed through Html.fromHtml so markup in the
        // localized string is rendered.
        if(callingFrom.equalsIgnoreCase("Home")){
            ImageCaptureHelper.setLocalizedTextView("lbl_home_insurance", binding.tvTitle);
            binding. ivIcon.setImageResource(R.drawable.ic_insurance_home_instruction);
            binding.tvAmount.setText(Html.fromHtml(LocalizationManager.getInstance().getString("lbl_home_insurance_desc")));
            ImageCaptureHelper.setLocalizedText("lbl_fill_home_details", binding.tvLabel1);
            ImageCaptureHelper.setLocalizedText("lbl_fill_home_other_details", binding.tvLabel2);
            ImageCaptureHelper.setLocalizedText("lbl_fill_personal_details", binding.tvLabel3);
            ImageCaptureHelper.setLocalizedTextView("lbl_insurance_three_steps", binding.tvStatus);
        } else if (callingFrom.equalsIgnoreCase("Vehicle")) {
            binding. ivIcon.setImageResource(R.drawable.ic_travel_intro);
            ImageCaptureHelper.setLocalizedTextView("lbl_vehicle_insurance", binding.tvTitle);
            binding.tvAmount.setText(Html.fromHtml(LocalizationManager.getInstance().getString("lbl_vehicle_insurance_desc")));
            ImageCaptureHelper.setLocalizedText("lbl_fill_vehicle_details", binding.tvLabel1);
            ImageCaptureHelper.setLocalizedText("lbl_fill_vehicle_other_details", binding.tvLabel2);
            ImageCaptureHelper.setLocalizedText("lbl_fill_personal_details", binding.tvLabel3);
            ImageCaptureHelper.setLocalizedTextView("lbl_insurance_three_steps", binding.tvStatus);
        } else if (callingFrom.equalsIgnoreCase("Travel")) {
            binding. ivIcon.setImageResource(R.drawable.ic_travel);
            ImageCaptureHelper.setLocalizedTextView("lbl_travel_insurance", binding.tvTitle);
            ImageCaptureHelper.setLocalizedTextView("lbl_insurance_two_steps", binding.tvStatus);
            binding.tvAmount.setText(Html.fromHtml(LocalizationManager.getInstance().getString("lbl_travel_insurance_desc")));
            ImageCaptureHelper.setLocalizedText("lbl_fill_travel_details", binding.tvLabel1);
            ImageCaptureHelper.setLocalizedText("lbl_fill_personal_details", binding.tvLabel2);
            // Travel has only two steps, so the third label is removed from layout rather than
            // left blank.
            binding.tvLabel3.setVisibility(View.GONE);
            ImageCaptureHelper.setLocalizedTextView("lbl_insurance_two_steps", binding.tvStatus);
            // The existing LayoutParams are mutated and then set back, because setLayoutParams
            // makes the view re-layout with the new height. The 50 is a raw pixel value, not dp.
            ViewGroup.LayoutParams params = binding.ivLogo.getLayoutParams();
            params.height = 50;
            binding.ivLogo.setLayoutParams(params);
        } else if (callingFrom.equalsIgnoreCase("Life")) {
            binding. ivIcon.setImageResource(R.drawable.ic_life);
            // The Life title is built with Html.fromHtml directly instead of the helper, so markup
            // in "lbl_life_insurance" is rendered.
            binding.tvTitle.setText(Html.fromHtml(LocalizationManager.getInstance().getString("lbl_life_insurance")));
            ImageCaptureHelper.setLocalizedTextView("lbl_insurance_two_steps", binding.tvStatus);
            ImageCaptureHelper.setLocalizedTextView("lbl_life_insurance_desc", binding.tvAmount);
            ImageCaptureHelper.setLocalizedText("lbl_fill_life_details", binding.tvLabel1);
            ImageCaptureHelper.setLocalizedText("lbl_fill_personal_details", binding.tvLabel2);
            binding.tvLabel3.setVisibility(View.GONE);
            ImageCaptureHelper.setLocalizedTextView("lbl_insurance_two_steps", binding.tvStatus);
            // Same 50-pixel logo height as the Travel branch.
            ViewGroup.LayoutParams params = binding.ivLogo.getLayoutParams();
            params.height = 50;
            binding.ivLogo.setLayoutParams(params);
        }
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Empty; no view in this class registers this fragment as its click listener, and any call
     * does nothing.
     */
    @Override
    public final void onClick(View v) {
    }
    /**
     * No reload or UI change when the network comes back.
     */
    @Override
    public final void onNetworkRestored() {

    }

    @Override
    public final void onMessage(String text) {

    }

    /**
     * Dialog confirmations are ignored and the dialog is left as is.
     */
    @Override
    public final void onConfirm(boolean dialogType, DialogInterface dialog, String keyOfId) {

    }
}
