/*
 * Runs the savings dashboard screen. onCreate records the screen with analytics and gets a
 * SmartGoalViewModel scoped to this fragment. onCreateView inflates a data-bound layout and gives
 * it the strings, the night-mode preference, presenter and listener helpers, and this fragment as
 * its model. If a network is available, it sends a signed request to the CIF-availability
 * endpoint. onMessage sends that request again when it receives the same endpoint name, and
 * onResume sets the status bar colour and pushes this screen's title into shared app state.
 */
package app.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.api.RequestSigner;
import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.core.result.ResourceLiveData;
import app.databinding.SummaryBinding;
import app.json.JsonSerializer;
import app.offer.DialogCallback;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import api.callbacks.ModelCallbackG;
import database.CallbackDispatcher;
import viewmodel.SmartGoalViewModel;
import localization.LocalizationManager;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import network.NetworkUtils;

import com.melbevio.pop.R;

public class SaveMoneyDashboardFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener, View.OnClickListener, DialogCallback {

    public static final int DEFAULT_INDEX = 0;
    public Context context;
    public SmartGoalViewModel viewModel;

    public SaveMoneyDashboardFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments are an empty Bundle rather than null, so code that reads getArguments() gets a
     * bundle with no keys.
     */
    public static SaveMoneyDashboardFragment newInstance() {
        SaveMoneyDashboardFragment fragment = new SaveMoneyDashboardFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        // The context is stored before super is called. onCreateView uses it for the preference
        // and network checks, so it must be set by then.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(
                getActivity(),
                getClass().getSimpleName());
        // ViewModelProvider returns the instance it already holds for this fragment after a
        // configuration change, so init can run more than once on the same view model.
        viewModel = new ViewModelProvider(this).get(SmartGoalViewModel.class);
        viewModel.init();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        SummaryBinding binding = (SummaryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_save_money_dashboard, container, false);
        binding.setStrings(LocalizationManager.getInstance());
        // If the "isNightMode" key has never been written, the layout gets false.
        binding.setEnabledFlag(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setPresenter(UiHelper.getInstance());
        binding.setListener(AppUtils.getInstance());
        binding.setSummaryModel(this);
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        boolean isConnected = networkUtils.isNetworkAvailable(context);
        // When offline, no request is sent here. The only other trigger in this class is
        // onMessage.
        if (isConnected) {
            checkCifAvailability();
        }
        return binding.getRoot();
    }

    public final void checkCifAvailability() {
        // Asks the server whether the customer's CIF id is available for savings
        ResourceLiveData liveData = new ResourceLiveData<>();
        RequestSigner requestSigner = RequestSigner.getInstance();
        // The body is the JSON of a plain Object, which has no fields to serialize.
        String json = new JsonSerializer().toJson(new Object());
        // The signer wraps that JSON together with the endpoint path. The same path string is what
        // onMessage matches against.
        String request = requestSigner.buildRequestBody(json, "CustomerAPI/Savings/IsCifIdAvailable");
        ApiClient.getInstance().enqueueRequest(request, new ModelCallbackG(liveData));
        // Observation is tied to the view lifecycle, so results stop arriving once the view is
        // destroyed. This needs the view lifecycle owner, which exists from onCreateView onward.
        liveData.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 7));
    }

    @Override
    public final void onNetworkRestored() {

    }

    @Override
    public final void onMessage(String message) {
        // A null or empty message is ignored.
        if (!TextUtils.isEmpty(message)) {
            // Only this exact endpoint name resends the CIF check; any other message is dropped.
            if ("CustomerAPI/Savings/IsCifIdAvailable".equals(message)) {
                checkCifAvailability();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final void onConfirm(boolean confirmed, DialogInterface dialog, String tag) {
    }

    @Override
    public final void onResume() {
        UiHelper uiHelper = UiHelper.getInstance();
        FragmentActivity activity = getActivity();
        // requireActivity throws if the fragment is detached, whereas the activity passed on the
        // line below may be null.
        int parseColor = ContextCompat.getColor(requireActivity(), R.color.aquamarine);
        uiHelper.setStatusBarColor2(activity, parseColor);
        super.onResume();
        // The title is looked up on every resume, so it follows the current language. The
        // remaining positional flags are passed through as they are.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_save_money"), "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }
}
