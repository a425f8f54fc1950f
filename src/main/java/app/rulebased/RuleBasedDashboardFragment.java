/*
 * Shows the rule-based savings categories. On view creation it switches the list to a shimmer
 * placeholder and asks SmartGoalViewModel for the categories under the id "RULEBASED", and a
 * ResponseObserver bound to this fragment receives the results. A server message naming the
 * categories API path, or a restored network while loaded is false, starts the same fetch again.
 * Tapping a goal banner opens either the goal's transaction list, for subscribed goals, or
 * RuleBasedInstructionFragment, with the goal's fields passed as Bundle arguments. Most of the
 * listener callbacks have empty bodies.
 */
package app.rulebased;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AppStateHolder;
import app.databinding.AbstractSavingEventsBinding;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.payment.model.UserIdModel;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.observer2.ResponseObserver;
import app.rulebase.ui.SavingOptionsAdapter;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import localization.LocalizationManager;
import viewmodel.SmartGoalViewModel;
import network.NetworkUtils;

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

public class RuleBasedDashboardFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener,
        View.OnClickListener, ContentView, FilterListener, DialogCallback {

    /**
     * Set in onCreateView and null before then, so showLoading and loadCategories fail if they run
     * before the view exists.
     */
    public AbstractSavingEventsBinding binding;

    /**
     * Assigned in onAttach and used for preferences, the network check and fragment navigation.
     */
    public Context mContext;

    /**
     * goals is handed to the transaction list screen as "GoalList" when a subscribed goal is
     * opened.
     */
    public ArrayList<SavingsGoal> goals, allGoals, filteredGoals;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Guards onNetworkRestored: while it is false, each restored connection starts another
     * categories fetch.
     */
    public boolean loaded;

    public SavingOptionsAdapter adapter;

    /**
     * Comes from a ViewModelProvider scoped to this fragment, so the same instance survives a
     * configuration change, while initialize still runs on every onCreate.
     */
    public SmartGoalViewModel viewModel;

    /**
     * Rebuilt on each loadCategories call with the fixed id "RULEBASED".
     */
    public UserIdModel request;

    /**
     * Attaches an empty arguments Bundle, so getArguments in onCreate is non-null for instances
     * made here.
     */
    public static RuleBasedDashboardFragment newInstance()
    {
        RuleBasedDashboardFragment fragment = new RuleBasedDashboardFragment();

        Bundle arguments = new Bundle();

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance()
                .setCurrentScreen( getActivity(),"SaveMoneyDashboardFragment" );
        Bundle bundle = getArguments();
        if( bundle != null )
        {
            bundle.getString("onGoalClickType");
        }

        viewModel = new ViewModelProvider(this).get(SmartGoalViewModel.class);

        // Runs before onCreateView, so the view model is ready when loadCategories is first called
        // there.
        viewModel.initialize();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = (AbstractSavingEventsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_rule_based_dashboard, container, false);

        binding.setStrings(LocalizationManager.getInstance());

        // setLoading receives the stored "isNightMode" preference, which is false when unset;
        // mContext must already be attached here.
        binding.setLoading(PrefsManager.getInstance(mContext)
                .getBoolean("isNightMode", false));

        binding.setItemAction( UiHelper.getInstance() );

        binding.setListener( AppUtils.getInstance() );

        // A lifecycle owner lets LiveData used in the layout's expressions update the views.
        binding.setLifecycleOwner(this);

        binding.onRefresh();

        // Because the fetch starts here, every newly created view asks for the categories again.
        loadCategories();

        return binding.getRoot();
    }

    public void loadCategories() {
        /**
         * @apiNote to consume the dashboard API call
         */
        showLoading( true );
        // The shimmer is shown first. With no network no request is made, and nothing in this
        // method hides the shimmer, so it stays until this method runs again.
        request = new UserIdModel();
        request.setId("RULEBASED");
        if( NetworkUtils.getInstance().isNetworkAvailable(mContext) )
        {
            // Observing with getViewLifecycleOwner drops the observer when the view is destroyed.
            // Calling this method while no view exists throws IllegalStateException.
            viewModel
                    .getSavingsCategories( request )
                    .observe(getViewLifecycleOwner(),
                            new ResponseObserver( this, 9 ));
        }
    }

    /**
     * Keeps exactly one of the real list and the shimmer placeholder visible: true shows the
     * shimmer, false shows the list.
     */
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            binding.savingEventsList.setVisibility(View.GONE);
            binding.shimmerList.setVisibility(View.VISIBLE);
        } else {
            binding.savingEventsList.setVisibility(View.VISIBLE);
            binding.shimmerList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessage( String requestId )
    {
        // Null or empty ids are ignored, and only the categories API path triggers a reload; any
        // other id falls through the switch with no effect.
        if( !TextUtils.isEmpty( requestId ) )
        {
            // reload the categories when the given request is the categories API path
            switch (requestId)
            {
                case "CustomerAPI/Savings/GetSavingsCategories" :
                    loadCategories();
                    break;
            }
        }
    }

    @Override
    public void onAttach( Context context )
    {
        // Stored before super.onAttach, so mContext is set as soon as the fragment is attached.
        mContext = context;

        super.onAttach( context );
    }

    @Override
    public void showBannerDetail(SavingsGoal info) {
        // Subscribed goals open RuleBasedTransactionListFragment with the amounts, account and
        // goal ids. The others open RuleBasedInstructionFragment with the descriptive fields only.
        if(info.getIsSubscribed()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("splitEventDataObject", info);
            bundle.putParcelableArrayList("GoalList", goals);
            bundle.putString("onGoalClickType", info.getRefType());
            bundle.putString("GoalName", info.getGoalName());
            bundle.putString("Description", info.getDescription());
            bundle.putString("GoalImage", info.getGoalImage());
            // toString is called on the goal id, the saved amount and the customer goal id, so all
            // three must be non-null for a subscribed goal.
            bundle.putString("GoalId", info.getGoalId().toString());
            bundle.putString("RefType", info.getRefType());
            bundle.putBoolean("isSubscribed", info.getIsSubscribed());
            bundle.putString("totalSavedAmt", info.getTotalSavedAmt().toString());
            bundle.putString("savingAccId", info.getSavingAccountId());
            bundle.putString("customerGoalId", info.getCustomerSmartGoalId().toString());
            // A missing rate of interest is sent as "0.0", so the next screen gets a number string
            // either way.
            if (info.getRateOfInterest() == null)
                bundle.putString("goalRateOfInterest", "0.0");
            else
                bundle.putString("goalRateOfInterest", info.getRateOfInterest().toString());

            UiHelper.getInstance().addFragment(mContext, new RuleBasedTransactionListFragment(), "AutoSaveTransactionListFragment",
                    bundle, R.id.frameLayoutMain, 2, false);
        }else{
            Bundle bundle = new Bundle();
            bundle.putParcelable("splitEventDataObject", info);
            bundle.putString("onGoalClickType", info.getRefType());
            bundle.putString("GoalName", info.getGoalName());
            bundle.putString("Description", info.getDescription());
            bundle.putString("GoalImage", info.getGoalImage());
            // The goal id must be non-null here as well, since toString is called on it.
            bundle.putString("GoalId", info.getGoalId().toString());
            bundle.putString("RefType", info.getRefType());
            bundle.putBoolean("isSubscribed", info.getIsSubscribed());
            // These keys match the ones RuleBasedInstructionFragment.onCreate reads. The customer
            // goal id goes under "customerSmartGoalId" here, not under "customerGoalId" as in the
            // subscribed branch.
            bundle.putString("customerSmartGoalId", info.getCustomerSmartGoalId());

            Fragment fragment = new RuleBasedInstructionFragment();
            // The new fragment gets an empty arguments Bundle of its own, while the goal data is
            // passed separately to addFragment as bundle.
            fragment.setArguments(new Bundle());

            UiHelper.getInstance().addFragment(mContext, fragment, "RuleBasedInstructionFragment",
                    bundle, R.id.frameLayoutMain, 2, false);
        }
    }

    /**
     * From here down, the callbacks have empty bodies except onNetworkRestored, onResume and
     * onDestroy, so those events leave this screen unchanged.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showSellers(ArrayList sellers) {

    }

    @Override
    public void onRangeSelected(String fromDate, String toDate, String categoryName, String minPrice, String maxPrice) {

    }

    @Override
    public void showSeller(OfferDetail offerDetail) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void showPrice(NationalityOption priceFilterOption) {

    }

    @Override
    public void showCartItem(MoneyRequest wishlistItem) {

    }

    @Override
    public void showBanner(SavingsGoal info) {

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
    public void showItem(MoneyRequest wishlistItem) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest wishlistItem) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest wishlistItem) {

    }

    @Override
    public void showDetail(BillAccount transaction) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showList(List transactions) {

    }

    @Override
    public void onArgumentsReceived(Bundle arguments) {

    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showFilterResult(BillType billType) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem productModel) {

    }

    @Override
    public void setSelected(int category) {

    }

    @Override
    public void setPage(int pageIndex) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem productModel) {

    }

    @Override
    public void showRating(ScheduledTransaction productRating) {

    }

    @Override
    public void showDetailItem(BillAccount item) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showTitle(String showTitle) {

    }

    @Override
    public void onNetworkRestored() {
        /**
         * @apiNote to detect, whether the dashboard API already called or not
         */
        if (!loaded) {
            // Retries the categories fetch after connectivity returns, for example when the first
            // attempt found no network and left the shimmer showing. This needs the view to exist,
            // as loadCategories touches binding.
            loadCategories();
        }
    }

    @Override
    public void showSellerDetail(SplitEvent splitEvent) {

    }

    @Override
    public void showFilter(BillType billType) {

    }

    @Override
    public void showItems(ArrayList requestMoneyItems) {

    }

    @Override
    public void setEnabled(boolean enable) {

    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onFiltersSelected(ArrayList filterModels) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 insuranceQuote) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void showProducts(ArrayList productModels) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void showCategoryItem(DropdownOption categoryModel) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void showOffer(BankAccount offer) {

    }

    @Override
    public void setSpan(int spanCount) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public void showCategory(PayeeInfo category) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void onItemToggled(String itemId, boolean isSelected) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void showCoupons(PushMessage pushMessage) {

    }

    @Override
    public void showLink(TransactionData transactionData) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showOptions(List question) {

    }

    @Override
    public void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void setSortMode(int mode) {

    }

    @Override
    public void showAd(Language ad) {

    }

    @Override
    public void showData2( Object data )
    {

    }

    @Override
    public void showData(Object data)
    {

    }

    @Override
    public void onStateChanged(boolean enabled, SplitRequestModel activeGoalType) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void showProductsList(ArrayList products) {

    }

    @Override
    public void onCountSelected(int count) {

    }

    @Override
    public void onFilterResponse( OfferDetail offerDetail) {

    }

    @Override
    public void showAddress(BillerInfo2 address) {

    }

    @Override
    public void showCart(Biller cart) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem wishlistItem) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo withdrawalReasonInfo) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void showSummary(BillAccount billAccount) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void showRecord(SavingOption record, int index) {

    }

    @Override
    public void onConfirm(boolean isConfirmed, DialogInterface dialogInterface, String transactionType) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void showMessage(boolean showSplitRequestInfo, String message) {

    }

    @Override
    public void onOptionsLoaded(List languages) {

    }

    /**
     * Sets the status bar colour before super.onResume() and the toolbar after it, and hides the bottom
     * bar for this screen.
     */
    @Override
    public void onResume() {

        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat
                .getColor(requireActivity(), R.color.aquamarine));

        super.onResume();

        // applyFilters takes a long positional list. RuleBasedInstructionFragment passes the same
        // values, with only the title differing, so a change to its parameter order must be made
        // in both.
        AppStateHolder.appState
                .applyFilters(true, LocalizationManager.getInstance()
                .getString("lbl_rulebased_savings"), "", "", true, true, false, true, false,
                        0, false, false, false, false, false, false, false, false,
                        false, false, false);

        // Clears the shared refreshing flag each time this screen resumes, after the toolbar state
        // is applied.
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onSearchQueryChanged(String searchQuery) {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem productDetail) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSelectionChanged(ArrayList itemIds, boolean allSelected) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onLoadingFinished() {

    }

    /**
     * Only delegates to super. The categories observer has already gone with the view lifecycle,
     * and binding is not cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onProceed()
    {

    }

}
