/*
 * Runs the create-MPIN screen's lifecycle. onCreate builds the presenter and reads the launch
 * arguments. onCreateView inflates the layout and binds the strings and that presenter. onResume
 * colours the status bar, resets the shared app state and hands the PIN view to UiHelper, so it
 * relies on onCreateView having run first.
 */
package createpin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.binding.PinEntryBinding;
import app.payment.model.CustomerProfile;
import app.photopicker.NetworkAwareFragment;
import app.util.AnalyticsManager;
import app.util.UiHelper;
import localization.LocalizationManager;

/**
 * Create-MPIN screen of registration and forgot-MPIN: the customer types a four digit PIN, and the
 * binding (CreatePinBinding.onTextEdited) passes it on to ReEnterPinFragment for confirmation.
 */
public class CreatePinFragment extends NetworkAwareFragment {

    /**
     * Set only in onCreateView and null before it, which is why onResume must follow view
     * creation.
     */
    public PinEntryBinding pinBinding;
    public CreatePinPresenter presenter;
    public String callingFrom;
    public CustomerProfile regStepOneRequest;
    public static final int defaultCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before onCreateView, which binds it to the layout; the presenter keeps this
        // fragment for the binding to read.
        presenter = new CreatePinPresenter(this);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "CreateMPinFragment");
        if (getArguments() != null) {
            // A missing key gives an empty string, but with no arguments bundle at all both
            // callingFrom and regStepOneRequest stay null.
            callingFrom = getArguments().getString("callingFrom", "");
            regStepOneRequest = getArguments().getParcelable("regStepOneReqModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pinBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_m_pin, container, false);
        pinBinding.setViewModel(LocalizationManager.getInstance());
        pinBinding.setPinPresenter(presenter);
        return pinBinding.getRoot();
    }

    @Override
    public void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Passes empty strings, false flags and defaultCode 0 to the shared app state's filters.
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false,
                false, false, false, defaultCode, false, false,
                false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        // The context used here is inherited from NetworkAwareFragment.
        UiHelper.getInstance().runDelayed(context, pinBinding.pinView);
    }
}
