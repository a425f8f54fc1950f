/*
 * Runs the auto-pay setup and edit screen for one bill: the user picks a schedule option and a
 * paying account, and the choice goes to the server in two steps. onCreate loads the bill and edit
 * flag into a fragment-scoped AutoPayViewModel, and onCreateView preselects the schedule option
 * and, when editing, the account on file. onConfirm sends the view model's schedule request to the
 * edit or create step-1 endpoint. handleAuthTypeResult then reads the required authentication type
 * and either sends step 2 at once or opens an OTP or MPIN screen. handleAddBillerResult opens a
 * status screen on success, and both handlers turn error codes into dialogs.
 */
package autopay;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.AuthResponse;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.DataResponse;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.SessionInfo;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;

import app.payment.model.AutoPayOtpRequest;
import app.payment.model.BillScheduleParcel;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;

import app.ui.binding.BasePaymentOptionsBinding;

import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import logging.Logger;

import app.accounts.ui.CustomerAccountAdapter;
import app.autopay.AutoPayConfirmBottomSheet;
import app.callbacks.CommonOtpFragment;
import app.mpin.MpinFragment;
import app.dispatch2.BundleFactory;
import app.dispatch2.ResultDispatcher;
import dispatch.SelectionObserver;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.json.JsonSerializer;
import api.callbacks.ServiceObjectParserMu;
import api.callbacks.CustomerApiRequests;
import api.callbacks.ServiceObjectParserTheta;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.analytics.AppStateHolder;
import localization.LocalizationManager;
import app.binding.adapters.DialogHelper;
import network.NetworkUtils;
import billerstatus.AddBillerStatusFragment;
import session.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Of all the overrides, only showOffer, the no-argument onConfirm, onAttach, onCreate,
 * onCreateView and onResume have bodies; every other callback is empty, so events delivered
 * through them are ignored by this screen.
 */
public class AutoPayFragment extends NetworkAwareFragment implements DialogCallback, ContentView, FilterListener {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Inflated in onCreateView; the error handlers use its root view for the session-expired
     * dialog, so they rely on the view existing when a result arrives.
     */
    public BasePaymentOptionsBinding binding;
    /**
     * Set in onAttach before super runs. The step-1 handler casts it to PhotoPickerActivity to
     * switch the network listener, so the fragment must be hosted by that activity.
     */
    public Context context;
    /**
     * Created in onCreate from this fragment's own ViewModelStore, so it outlives view recreation
     * and keeps the bill, the mode and the user's choices.
     */
    public AutoPayViewModel viewModel;
    /**
     * Built in onCreateView over the session customer's account list; in edit mode its accounts
     * are searched to highlight the account already on file.
     */
    public CustomerAccountAdapter adapter;
    /**
     * Index into the session account list. It stays 0 unless edit mode finds the stored
     * from-account, and create mode reads it to pick the default paying account.
     */
    public int selectedIndex = 0;

