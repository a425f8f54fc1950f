package billerstatus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo;
import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.photopicker.NetworkAwareFragment;
import app.ui.binding.BillerDetailBinding;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import localization.LocalizationManager;

/**
 * Status of an added biller or a set-up autopay: the biller's answer ("addBillerResponse"), its
 * provider ("provider"), the message ("string") and the caller ("callingFrom"). Its button goes
 * back through the navigator: to the dashboard after AddBillerFragment, else to the biller lists.
 */
public class AddBillerStatusFragment extends NetworkAwareFragment {
    public BillerDetailBinding binding;
    public Context context;
    public BillerInfo addBillerResponse;
    public Biller provider;
    public String previousScreen = "";
    public boolean saving;
    public String description;
    public String referenceCode;

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "AddBillerStatusFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BillerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_biller_status, container, false);
        binding.setStrings(LocalizationManager.getInstance());
        binding.setListener(AppUtils.getInstance());
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setPresenter(this);
        if (getArguments() != null) {
            addBillerResponse = getArguments().getParcelable("addBillerResponse");
            provider = getArguments().getParcelable("provider");
            previousScreen = getArguments().getString("callingFrom", "");
            saving = getArguments().getBoolean("saving");
            description = getArguments().getString("description");
            referenceCode = getArguments().getString("WithdrawalConfirmBSFragment");
            binding.setDetail(addBillerResponse);
            binding.setBiller(provider);
            binding.setTitle(getArguments().getString("string"));
            binding.setSubtitle(description);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        AppStateHolder.appState.setRefreshing(false);
    }

    /** The screen's navigation, used by its button. */
    public AddBillerStatusFragment getNavigator() {
        return this;
    }

    /** Opens the named screen of the bill payment flow. */
    public void navigateBackTo(String screen) {
        AppStateHolder.appState.openFragment("TorlaLio", "BillPay", this, screen);
    }

    /** Goes back to the named screen if it is on the back stack; false when it is not. */
    public boolean popBackTo(String screen) {
        return getParentFragmentManager().popBackStackImmediate(screen, 0);
    }
}
