/*
 * Shows the details of one scheduled or recurring money transfer and lets the user delete it. The
 * transfer and an isUpcomingTransaction flag come from the fragment arguments read in
 * onCreateView. onActivityCreated then creates the FundTransferDisabler view model and fills the
 * binding, hiding each row whose value is missing. onResume sets up the shared app state through
 * AppStateHolder and registers this fragment as its listener. setTheme answers a ToolbarDelete
 * action with a confirmation dialog, and a positive answer in onConfirm, or the disable action in
 * onMessage, leads to cancelTransfer, which sends the disable request through the view model.
 */
package app.transactiondetails;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import api.callbacks.CustomerApiRequests;
import app.binding.adapters.DialogHelper;
import app.binding.adapters.ViewBindingAdapters;
import app.binding5.SendMoneyBindingBase;
import app.contact.ImageCaptureHelper;
import app.fundtransfer.FundTransferDisabler;
import network.NetworkUtils;
import app.observer.ResponseObserver;
import app.offer.DialogCallback;
import app.offer.SettingsCallback;
import app.payment.model.OptionalIdFlagParcel;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.pelsario.PelsaRioFragment;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import localization.LocalizationManager;

import java.util.Objects;
import androidx.annotation.Nullable;

/**
 * Expects arguments that hold the transfer. Without them the details container is hidden, and
 * cancelTransfer, which needs a non-null transaction, has none to act on.
 */
public class TransactionDetailsFragment extends NetworkAwareFragment implements SettingsCallback, DialogCallback {