    /**
     * Handles the step-1 response, which onConfirm routes here through AutoPayResultObserver kind
     * 0. On success it dispatches on the auth type: NOAUTH sends step 2 straight away, OTP opens
     * CommonOtpFragment with the reference code and token, and MPIN opens MpinFragment. Any other
     * or empty type, or missing data, ends the flow without feedback.
     */
    public static void handleAuthTypeResult(AutoPayFragment autoPayFragment, Resource resource) {
        ((PhotoPickerActivity) autoPayFragment.context).unregisterNetworkListener();
        switch (resource.getStatus()) {
            case SUCCESS:
                if (resource.getData() != null) {
                    String authType = ((AuthResponse) resource.getData()).getAuthType();
                    if (!TextUtils.isEmpty(authType)) {
                        // Starts at a value none of the branches below test, so an auth type that
                        // matches no case reaches the final else and returns.
                        char c = 65535;
                        // The hash switch only narrows the candidates; the equals check under each
                        // case decides, so c changes only on an exact, case-sensitive match of
                        // NOAUTH, OTP or MPIN.
                        switch (authType.hashCode()) {
                            case -1986914583:
                                if (authType.equals("NOAUTH")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case 78603:
                                if (authType.equals("OTP")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case 2373128:
                                if (authType.equals("MPIN")) {
                                    c = 2;
                                    break;
                                }
                                break;
                        }
                        if (c == 0) {
                            // Edit mode sends step 2 to the edit endpoint. The request echoes back
                            // the auth type, the PostAutoPayModel and the reference code taken
                            // from the step-1 response.
                            if (autoPayFragment.viewModel.editMode) {
                                AuthResponse authResponse = (AuthResponse) resource.getData();
                                // When offline, step 2 is not sent and the method returns without
                                // any message.
                                if (NetworkUtils.getInstance().isNetworkAvailable(autoPayFragment.context)) {
                                    ((PhotoPickerActivity) autoPayFragment.context).registerNetworkListener();
                                    AutoPayOtpRequest autoPayOtpRequest = new AutoPayOtpRequest();
                                    autoPayOtpRequest.setValidationType(authResponse.getAuthType());
                                    autoPayOtpRequest.setPostAutoPayModel(authResponse.getPostAutoPayModel());
                                    autoPayOtpRequest.setRefCode(authResponse.getRegStepTwoResponse().getRefCode());
                                    // Observed with the fragment itself as lifecycle owner,
                                    // whereas step 1 is observed with the view lifecycle owner.
                                    autoPayFragment.viewModel.repository.editAutoPayStep2(autoPayOtpRequest).observe(autoPayFragment, new AutoPayResultObserver(autoPayFragment, 1));
                                    return;
                                }
                                return;
                            }
                            // Create mode builds the same step-2 request from the response but
                            // sends it to the create endpoint.
                            AuthResponse authResponse2 = (AuthResponse) resource.getData();
                            if (NetworkUtils.getInstance().isNetworkAvailable(autoPayFragment.context)) {
                                ((PhotoPickerActivity) autoPayFragment.context).registerNetworkListener();
                                AutoPayOtpRequest autoPayOtpRequest2 = new AutoPayOtpRequest();
                                autoPayOtpRequest2.setValidationType(authResponse2.getAuthType());
                                autoPayOtpRequest2.setPostAutoPayModel(authResponse2.getPostAutoPayModel());
                                autoPayOtpRequest2.setRefCode(authResponse2.getRegStepTwoResponse().getRefCode());
                                // Create mode hands step 2 to the same handler as edit mode,
                                // AutoPayResultObserver kind 1 (handleAddBillerResult).
                                autoPayFragment.viewModel.repository.createAutoPayStep2(autoPayOtpRequest2).observe(autoPayFragment, new AutoPayResultObserver(autoPayFragment, 1));
                            }
                            return;
                        } else if (c == 1) {
                            // The OTP screen needs the step-2 reference data; without it, or with
                            // an empty reference code, no OTP screen opens and nothing is shown.
                            if (((AuthResponse) resource.getData()).getRegStepTwoResponse() != null) {
                                String referenceCode = ((AuthResponse) resource.getData()).getRegStepTwoResponse().getRefCode();
                                SessionInfo sessionInfo = ((AuthResponse) resource.getData()).getRegStepTwoResponse().getTokenData();
                                if (!TextUtils.isEmpty(referenceCode)) {
                                    Context context2 = autoPayFragment.context;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("referenceCode", referenceCode);
                                    bundle.putParcelable("otpTokenDataObject", sessionInfo);
                                    // Exactly one of isAutoPayEdit and isAutoPaySetup is put in
                                    // the bundle, following viewModel.editMode.
                                    if (autoPayFragment.viewModel.editMode) {
                                        bundle.putBoolean("isAutoPayEdit", true);
                                    } else {
                                        bundle.putBoolean("isAutoPaySetup", true);
                                    }
                                    bundle.putParcelable("billerModel", autoPayFragment.viewModel.biller);
                                    bundle.putString("callingFrom", "AutoPayFragment");
                                    bundle.putParcelable("PostAutoPayModel", ((AuthResponse) resource.getData()).getPostAutoPayModel());
                                    UiHelper.getInstance().addFragment(context2, CommonOtpFragment.newInstance(), "CommonOTPFragment", bundle, com.melbevio.pop.R.id.frameLayoutMain, 2, false);
                                    return;
                                }
                                return;
                            }
                            return;
                        } else if (c == 2) {
                            // Unlike the OTP path, the MPIN screen gets no reference code, token
                            // or PostAutoPayModel, only the caller tag, the bill and the mode
                            // flag.
                            Bundle bundle2 = BundleFactory.of("callingFrom", "AutoPayFragment");
                            bundle2.putParcelable("billerModel", autoPayFragment.viewModel.biller);
                            if (autoPayFragment.viewModel.editMode) {
                                bundle2.putBoolean("isAutoPayEdit", true);
                            } else {
                                bundle2.putBoolean("isAutoPaySetup", true);
                            }
                            Context context3 = autoPayFragment.context;
                            UiHelper.getInstance().addFragment(context3, MpinFragment.newInstance(), "CommonMPinFragment", bundle2, com.melbevio.pop.R.id.frameLayoutMain, 2, false);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case ERROR:
                ((PhotoPickerActivity) autoPayFragment.context).unregisterNetworkListener();
                // A missing status response or an empty status code ends here without a dialog.
                ApiResult statusResponse = resource.getStatusResponse();
                if (statusResponse != null) {
                    String str = statusResponse.status;
                    if (!TextUtils.isEmpty(str)) {
                        switch (str) {
                            // Session and access errors show the session-expired dialog on this
                            // fragment's root view with the server's message.
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(autoPayFragment.binding.getRoot(), autoPayFragment, statusResponse.message);
                                return;
                            // Timeouts get a dialog with a localized try-again button, tagged with
                            // the create step-1 endpoint path and with this fragment as its
                            // callback.
                            case "TIMEOUTERR":
                                DialogHelper.showDialog(autoPayFragment.context, null, statusResponse.message, true, false, LocalizationManager.getInstance().getString("btn_try_again"), "", autoPayFragment, "CustomerAPI/AutoPay/CreateStep1");
                                return;
                            // Any other code shows the server's message in a plain alert, passing
                            // whether the fragment is currently visible.
                            default:
                                UiHelper.getInstance().showAlertDialog(autoPayFragment.context, statusResponse.message, autoPayFragment.isVisible());
                                return;
                        }
                    }
                    return;
                }
                return;
            default:
                Logger logger = Logger.getInstance();
                autoPayFragment.context.getString(com.melbevio.pop.R.string.log_case_not_found);
                logger.getClass();
                return;
        }
    }

    /**
     * Handles the step-2 result delivered through AutoPayResultObserver kind 1 from the NOAUTH
     * path. On success with a non-empty message it opens AddBillerStatusFragment, describing the
     * bill with the session's crd and the biller's tag, provider name and schedule type. A null
     * response or an empty message shows nothing.
     */
    public static void handleAddBillerResult(AutoPayFragment autoPayFragment, Resource resource) {
        // Calls the fragment's own registerNetworkListener, not the activity's as the step-1
        // handler does.
        autoPayFragment.registerNetworkListener();
        switch (resource.getStatus()) {
            case SUCCESS:
                DataResponse dataResponse = (DataResponse) resource.getData();
                if (dataResponse != null && !TextUtils.isEmpty(dataResponse.getMessage())) {
                    Bundle bundle = new Bundle();
                    BillerInfo billerInfo = new BillerInfo();
                    billerInfo.setCrd(SessionManager.getInstance().appStart.getCrd());
                    billerInfo.setBillTag(autoPayFragment.viewModel.biller.getBillTag());
                    billerInfo.setProviderName(autoPayFragment.viewModel.biller.getProviderName());
                    billerInfo.setBillScheduleType(autoPayFragment.viewModel.biller.getBillScheduleType());
                    // A Biller carrying only the provider name is passed as provider alongside the
                    // BillerInfo.
                    Biller biller = new Biller();
                    biller.setBillerName(autoPayFragment.viewModel.biller.getProviderName());
                    bundle.putParcelable("addBillerResponse", billerInfo);
                    bundle.putParcelable("provider", biller);
                    bundle.putString("callingFrom", "AutoPayFragment");
                    Context context2 = autoPayFragment.context;
                    Fragment statusFragment = new AddBillerStatusFragment();
                    statusFragment.setArguments(new Bundle());
                    UiHelper.getInstance().addFragment(context2, statusFragment, "AddBillerStatusFragment", bundle, com.melbevio.pop.R.id.frameLayoutMain, 2, false);
                    return;
                }
                return;
            case ERROR:
                ApiResult statusResponse = resource.getStatusResponse();
                // No status response or an empty code leaves the screen unchanged.
                if (statusResponse != null) {
                    String str = statusResponse.status;
                    if (!TextUtils.isEmpty(str)) {
                        switch (str) {
                            // Server errors and timeouts go to the app-wide dialog tagged with the
                            // create step-2 endpoint path; session and access errors reuse the
                            // session-expired dialog.
                            case "SERERR":
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(str, "CustomerAPI/AutoPay/CreateStep2", autoPayFragment);
                                return;
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(autoPayFragment.binding.getRoot(), autoPayFragment, statusResponse.message);
                                return;
                            default:
                                UiHelper.getInstance().showAlertDialog(autoPayFragment.context, statusResponse.message, autoPayFragment.isVisible());
                                return;
                        }
                    }
                    return;
                }
                return;
            default:
                Logger logger = Logger.getInstance();
                autoPayFragment.context.getString(com.melbevio.pop.R.string.log_case_not_found);
                logger.getClass();
                return;
        }
    }

    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void onConfirm(boolean z, DialogInterface dialogInterface, String str) {
    }

    @Override
    public final void onLoadingFinished() {
    }

    @Override
    public final void showItem(MoneyRequest moneyRequest) {
    }

    @Override
    public final void showSummary(BillAccount billAccount) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void showBanner(SavingsGoal savingsGoal) {
    }

    @Override
    public final void showOptions(List list) {
    }

    @Override
    public final void updateItemAt(int i, MoneyRequest moneyRequest) {
    }

    @Override
    public final void showFilter(BillType billType) {
    }

    @Override
    public final void insertItemAt(int i, MoneyRequest moneyRequest) {
    }

    @Override
    public final void showCoupon(InsuranceQuote2 insuranceQuote2) {
    }

    @Override
    public final void clearList() {
    }

    @Override
    public final void onSelectionChanged(ArrayList arrayList, boolean z) {
    }

    @Override
    public final void showSubscription(VehicleInsurance vehicleInsurance) {
    }

    @Override
    public final void setSpan(int span) {
    }

    @Override
    public final void showCart(Biller options) {
    }

    /**
     * Stores the account picked in the list as the paying account that buildScheduleRequest reads;
     * a null account leaves the earlier choice in place.
     */
    @Override
    public final void showOffer(BankAccount bankAccount) {
        if (bankAccount != null) {
            viewModel.customerAccount = bankAccount;
        }
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void showReview(TravelInsurance travelInsurance) {
    }

    @Override
    public final void showPromotion(QueryAnswer queryAnswer) {
    }

    @Override
    public final void showPrice(NationalityOption nationalityOption) {
    }

    @Override
    public final void setColor(int color) {
    }

    @Override
    public final void showAddress(BillerInfo2 billerInfo2) {
    }

    @Override
    public final void showSeller(OfferDetail offerDetail) {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void showCount(int count) {
    }

    @Override
    public final void showFilterResult(BillType billType) {
    }

    @Override
    public final void onOptionsLoaded(List list) {
    }

    @Override
    public final void showStore(WithdrawalReasonInfo withdrawalReasonInfo) {
    }

    @Override
    public final void showMessage(boolean z, String str) {
    }

    @Override
    public final void setTabIndex(int i) {
    }

    /**
     * Opens the confirmation sheet with the bill, the paying account and the schedule type from
     * the view model. This fragment is stored in the static AutoPayConfirmBottomSheet.sCallback
     * rather than in the arguments, so a later assignment from another instance overwrites it.
     */
    public final void showConfirmBottomSheet() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("billerModel", viewModel.biller);
        bundle.putParcelable("customerAccountModel", viewModel.customerAccount);
        bundle.putLong("autoPayScheduleType", viewModel.scheduleType);
        FragmentActivity activity = getActivity();
        AutoPayConfirmBottomSheet.sCallback = this;
        AutoPayConfirmBottomSheet bottomSheet = new AutoPayConfirmBottomSheet();
        bottomSheet.setArguments(new Bundle());
        UiHelper.getInstance().showBottomSheet(activity, bottomSheet, "AutoPayConfirmBSFragment", bundle);
    }

    @Override
    public final void showData(Object obj) {
    }

    @Override
    public final void onCountSelected(int i) {
    }

    @Override
    public final void onStateChanged(boolean z, SplitRequestModel splitRequestModel) {
    }

    @Override
    public final void onArgumentsReceived(Bundle bundle) {
    }

    @Override
    public final void showProductPreview(RequestMoneyItem requestMoneyItem) {
    }

    @Override
    public final void showItems(ArrayList arrayList) {
    }

    @Override
    public final void showLink(TransactionData transactionData) {
    }

    @Override
    public final void showNotice(AppFeature appFeature) {
    }

    @Override
    public final void setSelected(int i) {
    }

    @Override
    public final void showRating(ScheduledTransaction scheduledTransaction) {
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    /**
     * Sends step 1 of the schedule change. The view model's request is serialized to JSON, wrapped
     * by RequestSigner together with the edit or create endpoint path, and queued on ApiClient.
     * The parser fills a new ResourceLiveData observed with kind 0, so the result reaches
     * handleAuthTypeResult; when offline nothing is sent.
     */
    @Override
    public final void onConfirm() {
        if (this.viewModel.editMode) {
            if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                // Network monitoring is switched off before sending. Only the NOAUTH path and the
                // step-2 handler turn it back on, so the OTP, MPIN and error outcomes leave it
                // off.
                unregisterNetworkListener();
                AutoPayViewModel autoPayViewModel = this.viewModel;
                BillScheduleParcel scheduleRequest = autoPayViewModel.buildScheduleRequest();
                ResourceLiveData resourceLiveData = new ResourceLiveData<>();
                String payload = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(scheduleRequest), "CustomerAPI/AutoPay/EditStep1");
                ApiClient.getInstance().enqueueRequest(payload, new ServiceObjectParserTheta(resourceLiveData));
                // Observed with the view lifecycle owner, so a response that arrives after the
                // view is destroyed is not delivered to the handler.
                resourceLiveData.observe(getViewLifecycleOwner(), new AutoPayResultObserver(this, 0));
            }
        } else if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            AutoPayViewModel autoPayViewModel = this.viewModel;
            BillScheduleParcel scheduleRequest = autoPayViewModel.buildScheduleRequest();
            ResourceLiveData resourceLiveData = new ResourceLiveData<>();
            String payload = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(scheduleRequest), "CustomerAPI/AutoPay/CreateStep1");
            ApiClient.getInstance().enqueueRequest(payload, new ServiceObjectParserMu(resourceLiveData));
            resourceLiveData.observe(getViewLifecycleOwner(), new AutoPayResultObserver(this, 0));
        }
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void setProgress(int i) {
    }

    @Override
    public final void showEmptyState() {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showRecord(SavingOption savingOption, int i) {
    }

    @Override
    public final void showTitle(String str) {
    }

    @Override
    public final void showData2(Object obj) {
    }

    @Override
    public final void onSearchQueryChanged(String str) {
    }

    @Override
    public final void showDetail(BillAccount billAccount) {
    }

    @Override
    public final void showCategory(PayeeInfo billDetails) {
    }

    @Override
    public final void showList(List<DropdownOption> categoryList) {
    }

    @Override
    public final void showReceipt(LifeInsurance lifeInsurance) {
    }

    @Override
    public final void showProductDetail(RequestMoneyItem requestMoneyItem) {
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
    }

    @Override
    public final void showBrand(TransferRequest2 smartGoal2) {
    }

    /**
     * Keeps the context before super, for the result handlers and for the PrefsManager,
     * NetworkUtils and UiHelper calls that take it.
     */
    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void showSellers(ArrayList arrayList) {
    }

    @Override
    public final void onFilterResponse(OfferDetail offerDetail) {
    }

    /**
     * Builds the view model through AutoPayViewModelFactory with the shared CustomerApiRequests
     * instance, then records this screen for analytics before reading the arguments.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AutoPayViewModelFactory autoPayViewModelFactory = new AutoPayViewModelFactory(CustomerApiRequests.getInstance());
        viewModel = new ViewModelProvider(getViewModelStore(), autoPayViewModelFactory).get(AutoPayViewModel.class);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "AutoPayFragment");
        // Arguments must carry billerModel, since onCreateView and onResume dereference
        // viewModel.biller. isAutoPayEdit defaults to false, meaning create mode.
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.viewModel.biller = bundle2.getParcelable("billerModel");
            this.viewModel.editMode = getArguments().getBoolean("isAutoPayEdit", false);
        }
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void showCategoryItem(DropdownOption dropdownOption) {
    }

    /**
     * Inflates the layout and wires the binding to this fragment, the localization strings and the
     * view model, then sets up the account list. When no pendingId is held, it seeds
     * selectionLiveData with the id of one of the three option views, which SelectionObserver kind
     * 15 receives. In edit mode it also highlights the account the schedule already pays from.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (BasePaymentOptionsBinding) DataBindingUtil.inflate(layoutInflater, com.melbevio.pop.R.layout.fragment_auto_pay, viewGroup, false);
        int i = 0;
        this.binding.setSubmitEnabled(PrefsManager.getInstance(this.context).getBoolean("isNightMode", false));
        this.binding.setOptionListener(this);
        this.binding.setStrings(LocalizationManager.getInstance());
        this.binding.setPresenter(AppUtils.getInstance());
        this.binding.setSelectionListener(this.viewModel);
        // Vertical, non-reversed list of the customer's accounts.
        this.binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.adapter = new CustomerAccountAdapter(this, SessionManager.getInstance().customerProfile.getCustomerAccountModelList());
        this.binding.setPaymentState(this.adapter);
        // Tied to the view lifecycle, so each new view registers a fresh observer and the old one
        // is dropped with the old view.
        this.viewModel.selectionLiveData.observe(getViewLifecycleOwner(), new SelectionObserver(this, 15));
        // Edit mode maps the stored schedule type to an option: 0 selects optionOne, 1 selects
        // optionTwo, and any other value, such as 2, selects optionThree. Create mode always
        // starts on optionThree.
        if (viewModel.pendingId == null) {
            if (viewModel.editMode) {
                if (viewModel.biller.getBillScheduleType().longValue() == 0) {
                    this.viewModel.selectionLiveData.setValue(this.binding.optionOne.getId());
                } else if (viewModel.biller.getBillScheduleType().longValue() == 1) {
                    this.viewModel.selectionLiveData.setValue(this.binding.optionTwo.getId());
                } else {
                    this.viewModel.selectionLiveData.setValue(this.binding.optionThree.getId());
                }
            } else {
                viewModel.selectionLiveData.setValue(this.binding.optionThree.getId());
            }
        }
        // Edit mode with a stored from-account searches the adapter's accounts case-insensitively;
        // with accounts A1, B2, C3 and fromAccountNo c3 the loop stops at position 2. No match
        // leaves i at 0, so the first account is highlighted.
        if (!TextUtils.isEmpty(this.viewModel.biller.getFromAccountNo()) && viewModel.editMode) {
            CustomerAccountAdapter customerAccountAdapter = this.adapter;
            String fromAccountNo = this.viewModel.biller.getFromAccountNo();
            int position = 0;
            while (true) {
                List<BankAccount> accounts = customerAccountAdapter.accounts;
                if (position >= accounts.size()) {
                    break;
                }
                if (accounts.get(position).getAccountNumber().equalsIgnoreCase(fromAccountNo)) {
                    i = position;
                    break;
                }
                position++;
            }
            this.selectedIndex = i;
            this.adapter.updateSelection(i);
        } else {
            // Otherwise the paying account defaults to the entry at selectedIndex, 0 on first
            // creation, so the session list must hold more than selectedIndex entries.
            this.viewModel.customerAccount = SessionManager.getInstance().customerProfile.getCustomerAccountModelList().get(this.selectedIndex);
        }
        return this.binding.getRoot();
    }

    @Override
    public final void showAd(Language language) {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void showBannerDetail(SavingsGoal savingsGoal) {
    }

    @Override
    public final void showVoucher(InsuranceQuote2 insuranceQuote2) {
    }

    @Override
    public final void showProducts(ArrayList arrayList) {
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 insuranceQuote2) {
    }

    @Override
    public final void setSortMode(int i) {
    }

    @Override
    public final void hideCart() {
    }

    @Override
    public final void showWishlistItem(RequestMoneyItem requestMoneyItem) {
    }

    @Override
    public final void onItemToggled(String str, boolean z) {
    }

    @Override
    public final void showCartItem(MoneyRequest moneyRequest) {
    }

    @Override
    public final void onDetailsLoaded(RequestMoneyItem requestMoneyItem) {
    }

    /**
     * Colors the status bar and hides the keyboard. After super, it refreshes the app-wide filter
     * state with this bill's type and clears its refreshing flag, so biller must already be set.
     */
    @Override
    public final void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), com.melbevio.pop.R.color.aquamarine));
        UiHelper.getInstance().hideKeyboard(this.context);
        super.onResume();
        AppStateHolder.appState.applyFilters(true, viewModel.biller.getBillType(), "", "", true, true, false, true, false, 0, true, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final void onFilterReset() {
    }

    @Override
    public final void onRangeSelected(String str, String str2, String str3, String str4, String str5) {
    }

    @Override
    public final void showCoupons(PushMessage pushMessage) {
    }

    @Override
    public final void showProduct(RequestMoneyItem requestMoneyItem) {
    }

    @Override
    public final void showDetailItem(BillAccount billAccount) {
    }

    @Override
    public final void showSellerDetail(SplitEvent splitEvent) {
    }

    @Override
    public final void showProductsList(ArrayList<RequestMoneyItem> beneficiaryList) {
    }

    @Override
    public final void onFiltersSelected(ArrayList arrayList) {
    }

    @Override
    public final void showInvoice(HomeInsuranceProperty homeInsuranceProperty) {
    }

    @Override
    public final void showPosition(int i, Beneficiary beneficiary) {
    }

    @Override
    public final void setPage(int i) {
    }
}
