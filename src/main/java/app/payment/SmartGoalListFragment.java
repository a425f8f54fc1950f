/*
 * Lists savings goal categories for the click type passed in the arguments and opens the matching
 * detail screen when a goal is chosen. onCreate reads "onGoalClickType" and creates
 * SmartGoalViewModel. onCreateView inflates the layout and calls fetchSavingsCategories, which
 * shows the shimmer placeholder and, when the device is online, observes the view model's LiveData
 * through a ResponseObserver given this fragment and the code 13. The fetch runs again from
 * onNetworkRestored while isLoaded is false, and from onMessage when the message names the
 * categories endpoint. showBanner forwards a goal to SmartGoalsDashboardFragment if it is
 * subscribed, or else to SmartGoalInstructionFragment.
 */
package app.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import adapters.SmartGoalAdapter;

import app.analytics.AppStateHolder;
import app.databinding.SavingsGoalEntriesBinding;
import app.observer2.ResponseObserver;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offer.SettingsCallback;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.payment.model.UserIdModel;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.util.AppUtils;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;
import viewmodel.SmartGoalViewModel;
import localization.LocalizationManager;
import network.NetworkUtils;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillerInfo2;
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
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements several callback interfaces. Apart from onMessage, showBanner and onNetworkRestored,
 * the overrides here have empty bodies.
 */
public class SmartGoalListFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener, DialogCallback, ContentView, SettingsCallback, FilterListener {
    /**
     * Set in onCreateView. fetchSavingsCategories and showProgress(boolean) dereference it, so
     * neither may run before the view is inflated.
     */
    public SavingsGoalEntriesBinding binding;
    public SmartGoalAdapter adapter;
    public SmartGoalViewModel viewModel;
    /**
     * Taken from the "onGoalClickType" argument and sent as the id of every categories request. It
     * stays null when the fragment has no arguments.
     */
    public String goalClickType;
    public static final int DEFAULT_VALUE = 0;
    public Context context;
    /**
     * Replaced by a new request object on every fetch instead of being reused.
     */
    public UserIdModel savingsRequest;
    /**
     * goals is passed as the "GoalList" argument to whichever screen showBanner opens.
     */
    public ArrayList<SavingsGoal> goals, completedGoals, activeGoals, pendingGoals;

    /**
     * While false, a restored network connection triggers another fetch.
     */
    public boolean isLoaded = false;

    /**
     * This override and the other callbacks with empty bodies in this class ignore their calls.
     */
    @Override
    public void setTheme(String themeCode) {
    }

    @Override
    public void showList(List list) {

    }

