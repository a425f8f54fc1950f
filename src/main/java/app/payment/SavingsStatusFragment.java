/*
 * Shows the outcome screen after a savings transfer or a goal removal. onAttach keeps the Context,
 * onCreate copies the launch arguments into fields, and onCreateView binds the message and caller
 * tag to the layout. It fills the detail views only when the caller tag names the ad hoc payment
 * or auto-save new-goal screen, using the transfer response if one was passed and the removal
 * response otherwise. Each onResume recolours the status bar and resets the shared app state.
 */
package app.payment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.GoalTypeBindingBase;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.analytics.AppStateHolder;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import localization.LocalizationManager;

import com.dalneTor.domain.model.response.TransferTransaction;
import com.dalneTor.domain.model.response.TransactionDetails;
import com.melbevio.pop.R;

public class SavingsStatusFragment extends NetworkAwareFragment {

    /**
     * Set in onAttach and used in onCreateView for the preferences lookup, so it is only usable
     * once the fragment is attached.
     */
    public Context context;
    public TransferTransaction fundTransferResponse;
    /**
     * Copied from the arguments in onCreate; callingFrom decides whether onCreateView fills the
     * detail views, and message becomes the binding's subtitle.
     */
    public String callingFrom, message, goalClickType, goalName;
    public TransactionDetails savingRemoveAccountResponse;


    /**
     * Starts with an empty bundle, so onCreate leaves every field null (goalClickType becomes "")
     * unless the caller adds its own keys before the fragment is created.
     */
    public static SavingsStatusFragment newInstance() {
        Bundle args = new Bundle();
        SavingsStatusFragment fragment = new SavingsStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        // Stored before the superclass call so the field is ready when onCreateView runs.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), getClass().getSimpleName());
        if (getArguments() != null) {
            // The transfer-status callers put their TransferTransaction under this key as well;
            // only a TransactionDetails is a remove response.
            Parcelable removeResponse = getArguments().getParcelable("SavingRemoveAccountResponse");
            savingRemoveAccountResponse = removeResponse instanceof TransactionDetails ? (TransactionDetails) removeResponse : null;
            fundTransferResponse = getArguments().getParcelable("fundTransferResponse");
            callingFrom = getArguments().getString("callingFrom");
            message = getArguments().getString("string");
            // Defaults to an empty string instead of null when the key is absent.
            goalClickType = getArguments().getString("onGoalClickType", "");
            goalName = getArguments().getString("GoalName");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GoalTypeBindingBase binding = (GoalTypeBindingBase) androidx.databinding.DataBindingUtil
                .inflate(inflater, R.layout.fragment_savings_status, container, false);
        binding.setStringProvider(LocalizationManager.getInstance());
        // The stored night-mode flag, false when never saved, is bound to the smartGoalSelected
        // variable.
        binding.setSmartGoalSelected(PrefsManager.getInstance(context)
                .getBoolean("isNightMode", false));
        binding.setPresenter(AppUtils.getInstance());
        binding.resetState();
        binding.setSubtitle(message);
        binding.setSmartGoalTitle(callingFrom);
        binding.setListener(this);
        // The tag is compared ignoring case; any other caller leaves the detail views as the
        // layout and bindings set them.
        if (callingFrom.equalsIgnoreCase("AdhocPaymentFragment") || callingFrom.equalsIgnoreCase("AutoSaveCreateNewGoalFragment")) {
            // Text comes from the transfer's RTP details when present, and the amount from the
            // transfer itself.
            if (fundTransferResponse != null) {
                binding.ruleBasedDescription.setText(fundTransferResponse.getRtpTransactionDetails().getDescription());
                binding.smartGoalValue.setText(fundTransferResponse.getRtpTransactionDetails().getSmartGoalName());
                binding.smartGoalLabel.setText(fundTransferResponse.getRtpTransactionDetails().getFromAccountNo());
                binding.sentTo.setText(fundTransferResponse.getRtpTransactionDetails().getSentTo());
                // The amount text is the localized string under key txt_mur followed by the amount
                // formatted by AppUtils.
                binding.smartGoalTitle.setText(LocalizationManager.getInstance().getString("txt_mur") + AppUtils.getInstance().formatGroupedNumber(fundTransferResponse.getMurAmount().toString()));
                binding.knowMoreSmartButton.setText(fundTransferResponse.getRtpTransactionDetails().getReferenceNumber());
                binding.ruleBasedTitle.setVisibility(View.GONE);
                binding.smartGoalDescription.setVisibility(View.GONE);
            } else {
                // In the removal case only the description and reference number come from the
                // nested RTP details; the goal name, account, recipient and amount come from the
                // response itself, and two more views are hidden.
                binding.ruleBasedDescription.setText(savingRemoveAccountResponse.getRtpTransactionDetails().getDescription());
                binding.smartGoalValue.setText(savingRemoveAccountResponse.getSmartGoalName());
                binding.smartGoalLabel.setText(savingRemoveAccountResponse.getFromAccountNo());
                binding.sentTo.setText(savingRemoveAccountResponse.getSentTo());
                binding.smartGoalTitle.setText(LocalizationManager.getInstance().getString("txt_mur") + AppUtils.getInstance().formatGroupedNumber(savingRemoveAccountResponse.getMurAmount().toString()));
                binding.knowMoreSmartButton.setText(savingRemoveAccountResponse.getRtpTransactionDetails().getReferenceNumber());
                binding.ruleBasedTitle.setVisibility(View.GONE);
                binding.smartGoalDescription.setVisibility(View.GONE);
                binding.smartGoalValue.setVisibility(View.GONE);
                binding.ruleBasedValue.setVisibility(View.GONE);

            }

        }
        return binding.getRoot();
    }


    @Override
    public final void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), (ContextCompat.getColor(requireActivity(), R.color.aquamarine)));
        super.onResume();
        // Every resume resets the shared app state's filters to empty strings, false flags and
        // zero, and clears its refreshing flag.
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false,false, 0, false,false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }
}
