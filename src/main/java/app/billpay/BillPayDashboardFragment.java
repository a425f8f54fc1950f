/*
 * Runs the bill payment home screen. The layout holds a banner slider, a two-column grid of
 * BillType categories and a carousel of upcoming PayeeInfo bills, and the screen requests the
 * feature list and the upcoming bills from the server. Each request builds its body with
 * RequestSigner, queues it on ApiClient with a parse callback holding a new ResourceLiveData, and
 * observes that LiveData against the view lifecycle with an observer that receives this fragment.
 * onNetworkRestored and onResume repeat the loads that hasFeature and hasUpcoming mark as not
 * done, and onMessage repeats the load whose endpoint name it receives. showFilterResult opens a
 * QR scan or biller list screen for a category, and showCategory requests generated bills for a
 * payee. Most of the other interface callbacks have empty bodies.
 */
package app.billpay;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.HomeScreenData;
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
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;

import app.accounts.ui.InfiniteSliderAdapter;
import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.billpay4.BillPayScanFragment;
import app.core.result.ResourceLiveData;
import app.dispatch2.CallbackDispatcher;
import app.dispatch2.ResponseObserver;
import app.dispatch2.ResultObserver;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.BillPaymentRequest;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.ui.binding.DashboardBaseBinding;
import api.callbacks.BillersService;
import api.callbacks.CityListFetcher;
import api.callbacks.ListParseCallback;
import api.callbacks.ModelCallbackP;
import api.callbacks.ObjectParseCallback;
import biller.BillerListFragment;
import localization.LocalizationManager;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class BillPayDashboardFragment extends NetworkAwareFragment implements
        PhotoPickerActivity.ActivityListener, ContentView, DialogCallback {
    public DashboardBaseBinding binding;
    public BillCategoryAdapter categoryAdapter;
    public InfiniteSliderAdapter bannerAdapter;
    public UpcomingBillsAdapter upcomingAdapter;
    public BillPayViewModel viewModel;
    /**
     * Set in onAttach and used later for the night-mode preference, for the category adapter and
     * as the context for fragment transactions in showFilterResult.
     */
    public Context context7;
    public static final int DEFAULT_TAB;

    static {
        DEFAULT_TAB = 0;
    }

    /**
     * The last PayeeInfo passed to showCategory. It is stored before that method sends its
     * request.
     */
    public PayeeInfo billerInfo;
    public HomeScreenData billDetails;
    /**
     * onRetry and onResume read these two flags to decide which request to repeat. While a flag is
     * false, its load runs again.
     */
    public boolean hasFeature = false;
    public boolean hasUpcoming = false;

    @Override
    public void onAttach(Context context) {
        this.context7 = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory hands the two repository singletons to BillPayViewModel, which has no
        // no-argument constructor for the default factory to use.
        BillPayViewModelFactory factory =
                new BillPayViewModelFactory(CityListFetcher.getInstance(),
                        BillersService.getBillersInstance());

        // Using this fragment's own ViewModelStore scopes the ViewModel to this fragment: it
        // survives configuration changes but ends when the fragment is removed.
        viewModel = new ViewModelProvider(getViewModelStore(), factory)
                .get(BillPayViewModel.class);

        // The cast assumes requireActivity() returns a PhotoPickerActivity and throws ClassCastException
        // otherwise. This fragment then becomes its activityListener.
        PhotoPickerActivity pickerActivity = (PhotoPickerActivity) requireActivity();
        pickerActivity.activityListener = this;
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "BillPayDashboardFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (DashboardBaseBinding) DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_bill_pay_dashboard, container, false);
        binding.setPresenter(this);
        binding.setStrings(LocalizationManager.getInstance());
        // The night-mode preference, defaulting to false, goes into the binding's loading
        // variable.
        binding.setLoading(PrefsManager.getInstance(context7).getBoolean("isNightMode", false));
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed and added again with each new view. While it is enabled, back opens
        // DashboardMainFragment instead of the default back handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AppStateHolder.appState.openFragment("TorlaLio",
                        "app", BillPayDashboardFragment.this, "DashboardMainFragment");
            }
        });

        // The banner slider keeps side cards at full scale and half opacity, and its auto-slide
        // time is set to 3.
        bannerAdapter = new InfiniteSliderAdapter(this);
        binding.setSliderAdapter(bannerAdapter);
        binding.sliderPager.setSmallScaleFactor(1f);
        binding.sliderPager.setSmallAlphaFactor(0.5f);
        binding.sliderPager.setAutoSlideTime(3);
        binding.indicator.setIndicatorsToShow(-1);

        // Categories are laid out in two columns. The adapter receives this fragment as its
        // ContentView, so row actions call back into the methods below.
        binding.billsList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        categoryAdapter = new BillCategoryAdapter(context7, this);
        binding.setBillsAdapter(categoryAdapter);


        // Both requests are sent each time a view is created, even if an earlier view of this
        // fragment already loaded them.
        loadBillPaymentFeature();

        loadUpcomingBills();

        upcomingAdapter = new UpcomingBillsAdapter(this);
        binding.setBannerAdapter(upcomingAdapter);
        binding.bannerPager.setSmallScaleFactor(1f);
        binding.bannerPager.setSmallAlphaFactor(0.5f);
        binding.bannerPager.setAutoSlideTime(-1);

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        UiHelper.getInstance().setStatusBarColor2(getActivity(),
                ContextCompat.getColor(requireActivity(), com.melbevio.pop.R.color.aquamarine));

        // Pushes this screen's title, taken from LocalizationManager under ttl_bill_payment, and a
        // fixed set of flags to the shared app state on every resume.
        AppStateHolder.appState
                .applyFilters(true, LocalizationManager.getInstance().getString("ttl_bill_payment"),
                        "", "", true,
                        true, false, true, false,
                        0, true, false, false,
                        false, false, false, false,
                        false, false, false, false);
        AppStateHolder.appState
                .setRefreshing(false);


        // Each onResume repeats the upcoming-bills request until hasUpcoming is true.
        if (!hasUpcoming) {
            loadUpcomingBills();
        }
    }

    @Override
    public void showSummary(BillAccount batch) {

    }

    @Override
    public void showDetail(BillAccount batch) {

    }

    @Override
    public void showRecord(SavingOption record, int position) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showCategory(PayeeInfo category) {
        // The chosen payee is kept first. unregisterNetworkListener is called before the request
        // is built, so it runs however the request turns out.
        billerInfo = category;
        unregisterNetworkListener();
        // The body carries the payee's getMipsBillId value as bill id and its field value as
        // account number. It is serialized to JSON and signed for the GetGeneratedMipsBills
        // endpoint.
        BillPaymentRequest request = new BillPaymentRequest();
        request.setBillId(category.getMipsBillId());
        request.setAccountNumber(category.getFieldValue());
        ResourceLiveData liveData = new ResourceLiveData<>();
        String body = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJsonTree(request).toString(),
                "CustomerAPI/Billers/GetGeneratedMipsBills");
        ApiClient.getInstance().enqueueRequest(body, new ObjectParseCallback(liveData));
        // ResponseObserver receives this fragment and 17. Observing with the view lifecycle owner
        // drops the observer when the view is destroyed, so a late reply does not reach a dead
        // view.
        liveData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 17));
    }

    @Override
    public void showCategoryItem(DropdownOption item) {

    }

    @Override
    public void showOffer(BankAccount coupon) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem item) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 voucher) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem detail) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 detail) {

    }

    @Override
    public void showCartItem(MoneyRequest item) {

    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void showCart(Biller cart) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void showPrice(NationalityOption price) {

    }

    @Override
    public void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }

    @Override
    public void showBannerDetail(SavingsGoal detail) {

    }

    @Override
    public void showProductsList(ArrayList products) {

    }

    @Override
    public void showCoupons(PushMessage coupons) {

    }

    @Override
    public void showData(Object response) {
        // Passes any response object on to the shared app state unchanged.
        AppStateHolder.appState.showData(response);
    }

    @Override
    public void showData2(Object response) {

    }

    @Override
    public void showMessage(boolean isSuccess, String message) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public void showLink(TransactionData link) {

    }

    @Override
    public void onNetworkRestored() {

        // Reloads at most one thing per call, feature list first. With both flags false, only the
        // feature list is requested, and the upcoming bills wait for a later call or for onResume.
        if (!hasFeature) {
            loadBillPaymentFeature();
        } else if (!hasUpcoming) {
            loadUpcomingBills();
        }
    }

    @Override
    public void clearList() {

    }

    @Override
    public void setPage(int size) {

    }

    @Override
    public void setSpan(int numColumns) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void showItems(ArrayList products) {

    }

    @Override
    public void showProducts(ArrayList<RequestMoneyItem> products) {

    }

    @Override
    public void showList(List coupons) {

    }

    @Override
    public void showSeller(OfferDetail brand) {

    }

    @Override
    public void showSellers(ArrayList brands) {

    }

    @Override
    public void showFilterResult(BillType category) {
        // isQR returns a Boolean, so it is checked for null before unboxing, which would otherwise
        // throw. Null counts as false and leads to the biller list.
        if (category.isQR() != null && category.isQR()) {
            Bundle bundle = new Bundle();
            // The category travels under billPaymentType in the bundle given to addFragment. The
            // new fragment's own arguments are set to an empty Bundle.
            bundle.putParcelable("billPaymentType", category);
            UiHelper uiHelper = UiHelper.getInstance();
            Fragment fragment = new BillPayScanFragment();
            fragment.setArguments(new Bundle());
            uiHelper.addFragment(context7,
                    fragment,
                    "BillPayScanFragment",
                    bundle, com.melbevio.pop.R.id.frameLayoutMain, 2, false);
        } else {
            // Same as the QR branch except that the target is BillerListFragment with its own tag.
            Bundle bundle = new Bundle();
            bundle.putParcelable("billPaymentType", category);
            UiHelper uiHelper = UiHelper.getInstance();
            Fragment fragment = new BillerListFragment();
            fragment.setArguments(new Bundle());
            uiHelper.addFragment(context7,
                    fragment,
                    "BillerListFragment",
                    bundle, com.melbevio.pop.R.id.frameLayoutMain, 2, false);
        }
    }

    @Override
    public void showFilter(BillType category) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void setSortMode(int order) {

    }

    @Override
    public void setColor(int i) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void showSellerDetail(app.payment.model.SplitEvent seller) {

    }

    @Override
    public void showAd(Language ad) {

    }

    @Override
    public void showAddress(BillerInfo2 options) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void showDetailItem(BillAccount item) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public void showPromotion(QueryAnswer answer) {

    }

    @Override
    public void showPosition(int position, Beneficiary banner) {

    }

    @Override
    public void setSelected(int selected) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void onConfirm(boolean isPositive, DialogInterface dialog, String tag) {
    }



    @Override
    public void onMessage(String message) {
        // Only the two endpoint names used by the load methods trigger a reload. Null, empty or
        // any other text does nothing.
        if (!TextUtils.isEmpty(message)) {
            if ("CustomerAPI/Data/BillPaymentFeature".equals(message)) {
                loadBillPaymentFeature();
            } else if ("CustomerAPI/Billers/GetUpcomingBills".equals(message)) {
                loadUpcomingBills();
            }
        }
    }

    /**
     * Requests the feature list. OfferQuery's toString is the payload, ListParseCallback gets the
     * LiveData, and ResultObserver gets this fragment and 17. Each call makes a new LiveData and
     * observer, so repeated calls add separate observations, each ending with the view.
     */
    public void loadBillPaymentFeature() {
        ResourceLiveData liveData = new ResourceLiveData<>();
        String body = RequestSigner.getInstance().buildRequestBody(new OfferQuery().toString(),
                "CustomerAPI/Data/BillPaymentFeature");
        ApiClient.getInstance().enqueueRequest(body, new ListParseCallback(liveData));
        liveData.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 17));
    }

    /**
     * Follows the pattern of loadBillPaymentFeature, except that the OfferQuery is serialized with
     * JsonSerializer.toJson, the reply goes to ModelCallbackP, and a CallbackDispatcher with 20
     * observes it.
     */
    public void loadUpcomingBills() {
        ResourceLiveData liveData = new ResourceLiveData<>();
        String body = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(new OfferQuery()),
                "CustomerAPI/Billers/GetUpcomingBills");
        ApiClient.getInstance().enqueueRequest(body, new ModelCallbackP(liveData));
        liveData.observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this, 20));
    }

}
