/*
 * Shows offers for a selected category, paged from the server. Categories are requested once the
 * view exists and fill a horizontal category list. Picking a category resets the shared page
 * counter to 1 and requests that page. Scrolling to the list's end, or swiping the slider far
 * enough, asks for the next page until the counter passes totalPages. Both requests are sent only
 * when the network is up, and onNetworkRestored and onMessage reissue them. The view model holds
 * the page counter, while isFilterActive switches the layout between the content and empty views.
 */
package app.observer2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.callbacks.BillersService;
import api.callbacks.CityListFetcher;
import api.callbacks.ModelListCallbackA;
import api.callbacks.StatementResponseCallback;
import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.contact.ImageCaptureHelper;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offer.SettingsCallback;
import offerdetail.OfferDetailFragment;
import app.payment.model.OfferSearchRequest;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.rewards.ui.HomeBinding;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.vehicle.FragmentResultDispatcher;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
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
import com.dalneTor.domain.model.response.SelectOption;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;
import featured.FeaturedList;
import localization.LocalizationManager;
import network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

/**
 * Implements many host callbacks; most are no-ops here, and the ones with bodies drive category
 * selection, paging, detail navigation and retries.
 */
public class OffersFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener, ContentView, DialogCallback, SettingsCallback {
    public static final int INITIAL_PAGE_INDEX = 0;
    public CarouselOffersAdapter carouselAdapter;
    /**
     * Created in onCreateView; loadOffers reads its items and selected index, so loading needs the
     * view to exist.
     */
    public FeaturedList categoryAdapter;
    /**
     * Read by onNetworkRestored: while false, a restored connection requests categories again.
     */
    public boolean categoriesLoaded;
    public OfferAdapter offerAdapter;
    /**
     * Read by onNetworkRestored: while false, a restored connection requests offers again.
     */
    public boolean offersLoaded;
    public OffersViewModel viewModel;
    /**
     * Null until onCreateView inflates the layout; the UI methods here assume it is set.
     */
    public HomeBinding binding = null;
    /**
     * Null until onAttach, then used for network checks, preferences and fragment transactions.
     */
    public Context attachedContext = null;
    /**
     * Highest page the scroll and slider listeners will load; at its starting value of 1 they
     * fetch no page beyond the first.
     */
    public int totalPages = 1;
    /**
     * Set by setAdEnabled; chooses which layout is visible and which progress bar shows for later
     * pages.
     */
    public boolean isFilterActive = false;