    public static final int defaultCode = 0;
    /**
     * Stored in onAttach before super runs, and used later for preferences, drawables, network
     * checks, dialogs and fragment navigation. It is null before attachment.
     */
    public Context context;
    /**
     * Set only from the arguments in onCreateView, together with isUpcoming. Both stay null and
     * false when no arguments were given.
     */
    public ScheduledTransaction transaction;
    /**
     * Created in onActivityCreated, so cancelTransfer depends on that step having run first.
     */
    public FundTransferDisabler viewModel;
    public SendMoneyBindingBase binding;
    public boolean isUpcoming;

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void setAdEnabled(boolean enabled) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports this screen to analytics under a fixed name on each creation, including
        // recreation after a configuration change.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(),  "TransactionDetailsFragment");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding is created here so that the view setup in onActivityCreated, which runs
        // after onCreateView, has something to fill.
        binding = (SendMoneyBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_details, container, false);
        binding.setViewModel(LocalizationManager.getInstance());
        // The isNightMode preference, false when unset, goes to the binding's loading variable.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both keys must match what the caller put into the arguments. A missing key gives
            // null for the transfer and false for the flag.
            transaction = bundle.getParcelable("TransactionDetailsObject");
            isUpcoming = getArguments().getBoolean("isUpcomingTransaction");
        }
        return binding.getRoot();
    }

    @Override
    public void onMessage(String action) {
        // A null action throws here, because a switch on a String dereferences it. Any action
        // other than the disable one is ignored.
        switch (action) {
            case "CustomerAPI/FundTransfers/Disable" ->
                    cancelTransfer(transaction);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState); // flag inherited from the base fragment
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while its client is reassigned on each call.
        viewModel = new ViewModelProvider(this).get(FundTransferDisabler.class);
        viewModel.client = CustomerApiRequests.getInstance();

        // --- Scheduled transaction details ---
        if (transaction != null) {

            if (transaction.getIsReccuring()) {
                ImageCaptureHelper.setLocalizedTextView("lbl_recurring", binding.tvTransactionDetailsPayType);
            } else {
                ImageCaptureHelper.setLocalizedTextView("lbl_scheduled", binding.tvTransactionDetailsPayType);
            }
            // Amount
            if (transaction.getTransactionAmount() != null && transaction.getTransactionCurrency() != null) {
                // Needs both amount and currency. The text is the currency, a space, then
                // formatMoney's output for the amount. If either value is null, the value and its
                // label are both hidden.
                binding.tvTransactionDetailsAmount.setText(String.format("%s %s",
                        transaction.getTransactionCurrency(),
                        AppUtils.getInstance().formatMoney(transaction.getTransactionAmount())));
            } else {
                binding.tvTransactionDetailsAmount.setVisibility(View.GONE);
                binding.tvAmountLabel.setVisibility(View.GONE);
            }

            // Creditor name
            if (transaction.getCreditorName() != null && !transaction.getCreditorName().isEmpty()) {
                binding.tvTransactionDetailsSendingToName.setText(transaction.getCreditorName());
            } else {
                binding.tvTransactionDetailsSendingToName.setVisibility(View.GONE);
                binding.tvSendingToLabel.setVisibility(View.GONE);
            }

            // Bank logo / name / account number
            if (transaction.getDebitorBankImage() != null) {
                // A present bank image is loaded with the same drawable resource as fallback that
                // the else branch sets directly, so both paths end on that drawable when no other
                // image is shown.
                ViewBindingAdapters.loadImageWithFallback(
                        binding.ivBankLogo,
                        transaction.getDebitorBankImage(),
                        ContextCompat.getDrawable(
                                this.context,
                                2131230967),
                        null,
                        null
                );
            } else {
                binding.ivBankLogo.setImageResource(2131230967);
            }

            if (transaction.getDebitorBankName() != null && !transaction.getDebitorBankName().isEmpty()) {
                binding.tvTransactionDetailsBankName.setText(transaction.getDebitorBankName());
            } else {
                binding.tvTransactionDetailsBankName.setVisibility(View.GONE);
            }

            if (transaction.getDebitorAccountNumber() != null && !transaction.getDebitorAccountNumber().isEmpty()) {
                // maskAccount must return a non-null result; otherwise requireNonNull throws and
                // the view setup stops here.
                binding.tvTransactionDetailsAccNumber.setText(Objects.requireNonNull(AppUtils.getInstance().maskAccount(transaction.getDebitorAccountNumber())));
            } else {
                binding.tvTransactionDetailsAccNumber.setVisibility(View.GONE);
            }

        } else {
            // With no transfer the whole details container is hidden and the method returns, so
            // none of the steps below run.
            binding.rlContainer.setVisibility(View.GONE);
            return;
        }

    Objects.requireNonNull(transaction);
        // Transaction date
        if (transaction.getTransactionDate() != null && !transaction.getTransactionDate().isEmpty()) {
            // formatDateLabel turns the raw date string into display text. A null or empty date
            // hides both the value and its label.
            binding.tvSendTransactionDetailsDate.setText(AppUtils.getInstance().formatDateLabel(transaction.getTransactionDate()));
        } else {
            binding.tvSendTransactionDetailsDate.setVisibility(View.GONE);
            binding.tvWhenLabel.setVisibility(View.GONE);
        }

        // Transaction date
        if (transaction.getTransactionDate() != null && !transaction.getTransactionDate().isEmpty()) {
            binding.tvSendTransactionDetailsDate.setText(AppUtils.getInstance().formatDateLabel(transaction.getTransactionDate()));
        } else {
            binding.tvSendTransactionDetailsDate.setVisibility(View.GONE);
            binding.tvWhenLabel.setVisibility(View.GONE);
        }

        // Frequency / Occurrence
        if (transaction.getFrequency() != null && !transaction.getFrequency().isEmpty()
                && transaction.getOccurrence() != null && !transaction.getOccurrence().isEmpty()) {

            // Frequency and occurrence are shown only as a pair. The enclosing check needs both to
            // be non-empty, and if either is missing the outer else hides both rows.
            if (transaction.getFrequency() != null && !transaction.getFrequency().isEmpty()) {
                binding.tvTransactionDetailsFrequency.setText(transaction.getFrequency());
            } else {
                binding.tvFrequencyLabel.setVisibility(View.GONE);
                binding.tvTransactionDetailsFrequency.setVisibility(View.GONE);
            }

            if (transaction.getOccurrence() != null && !transaction.getOccurrence().isEmpty()) {
                // Recases the occurrence to an initial capital, so MONTHLY or monthly becomes
                // Monthly. The non-empty check above keeps substring(0, 1) in range.
                String occurrence =
                        transaction.getOccurrence().substring(0, 1).toUpperCase() + transaction.getOccurrence().substring(1).toLowerCase();
                // A raw value equal to the localized lbl_half_yearly text is shown exactly as
                // localized, which keeps its own casing instead of the recased form.
                if (transaction.getOccurrence().equals(LocalizationManager.getInstance().getString("lbl_half_yearly"))) {
                    occurrence = LocalizationManager.getInstance().getString("lbl_half_yearly");
                }
                binding.tvTransactionDetailsOccurrence.setText(occurrence);
            } else {
                binding.tvOccurrenceLabel.setVisibility(View.GONE);
                binding.tvTransactionDetailsOccurrence.setVisibility(View.GONE);
            }

        } else {
            binding.tvFrequencyLabel.setVisibility(View.GONE);
            binding.tvTransactionDetailsFrequency.setVisibility(View.GONE);

            binding.tvOccurrenceLabel.setVisibility(View.GONE);
            binding.tvTransactionDetailsOccurrence.setVisibility(View.GONE);
        }

        // Debit Remarks
        if (transaction.getDebitRemarks() != null && !transaction.getDebitRemarks().isEmpty()) {
            binding.tvTransactionDetailsDescription.setText(transaction.getDebitRemarks());
        } else {
            binding.tvDescriptionLabel.setVisibility(View.GONE);
            binding.tvTransactionDetailsDescription.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(transaction.getTransactionNumber())) {
            // Show label + value when transactionNumber exists
            binding.tvReferenceNoLabel.setVisibility(View.VISIBLE);
            binding.tvSendMoneySuccessReferenceNo.setText(transaction.getTransactionNumber());
            binding.tvSendMoneySuccessReferenceNo.setVisibility(View.VISIBLE);
        } else {
            // Hide label + value when empty or null
            binding.tvReferenceNoLabel.setVisibility(View.GONE);
            binding.tvSendMoneySuccessReferenceNo.setVisibility(View.GONE);
        }
	}

    @Override
    public void onResume() {
        super.onResume();
        // Sets up the shared app state with the localized transaction details title. isUpcoming is
        // the only argument taken from this fragment, so this setup differs between upcoming and
        // other transfers only through that flag.
        AppStateHolder.appState.applyFilters(
                true,
                LocalizationManager.getInstance().getString("ttl_transaction_details"),
                "",
                "",
                true,
                true,
                false,
                true,
                false,
                0,
                true,
                false,
                isUpcoming,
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
        // Registered on every onResume call, so that AppStateHolder can call back into this fragment
        // through the interfaces it implements.
        AppStateHolder.appState.setListener(this);
    }

    /**
     * resId is compared with action strings, and only ToolbarDelete is handled. When the network
     * check fails nothing happens, so no dialog appears offline.
     */
    @Override
    public void setTheme(String resId) {
        NetworkUtils net = NetworkUtils.getInstance();
        Context ctx = this.context;

        if (net.isNetworkAvailable(ctx)) {
            switch (resId) {
                case "ToolbarDelete" -> {
                    String msg = null;
                    // The delete prompt is worded for recurring or scheduled transfers, using the
                    // same flag as the pay type label. With no transfer the message stays null.
                    if (transaction != null) {
                        msg = transaction.getIsReccuring()
                                ? LocalizationManager.getInstance().getString("msg_recurring_transfer_delete")
                                : LocalizationManager.getInstance().getString("msg_scheduled_transfer_delete");
                    }
                    // This fragment is passed as the dialog callback, so the user's choice comes
                    // back through onConfirm.
                    DialogHelper.showDialog(
                            context,
                            null,
                            msg,
                            true,
                            true,
                            LocalizationManager.getInstance().getString("btn_delete"),
                            LocalizationManager.getInstance().getString("btn_cancel"),
                            this,
                            "goBack"
                    );
                }
            }
        }
    }


    @Override
    public void onConfirm(boolean flag, DialogInterface dialog, String action) {
        // A positive answer cancels the transfer whatever the action tag is. The negative branch
        // opens PelsaRioFragment only when the tag equals the disable action.
        if (flag) {
            cancelTransfer(transaction);
        } else if (action.equals("CustomerAPI/FundTransfers/Disable")) {
            UiHelper uiHelper = UiHelper.getInstance();
            Context context = this.context;
            Bundle bundle = new Bundle();
            // Opens PelsaRioFragment with an empty argument bundle inside frameLayoutMain, passing
            // goBack along.
            Fragment fragment = new PelsaRioFragment();
            fragment.setArguments(bundle);
            UiHelper.addFragment(
                    context,
                    fragment,
                    "goBack",
                    ImageCaptureHelper.toBundle(uiHelper),
                    R.id.frameLayoutMain,
                    2,
                    false
            );
        }
    }

    /**
     * Precondition: d must be non-null and viewModel must already exist, so this works only after
     * onActivityCreated. When offline it returns without sending anything or telling the user.
     */
    public final void cancelTransfer(ScheduledTransaction d) {
        NetworkUtils net = NetworkUtils.getInstance();
        Context ctx = this.context;

        if (net.isNetworkAvailable(ctx)) {
            // Unregistering happens only when online and before the request, so an offline call
            // leaves the listener in place.
            unregisterNetworkListener();
            // The request parcel carries the scheduled transaction id with the flag set to true.
            // The response goes to a ResponseObserver bound to this fragment with code 14.
            OptionalIdFlagParcel p = new OptionalIdFlagParcel();
            p.setId(d.getScheduledTransactionId());
            p.setFlag(Boolean.TRUE);
            viewModel.disableFundTransfer(p).observe(this, new ResponseObserver(this, 14));
        }
    }

}
