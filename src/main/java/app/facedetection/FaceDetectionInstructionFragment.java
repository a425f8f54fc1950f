/*
 * Instruction screen shown before the selfie capture. onCreate copies the navigation arguments
 * (address lines, city, pin code, ID type, flags and the caller tag) into public fields.
 * onCreateView inflates a data-bound layout, binds this fragment and the localized strings to it,
 * and sets the toolbar title text. It then colours the title and back arrow by the stored
 * night-mode preference. onAttach must run first, because the view code reads preferences and
 * resources through the context saved there; a back-button click is handed to the activity's own
 * back handling.
 */
package app.facedetection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.melbevio.pop.R;

import app.binding.SelfieBaseBinding;
import app.contact.ImageCaptureHelper;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import localization.LocalizationManager;

public class FaceDetectionInstructionFragment extends NetworkAwareFragment implements View.OnClickListener{

    public SelfieBaseBinding binding;
    public static final int initialIndex = 0;
    public boolean sendMoneyOccurrence;
    public Context context75;
    public String callingFrom, addressLineOne, addressLineTwo, cityName, pinCode, cityId, idType;
    public boolean uploadAddressLater;
    @Override
    public final void onAttach(Context context) {
        // Saved for onCreateView, which needs a context for preferences, resources and colour
        // lookups; the fragment lifecycle calls onAttach before onCreate and onCreateView.
        this.context75 = context;
        super.onAttach(context);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "FaceDetectionInstructionFragment");

        // Arguments are optional: without a bundle every string field stays null and both flags
        // stay false, and callingFrom stays null, because its "" default only applies when a
        // bundle exists.
        if (getArguments() != null) {
            addressLineOne = getArguments().getString("addressLineOne");
            addressLineTwo = getArguments().getString("addressLineTwo");
            cityName = getArguments().getString("cityName");
            pinCode = getArguments().getString("pinCode");
            cityId = getArguments().getString("cityId");
            idType = getArguments().getString("idType");
            // This key starts with an upper-case letter, unlike the others, so the sender must use
            // exactly this spelling or the flag reads false.
            uploadAddressLater = getArguments().getBoolean("UploadAddressLater");
            sendMoneyOccurrence = getArguments().getBoolean("sendMoneyOccurrence");
            callingFrom = getArguments().getString("callingFrom", "");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is not attached to the container here, because the fragment manager
        // attaches the root returned below.
        binding = (SelfieBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_face_detection_instruction, container, false);

        binding.setLifecycleOwner(this);
        binding.setAddress(this);
        binding.setUploadLater(PrefsManager.getInstance(context75).getBoolean("isNightMode",false));
        binding.toolbar.backButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.setStrings(LocalizationManager.getInstance());


        ImageCaptureHelper.setLocalizedText("lbl_selfie", binding.toolbar.titleText);
        // An unset preference reads as false, which picks the light-theme colours in the else
        // branch.
        final boolean nightMode = PrefsManager.getInstance(context75).getBoolean("isNightMode", false);

        if (nightMode) {
            binding.toolbar.titleText.setTextColor(context75.getResources().getColor(R.color.aquamarine));
            binding.toolbar.backButton.setColorFilter(ContextCompat.getColor(context75,R.color.aquamarine));
        } else {
            binding.toolbar.titleText.setTextColor(context75.getResources().getColor(R.color.blackPearl));
            binding.toolbar.backButton.setColorFilter(ContextCompat.getColor(context75,R.color.blackPearl));
        }

        return binding.getRoot();
    }

    @Override
    public final void onClick(View v) {
        // Clicks are matched by view identity against the binding's views.
        if (v == binding.toolbar.backButton) {
            requireActivity().onBackPressed();
        }
    }

}
