/*
 * Shows the customer's saved billers for one bill payment type and sends taps on a biller to
 * follow-up screens. onAttach keeps the Context, and onCreate builds a fragment-scoped
 * BillerListViewModel through BillerViewModelFactory and copies the "billPaymentType" argument
 * into it. onCreateView then inflates the layout, starts fetchBillers and creates a
 * BillerListAdapter that hands this fragment to each row as its listener. Both fetches run only
 * when NetworkUtils reports a connection and deliver their results through LiveData observers tied
 * to the view lifecycle, and onNetworkRestored and onMessage run them again. showSummary,
 * showDetail and showDetailItem each push a new fragment into frameLayoutMain, carrying the chosen
 * BillAccount.
 */
package biller;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import billerdetail.BillerActions;

import app.analytics.AppStateHolder;
import app.autopay2.AutoPayDetailsFragment;
import app.dispatch2.ResultDispatcher;
import app.dispatch2.ResultObserver;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.OptionalIdFlagModel;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.ui.binding.BillerDashboardBaseBinding;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;

import api.callbacks.BillersService;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo2;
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
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import localization.LocalizationManager;

import network.NetworkUtils;

import payment.PaymentPresenter;

public class BillerListFragment extends NetworkAwareFragment implements ContentView, PhotoPickerActivity.ActivityListener, DialogCallback {
    /**
     * Set in onCreateView; it holds the inflated layout, whose recyclerView and adapter variable
     * are wired there.
     */
    public BillerDashboardBaseBinding binding;
    public BillerListAdapter adapter;
    /**
     * Created in onCreate; it carries billPaymentType, which both fetches and onResume read.
     */
    public BillerListViewModel viewModel;

    /**
     * Stored in onAttach and used for preferences, network checks, navigation, and the
     * PhotoPickerActivity cast in fetchBillProviders.
     */
    public Context context;

    /**
     * Checked by onNetworkRestored to choose which fetch to repeat; both start false.
     */
    public boolean providersFetched;
    public boolean billersFetched;

    /**
     * Called when connectivity returns; it repeats each fetch whose flag is still false, so a
     * request skipped while offline is retried.
     */
    @Override
    public final void onNetworkRestored() {
        if (!providersFetched) {
            fetchBillProviders();
        }
        if (!billersFetched) {
            fetchBillers();
        }
    }

    /**
     * Keeps the Context before super runs, because later lifecycle steps and both fetch methods
     * read this field instead of calling getContext.
     */
    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    /**
     * The host activity must be a PhotoPickerActivity, because onCreate casts requireContext() to
     * it and registers this fragment as its activityListener, which a different host would reject
     * with a ClassCastException.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get ViewModel
        ViewModelProvider modelProvider = new ViewModelProvider(getViewModelStore(),
                new BillerViewModelFactory(BillersService.getBillersInstance()));
        viewModel = modelProvider.get(BillerListViewModel.class);

        Bundle args = getArguments();
        // Without arguments, billPaymentType stays at whatever the view model already held, which
        // is null on first creation.
        if (args != null) {
            viewModel.billPaymentType = args.getParcelable("billPaymentType");
        }

        ((PhotoPickerActivity) requireContext()).activityListener = this;

        // Reports this screen to analytics under the fixed name "BillerListFragment" each time the
        // fragment is created.
        AnalyticsManager.requireInstance().setCurrentScreen(requireActivity(), "BillerListFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_biller_list, container, false);
        binding.setStrings(LocalizationManager.getInstance());
        // Reads the night-mode preference once per view creation, using the Context stored in
        // onAttach.
        binding.setNightMode(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setListener(this);

        // Starts the biller request before the adapter exists, so the adapter must be ready by the
        // time the observer receives a result.
        fetchBillers();

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // Passing this fragment as listener routes the row callbacks to showSummary, showDetail
        // and showDetailItem.
        adapter = new BillerListAdapter(this);
        binding.setAdapter(adapter);

        return binding.getRoot();
    }

    /**
     * This empty override and many below leave those callbacks as no-ops on this screen.
     */
    @Override
    public final void showSellers(ArrayList list) {

    }


