/*
 * Loader screen that shows a localised message and, after a delay read from localisation, runs a
 * LoaderRetryRunnable on the main thread. onCreate creates and initialises a SmartGoalViewModel
 * scoped to this fragment and reads the CalculateSmartGoalAmount argument. onCreateView sets the
 * message, parses the two numeric values and posts the runnable when autoAdvance is set.
 * onDestroyView removes the runnable, so it cannot fire after the view is gone.
 */
package app.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AppStateHolder;
import app.databinding2.ProgressStatusBinding;
import app.offer.DialogCallback;
import app.payment.model.SmartGoalDetails;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.UiHelper;

import com.melbevio.pop.R;

import localization.LocalizationManager;
import viewmodel.SmartGoalViewModel;

public class TransactionStatusLoaderFragment extends NetworkAwareFragment implements DialogCallback {

    public SmartGoalViewModel viewModel;
    public ProgressStatusBinding binding;
    public SmartGoalDetails calculateSmartGoalAmount;
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public static final int initialValue = 0;
    public int counter = initialValue;
    public int yValue;
    /**
     * The savings_loader_x_value seconds multiplied by 1000, so "3" gives 3000 ms.
     */
    public long delayMillis;
    public LoaderRetryRunnable delayedRunnable;
    /**
     * True by default. When it is false, onCreateView posts no runnable.
     */
    public boolean autoAdvance = true;
    public Context context;

    @Override
    public void onMessage(String title) {

    }

    @Override
    public void onConfirm(boolean status, DialogInterface dialog, String mode) {

    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "TransactionStatusLoaderFragment");

        // Scoped to this fragment, and initialize runs on every onCreate, including after the
        // fragment is recreated.
        viewModel = new ViewModelProvider(this).get(SmartGoalViewModel.class);

        viewModel.initialize();

        if (getArguments() != null) {
            // Stays null when the argument is missing.
            this.calculateSmartGoalAmount = getArguments().getParcelable("CalculateSmartGoalAmount");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_status_loader, container, false);
        // bind the strings
        binding.setViewModel(LocalizationManager.getInstance());

        binding.messageText.setText(LocalizationManager.getInstance().getString("savings_loader_message"));
        // Both localised values must be plain integers. Any other text makes Integer.parseInt
        // throw NumberFormatException, and view creation fails.
        yValue = Integer.parseInt(LocalizationManager.getInstance().getString("savings_loader_y_value"));
        delayMillis = Integer.parseInt(LocalizationManager.getInstance().getString("savings_loader_x_value")) * 1000; // Set the delay in milliseconds

        // Run the delayed action once the configured delay has passed
        if (autoAdvance) {
            // Stored in delayedRunnable so that onDestroyView can remove it before it fires.
            delayedRunnable = new LoaderRetryRunnable(this, 13);
            handler.postDelayed(delayedRunnable, delayMillis);
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        //Set the status bar color
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));

        super.onResume();

        // Sets the shared app state to an empty title with every flag false, then clears its
        // refreshing state.
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        if (delayedRunnable != null) {
            // Removing the pending callback keeps it from running after the view is destroyed.
            // Nulling the field makes any repeat call skip this block.
            handler.removeCallbacks(delayedRunnable);
            delayedRunnable = null;
        }
        super.onDestroyView();
    }

}
