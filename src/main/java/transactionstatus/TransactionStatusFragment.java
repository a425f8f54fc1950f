/*
 * Shows the outcome of a completed transaction and handles the actions offered on that screen.
 * onCreate copies the caller's arguments into a fragment-scoped TransactionStatusViewModel, which
 * the factory builds with this fragment as its navigator. onCreateView then binds that model to
 * the layout and picks the status icon. The navigator actions reopen a screen chosen from
 * callingFrom, share a capture of the content view, open a scratch card, or add or remove the
 * transaction as a favourite. A favourite request pauses the network listener, and
 * onFavouriteResponse restores it, flips the favourite state on success and sends errors to
 * dialogs. A local broadcast, registered in onCreate and removed in onDestroy, can replace the
 * scratch card model and hide its card.
 */
package transactionstatus;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.DataResponse;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PaymentCreditor;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.ScratchCard;
import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.binding.adapters.DialogHelper;
import app.binding.adapters.ViewBindingAdapters;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.databinding2.SendMoneyBaseBinding;
import app.json.JsonSerializer;
import app.offer.DialogCallback;
import app.offer.ImageCallback;
import app.offers.listeners.FilterListener;
import app.payment.model.IdWrapper;
import app.payment.model.SplitRequestModel;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;
import api.callbacks.BalanceParseCallback;
import api.callbacks.RemoveFavouriteService;
import localization.LocalizationManager;
import logging.Logger;
import network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

@SuppressWarnings({"DataFlowIssue", "UnspecifiedInnerClassReference"})
public class TransactionStatusFragment extends NetworkAwareFragment implements ImageCallback, DialogCallback, TransactionStatusNavigator, FilterListener {

