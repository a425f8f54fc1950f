/*
 * Runs the home dashboard screen: it asks the server for the dashboard list and the notification
 * count, shows a grid of feature tiles and a banner slider, and routes a chosen feature code in
 * showNotice to the screen that code opens. onAttach stores the context that later callbacks cast
 * to HomeActivity, so it must run first. onCreate then handles a pending deep link or a feature_id
 * argument, builds the view model and registers the fragment on the activity, and onCreateView,
 * onViewCreated and onActivityCreated build and fill the binding. The requestsCancelled and
 * dataLoaded flags tie onStop, onResume and onNetworkRestored together so that cancelled loads are
 * sent again. Many of the ContentView methods have empty bodies.
 */
package app.dashboard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;

import app.accounts.ui.InfiniteSliderAdapter;
import app.api.RequestSigner;
import api.callbacks.CustomerApiRequests;
import api.callbacks.ModelCallbackE;
import api.callbacks.DirectObjectParserAlpha;
import network.NetworkUtils;
import app.databinding3.BannerBaseBinding;
import app.dispatch2.BundleFactory;
import app.dispatch2.CallbackDispatcher;
import dispatch.ResultHandler;
import app.dispatch2.ResultObserver;
import app.favourites.FavouritesFragment;
import app.contact.ImageCaptureHelper;
import app.json.JsonSerializer;
import localization.LocalizationManager;
import module.ModuleOption;
import app.network.PaymentApiService;
import app.nfc.NfcWriteBottomSheet;
import app.offer.ContentView;
import app.offer.DialogCallback;
import offerdetail.OfferDetailFragment;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.qr.MyQRFragment;
import app.recharge.RechargeFragment;
import app.core.result.ResourceLiveData;
import rewards.RewardsFragment;
import selftransfer.SelfTransferFragment;
import session.SessionManager;
import app.analytics.AppStateHolder;
import app.profile3.TaxPaymentFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.KeyValue;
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
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.main.home.HomeActivity;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Passed as the ContentView to QuickMenuAdapter and as the ApiClient callback to
 * DashboardViewModelFactory, so tile clicks and the view model both reach this same instance.
 */
public class DashboardMainFragment extends NetworkAwareFragment implements ContentView, DialogCallback, PhotoPickerActivity.ActivityListener, ApiClient {

    /**
     * Creates the fragment with no arguments, so onCreate skips the feature_id routing unless
     * arguments are set afterwards.
     */
    public static DashboardMainFragment newInstance() {
        return new DashboardMainFragment();
    }
    public static DashboardHolder instance;
    public static dashboard.MenuListener listener;
    public DashboardViewModel viewModel;
    /**
     * showNotice dismisses this dialog first when it is set and currently showing.
     */
    public AlertDialog dialog;
    public BannerBaseBinding binding;
    public InfiniteSliderAdapter bannerAdapter;
    public ArrayList<AppFeature> quickMenuItems;
    /**
     * Set in onAttach and cast to HomeActivity by showData, onCreate, onViewCreated, onResume and
     * several showNotice cases.
     */
    public Context context;
    /**
     * While false, onNetworkRestored and onResume treat the dashboard as not yet loaded and may
     * request it again.
     */
    public boolean dataLoaded = false;
    /**
     * Set by onStop when it cancels the client's calls, and cleared by onResume just before it
     * resends both requests.
     */
    private boolean requestsCancelled = false;
    public ArrayList<AppFeature> items;
    public ArrayList<AppFeature> recentItems;
    public ArrayList<AppFeature> favouriteItems;
    public ArrayList<KeyValue> bannerItems;
    public ArrayList<AppFeature> serviceItems;
    /**
     * OfferDetail data opens the offer detail screen inside frameLayoutMain; any other type,
     * including null, goes on to showData and so to HomeActivity.
     */
    @Override
    public final void showData2(Object data) {
        if (data instanceof OfferDetail) {
            OfferDetail businessDetail = (OfferDetail) data;
            UiHelper uiHelper = UiHelper.getInstance();
            uiHelper.addFragment(context, OfferDetailFragment.newInstance(businessDetail), "OfferDetailFragment", ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 1, false);
        } else {
            showData(data);
        }
    }

