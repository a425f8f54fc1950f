/*
 * Shows a loader while a rule-based saving request completes, then turns the result into
 * navigation or an error dialog. onCreate builds an OtpViewModel scoped to this fragment and
 * copies the saving data from the arguments. onCreateView reads a message, a maximum attempt count
 * and a timeout in seconds from localized strings, then posts a LoaderRetryRunnable on the main
 * handler after that timeout. The static handleResult takes each result: it counts the attempt and
 * reposts the timeout. On success it forwards the saving data to RuleBasedSavingStatusFragment. On
 * error it shows a dialog, either once attempts reach the maximum for listed error codes or at
 * once for other codes. onDestroyView drops all pending handler work.
 */
package app.rulebased;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.BillersService;
import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.callbacks.DialogClickListener;
import app.core.result.Resource;
import app.databinding2.ProgressStatusBinding;
import app.dispatch2.BundleFactory;
import app.offer.DialogCallback;
import otp.OtpViewModel;
import otp.OtpViewModelFactory;
import app.payment.model.PreValidationData;
import app.payment.model.SmartGoalSetup;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AuthStepResponse;

import app.profile.FragmentDialogClickListener;
import localization.LocalizationManager;
import logging.Logger;

public class TransactionStatusLoaderFragment extends NetworkAwareFragment implements DialogCallback {

    public static final int RETRY_COUNT_DEFAULT = 0;
    public ProgressStatusBinding binding;
    public Context context;

    public String amount;
    public SmartGoalSetup ruleBasedStepOneRequest;
    public AuthStepResponse ruleBasedSavingResponse;
    public BankAccount customerAccountModel;

    public String goalName;
    public String editFlag;
    public String autoSaveDate;
    public String onGoalClickType;

    public PreValidationData regStepTwoRequest;
    /**
     * True from the start, so the first onCreateView posts a timeout; handleResult sets it true
     * again.
     */
    public boolean shouldStartTimeout = true;
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the most recently posted runnable, so removeCallbacks in handleResult cancels the one
     * still pending.
     */
    public LoaderRetryRunnable timeoutRunnable;
    /**
     * Raised by one for each result. It is compared with maxAttempts using ==, so once it passes
     * the maximum, listed error codes show no further dialog.
     */
    public int attemptCount = 0;
    public int maxAttempts;
    public long timeoutMillis;

    public OtpViewModel viewModel;

    @Override
    public final void onAttach(@NonNull Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "TransactionStatusLoaderFragment");

        // Only the first three factory arguments receive services; the other five are null.
        OtpViewModelFactory factory =
                new OtpViewModelFactory(LoginService.getInstance()
                        , CustomerApiRequests.getThirdInstance()
                        , BillersService.getOffersInstance()
                        , null
                        , null
                        ,null
                        ,null
                        ,null
                );

        // The fragment's own ViewModelStore scopes the view model to this fragment, so it survives
        // configuration changes but not removal of the fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(OtpViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            regStepTwoRequest = bundle.getParcelable("regStepTwoReqModel");
            ruleBasedSavingResponse = bundle.getParcelable("ruleBasedSavingResponse");
            onGoalClickType = bundle.getString("onGoalClickType");
            goalName = bundle.getString("GoalName");
            customerAccountModel = bundle.getParcelable("customerAccountModel");
            // The auto-save date and edit flag default to "" rather than null when missing.
            autoSaveDate = bundle.getString("autoSaveDate", "");
            editFlag = bundle.getString("edit", "");
            ruleBasedStepOneRequest = bundle.getParcelable("RBStepOneRequest");
            amount = bundle.getString("amount");
            editFlag = bundle.getString("edit", "");
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding =
                (ProgressStatusBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_transaction_status_loader, viewGroup, false);

        binding.setViewModel(LocalizationManager.getInstance());

        binding.messageText.setText(LocalizationManager.getInstance().
                getString("savings_loader_message"));

        // Both localized values must be plain integers, or parseInt throws NumberFormatException
        // when the view is created.
        maxAttempts = Integer.parseInt(LocalizationManager.getInstance().
                getString("savings_loader_y_value"));
        // For example, "30" gives 30 * 1000 = 30000 ms. The product is computed in int before
        // widening, so values above 2147483 seconds overflow.
        timeoutMillis = Integer.parseInt(LocalizationManager.getInstance().
                getString("savings_loader_x_value")) * 1000;