    // Both storage permissions are requested together in saveTransactionImage under request code
    // 1022.
    public final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public TransactionStatusViewModel viewModel;
    public SendMoneyBaseBinding binding;
    // Set in onAttach and used for preferences, dialogs, drawables and broadcast registration.
    // onCreateView also casts it to PhotoPickerActivity, so the host activity must be of that
    // type.
    public Context context34;
    // Starts false and changes only when a favourite request succeeds. toggleFavourite reads it to
    // choose between adding and removing.
    public boolean isFavourite = false;
    // Read from the "saving" argument. It selects the savings dashboard in navigateBack and is
    // passed to setGiftEnabled.
    public boolean isSaving;
    // Optional argument strings. description and goalName are bound as title and payee name;
    // withdrawalConfirmFragment sets the send-money flag only when it is present.
    public String description, goalName, withdrawalConfirmFragment;
    public PaymentCreditor operators;
    // Taken from the transfer response in onCreate and possibly replaced by the broadcast.
    // openScratchCard passes whichever value was set last.
    public ScratchCard scratchModel;
    // Status polling read by ResultDispatcher case 17: responses counted so far, and the posted
    // poll that a final status removes from the handler.
    public int pollCount;
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public Runnable pollRunnable;
    public final BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with the action registered in onCreate replaces the model, with null
            // if the extra is absent, and hides the card view.
            scratchModel = intent.getParcelableExtra("ScratchModel");
            binding.cardView.setVisibility(View.GONE);
        }
    };

    @Override
    public void toggleFavourite() {
        // Nothing happens without a reference number or a network. The listener is unregistered
        // before the request, and onFavouriteResponse registers it again whatever the outcome.
        if (!TextUtils.isEmpty(viewModel.fundTransferResponse.getReferenceNumber()) && NetworkUtils.getInstance().isNetworkAvailable(context34)) {
            unregisterNetworkListener();
            if (isFavourite) {
                removeFavourite();
            } else {
                setFavourite();
            }
        }
    }

    // The bundle starts empty, so callers must add at least callingFrom, because onCreateView and
    // navigateBack dereference it.
    public static TransactionStatusFragment newInstance() {
        Bundle args = new Bundle();
        TransactionStatusFragment fragment = new TransactionStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Stored before super.onAttach, so it is already set when onCreate registers the receiver
        // with it.
        context34 = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "TransactionStatusFragment");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(getString(R.string.android_local_boardcast_action_for_added_fragment));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context34).registerReceiver(localBroadcastReceiver, intentFilter);
        // Created once and kept in a static field; later instances of this fragment reuse the same
        // service.
        if (RemoveFavouriteService.instance == null) {
            RemoveFavouriteService.instance = new RemoveFavouriteService();
        }
        TransactionStatusViewModelFactory factory = new TransactionStatusViewModelFactory(this, RemoveFavouriteService.instance);
        // The model is scoped to this fragment's own store. The factory is consulted only when the
        // store has no model yet.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(TransactionStatusViewModel.class);
        // Each onCreate overwrites the model fields from the arguments. A missing key stores null,
        // or false for "saving".
        if (getArguments() != null) {
            viewModel.callingFrom = getArguments().getString("callingFrom");
            viewModel.fundTransferResponse = getArguments().getParcelable("fundTransferResponse");
            viewModel.ftStepOneRequest = getArguments().getParcelable("ftStepOneRequest");
            viewModel.upiStepOneRequest = getArguments().getParcelable("upiStepOneRequest");
            Logger.getInstance().d("TransactionStatusFragment", new JsonSerializer().toJson(viewModel.upiStepOneRequest));
            viewModel.sendMoneyFrequency = getArguments().getString("sendMoneyFrequency");
            viewModel.sendMoneyOccurrence = getArguments().getString("sendMoneyOccurrence");
            operators = getArguments().getParcelable("operators");
            isSaving = getArguments().getBoolean("saving");
            description = getArguments().getString("description");
            goalName = getArguments().getString("GoalName");
            withdrawalConfirmFragment = getArguments().getString("WithdrawalConfirmBSFragment");
        }
        if (viewModel.fundTransferResponse != null && viewModel.fundTransferResponse.getScratchModel() != null) {
            scratchModel = viewModel.fundTransferResponse.getScratchModel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_status, container, false);
        binding.setCardModel(viewModel);
        binding.setStrings(LocalizationManager.getInstance());
        // The night-mode preference, default false, is the value passed to setLoading.
        binding.setLoading(PrefsManager.getInstance(context34).getBoolean("isNightMode", false));
        binding.setViewState(AppUtils.getInstance());
        binding.setGiftEnabled(isSaving);
        // Case-insensitive match, unlike the exact equals checks in navigateBack; throws if
        // callingFrom is null.
        binding.setSaving(viewModel.callingFrom.equalsIgnoreCase("AutoSaveCreateNewGoalFragment"));
        binding.setTitle(description);
        binding.setPayeeName(goalName);
        if (withdrawalConfirmFragment != null) binding.setSendMoney(withdrawalConfirmFragment.equalsIgnoreCase("WithdrawalConfirmBSFragment"));
        ((PhotoPickerActivity) context34).presenter = this;
        binding.label.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // An RCG request with an operator shows the operator image instead of the check. No
        // step-one request shows the check. Any other request, or RCG without an operator, keeps
        // the layout's own visibility.
        if (viewModel != null && viewModel.ftStepOneRequest != null) {
            // recharge transactions show the operator's image
            if (viewModel.ftStepOneRequest.getTransactionTypeCode().equals("RCG")) {
                if (operators != null) {
                    ViewBindingAdapters.loadImageWithFallback(binding.actionIcon, operators.getImagePath(), null, null, null);
                    binding.actionIcon.setVisibility(View.VISIBLE);
                    binding.checkIcon.setVisibility(View.GONE);
                }
            }
        }else{
                binding.actionIcon.setVisibility(View.GONE);
                binding.checkIcon.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public void navigateBack() {
        // Exact, case-sensitive matching: "RechargeFragment" with isSaving true opens
        // SaveMoneyDashboardFragment, while a name not listed here is reopened as given.
        if (viewModel.callingFrom.equals("ElvaVelFragment") || viewModel.callingFrom.equals("SelfTransferFragment") || viewModel.callingFrom.equals("RechargeFragment")) {
            if (isSaving) {
                AppStateHolder.appState.openFragment("TorlaLio", "app", this, "SaveMoneyDashboardFragment");
            } else {
                AppStateHolder.appState.openFragment("TorlaLio", "app", this, "DashboardMainFragment");
            }
        } else if (viewModel.callingFrom.equals("BillPayFragment")) {
            AppStateHolder.appState.openFragment("TorlaLio", "app", this, "BillPayDashboardFragment");
        } else if (viewModel.callingFrom.equals("AutoSaveCreateNewGoalFragment")) {
            AppStateHolder.appState.openFragment("TorlaLio", "Savings", this, "RuleBasedDashboardFragment");
        } else {
            AppStateHolder.appState.openFragment("TorlaLio", "app", this, viewModel.callingFrom);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, using the same context.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context34).unregisterReceiver(localBroadcastReceiver);
    }

    @Override
    public void saveTransactionImage() {
        // Below Android M the capture always runs. On newer versions it runs only when the helper
        // returns true.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionHelper.getInstance().requestMissingPermissions(getActivity(), storagePermissions, 1022)) {
                Bitmap bitmap = UiHelper.getInstance().captureView(binding.contentView);
                UiHelper.getInstance().shareBitmap(context34, bitmap);
            }
    }

    @Override
    public void onResume() {
        // Sets the colour before super.onResume, then resets the filters with empty strings, zero
        // and every flag false, and turns refreshing off.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false, false, false, false,
                false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void openScratchCard() {
        // The scratch bundle is this fragment's arguments only while openFragment runs; the
        // original arguments, including callingFrom, are put back straight after.
        Bundle ownArguments = getArguments();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ScratchModel", scratchModel);
        bundle.putString("callingFrom", "TransactionStatusLoaderFragment");
        setArguments(bundle);
        AppStateHolder.appState.openFragment("TorlaLio", "offers", this, "ScratchCardFragment");
        setArguments(ownArguments);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onError(int errorType, String message) {

    }

    private void setFavourite() {
        IdWrapper request = new IdWrapper();
        request.id = viewModel.fundTransferResponse.getReferenceNumber();
        ResourceLiveData<DataResponse> liveData = new ResourceLiveData<>();
        // The serialized id is combined with the endpoint path by RequestSigner. liveData is
        // handed to BalanceParseCallback and observed with this fragment as lifecycle owner.
        String payload = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(request), "CustomerAPI/Favourites/SetFavouriteTransaction");
        ApiClient.getInstance().enqueueRequest(payload, new BalanceParseCallback(liveData));
        liveData.observe(this, this::onFavouriteResponse);
    }

    private void removeFavourite() {
        IdWrapper request = new IdWrapper();
        request.id = viewModel.fundTransferResponse.getReferenceNumber();
        // Sends the same reference id through the static service, whose live data feeds the same
        // handler as setFavourite.
        RemoveFavouriteService.removeFavourite(request, 26).observe(this, this::onFavouriteResponse);
    }

    public void onFavouriteResponse(Resource<DataResponse> response) {
        // Restores the listener that toggleFavourite removed, for every status including errors.
        registerNetworkListener();
        switch (response.getStatus()) {
            case SUCCESS: {
                DataResponse dataResponse = response.getData();
                // The state flips only on success. After a failure isFavourite is unchanged, so a
                // retry repeats the same add or remove.
                isFavourite = !isFavourite;
                if (isFavourite) {
                    binding.infoIcon.setImageDrawable(ContextCompat.getDrawable(context34, R.drawable.ic_favourite_filled));
                } else {
                    binding.infoIcon.setImageDrawable(ContextCompat.getDrawable(context34, R.drawable.ic_add_to_favourite));
                }
                if (dataResponse != null && !TextUtils.isEmpty(dataResponse.getMessage())) {
                    UiHelper.getInstance().showAlertDialog(context34, dataResponse.getMessage(), isVisible());
                }
                break;
            }
            case ERROR: {
                ApiResult statusResponse = response.getStatusResponse();
                if (statusResponse != null) {
                    String status = statusResponse.status;
                    if (!TextUtils.isEmpty(status)) {
                        // Session codes open the session-expired dialog. Server and timeout errors
                        // pass the SetFavouriteTransaction path to showDialog even when a removal
                        // failed. Other codes show the server message, and an empty status shows
                        // nothing.
                        switch (status) {
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(binding.getRoot(), this,
                                        statusResponse.message);
                                break;
                            case "SERERR":
                                AppStateHolder.appState.showDialog(status, "CustomerAPI/Favourites/SetFavouriteTransaction", this);
                                break;
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(status, "CustomerAPI/Favourites/SetFavouriteTransaction", this);
                                break;
                            default:
                                UiHelper.getInstance().showAlertDialog(context34, statusResponse.message, isVisible());
                                break;
                        }
                    }
                }
                break;
            }
            default: {
                // Any status other than success or error is only logged.
                Logger.getInstance().e("Alert", context34.getString(R.string.log_case_not_found));
                break;
            }
        }
    }

    // The dialog callbacks below do nothing on this screen.
    @Override
    public void onConfirm(boolean refreshDashboard, DialogInterface dialogInterface, String callingFrom) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onDone() {

    }

    @Override
    public void onProgress(int progress, int totalItems, boolean isFinalItem) {
        // Only the final item triggers the same capture and share as saveTransactionImage; earlier
        // progress calls are ignored.
        if (isFinalItem) {
            Bitmap bitmap = UiHelper.getInstance().captureView(binding.contentView);
            UiHelper.getInstance().shareBitmap(context34, bitmap);
        }
    }

    // The image, filter and selection callbacks from here on are no-ops for this screen.
    @Override
    public void onBitmap(int i, Bitmap bitmap, Uri uri) {

    }

    @Override
    public void onItemToggled(String s, boolean b) {

    }

    @Override
    public void onCountSelected(int i) {

    }

    @Override
    public void onStateChanged(boolean b, SplitRequestModel splitRequestModel) {

    }

    @Override
    public void onMessage(String message) {
        // Reacts only to the exact path string the error branch gives showDialog. It reruns
        // toggleFavourite, which checks the reference and network again and picks add or remove
        // from the unchanged isFavourite.
        if (!TextUtils.isEmpty(message) && "CustomerAPI/Favourites/SetFavouriteTransaction".equals(message)) {
            toggleFavourite();
        }
    }

    @Override
    public void onArgumentsReceived(Bundle arguments) {

    }

    @Override
    public void onOptionsLoaded(List<com.dalneTor.domain.model.response.NationalityOption> options) {

    }

    @Override
    public void onSearchQueryChanged(String query) {

    }

    @Override
    public void onFilterResponse(@Nullable OfferDetail detail) {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem item) {

    }

    @Override
    public void onSelectionChanged(ArrayList selected, boolean isSingleSelection) {

    }

    @Override
    public void onRangeSelected(String minAmount, String maxAmount, String minDistance, String maxDistance, String category) {

    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onFiltersSelected(ArrayList filters) {

    }
}
