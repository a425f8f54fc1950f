/*
 * Confirms that a payee was added or updated, showing the payee's name in bold ahead of a
 * localized message. onCreateView reads every input from the arguments into fields and the
 * binding, and sets this fragment as the binding's view model. logScreenView reports the screen to
 * the shared app state once, under a name chosen by isSendMoney.
 */
package app.payee;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalneTor.domain.model.response.Beneficiary;
import com.melbevio.pop.R;

import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;

import localization.LocalizationManager;

import app.databinding2.ChooseAccountBottomSheetBaseBinding;

import app.photopicker.NetworkAwareFragment;

import app.analytics.AppStateHolder;

import androidx.core.content.ContextCompat;

public class PayeeSuccessFragment extends NetworkAwareFragment  {
    public boolean saving;
    public String description;
    public ChooseAccountBottomSheetBaseBinding binding;
    public Beneficiary payeeDetails;
    public Context context;
    public boolean isSendMoney;
    public String payeeName;
    /**
     * Starts true; the first logScreenView call clears it so later calls report nothing.
     */
    public boolean screenLogged = true;

    public void logScreenView() {
        // Logs the screen only on the first call
        if (screenLogged) {
            screenLogged = false;
            // Reports "SendMoneyFragment" when isSendMoney is set, otherwise
            // "ManagePayeeFragment".
            AppStateHolder.appState.openFragment("TorlaLio", "app", this ,
                    isSendMoney ? "SendMoneyFragment" : "ManagePayeeFragment" );
        }
    }


    /**
     * The arguments are an empty Bundle, so getArguments() is non-null but every key is absent.
     * The booleans read false and the strings read null, so no payee text is set.
     */
    public static PayeeSuccessFragment newInstance() {
        Bundle args = new Bundle();
        PayeeSuccessFragment fragment = new PayeeSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "PayeeSuccessFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (ChooseAccountBottomSheetBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_payee_success, container, false);
        binding.setNightMode(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setLocalization(LocalizationManager.getInstance());
        // The binding's view model is this fragment itself, so layout expressions reach its public
        // fields and methods directly.
        binding.setViewModel(this);

        if (getArguments() != null) {
            isSendMoney = getArguments().getBoolean("isSendMoney");
            payeeName = getArguments().getString("payeeName");
            payeeDetails = getArguments().getParcelable("payeeDetails");
            saving = getArguments().getBoolean("saving");
            description = getArguments().getString("description");
            binding.setModel(payeeDetails);
            binding.setHeading(getArguments().getString("responseMessage"));
            // The "isEditPayee" argument goes to the binding's fromAccount variable.
            binding.setFromAccount(getArguments().getBoolean("isEditPayee"));
        }

        if (!TextUtils.isEmpty(payeeName)) {
            String payeeSuccess = LocalizationManager.getInstance().getString("info_payee_success");
            // Uses the update message when the binding's isEditMode is true; otherwise the add
            // message is kept.
            if (binding.isEditMode) {
                payeeSuccess = LocalizationManager.getInstance().getString("info_payee_update_success");
            }
            // Example: a five-character name gives the name, a space, then the message, and the
            // span below bolds characters 0 to 5, exactly the name.
            SpannableStringBuilder builder = new SpannableStringBuilder(String.format("%s %s", payeeName, payeeSuccess));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the name from
            // becoming bold.
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, payeeName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.payeeText.setText(builder);
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Here the status bar colour is set before super.onResume, unlike the billers screen.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Passes false, empty strings and 0 for every option of the shared app state while this
        // screen is shown.
        AppStateHolder.appState.applyFilters(
                false,
                "",
                "",
                "",
                false,
                false,
                false,
                false,
                false,
                0,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false
        );
        AppStateHolder.appState.setRefreshing(false);
    }

}
