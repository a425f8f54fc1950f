/*
 * Runs the screen for adding a biller: the user types an account number and a biller name, and the
 * request is sent to the add-biller endpoint. onAttach keeps the context and onCreate gets the
 * view model and copies the provider and payment type from the arguments; onCreateView must run
 * before any text is typed, because it creates and observes both text LiveData fields. Each change
 * to either field re-checks the submit button. onFilterReset sends the request, and a successful
 * response opens the status screen. Most of the dialog and filter callbacks have empty bodies.
 */
package app.biller2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.FilterResponse;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;

import app.ui.binding.AddAccountBinding;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.photopicker.NetworkAwareFragment;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.util.AppUtils;
import app.payment.model.BillerField;
import app.payment.model.SplitRequestModel;
import app.core.result.ResourceLiveData;
import app.analytics.AppStateHolder;
import app.contact.ImageCaptureHelper;
import app.api.ApiClient;
import app.api.RequestSigner;
import api.callbacks.BillersService;
import api.callbacks.TransactionParseCallback;
import network.NetworkUtils;
import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.core.content.ContextCompat;

public class AddBillerFragment extends NetworkAwareFragment implements DialogCallback, FilterListener {

    public static final int DEFAULT_MODE = 0;
    public AddBillerViewModel viewModel;
    public Context context;
    public AddAccountBinding binding;

    public AddBillerFragment() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onArgumentsReceived(Bundle args) {
    }

    @Override
    public void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        UiHelper.getInstance().hideKeyboard(context);
        super.onResume();

        // The label passed to applyFilters is the provider's biller name when a provider was
        // passed in, and otherwise the payment type's type, so at least one of them must be set.
        AppStateHolder.appState.applyFilters(true,
                viewModel.provider == null ? viewModel.paymentType.getType() : viewModel.provider.getBillerName(),
                "",
                "",
                true, true, false, true, false, DEFAULT_MODE, true,
                false, false, false, false,
                false, false, false, false, false, false);

        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onAttach(Context context) {
        // The context is stored first because onCreateView reads preferences with it, onResume
        // hides the keyboard with it and onFilterReset checks the network with it.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "AddBillerFragment");
        AddBillerViewModelFactory factory = new AddBillerViewModelFactory(BillersService.getBillersInstance());
        // The view model is scoped to this fragment's own store, so the same instance, and the
        // text typed into it, outlives a recreated view; the factory hands it the billers service.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(AddBillerViewModel.class);
        /*
         * Initialize viewModel with payload from fragment's arguments
         */
        if (getArguments() != null) {
            // Without arguments, paymentType and provider keep whatever the view model already
            // holds, which is null on first creation.
            viewModel.paymentType = getArguments().getParcelable("billPaymentType");
            viewModel.provider = getArguments().getParcelable("provider");
        }
    }

