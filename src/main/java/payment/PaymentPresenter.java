/*
 * Inflates the autopay welcome layout and gives its binding the localization strings, the
 * formatter, the night-mode flag and this fragment as presenter, so the layout's own expressions
 * do the rest. The biller is read from the arguments in onCreate, before onCreateView runs, and
 * the context kept in onAttach is what reads the stored preference.
 */
package payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalneTor.domain.model.response.BillAccount;
import com.melbevio.pop.R;

import app.photopicker.NetworkAwareFragment;
import app.ui.binding.PaymentOptionsBaseBinding;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;

import localization.LocalizationManager;

/**
 * The autopay welcome screen (tag "AutoPayWelcomeFragment") for the biller account passed under
 * "billerModel"; its button opens the autopay set-up for that biller.
 */
public class PaymentPresenter extends NetworkAwareFragment {
    public PaymentOptionsBaseBinding binding;
    public BillAccount biller;
    public Context context;

    @Override
    public void onAttach(Context context) {
        // Stored before super so it is set by the time onCreateView reads preferences through it.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "AutoPayWelcomeFragment");
        if (getArguments() != null) {
            // Stays null when the fragment was created without arguments or without this key.
            biller = getArguments().getParcelable("billerModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PaymentOptionsBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_auto_pay_welcome, container, false);
        binding.setStrings(LocalizationManager.getInstance());
        binding.setFormatter(AppUtils.getInstance());
        // The stored night-mode flag, false when it was never saved, goes into the binding through
        // setEnabled.
        binding.setEnabled(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setPresenter(this);
        return binding.getRoot();
    }
}