    @Override
    public final void onConfirm(boolean confirmed, DialogInterface dialog, String message) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void showCartItem(MoneyRequest item) {
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 coupon) {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showBanner(SavingsGoal banner) {
    }

    @Override
    public final void showList(List data) {
    }

    @Override
    public final void insertItemAt(int index, MoneyRequest item) {
    }

    @Override
    public final void updateItemAt(int index, MoneyRequest item) {
    }

    @Override
    public final void showDetailItem(BillAccount detail) {
    }

    /**
     * After connectivity returns, reissues only the requests whose loaded flag is still false, so
     * data already loaded is not fetched again.
     */
    @Override
    public final void onNetworkRestored() {
        if (!this.categoriesLoaded) {
            loadOfferCategories();
        }
        if (!this.offersLoaded) {
            loadOffers();
        }
    }

    @Override
    public final void showCategoryItem(DropdownOption category) {
    }

    @Override
    public final void setColor(int statusBarColor) {
    }

    @Override
    public final void showBrand(TransferRequest2 brand) {
    }

    @Override
    public final void showOffer(BankAccount offer) {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showAddress(BillerInfo2 address) {
    }

    @Override
    public final void showCart(Biller cart) {
    }

    @Override
    public final void showCategory(PayeeInfo category) {
    }

    @Override
    public final void setSortMode(int mode) {
    }

    @Override
    public final void showCoupons(PushMessage coupons) {
    }

    @Override
    public final void showFilter(BillType filter) {
    }

    @Override
    public final void showEmptyState() {
    }

    /**
     * Handles a category pick. The page resets to 1 so the new list starts at its first page, and
     * the category list redraws with the new selection. When the filter view is active, the
     * shimmer replaces the offer list while it loads.
     */
    @Override
    public final void setPage(int index) {
        this.viewModel.page = 1;
        // The index must be valid for the category items, because loadOffers reads the item at
        // this index.
        this.categoryAdapter.selectedIndex = index;
        this.categoryAdapter.refresh();
        if (this.isFilterActive) {
            this.binding.shimmerList.setVisibility(View.VISIBLE);
            this.binding.bannerList.setVisibility(View.GONE);
        }
        loadOffers();
    }

    /**
     * Adds a detail fragment for the tapped offer into the main frame layout, passing the helper's
     * bundle; the shared page counter is set back to 1 before the transaction.
     */
    @Override
    public final void showSeller(OfferDetail seller) {
        this.viewModel.page = 1;
        UiHelper uiHelper = UiHelper.getInstance();
        UiHelper.addFragment(this.attachedContext, OfferDetailFragment.newInstance(seller), "OfferDetailFragment", ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 1, true);
    }

    @Override
    public final void showLink(TransactionData link) {
    }

    @Override
    public final void showMessage(boolean visible, String message) {
    }

    /**
     * Requests the category list only when the network is available; offline, nothing is sent and
     * onNetworkRestored or onMessage must retry. The response reaches ModelListCallbackA, which
     * fills a fresh ResourceLiveData observed through a FragmentResultDispatcher with code 2.
     */
    public final void loadOfferCategories() {
        if (NetworkUtils.getInstance().isNetworkAvailable(this.attachedContext)) {
            OffersViewModel offersViewModel = this.viewModel;
            offersViewModel.categoriesRepository.getClass();
            ResourceLiveData resourceLiveData = new ResourceLiveData();
            OfferQuery offerQuery = new OfferQuery();
            RequestSigner.getInstance().getClass();
            // The OfferQuery's string form is wrapped with the categories endpoint path; onMessage
            // matches that same path to retry this call.
            ApiClient.getInstance().enqueueRequest(RequestSigner.buildRequestBody(offerQuery.toString(), "CustomerAPI/Data/OfferCategoriesList"), new ModelListCallbackA(resourceLiveData));
            resourceLiveData.observe(getViewLifecycleOwner(), new FragmentResultDispatcher(2, this));
        }
    }

    @Override
    public final void showCount(int count) {
    }

    /**
     * The flag chooses between the content layout and the empty layout, keeping exactly one
     * visible; setPage and loadOffers also read it to pick their indicators.
     */
    @Override
    public final void setAdEnabled(boolean isFilterActive) {
        this.isFilterActive = isFilterActive;
        if (isFilterActive) {
            this.binding.contentLayout.setVisibility(View.GONE);
            this.binding.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.contentLayout.setVisibility(View.VISIBLE);
        this.binding.emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Fetches one page of offers for the selected category. It first shows a loading indicator,
     * then, if online, posts a search request and observes the result with a ResponseObserver. It
     * needs onCreateView to have run, since it reads binding and categoryAdapter.
     */
    public final void loadOffers() {
        int page = this.viewModel.page;
        // Page 1 shows the full shimmer placeholder; later pages show the bottom bar when the
        // filter is active and the top bar otherwise. Example: page 3 with isFilterActive false
        // shows topProgressBar.
        if (page != 1) {
            if (this.isFilterActive) {
                this.binding.bottomProgressBar.setVisibility(View.VISIBLE);
            } else {
                this.binding.topProgressBar.setVisibility(View.VISIBLE);
            }
        } else {
            this.binding.shimmerList.setVisibility(View.VISIBLE);
        }
        // The indicators above are set either way; the request goes out only when a network is
        // reported.
        if (NetworkUtils.getInstance().isNetworkAvailable(this.attachedContext)) {
            OffersViewModel offersViewModel = this.viewModel;
            FeaturedList featuredList = this.categoryAdapter;
            // selectedIndex must lie within items; with an empty category list this get throws.
            SelectOption type = featuredList.items.get(featuredList.selectedIndex);
            OfferSearchRequest offerSearchRequest = new OfferSearchRequest();
            // An empty value means no business-type filter; otherwise the value must parse as a
            // decimal int, so "12" becomes 12.
            if (!TextUtils.isEmpty(type.getValue())) {
                offerSearchRequest.setBusinessTypeId(Integer.valueOf(type.getValue()));
            }
            offerSearchRequest.setPageNo(this.viewModel.page);
            offerSearchRequest.setRowsPerPage(10);
            offersViewModel.offersRepository.getClass();
            ResourceLiveData resourceLiveData = new ResourceLiveData();
            JsonSerializer jsonSerializer = new JsonSerializer();
            RequestSigner.getInstance().getClass();
            // The serialized search JSON is wrapped with the offers list endpoint path, the same
            // string onMessage uses to retry.
            ApiClient.getInstance().enqueueRequest(RequestSigner.buildRequestBody(jsonSerializer.serialize(offerSearchRequest), "CustomerAPI/Offers/List"), new StatementResponseCallback(resourceLiveData));
            // Each call creates a new LiveData and observer, both tied to the view lifecycle so
            // observation stops when the view is destroyed.
            resourceLiveData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 0));
        }
    }

    @Override
    public final void showData(Object obj) {
    }

    @Override
    public final void setProgress(int progress) {
    }

    @Override
    public final void showProduct(RequestMoneyItem product) {
    }

    @Override
    public final void showItems(ArrayList items) {
    }

    @Override
    public final void showPrice(NationalityOption price) {
    }

    @Override
    public final void showPromotion(QueryAnswer promotion) {
    }

    @Override
    public final void setTabIndex(int index) {
    }

    @Override
    public final void showRating(ScheduledTransaction rating) {
    }

    @Override
    public final void clearList() {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void showRecord(SavingOption record, int position) {
    }

    /**
     * Routes a retry by endpoint path: the offers path reloads the current page and the categories
     * path reloads categories. Null, empty or other strings are ignored.
     */
    @Override
    public final void onMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if ("CustomerAPI/Offers/List".equals(message)) {
            loadOffers();
        } else if ("CustomerAPI/Data/OfferCategoriesList".equals(message)) {
            loadOfferCategories();
        }
    }

    @Override
    public final void showData2(Object obj) {
    }

    @Override
    public final void showTitle(String title) {
    }

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {
    }

    @Override
    public final void setTheme(String theme) {
    }

    @Override
    public final void showReview(TravelInsurance review) {
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the view exists, which loadOfferCategories needs because it observes with
        // getViewLifecycleOwner.
        loadOfferCategories();
    }

    @Override
    public final void showOptions(List options) {
    }

    @Override
    public final void showStore(WithdrawalReasonInfo store) {
    }

    @Override
    public final void showProductDetail(RequestMoneyItem product) {
    }

    @Override
    public final void setEnabled(boolean enable) {
    }

    @Override
    public final void showNotice(AppFeature notice) {
    }

    @Override
    public final void onAttach(Context context) {
        this.attachedContext = context;
        super.onAttach(context);
    }

    @Override
    public final void showProducts(ArrayList products) {
    }

    @Override
    public final void showFilterResult(BillType result) {
    }

    /**
     * Builds the view model through the factory so it gets both repositories and lives in the
     * fragment's store. It then registers as the host's activity listener, which needs the host to
     * be a PhotoPickerActivity, and reports the screen name to analytics.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OffersViewModelFactory factory = new OffersViewModelFactory(BillersService.getBillProvidersInstance(), CityListFetcher.getInstance());
        this.viewModel = new ViewModelProvider(getViewModelStore(), factory).get(OffersViewModel.class);
        ((PhotoPickerActivity) requireActivity()).activityListener = this;
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OffersFragment");
    }

    @Override
    public final void showAd(Language ad) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager attaches the returned root.
        this.binding = (HomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_offers, container, false);
        // The night-mode preference, defaulting to false, goes into the loading variable, as in
        // both adapters.
        this.binding.setLoading(PrefsManager.getInstance(this.attachedContext).getBoolean("isNightMode", false));
        this.binding.resetState();
        this.binding.setStrings(LocalizationManager.getInstance());
        // Orientation 0 is horizontal and not reversed, so categories scroll sideways.
        this.binding.categoryList.setLayoutManager(new LinearLayoutManager(this.binding.categoryList.getContext(), 0, false));
        FeaturedList featuredList = new FeaturedList(this);
        this.categoryAdapter = featuredList;
        this.binding.setFeatured(featuredList);
        // A span count of 1 makes the grid a single column.
        this.binding.bannerList.setLayoutManager(new GridLayoutManager(this.binding.bannerList.getContext(), 1));
        OfferAdapter newOfferAdapter = new OfferAdapter(this);
        this.offerAdapter = newOfferAdapter;
        this.binding.setBanners(newOfferAdapter);
        // Both listeners advance the shared page counter: the scroll listener at the list's
        // bottom, the page callback at slider position page times 8.
        this.binding.bannerList.addOnScrollListener(new OffersScrollListener(this));
        this.binding.bannerSlider.registerOnPageChangeCallback(new OffersPageChangeListener(this));
        CarouselOffersAdapter newCarouselAdapter = new CarouselOffersAdapter(this);
        this.carouselAdapter = newCarouselAdapter;
        this.binding.setCategories(newCarouselAdapter);
        this.binding.bannerSlider.setSmallScaleFactor(0.9f);
        this.binding.bannerSlider.setAutoSlideTime(-1);
        this.binding.sliderIndicator.setIndicatorsToShow(5);
        return this.binding.getRoot();
    }

    @Override
    public final void showInvoice(HomeInsuranceProperty invoice) {
    }

    @Override
    public final void showBannerDetail(SavingsGoal banner) {
    }

    @Override
    public final void showDetail(BillAccount detail) {
    }

    @Override
    public final void showSummary(BillAccount summary) {
    }

    @Override
    public final void setSelected(int item) {
    }

    @Override
    public final void hideCart() {
    }

    @Override
    public final void showItem(MoneyRequest item) {
    }

    @Override
    public final void showWishlistItem(RequestMoneyItem item) {
    }

    /**
     * Each time the screen resumes, it recolors the status bar, pushes this screen's title and
     * flags into the shared app state, and registers this fragment as that state's listener.
     */
    @Override
    public final void onResume() {
        super.onResume();
        UiHelper.getInstance().getClass();
        UiHelper.setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        // The title comes from the localized "ttl_offers" string; the boolean flags are passed by
        // position, so their order must match applyFilters.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_offers"), "", "", false, true, false, true, false, 0, true, false, false, true, false, false, false, false, true, false, false);
        AppStateHolder.appState.setListener(this);
    }

    @Override
    public final void setVisible(boolean enabled) {
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void showReceipt(LifeInsurance receipt) {
    }

    @Override
    public final void showProductPreview(RequestMoneyItem product) {
    }

    @Override
    public final void showVoucher(InsuranceQuote2 voucher) {
    }

    @Override
    public final void showSellerDetail(SplitEvent seller) {
    }

    @Override
    public final void showSellers(ArrayList sellers) {
    }

    @Override
    public final void showProductsList(ArrayList entries) {
    }

    @Override
    public final void showSubscription(VehicleInsurance subscription) {
    }

    @Override
    public final void showPosition(int point, Beneficiary position) {
    }

    @Override
    public final void setSpan(int span) {
    }
}