    @Override
    public void onStateChanged(boolean resetEnabled, SplitRequestModel split) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_add_biller, container, false);
        // The binding's loading variable gets the stored isNightMode preference, false when it was
        // never saved.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setSecondFieldHandler(viewModel);
        binding.setFieldHandler(this);
        binding.setStrings(LocalizationManager.getInstance());
        // Both LiveData fields are created only if absent, so a view model kept from an earlier
        // view keeps its values; the observers use the view lifecycle and are dropped when the
        // view is destroyed.
        if (viewModel.accountNumber == null) {
            viewModel.accountNumber = new androidx.lifecycle.MutableLiveData<>();
        }
        viewModel.accountNumber.observe(getViewLifecycleOwner(), s -> updateSubmitState());
        if (viewModel.billerName == null) {
            viewModel.billerName = new androidx.lifecycle.MutableLiveData<>();
        }
        viewModel.billerName.observe(getViewLifecycleOwner(), password -> updateSubmitState());
        return binding.getRoot();
    }

    @Override
    public void onLoadingFinished() {
    }

    @Override
    public void onVisibilityChanged(boolean isViewVisible) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem details) {
    }

    @Override
    public void onOptionsLoaded(List optionsList) {
    }

    @Override
    public void onItemToggled(String accountName, boolean isSelected) {
    }

    @Override
    public void onCountSelected(int count) {
    }

    @Override
    public void onConfirm(boolean isEmail, DialogInterface dialog, String currency) {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onFilterReset() {
        // With no network this does nothing and shows no message.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            // The network listener is off while the request is in flight and is registered again
            // once any response arrives.
            unregisterNetworkListener();
            // Passing true puts the biller name into the request as its tag.
            BillerField addBillerRequest = viewModel.buildRequest(true);
            // Serialize the request and post it to the add-biller endpoint.
            ResourceLiveData resourceLiveData = new ResourceLiveData<>();
            // The request is serialized to JSON and wrapped by RequestSigner together with the
            // endpoint path; the callback later posts the parsed result into resourceLiveData.
            String payload = RequestSigner.getInstance().buildRequestBody(new app.json.JsonSerializer().toJson(addBillerRequest),
                    "CustomerAPI/Billers/AddNewBiller");
            ApiClient.getInstance().enqueueRequest(payload, new TransactionParseCallback(resourceLiveData));
            resourceLiveData.observe(getViewLifecycleOwner(), resource -> {
                // The added biller goes on to the add-biller status screen; errors are shown.
                registerNetworkListener();
                // When success returns false, this branch is skipped and nothing else is done
                // here.
                if (app.dispatch2.ResultObserver.success((app.core.result.Resource) resource, this, binding.getRoot(), "CustomerAPI/Billers/AddNewBiller")) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("addBillerResponse", (com.dalneTor.domain.model.response.BillerInfo) ((app.core.result.Resource) resource).getData());
                    bundle.putParcelable("provider", viewModel.provider);
                    bundle.putString("callingFrom", "AddBillerFragment");
                    // This fragment's own arguments are replaced with the response, the provider
                    // and the caller tag before it is passed to openFragment.
                    setArguments(bundle);
                    AppStateHolder.appState.openFragment("TorlaLio", "BillPay", this, "AddBillerStatusFragment");
                }
            });
        }
    }

    @Override
    public void onFiltersSelected(ArrayList selectedItems) {
    }

    @Override
    public void onRangeSelected(String rangeKey, String startDate, String startTime, String endDate, String endTime) {
    }

    @Override
    public void onFilterResponse(com.dalneTor.domain.model.response.OfferDetail response) {
    }

    @Override
    public void onSelectionChanged(ArrayList selectedItems, boolean isSentFilter) {
    }

    @Override
    public void onSearchQueryChanged(String filterQuery) {
    }

    public void updateSubmitState() {
        // A null value counts as empty; for example, account "123" with an empty name leaves the
        // button disabled.
        boolean isEnabled =
                !TextUtils.isEmpty(viewModel.accountNumber.getValue()) &&
                        !TextUtils.isEmpty(viewModel.billerName.getValue());
        binding.submitButton.setEnabled(isEnabled);
    }

    public boolean validateAccountNumber() {
        // Fails when the account number is empty or does not match the provider's field regex, so
        // provider must be set. For example, "12a" against a digits-only pattern shows the
        // err_acc_no message on the first layout.
        if (TextUtils.isEmpty(viewModel.accountNumber.getValue()) ||
                !AppUtils.getInstance().matchesPattern(Objects.requireNonNull(viewModel.accountNumber.getValue()),
                        viewModel.provider.getFieldValueRegEx())) {
            ImageCaptureHelper.setLocalizedError("err_acc_no", binding.firstLayout);
            return false;
        }
        // On success the error text is set to an empty string.
        binding.firstLayout.setError("");
        return true;
    }

    public boolean validateBillerName() {
        // Only emptiness is checked here; there is no pattern for the biller name.
        if (TextUtils.isEmpty(viewModel.billerName.getValue())) {
            ImageCaptureHelper.setLocalizedError("err_bill_name", binding.secondLayout);
            return false;
        }
        binding.secondLayout.setError("");
        return true;
    }
}
