/*
 * Shows the instruction screen for the identity card, with a localized title and toolbar colours
 * that follow the stored night-mode preference. Arguments are read in onCreate and the view is
 * built in onCreateView; the back button returns to the previous screen.
 */
package app.document.capture;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbevio.pop.R;

import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.photopicker.NetworkAwareFragment;
import app.binding.NicInstructionBinding;
import app.contact.ImageCaptureHelper;
import androidx.core.content.ContextCompat;
import localization.LocalizationManager;

public class NicInstructionFragment extends NetworkAwareFragment implements View.OnClickListener {

    public String idType;
    public String callingFrom;

    public NicInstructionBinding binding;

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach so that the preference and resource lookups in onCreateView
        // have a context.
        hostContext = context;
        super.onAttach(context);
    }

    public Context hostContext; // context received in onAttach

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "NicInstructionFragment");
        if (getArguments() != null) {
            idType = getArguments().getString("idType");

            // callingFrom defaults to an empty string when the key is missing, while idType stays
            // null.
            callingFrom = getArguments().getString("callingFrom", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate and initialize binding
        binding = (NicInstructionBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_nic_instruction, container, false);
        binding.setLifecycleOwner(this);
        binding.setInstructionHandler(this);
        // The isNightMode preference, false if it was never stored, sets the binding's dark-theme
        // flag and picks the toolbar colours below.
        binding.setDarkTheme(PrefsManager.getInstance(hostContext).getBoolean("isNightMode", false));
        binding.toolbar.backButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.setViewModel(LocalizationManager.getInstance());


        ImageCaptureHelper.setLocalizedText("lbl_nic", binding.toolbar.titleText);

        // Light mode uses blackPearl for both the title text and the back icon tint, and night
        // mode uses aquamarine for both.
        if (!(PrefsManager.getInstance(hostContext).getBoolean("isNightMode", false))) {
            binding.toolbar.titleText.setTextColor(hostContext.getResources().getColor(R.color.blackPearl));
            binding.toolbar.backButton.setColorFilter(ContextCompat.getColor(hostContext, R.color.blackPearl));


        } else {
            binding.toolbar.titleText.setTextColor(hostContext.getResources().getColor(R.color.aquamarine));
            binding.toolbar.backButton.setColorFilter(ContextCompat.getColor(hostContext, R.color.aquamarine));

        }

        return binding.getRoot(); // Return root view
    }


    @Override
    public void onClick(View v) {
        // Only the back button is handled, and it goes through the activity's back handling.
        if (v == binding.toolbar.backButton) {
            requireActivity().onBackPressed();
        }
    }

}
