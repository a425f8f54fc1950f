/*
 * Shows the passport instruction screen with a localized title, and a theme flag and toolbar
 * colours taken from the stored night-mode preference. Arguments are read in onCreate and the
 * layout is built in onCreateView; the back button leaves the screen.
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
import app.binding.BiometricBaseBinding;
import app.contact.ImageCaptureHelper;
import androidx.core.content.ContextCompat;
import localization.LocalizationManager;

public class PassportInstructionFragment extends NetworkAwareFragment implements View.OnClickListener {
    public Context hostContext; // context received in onAttach

    public String callingFrom;
    public String idType;
    public BiometricBaseBinding binding;

    @Override
    public void onAttach(Context context) {
        // Assigned before super.onAttach so that onCreateView can read preferences and resources
        // through it.
        hostContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "PassportInstructionFragment");
        if (getArguments() != null) {
            idType = getArguments().getString("idType");
            // callingFrom becomes an empty string when the key is absent, while idType stays null.
            callingFrom = getArguments().getString("callingFrom", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // inflate the layout and assign
        binding = (BiometricBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_passport_instruction, container, false);
        binding.setLifecycleOwner(this);
        binding.setPresenter(this);
        // The isNightMode preference, false if it was never written, sets the binding's
        // biometricEnabled flag and chooses the toolbar colours below.
        binding.setBiometricEnabled(PrefsManager.getInstance(hostContext).getBoolean("isNightMode", false));
        binding.toolbar.backButton.setOnClickListener(this);
        binding.gotItButton.setOnClickListener(this);
        binding.setStrings(LocalizationManager.getInstance());
        ImageCaptureHelper.setLocalizedText("lbl_passport", binding.toolbar.titleText);

// Without night mode the title and back icon use blackPearl, and with it they use aquamarine.
if(!PrefsManager.getInstance(hostContext).getBoolean("isNightMode", false)) {
    binding.toolbar.titleText.setTextColor(hostContext.getResources().getColor(R.color.blackPearl));
    binding.toolbar.backButton.setColorFilter(ContextCompat.getColor(hostContext, R.color.blackPearl));
}else
{
    binding.toolbar.titleText.setTextColor(hostContext.getResources().getColor(R.color.aquamarine));
    binding.toolbar.backButton.setColorFilter(ContextCompat.getColor(hostContext, R.color.aquamarine));

}
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here, and it goes through the activity's back handling.
        if (v == binding.toolbar.backButton) {
            requireActivity().onBackPressed();
        }
    }


}