    @Override
    public final void onResume() {
        super.onResume();

        // Recolors the status bar on every resume, so the screen's color returns after another
        // screen changed it.
        UiHelper.getInstance().setStatusBarColor2(requireActivity(),
                ContextCompat.getColor(requireContext(), R.color.aquamarine));

        // Passes the current bill type's type into the shared app state along with a fixed set of
        // flags, then clears the refreshing state; this reads billPaymentType without a null
        // check.
        AppStateHolder.appState
                .applyFilters(true, viewModel.billPaymentType.getType(), "", "", true, true, false, true, false, 0,
                        true, false, false, false, false, false, false, false, false, false, false);

        AppStateHolder.appState.setRefreshing(false);
    }

    /**
     * Only an exact match of the bill-providers endpoint string triggers a new provider fetch;
     * empty or other messages are ignored.
     */
    @Override
    public final void onMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            if ("CustomerAPI/Billers/GetBillProviders".equals(message)) {
                fetchBillProviders();
            }
        }
    }

    @Override
    public final void onConfirm(boolean isConfirmed, DialogInterface dialog, String tag) {

    }

    /**
     * Opens BillerActions under the tag "BillerDetailFragment". The biller travels in the bundle
     * given to addFragment, while the fragment's own arguments are an empty Bundle.
     */
    @Override
    public final void showSummary(BillAccount biller) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("billerModel", biller);
        Bundle args = new Bundle();
        Fragment fragment = new BillerActions();
        fragment.setArguments(args);
        UiHelper.getInstance().addFragment(context, fragment,
                "BillerDetailFragment", bundle,
                R.id.frameLayoutMain, 2, false);
    }

    @Override
    public final void showProgress() {

    }

    /**
     * Same pattern as showSummary, but it opens AutoPayDetailsFragment under the tag
     * "AutoPayDetailsFragment" with the biller in the "billerModel" bundle.
     */
    @Override
    public final void showDetail(BillAccount biller) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("billerModel", biller);
        Bundle args = new Bundle();
        Fragment fragment = new AutoPayDetailsFragment();
        fragment.setArguments(args);
        UiHelper.getInstance().addFragment(context, fragment,
                "AutoPayDetailsFragment", bundle,
                R.id.frameLayoutMain, 2, false);
    }

    @Override
    public final void showError() {

    }

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public final void showData(Object data) {

    }

    @Override
    public final void updateItemAt(int index, MoneyRequest item) {

    }

    @Override
    public final void showAddress(BillerInfo2 address) {

    }

    @Override
    public final void showOffer(BankAccount offer) {

    }

    @Override
    public final void showBannerDetail(SavingsGoal bannerDetail) {

    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void clearList() {

    }

    @Override
    public final void showItem(MoneyRequest item) {

    }

    @Override
    public final void showProductDetail(RequestMoneyItem itemDetail) {

    }

    @Override
    public final void insertItemAt(int index, MoneyRequest item) {

    }

    @Override
    public final void showNotice(AppFeature notice) {

    }

    @Override
    public final void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public final void showProduct(RequestMoneyItem product) {

    }

    @Override
    public final void showFilter(BillType option) {

    }

    @Override
    public final void showBanner(SavingsGoal banner) {

    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 couponDetail) {

    }

    @Override
    public final void showCartItem(MoneyRequest cartItem) {

    }

    @Override
    public final void showItems(ArrayList items) {

    }

    @Override
    public final void showCoupons(PushMessage coupons) {

    }

    @Override
    public final void showPrice(NationalityOption price) {

    }

    @Override
    public final void showOptions(List options) {

    }

    @Override
    public final void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public final void showWishlistItem(RequestMoneyItem wishlistItem) {

    }

    @Override
    public final void showList(List list) {

    }

    @Override
    public final void showFilterResult(BillType filterResult) {

    }

    @Override
    public final void setVisible(boolean value) {

    }

    @Override
    public final void showProductPreview(RequestMoneyItem productPreview) {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void hideCart() {

    }

    @Override
    public final void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public final void showBrand(TransferRequest2 brand) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showCart(Biller cart) {

    }

    @Override
    public final void setProgress(int value) {

    }

    @Override
    public final void setEnabled(boolean value) {

    }

    @Override
    public final void showRating(ScheduledTransaction rating) {

    }

    @Override
    public final void showMessage(boolean value, String message) {

    }

    @Override
    public final void setPage(int position) {

    }

    @Override
    public final void setSpan(int count) {

    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void showReview(TravelInsurance review) {

    }

    @Override
    public final void showCategoryItem(DropdownOption categoryItem) {

    }

    @Override
    public final void setColor(int color) {

    }

    @Override
    public final void showProducts(ArrayList products) {

    }

    @Override
    public final void showRecord(SavingOption option, int position) {

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void showLink(TransactionData link) {

    }

    @Override
    public final void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public final void showCategory(PayeeInfo category) {

    }

    @Override
    public final void setSortMode(int mode) {

    }

    @Override
    public final void showSellerDetail(SplitEvent sellerDetail) {

    }

    @Override
    public final void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public final void showProductsList(ArrayList productsList) {

    }

    @Override
    public final void showVoucher(InsuranceQuote2 voucher) {

    }

    @Override
    public final void showPosition(int position, Beneficiary item) {

    }

    @Override
    public final void showData2(Object data) {

    }

    @Override
    public final void setSelected(int position) {

    }

    @Override
    public final void showCount(int count) {

    }

    @Override
    public final void setTabIndex(int index) {

    }

    /**
     * Opens PaymentPresenter with the biller under "billerModel", using the tag
     * "AutoPayWelcomeFragment" and the same container and mode values as the other two navigation
     * callbacks.
     */
    @Override
    public final void showDetailItem(BillAccount detailItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("billerModel", detailItem);
        Bundle args = new Bundle();
        Fragment fragment = new PaymentPresenter();
        fragment.setArguments(args);
        UiHelper.getInstance().addFragment(context, fragment,
                "AutoPayWelcomeFragment", bundle,
                R.id.frameLayoutMain, 2, false);
    }

    @Override
    public final void showAd(Language ad) {

    }

    @Override
    public final void showSeller(OfferDetail seller) {

    }

    /**
     * Asks for the customer's billers, with the flag set to TRUE and the bill type id set only
     * when a type is known. Offline, it does nothing and reports nothing, so a retry depends on
     * onNetworkRestored.
     */
    public final void fetchBillers() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            OptionalIdFlagModel request = new OptionalIdFlagModel();
            request.setFlag(Boolean.TRUE);
            BillType billPaymentType = viewModel.billPaymentType;
            if (billPaymentType != null) {
                request.setId(billPaymentType.getBillTypeId());
            }
            // The observer is bound to the view lifecycle owner, so it stops receiving results
            // once the view is destroyed and is not left attached to a dead binding.
            BillersService.getCustomerBillers(request).observe(getViewLifecycleOwner(), new ResultObserver(this, 16));
        }
    }

    /**
     * Registers the host activity's network listener before sending the provider request. Unlike
     * fetchBillers, it reads the bill type id unconditionally, so billPaymentType must already be
     * set.
     */
    public final void fetchBillProviders() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            ((PhotoPickerActivity) context).registerNetworkListener();
            OptionalIdFlagModel request = new OptionalIdFlagModel();
            request.setFlag(Boolean.TRUE);
            request.setId(viewModel.billPaymentType.getBillTypeId());
            // Results go through a ResultDispatcher bound to the view lifecycle, unlike the
            // ResultObserver that fetchBillers uses.
            BillersService.getBillProviders(request).observe(getViewLifecycleOwner(), new ResultDispatcher(this, 22));
        }
    }
}