    @Override
    public void showOffer(BankAccount accountDetails) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 invoice2) {

    }

    @Override
    public void onConfirm(boolean confirmed, DialogInterface dialog, String filterCount) {

    }

    @Override
    public void showItem(MoneyRequest request) {

    }

    @Override
    public void showCategory(PayeeInfo category) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void showBrand(TransferRequest2 record) {

    }

    @Override
    public void showFilter(BillType billType) {

    }

    @Override
    public void showDetail(BillAccount brand) {

    }

    @Override
    public void showFilterResult(BillType filter) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 coupon) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void showSellers(ArrayList records) {

    }

    @Override
    public void showMessage(boolean success, String message) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void onOptionsLoaded(List options) {

    }

    @Override
    public void showCartItem(MoneyRequest item) {
    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void setSortMode(int sortMode) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showProducts(ArrayList products) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void showCoupons(PushMessage coupons) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void onFilterResponse(OfferDetail filter) {
    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void onMessage(String message) {
        // Only an exact match on the categories endpoint path starts a refetch; any other message,
        // including null or empty, is ignored.
        if (!TextUtils.isEmpty(message) && "CustomerAPI/Savings/GetSavingsCategories".equals(message)) {
            fetchSavingsCategories();
        }
    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void showPrice(NationalityOption nationalityOption) {

    }

    @Override
    public void showAddress(BillerInfo2 billerInfo) {

    }

    @Override
    public void showBannerDetail(SavingsGoal savings_goal) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 summary2) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty property) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public void showTitle(String title) {

    }

    /**
     * Builds the same goal bundle in both branches: the goal object, "GoalList", name,
     * description, image and id. A null goal opens nothing.
     */
    @Override
    public void showBanner(SavingsGoal savings_goal) {
        if (savings_goal != null) {
            if (savings_goal.getIsSubscribed()) {
                Bundle goalData = new Bundle();
                goalData.putParcelable("splitEventDataObject", savings_goal);
                goalData.putParcelableArrayList("GoalList", goals);
                goalData.putString("GoalName", savings_goal.getGoalName());
                goalData.putString("Description", savings_goal.getDescription());
                goalData.putString("GoalImage", savings_goal.getGoalImage());
                // The goal id is converted with toString, so it must be non-null here.
                goalData.putString("GoalId", savings_goal.getGoalId().toString());
                // The rate of interest is unboxed into a double, so it is stored only when it is
                // non-null.
                if (savings_goal.getRateOfInterest() != null) {
                    // Bundle.putDouble takes a primitive, so passing a null Double would fail
                    // while unboxing.
                    goalData.putDouble("goalRateOfInterest", savings_goal.getRateOfInterest());
                }
                // Only the subscribed branch adds the goal's disabled flag, under the key
                // "position".
                goalData.putBoolean("position", savings_goal.getIsDisabled());

                UiHelper uiHelper = UiHelper.getInstance();
                Bundle emptyArguments = new Bundle();
                Fragment fragment = new SmartGoalsDashboardFragment();
                // The fragment is given an empty argument bundle, and goalData is handed to
                // UiHelper.addFragment separately along with the tag, the frameLayoutMain
                // container and the remaining arguments.
                fragment.setArguments(emptyArguments);
                uiHelper.addFragment(context, fragment, "ExistingUserDashboardFragment", goalData,
                        R.id.frameLayoutMain, 2, false);
            } else {
                Bundle goalData = new Bundle();
                goalData.putParcelable("splitEventDataObject", savings_goal);
                goalData.putParcelableArrayList("GoalList", goals);
                goalData.putString("GoalName", savings_goal.getGoalName());
                goalData.putString("Description", savings_goal.getDescription());
                goalData.putString("GoalImage", savings_goal.getGoalImage());
                goalData.putString("GoalId", savings_goal.getGoalId().toString());
                // For goals that are not subscribed, navigation happens only when a rate exists. A
                // goal with a null rate therefore opens nothing, which also guarantees that the
                // instruction screen finds "goalRateOfInterest".
                if (savings_goal.getRateOfInterest() != null) {
                    goalData.putDouble("goalRateOfInterest", savings_goal.getRateOfInterest());
                    UiHelper uiHelper = UiHelper.getInstance();
                    Fragment fragment = new SmartGoalInstructionFragment();
                    fragment.setArguments(new Bundle());
                    uiHelper.addFragment(context, fragment, "SmartGoalInstructionFragment", goalData,
                            R.id.frameLayoutMain, 2, false);
                }
            }
        }
    }

    @Override
    public void onNetworkRestored() {
        // Retries the load only while isLoaded is false.
        if (!isLoaded) {
            fetchSavingsCategories();
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void onSearchQueryChanged(String query) {

    }

    @Override
    public void showSummary(BillAccount summary) {

    }

    @Override
    public void showProduct(RequestMoneyItem request) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showLink(TransactionData link) {

    }

    /**
     * Shows the shimmer first, then sends a request built from goalClickType only when the network
     * is available. When offline, the placeholder stays visible and no request is made. This must
     * run only while the view exists, because it uses binding and getViewLifecycleOwner.
     */
    public void fetchSavingsCategories() {
        showProgress(true);
        savingsRequest = new UserIdModel();
        savingsRequest.setId(goalClickType);
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            // The network listener inherited from NetworkAwareFragment is unregistered once the
            // device is online, just before the request is made.
            unregisterNetworkListener();
            // Observing with the view lifecycle owner ties the subscription to this view. The
            // ResponseObserver receives this fragment and the code 13.
            viewModel.getSavingsCategories(savingsRequest).observe(getViewLifecycleOwner(), new ResponseObserver(this, 13));
        }

    }

    /**
     * Swaps visibility between the entry list and its shimmer placeholder so that exactly one of
     * them is shown. This is separate from the no-argument showProgress override, which is empty.
     */
    public void showProgress(boolean show) {
        if (show) {
            binding.entryList.setVisibility(View.GONE);
            binding.shimmerList.setVisibility(View.VISIBLE);
        } else {
            binding.entryList.setVisibility(View.VISIBLE);
            binding.shimmerList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the screen to analytics under the class's simple name, "SmartGoalListFragment".
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), this.getClass().getSimpleName());
        if (getArguments() != null) {
            // Without arguments, goalClickType stays null and requests are sent with a null id.
            goalClickType = getArguments().getString("onGoalClickType");
        }
        // The view model is scoped to this fragment and is initialised on every onCreate, before
        // onCreateView can request data from it.
        viewModel = new ViewModelProvider(this).get(SmartGoalViewModel.class);
        viewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_smart_goal_list without attaching it to the container; the fragment
        // manager adds the returned root.
        binding = (SavingsGoalEntriesBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_smart_goal_list, container, false);

        binding.setStrings(LocalizationManager.getInstance());
        // The stored "isNightMode" preference, which defaults to false, is passed as the binding's
        // loading flag.
        boolean theme = PrefsManager.getInstance(context).getBoolean("isNightMode", false);
        binding.setLoading(theme);
        binding.setEventListener(UiHelper.getInstance());
        binding.setAmountFormatter(AppUtils.getInstance());
        // Runs on every view creation, so a recreated view loads the categories again.
        fetchSavingsCategories();

        return binding.getRoot();
    }

    @Override
    public void showPosition(int groupPosition, Beneficiary beneficiary) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onAttach(Context context) {
        // Stored before calling super so that the preference lookup, the network check and
        // navigation in later callbacks already have a context.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void showSellerDetail(SplitEvent seller) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem mPaymentrequest) {

    }

    @Override
    public void onArgumentsReceived(Bundle arguments) {
    }

    @Override
    public void showProductsList(ArrayList products) {
    }

    @Override
    public void setSelected(int groupPosition) {

    }

    @Override
    public void onResume() {
        // The status bar colour is set before super.onResume, using the aquamarine resource
        // resolved against the host activity.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Pushes the localized "ttl_smart_goal" title and the same flag values as
        // SmartGoalInstructionFragment each time the screen resumes.
        AppStateHolder.appState.applyFilters(
                true, LocalizationManager.getInstance().getString("ttl_smart_goal"), "", "",
                true, true, false, true, false, 0, false, false, false, false, false,
                false, false, false, false, false, false);

        // Clears the shared refreshing state after the filters are applied.
        AppStateHolder.appState.setRefreshing(false);

    }

    @Override
    public void onRetry() {
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onFilterReset() {
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onFiltersSelected(ArrayList selected) {

    }

    @Override
    public void showAd(Language advert) {

    }

    @Override
    public void setAdEnabled(boolean enabled) {

    }

    @Override
    public void onRangeSelected(String start, String end, String type, String callee, String region) {
    }

    @Override
    public void onSelectionChanged(ArrayList selected, boolean allSelected) {
    }

    @Override
    public void onItemToggled(String option, boolean isChecked) {
    }

    @Override
    public void showWishlistItem(RequestMoneyItem item) {

    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void showCategoryItem(DropdownOption selectedOption) {

    }

    @Override
    public void onCancel() {
    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public void showDetailItem(BillAccount item) {

    }

    @Override
    public void showCart(Biller biller) {

    }

    @Override
    public void onStateChanged(boolean isActive, SplitRequestModel request) {
    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem details) {
    }

    @Override
    public void showItems(ArrayList items) {

    }

    @Override
    public void showRecord(SavingOption record, int position) {

    }


    @Override
    public void onLoadingFinished() {
    }

    @Override
    public void onCountSelected(int selected) {
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public void hideCart() {

    }


}