        if (shouldStartTimeout) {
            timeoutRunnable = new LoaderRetryRunnable(TransactionStatusLoaderFragment.this, 12);
            mainHandler.postDelayed(timeoutRunnable, timeoutMillis);
        }
        return binding.getRoot();
    }

    /**
     * The fragment must be attached, because context and timeoutMillis are used here. Each call
     * replaces the timeout, so a result arriving before the timeout fires restarts the wait.
     */
    public static void handleResult(TransactionStatusLoaderFragment fragment, Resource result) {

        fragment.shouldStartTimeout = true;
        fragment.attemptCount++;

        // Removing the previous runnable before posting the new one keeps at most one timeout
        // pending from this path.
        fragment.mainHandler.removeCallbacks(fragment.timeoutRunnable);
        fragment.timeoutRunnable = new LoaderRetryRunnable(fragment, 12);
        fragment.mainHandler.postDelayed(fragment.timeoutRunnable, fragment.timeoutMillis);

        // One localized string lists the error codes. Matching below uses contains, a substring
        // test: for example, the code "E1" matches a list "E10,E2" because "E1" appears inside
        // "E10".
        String errorcodes = LocalizationManager.getInstance().
                getString("savings_errorCode");

        switch (result.getStatus()) {
            case SUCCESS:
                // Success cancels the timeout that was just posted. Success with null data
                // therefore stops waiting without navigating anywhere.
                fragment.registerNetworkListener();
                fragment.mainHandler.removeCallbacks(fragment.timeoutRunnable);

                if (result.getData() != null) {
                    // callingFrom is set to "AutoSaveCreateNewGoalFragment" so that the status
                    // screen's navigateBack returns to the dashboard. "edit" is put as null, so
                    // the status screen shows the set-up message.
                    Bundle data = BundleFactory.of("callingFrom",
                              "AutoSaveCreateNewGoalFragment");
                    data.putString("onGoalClickType", fragment.onGoalClickType);
                    data.putString("GoalName", fragment.goalName);
                    data.putString("amount",fragment.amount);
                    data.putParcelable("customerAccountModel", fragment.customerAccountModel);
                    data.putParcelable("ruleBasedSavingResponse", fragment.ruleBasedSavingResponse);
                    data.putString("autoSaveDate", fragment.autoSaveDate);
                    data.putString("edit", (String) null);
                    data.putParcelable("RBStepOneRequest", fragment.ruleBasedStepOneRequest);

                    Fragment statusFragment = new RuleBasedSavingStatusFragment();
                    statusFragment.setArguments(new Bundle());

                    UiHelper.getInstance().addFragment(
                            fragment.context,
                            statusFragment,
                            "RuleBasedSavingStatusFragment",
                            data,
                            com.melbevio.pop.R.id.frameLayoutMain,
                            2,
                            true
                    );
                }
                break;
            case ERROR:
                fragment.registerNetworkListener();

                ApiResult response = result.getStatusResponse();

                // A null response or an empty status shows no dialog and leaves the new timeout
                // pending.
                if (response != null && !TextUtils.isEmpty(response.status)) {
                    String errorcode = response.status;
                    String msg = response.message;

                    // With maxAttempts 3, the first two listed-code errors keep the fresh timeout
                    // running. The third cancels it and shows a dialog whose OK button uses
                    // FragmentDialogClickListener with 2.
                    if (errorcodes.contains(errorcode)) {
                        if (fragment.attemptCount == fragment.maxAttempts) {
                            fragment.mainHandler.removeCallbacks(fragment.timeoutRunnable);
                            Dialog dialog = new AlertDialog.Builder(fragment.context)
                                    .setTitle(fragment.context.getString(com.melbevio.pop.R.string.app_name_local))
                                    .setMessage(msg)
                                    .setPositiveButton(
                                            LocalizationManager.getInstance().getString("btn_ok"),
                                            new FragmentDialogClickListener(2, fragment)
                                    )
                                    .create();

                            if (!dialog.isShowing()) {
                                // Taps outside the dialog do not dismiss it.
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                            }
                        }
                    } else {
                        // A code not in the list counts as the last attempt. The timeout is
                        // cancelled and the dialog's OK button uses DialogClickListener with 4.
                        fragment.attemptCount = fragment.maxAttempts;
                        fragment.mainHandler.removeCallbacks(fragment.timeoutRunnable);

                        Dialog dialog = new AlertDialog.Builder(fragment.context)
                                .setTitle(fragment.context.getString(com.melbevio.pop.R.string.app_name_local))
                                .setMessage(msg)
                                .setPositiveButton(
                                        LocalizationManager.getInstance().getString("btn_ok"),
                                        new DialogClickListener(4, fragment)
                                )
                                .create();

                        if (!dialog.isShowing()) {
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        }
                    }
                }
                break;

            default:
                // Any other status is only logged as a warning, and the timeout posted above stays
                // pending.
                Logger.getInstance().w(
                        fragment.context.getString(com.melbevio.pop.R.string.log_case_not_found)
                );
        }
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending runnable and message on this handler, so no timeout
        // fires after the view is gone.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onConfirm(boolean isPositive, DialogInterface dialog, String tag) {
    }

    @Override
    public final void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(),
                ContextCompat.getColor(requireActivity(), com.melbevio.pop.R.color.aquamarine));
        super.onResume();
        // Each resume resets the shared app state's filters to false, empty strings and 0, and
        // clears refreshing, as the status screen also does.
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false,
                false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }
}