    /**
     * Called when connectivity returns; it resends only the dashboard request, not the
     * notification count, and only while dataLoaded is false.
     */
    @Override
    public final void onNetworkRestored() {
        if (!dataLoaded) {
            loadDashboard();
        }
    }
    /**
     * Serializes an empty object, has RequestSigner wrap it with the dashboard endpoint path,
     * queues it and observes the resulting LiveData, where ResultObserver with id 5 receives the
     * outcome. getViewLifecycleOwner throws while the fragment has no view, so this may only run
     * between onCreateView and onDestroyView.
     */
    public final void loadDashboard() {
        ResourceLiveData result = new ResourceLiveData<>();
        // onMessage matches this same path string to resend the request.
        String request = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(new Object()), "CustomerAPI/Dashboard/List");
        app.api.ApiClient.getInstance().enqueueRequest(request, new ModelCallbackE(result));
        // The observer's owner here is getViewLifecycleOwner(). loadNotificationCount uses the fragment itself
        // instead.
        result.observe(getViewLifecycleOwner(), new ResultObserver(this, 5));
    }
    /**
     * With no network the request is skipped and no observer is registered; otherwise the reply is
     * parsed by DirectObjectParserAlpha and handed to CallbackDispatcher with id 6.
     */
    public final void loadNotificationCount() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            ResourceLiveData result = new ResourceLiveData<>();
            String request = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(new Object()), "CustomerAPI/Customers/GetNotificationCount");
            app.api.ApiClient.getInstance().enqueueRequest(request, new DirectObjectParserAlpha(result));
            // Observing with the fragment keeps this observer until the fragment itself is
            // destroyed, even while its view is torn down and rebuilt.
            result.observe(this, new CallbackDispatcher(this, 6));
        }
    }
    /**
     * true shows bottomContainer and freezeView and hides the banner pager and the tile grid;
     * false does the reverse. onActivityCreated calls it with true.
     */
    public final void setContentVisible(boolean listView) {
        if (!listView) {
            binding.bottomContainer.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.freezeView.setVisibility(View.GONE);
            binding.menuList.setVisibility(View.VISIBLE);
        }
        else {
            binding.bottomContainer.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.GONE);
            binding.freezeView.setVisibility(View.VISIBLE);
            binding.menuList.setVisibility(View.GONE);
        }
    }

    /**
     * Casts context to HomeActivity, so the fragment must be attached to that activity; any other
     * host throws ClassCastException here.
     */
    @Override
    public final void showData(Object data) {
        ((HomeActivity)context).showData(data);
    }

    @Override
    public final void showStore(WithdrawalReasonInfo store) {
    }

    @Override
    public final void showBrand(TransferRequest2 brand) {
    }

    @Override
    public final void showCoupons(PushMessage coupons) {
    }

    @Override
    public final void showTitle(String title) {
    }

    @Override
    public final void showBanner(SavingsGoal banner) {
    }

    @Override
    public final void showBannerDetail(SavingsGoal bannerDetail) {
    }

    @Override
    public final void showVoucher(InsuranceQuote2 voucher) {
    }

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 couponDetail) {
    }

    @Override
    public final void setColor(int color) {
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void setProgress(int progress) {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void setSortMode(int sortMode) {
    }

    @Override
    public final void showAddress(BillerInfo2 address) {
    }

    @Override
    public final void showSummary(BillAccount summary) {
    }

    @Override
    public final void showRecord(SavingOption record, int index) {
    }

    @Override
    public final void showLink(TransactionData link) {
    }

    @Override
    public final void showCartItem(MoneyRequest cartItem) {
    }

    @Override
    public final void showProduct(RequestMoneyItem product) {
    }

    @Override
    public final void showProducts(ArrayList products) {
    }

    @Override
    public final void showItem(MoneyRequest item) {
    }

    @Override
    public final void insertItemAt(int position, MoneyRequest item) {
    }

    @Override
    public final void updateItemAt(int position, MoneyRequest item) {
    }

    @Override
    public final void showDetailItem(BillAccount detailItem) {
    }

    @Override
    public final void showReview(TravelInsurance review) {
    }

    @Override
    public final void showQuickLink(BillAccount quickLink) {
    }

    @Override
    public final void setTabIndex(int index) {
    }

    @Override
    public final void showProductDetail(RequestMoneyItem productDetail) {
    }

    @Override
    public final void showMessage(boolean status, String message) {
    }

    @Override
    public final void showCount(int count) {
    }

    @Override
    public final void showSubscription(VehicleInsurance subscription) {
    }

    @Override
    public final void showOption(ModuleOption option) {
    }

    @Override
    public final void showReceipt(LifeInsurance receipt) {
    }

    @Override
    public final void clearList() {
    }

    @Override
    public final void showCart(Biller cart) {
    }

    @Override
    public final void hideCart() {
    }

    @Override
    public final void showSeller(OfferDetail seller) {
    }

    @Override
    public final void showPosition(int position, Beneficiary beneficiary) {
    }

    @Override
    public final void showPrice(NationalityOption price) {
    }

    @Override
    public final void showList(List list) {
    }

    @Override
    public final void showSellers(ArrayList products) {
    }

    @Override
    public final void showProductsList(ArrayList list) {
    }

    @Override
    public final void showProductPreview(RequestMoneyItem productPreview) {
    }

    /**
     * Dismisses any open dialog, then opens the screen for the item's feature code; a code with no
     * matching case does nothing further. It is called by tile clicks and also from onCreate
     * before the view exists, which works because no branch touches the binding.
     */
    @Override
    public final void showNotice(AppFeature item) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The feature code must not be null, since a switch on a null String throws
        // NullPointerException.
        switch (item.getAppFeatureCode()) {
            case "101":
                // Cases that call openFragment pass a module name and a fragment name as strings;
                // the other cases build the fragment here and add it through UiHelper.
                AppStateHolder.appState.openFragment("app", "ElvaVel", this, "ElvaVelFragment");
                break;
            case "102":
                AppStateHolder.appState.openFragment("app", "SendMoney", this, "SendMoneyFragment");
                break;
            case "103":
                AppStateHolder.appState.openFragment("app", "SplitAndPay", this, "PayToContactFragment");
                break;
            // This case casts requireActivity(), not context. When HomeActivity.hasActiveOffers() is true, the
            // account-disabled dialog is shown instead of the QR screen.
            case "104": {
                HomeActivity activity = (HomeActivity) requireActivity();
                if (HomeActivity.ishasActiveOffers()) {
                    activity.showAccountDisabledDialog("DashboardMainFragment");
                }
                else {
                    UiHelper uiHelper = UiHelper.getInstance();
                    uiHelper.addFragment(context, new MyQRFragment(), "MyQRFragment", ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                }
                break;
            }
            case "105":
                AppStateHolder.appState.openFragment("app", "SendMoney", this, "ManagePayeeFragment");
                break;
            case "106":
                AppStateHolder.appState.openFragment("app", "SplitAndPay", this, "SplitAndPayFragment");
                break;
            case "107": {
                UiHelper uiHelper = UiHelper.getInstance();
                Bundle args = new Bundle();
                // An empty args Bundle is passed to setArguments before the fragment is added. Case 108 does
                // the same.
                Fragment fragment = new TaxPaymentFragment();
                fragment.setArguments(args);
                uiHelper.addFragment(context, fragment, "TaxPaymentFragment", ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                break;
            }
            case "108": {
                UiHelper uiHelper = UiHelper.getInstance();
                Bundle args = new Bundle();
                Fragment fragment = new RechargeFragment();
                fragment.setArguments(args);
                uiHelper.addFragment(context, fragment, "RechargeFragment", ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                break;
            }
            case "109": {
                // Unlike the neighbouring cases, this one passes the activity cast from context to
                // addFragment rather than context itself.
                HomeActivity activity = (HomeActivity) context;
                UiHelper uiHelper = UiHelper.getInstance();
                uiHelper.addFragment(activity, new FavouritesFragment(), "FavouritesFragment", ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                break;
            }
            case "111":
                AppStateHolder.appState.openFragment("app", "SplitAndPay", this, "RequestMoneyFragment");
                break;
            case "112": {
                // RewardsFragment gets a backNavigateTo argument naming this fragment instead of
                // the bundle built from UiHelper.
                Bundle args = BundleFactory.of("backNavigateTo", "DashboardMainFragment");
                UiHelper.getInstance().addFragment(context, new RewardsFragment(), "RewardsFragment", args, R.id.frameLayoutMain, 2, false);
                break;
            }
            case "113":
                AppStateHolder.appState.openFragment("app", "BillPay", this, "BillPayDashboardFragment");
                break;
            case "115":
                AppStateHolder.appState.openFragment("app", "SendMoney", this, "PelsaRioFragment");
                break;
            case "131":
                // Example: a profile whose account list is empty fails the size check, so the case
                // breaks without opening any screen; a null profile or a null list does the same.
                if (SessionManager.getInstance().customerProfile != null &&
                        SessionManager.getInstance().customerProfile.getCustomerAccountModelList() != null &&
                        SessionManager.getInstance().customerProfile.getCustomerAccountModelList().size() > 0) {
                    UiHelper uiHelper = UiHelper.getInstance();
                    uiHelper.addFragment(context, new SelfTransferFragment(), "SelfTransferFragment", ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                }
                break;
            case "134": {
                // Three outcomes: an enabled adapter opens the NFC write sheet, a disabled adapter
                // gets an alert asking to enable NFC, and a null adapter, which means the device
                // has no NFC, gets a not-supported alert.
                NfcManager nfcManager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
                NfcAdapter adapter = nfcManager.getDefaultAdapter();
                if (adapter != null && adapter.isEnabled()) {
                    Bundle args = new Bundle();
                    UiHelper uiHelper = UiHelper.getInstance();
                    androidx.fragment.app.FragmentActivity activity = getActivity();
                    // a fresh sheet starts without a listener
                    NfcWriteBottomSheet.tracker = null;
                    Bundle sheetArgs = new Bundle();
                    NfcWriteBottomSheet sheet = new NfcWriteBottomSheet();
                    sheet.setArguments(sheetArgs);
                    // The empty args go to showBottomSheet, while sheetArgs reach the sheet itself
                    // through setArguments.
                    uiHelper.showBottomSheet(activity, sheet, "NFCWriteBottomSheetFragment", args);
                }
                else if (adapter != null && !adapter.isEnabled()) {
                    UiHelper.getInstance().showAlertDialog(context, LocalizationManager.getInstance().translate("msg_enable_nfc"), isVisible());
                }
                else {
                    UiHelper.getInstance().showAlertDialog(context, LocalizationManager.getInstance().translate("msg_nfc_not_supported"), isVisible());
                }
                break;
            }
            case "136":
                AppStateHolder.appState.openFragment("app", "Savings", this, "SaveMoneyDashboardFragment");
                break;
            case "138":
                AppStateHolder.appState.openFragment("app", "Savings", this, "InsuranceDashboardFragment");
                break;
        }
    }

    @Override
    public final void showOffer(BankAccount offer) {
    }

    @Override
    public final void showOptions(List options) {
    }

    @Override
    public final void showItems(ArrayList items) {
    }

    @Override
    public final void showFilter(BillType filter) {
    }

    @Override
    public final void showInvoice(HomeInsuranceProperty invoice) {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showAd(Language ad) {
    }

    @Override
    public final void showFilterResult(BillType filterResult) {
    }

    @Override
    public final void showDetail(BillAccount billAccount) {
    }

    @Override
    public final void showCategory(PayeeInfo billDetails) {
    }

    @Override
    public final void showEmptyState() {
    }

    @Override
    public final void showCategoryItem(DropdownOption item) {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showPromotion(QueryAnswer promotion) {
    }

    @Override
    public final void showRating(ScheduledTransaction rating) {
    }

    @Override
    public final void setPage(int page) {
    }

    @Override
    public final void setSelected(int index) {
    }

    @Override
    public final void setVisible(boolean status) {
    }

    @Override
    public final void setSpan(int span) {
    }

    @Override
    public final void setEnabled(boolean status) {
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void onConfirm(boolean status, DialogInterface dialog, String source) {
    }

    /**
     * Stores context before calling super so it is already set for every later callback.
     */
    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A pending push with both a deeplink type and URL takes priority and skips the feature_id
        // routing below.
        PushMessage msg = SessionManager.getInstance().pendingDeepLink;
        if (msg != null && msg.getDeeplinkType() != null && msg.getDeeplinkURL() != null) {
            HomeActivity homeActivity = (HomeActivity) context;
            homeActivity.handleDeepLink(msg);
            // Cleared after handling, so a later onCreate does not open the same push again.
            SessionManager.getInstance().pendingDeepLink = null;
        }
        else if (getArguments() != null) {
            // A missing or empty feature_id leaves the dashboard as it is; otherwise a bare
            // AppFeature carrying only that code goes through showNotice, just as a tile click
            // would.
            String openFeatureCode = getArguments().getString("feature_id");
            if (!TextUtils.isEmpty(openFeatureCode)) {
                AppFeature item = new AppFeature();
                item.setAppFeatureCode(openFeatureCode);
                showNotice(item);
            }
        }

        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "DashboardMainFragment");

        // Created lazily and kept in its static field, so later fragments share the same
        // PaymentApiService.
        if (PaymentApiService.instance == null) {
            PaymentApiService.instance = new PaymentApiService();
        }
        PaymentApiService paymentRepo = PaymentApiService.instance;
        CustomerApiRequests customerRepo = CustomerApiRequests.getInstance();

        // ViewModelProvider calls this factory only when the store has no DashboardViewModel yet;
        // otherwise the arguments given here are not used.
        DashboardViewModelFactory factory = new DashboardViewModelFactory(this, paymentRepo, customerRepo);

        ViewModelStore store = getViewModelStore();
        viewModel = new ViewModelProvider(store, factory).get(DashboardViewModel.class);
        // After a rotation the store hands back the model that still holds the destroyed fragment.
        viewModel.callback = this;

        ((HomeActivity)context).dashboardFragment = this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding's viewModel variable receives LocalizationManager, and profileData receives
        // the DashboardViewModel created in onCreate.
        binding = (BannerBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_main, container, false);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setProfileData(viewModel);
        return binding.getRoot();
    }

    /**
     * The dashboard request is sent as soon as the view exists, which the view lifecycle owner in
     * loadDashboard requires.
     */
    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        loadDashboard();

        // With no session token, the stored profile is dropped and the activity state is reset; if
        // the network is up, KYC documents are then fetched and observed against the activity's
        // lifecycle by ResultHandler with id 5. The dashboard request above has already gone out
        // by then.
        if (TextUtils.isEmpty(SessionManager.getInstance().token)) {
            HomeActivity activity = (HomeActivity) context;
            SessionManager.getInstance().customerProfile = null;
            activity.resetState();
            if (NetworkUtils.getInstance().isNetworkAvailable(activity.getApplicationContext())) {
                CustomerApiRequests.getKycDocs().observe(activity, new ResultHandler(activity, 5));
            }
        }
    }
    /**
     * Runs after onViewCreated, so the binding already exists here.
     */
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // marks the lifecycle callback as handled
        super.onActivityCreated(savedInstanceState);

        // The tile list starts empty, and QuickMenuAdapter keeps a reference to this same list
        // rather than a copy.
        quickMenuItems = new ArrayList<>();

        // The tile grid shows three columns per row.
        binding.menuList.setLayoutManager(new GridLayoutManager(binding.menuList.getContext(), 3));
        if (quickMenuItems != null) {
            QuickMenuAdapter adapter = new QuickMenuAdapter(context, quickMenuItems,this);
            binding.menuList.setAdapter(adapter);
        }
        setContentVisible(true);

        // The banner adapter takes this fragment as its callback and is handed to the binding as
        // bannerData.
        bannerAdapter = new InfiniteSliderAdapter(this);
        binding.setBannerData(bannerAdapter);
        binding.viewPager.setSmallScaleFactor(1.0f);
        binding.viewPager.setSmallAlphaFactor(0.5f);
        binding.viewPager.setAutoSlideTime(3);
        binding.indicator.setIndicatorsToShow(-1);

    }
    /**
     * Matches the endpoint path strings used by loadDashboard and loadNotificationCount and
     * resends the matching request; any other message is ignored.
     */
    @Override
    public final void onMessage(String message) {
        if (message.equals("CustomerAPI/Dashboard/List")) {
            loadDashboard();
        }
        else if (message.equals("CustomerAPI/Customers/GetNotificationCount")) {
            loadNotificationCount();
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        AppStateHolder.appState.setRefreshing(true);

        // Falls back to an empty name when the profile, its first name or the name text is
        // missing, and an empty name skips the greeting update below.
        String name = SessionManager.getInstance().customerProfile != null &&
                      SessionManager.getInstance().customerProfile.getFirstName() != null &&
                      !SessionManager.getInstance().customerProfile.getFirstName().isEmpty() ?
                      SessionManager.getInstance().customerProfile.getFirstName() : "";
        HomeActivity activity = (HomeActivity)context;
        activity.loadProfileImage();
        // Example: onStop cancelled the calls and the dashboard had not loaded, so the flag is
        // reset and both requests go out again; if onStop found no service, the flag stays false
        // and nothing is resent.
        if (requestsCancelled && !dataLoaded) {
            requestsCancelled = false;
            loadDashboard();
            loadNotificationCount();
        }

        if (!TextUtils.isEmpty(name)) {

            // Hour bands on the 24-hour clock are 0–11 for morning, 12–15 for afternoon and 16–23
            // for evening; for example, 14 fails the < 12 test but passes < 16, which gives the
            // afternoon label.
            int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            String greetings = currentHour < 12 ?
                               LocalizationManager.getInstance().translate("lbl_good_morning") : // Good Morning
                               currentHour < 16 ?
                               LocalizationManager.getInstance().translate("lbl_good_afternoon") : // Good Afternoon
                               LocalizationManager.getInstance().translate("lbl_good_evening"); // Good Evening

            // Only the greeting and the title-cased first name vary between calls; the remaining
            // arguments are fixed.
            AppStateHolder.appState.applyFilters(true, "", greetings, AppUtils.getInstance().toTitleCase(name),
                                           false, false, true,
                                           false, false, 0, false, false, false,
                                           false, false, false, false, false, false,
                                           false, false);
        }
    }
    @Override
    public final void onStop() {
        // marks the lifecycle callback as handled
        super.onStop();
        app.api.ApiClient manager = app.api.ApiClient.getInstance();
        // Calls are cancelled and the flag is set only when the client's service exists; cancelAll
        // stops every queued and running call on that shared client's dispatcher, not only the
        // ones this fragment started.
        if (manager.service != null) {
            manager.client.dispatcher().cancelAll();
            requestsCancelled = true;
        }
    }

    @Override
    public void showSellerDetail(app.payment.model.SplitEvent seller) {
    }
    @Override
    public void showWishlistItem(RequestMoneyItem product) {
    }
}
