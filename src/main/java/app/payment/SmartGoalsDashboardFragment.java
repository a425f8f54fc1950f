/*
 * Shows the customer's smart-goals dashboard and sends the user on to goal screens. onAttach keeps
 * the context, and onCreate builds the SmartGoalViewModel and copies the goal state from the
 * arguments. onCreateView binds the layout, shows or hides the save button and calls
 * loadSmartGoals. loadSmartGoals posts a signed GetCustomerSmartGoals request and observes the
 * reply through FragmentResultDispatcher; onMessage repeats the call when it receives that
 * endpoint path as a message. showBrand and showError both open a screen in frameLayoutMain and
 * pass the same goal state along. Each onResume restyles the status bar, hides the keyboard and
 * registers this fragment with the shared app state.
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

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.databinding.PieChartBaseBinding;
import app.json.JsonSerializer;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offer.SettingsCallback;
import app.offers.listeners.FilterListener;
import app.payment.model.GoalRequest;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;
import adapters.LegendListAdapter;
import adapters.TravelGoalAdapter;
import api.callbacks.ServiceObjectParserEta;
import app.vehicle.FragmentResultDispatcher;
import localization.LocalizationManager;
import viewmodel.SmartGoalViewModel;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.ChartLegend;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PolicyQuote;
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

import java.util.ArrayList;
import java.util.List;

public class SmartGoalsDashboardFragment extends NetworkAwareFragment implements
        SettingsCallback,
        View.OnClickListener, DialogCallback, ContentView, FilterListener {

    public static final int NO_POSITION = 0;
    public PieChartBaseBinding binding;
    /**
     * The night-mode preference, read in onCreateView and bound to the layout's loading variable.
     */
    public boolean isDarkMode;
    /**
     * Set in onAttach and used for preferences, fragment transactions and hiding the keyboard.
     */
    public Context context11;
    public LegendListAdapter legendAdapter;
    public TravelGoalAdapter goalAdapter;
    /**
     * The goal fields from here to goalRateOfInterest come from the arguments in onCreate.
     * showBrand and showError copy them, under the same keys, into the bundle they pass on.
     */
    public ArrayList<SavingsGoal> goalList;
    public String goalName;
    public String goalDescription;
    public String goalImage;
    /**
     * Kept as text. loadSmartGoals converts it with Integer.valueOf, so it must hold a decimal
     * integer such as "42"; null or non-numeric text throws NumberFormatException.
     */
    public String goalId;
    public double goalRateOfInterest;
    public SavingsGoal splitEventData;
    /**
     * When true, onCreateView hides the save button; when false, it shows it.
     */
    public boolean isFirstPosition;
    /**
     * Scoped to this fragment through ViewModelProvider(this). A fragment recreated with the same
     * store gets the same instance, and onCreate calls init on it again.
     */
    public SmartGoalViewModel viewModel;
    /**
     * Rebuilt on every loadSmartGoals call with only the goal id set.
     */
    public GoalRequest smartGoalRequest;
    public ArrayList<ChartLegend> legendItems;

    @Override
    public void showRecord(final SavingOption record, int position) {

    }

    @Override
    public void showProduct(final RequestMoneyItem item) {

    }

    @Override
    public void showReceipt(final LifeInsurance insurance) {

    }

    @Override
    public void showAddress(final BillerInfo2 billerInfo) {

    }

    @Override
    public void showOffer(final BankAccount accountDetails) {

    }

    @Override
    public void showInvoice(final HomeInsuranceProperty property) {

    }

    @Override
    public void showMessage(final boolean success, final String message) {

    }

    @Override
    public void showStore(final WithdrawalReasonInfo reasonInfo) {

    }

    @Override
    public void showCouponDetail(final InsuranceQuote2 quote) {

    }

    @Override
    public void showCoupon(final InsuranceQuote2 quote) {

    }

    @Override
    public void showVoucher(final InsuranceQuote2 quote) {

    }

    @Override
    public void showQuote(final PolicyQuote quote) {

    }

    @Override
    public void showQuoteDetail(final PolicyQuote quote) {

    }

    @Override
    public void showQuoteSummary(final PolicyQuote quote) {

    }

    @Override
    public void showReview(final TravelInsurance insurance) {

    }

    @Override
    public void setColor(final int value) {

    }

    @Override
    public void showOptions(final List results) {

    }

    @Override
    public void showDetailItem(final BillAccount account) {

    }

    @Override
    public void showSubscription(final VehicleInsurance insurance) {

    }

    @Override
    public void showLink(final TransactionData transactionData) {

    }

    @Override
    public void showRating(final ScheduledTransaction transaction) {

    }

    @Override
    public void showPrice(final NationalityOption option) {

    }

    @Override
    public void showProductsList(final ArrayList objects) {

    }

    @Override
    public void showData(final Object data) {

    }

    @Override
    public void onResponse(final Object response) {

    }

    @Override
    public void showProducts(final ArrayList objects) {

    }

    @Override
    public void showTitle(final String title) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showCount(final int showCount) {

    }

    @Override
    public void showSummary(final BillAccount account) {

    }

    @Override
    public void showSeller(final OfferDetail offerDetail) {

    }

    @Override
    public void hideProgress() {
        // Closes the "Please wait" that loadSmartGoals opens (unregisterNetworkListener).
        registerNetworkListener();
    }

    @Override
    public void showDetail(final BillAccount account) {

    }

    @Override
    public void showAccount(final BillAccount account) {

    }

    @Override
    public void showBannerDetail(final SavingsGoal savingsGoal) {

    }

    @Override
    public void setProgress(final int progress) {

    }

    @Override
    public void showFilterResult(final BillType reviewModel) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void setSpan(final int span) {

    }

    @Override
    public void setTabIndex(final int index) {

    }

    @Override
    public void showItems(final ArrayList offer) {

    }

    @Override
    public void showSellers(final ArrayList sellers) {

    }

    @Override
    public void setSelected(final int position) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNotice(final AppFeature offerDetail) {

    }

    /**
     * Opens SmartGoalFragment and passes on this screen's goal state plus the chosen goal under
     * "customerSmartGoalsDetails". The goal fields travel in data; the bundle given to setArguments stays
     * empty.
     */
    @Override
    public void showBrand(final TransferRequest2 customerSmartGoalsDetails) {
        // The keys match the ones onCreate reads, plus "customerSmartGoalsDetails" for the goal
        // that was chosen.
        final Bundle data = new Bundle();
        data.putParcelable("splitEventDataObject", splitEventData);
        data.putParcelableArrayList("GoalList", goalList);
        data.putString("GoalName", goalName);
        data.putString("Description", goalDescription);
        data.putString("GoalImage", goalImage);
        data.putString("GoalId", goalId);
        data.putDouble("goalRateOfInterest", goalRateOfInterest);
        data.putParcelable("customerSmartGoalsDetails", customerSmartGoalsDetails);
        final UiHelper instance = UiHelper.getInstance();
        final Bundle arguments = new Bundle();
        final Fragment fragment = new SmartGoalFragment();
        fragment.setArguments(arguments);
        // UiHelper.addFragment receives the target, its tag, the data bundle and the
        // frameLayoutMain container. It also receives context11, which onAttach sets, so this must
        // run after attach.
        instance.addFragment(
                context11,
                fragment,
                "SmartGoalFragment",
                data,
                com.melbevio.pop.R.id.frameLayoutMain,
                2,
                false
        );
    }

    @Override
    public void showPosition(final int position, final Beneficiary brand) {

    }

    @Override
    public void insertItemAt(final int position, final MoneyRequest request) {

    }

    @Override
    public void showFilter(final BillType billType) {

    }

    @Override
    public void showBanner(final SavingsGoal savingsGoal) {

    }

    @Override
    public void showList(final List itemList) {

    }

    @Override
    public void setPage(final int page) {

    }

    @Override
    public void showCoupons(final PushMessage pushMessage) {

    }

    @Override
    public void setSortMode(final int mode) {

    }

    @Override
    public void setEnabled(final boolean enabled) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showPromotion(final QueryAnswer promotion) {

    }

    @Override
    public void updateItemAt(final int position, final MoneyRequest request) {

    }

    @Override
    public void showBillDetails(final PayeeInfo billDetails) {

    }

    @Override
    public void showLanguage(final Language language) {

    }

    @Override
    public void showSplitEvent(final SplitEvent splitEvent) {

    }

    @Override
    public void showCart(final Biller cartItem) {

    }

    /**
     * Opens CreateGoalFragment under the tag "StaticCreateNewGoalFragment". It carries the same
     * goal keys as showBrand but no chosen goal, and its setArguments bundle is also empty.
     */
    @Override
    public void showError() {
        final Bundle data = new Bundle();
        data.putParcelable("splitEventDataObject", splitEventData);
        data.putParcelableArrayList("GoalList", goalList);
        data.putString("GoalName", goalName);
        data.putString("Description", goalDescription);
        data.putString("GoalImage", goalImage);
        data.putString("GoalId", goalId);
        data.putDouble("goalRateOfInterest", goalRateOfInterest);
        final UiHelper instance = UiHelper.getInstance();
        final Bundle arguments = new Bundle();
        final Fragment fragment = new CreateGoalFragment();
        fragment.setArguments(arguments);
        instance.addFragment(
                context11,
                fragment,
                "StaticCreateNewGoalFragment",
                data,
                com.melbevio.pop.R.id.frameLayoutMain,
                2,
                false
        );
    }

    @Override
    public void setVisible(final boolean visibility) {

    }

    @Override
    public void showItem(final MoneyRequest item) {

    }

    @Override
    public void showCartItem(final MoneyRequest item) {

    }

    @Override
    public void onConfirm(final boolean value, final DialogInterface dialog, final String extra) {

    }

    @Override
    public void onAttach(final Context context) {
        this.context11 = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AnalyticsManager instance = AnalyticsManager.requireInstance();
        // Reports the screen to analytics as "SmartGoalsDashboardFragment".
        instance.setCurrentScreen(getActivity(), this.getClass().getSimpleName());
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(SmartGoalViewModel.class);
        viewModel.init();
        // Without arguments, every goal field keeps its default: null strings and list, a 0.0 rate
        // and a false flag.
        if (getArguments() != null) {
            this.splitEventData = (SavingsGoal) getArguments().getParcelable("splitEventDataObject");
            this.goalImage = getArguments().getString("GoalImage");
            this.goalDescription = getArguments().getString("Description");
            this.goalName = getArguments().getString("GoalName");
            this.goalList = getArguments().getParcelableArrayList("GoalList");
            this.goalId = getArguments().getString("GoalId");
            // getDouble returns 0.0 when the key is missing.
            this.goalRateOfInterest = getArguments().getDouble("goalRateOfInterest");
            // "position" is read as a boolean. When it is absent the value is false, and onCreateView then
            // shows the save button.
            this.isFirstPosition = getArguments().getBoolean("position");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.binding = (PieChartBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_existing_user_dashboard, container, false);
        // Read through context11, so onAttach must have run. An unset preference counts as false.
        this.isDarkMode = PrefsManager.getInstance(this.context11).getBoolean("isNightMode", false);
        this.binding.setLoading(this.isDarkMode);
        this.binding.setClickHandler(this);
        this.binding.setStrings(LocalizationManager.getInstance());
        if (this.isFirstPosition) {
            binding.saveButton.setVisibility(View.GONE);

        } else {
            binding.saveButton.setVisibility(View.VISIBLE);

        }

        // Loading starts from onCreateView, so the goals are requested again each time the view is
        // recreated.
        loadSmartGoals();
        return binding.getRoot();
    }


    @Override
    public void onClick(final View view) {

    }

    @Override
    public void dismissView() {

    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onDetailsLoaded(final RequestMoneyItem product) {

    }

    @Override
    public void onItemToggled(final String itemId, final boolean selected) {

    }

    @Override
    public void onOptionsLoaded(final List options) {

    }

    @Override
    public void onSelectionChanged(final ArrayList selectedOptions, final boolean isCombo) {

    }

    @Override
    public void onAccountSelected(final BillAccount account) {

    }

    @Override
    public void onResume() {
        final UiHelper instance = UiHelper.getInstance();
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        // The status-bar colour is resolved from the aquamarine resource on every resume, so it is
        // applied again when the user comes back from another screen.
        final int statusBarColor = ContextCompat.getColor(requireActivity(), com.melbevio.pop.R.color.aquamarine);
        instance.setStatusBarColor2(activity, statusBarColor);
        final UiHelper instance2 = UiHelper.getInstance();
        final Context context11 = this.context11;
        // Hides any open keyboard whenever the dashboard resumes.
        instance2.hideKeyboard(context11);
        super.onResume();
        // Gives the shared app state the localized "ttl_smart_goal" title and a fixed set of flags
        // on every resume, then turns refreshing off.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_smart_goal"), "", "", true, true, false, true, false, 0, true, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        // Passes this fragment to the shared state as its listener each time the dashboard
        // resumes.
        AppStateHolder.appState.setListener(this);
    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onSearchQueryChanged(final String query) {

    }

    @Override
    public void onFiltersSelected(final ArrayList selectedFilers) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onCountSelected(final int count) {

    }

    @Override
    public void onRangeSelected(final String fromDate, final String untilDate, final String todayDate, final String erroText, final String backgroundColor) {

    }

    @Override
    public void onStateChanged(final boolean isValid, final SplitRequestModel data) {

    }

    @Override
    public void setTheme(final String theme) {

    }

    @Override
    public void setAdEnabled(final boolean enabled) {

    }

    @Override
    public void onArgumentsReceived(final Bundle args) {

    }

    @Override
    public void onMessage(final String message) {
        // Only a message equal to the smart-goals endpoint path triggers a reload. Any other text,
        // including empty or null, is ignored.
        if (!TextUtils.isEmpty((CharSequence) message) && "CustomerAPI/Savings/GetCustomerSmartGoals".equals(message)) {
            this.loadSmartGoals();
        }
    }

    @Override
    public void onVisibilityChanged(final boolean isVisible) {
    }

    @Override
    public void onDismiss() {

    }

    // Requests the customer's smart goals and observes the response
    public void loadSmartGoals() {
        this.unregisterNetworkListener();
        (this.smartGoalRequest = new GoalRequest()).setGoalId(Integer.valueOf(this.goalId));
        final ResourceLiveData liveData = new ResourceLiveData<>();
        final RequestSigner signer = RequestSigner.getInstance();
        // The request is serialized to JSON and then passed to RequestSigner together with the
        // endpoint path. onMessage matches this same path string to trigger a reload.
        final String json = new JsonSerializer().toJson(this.smartGoalRequest);
        final String request = signer.buildRequestBody(json, "CustomerAPI/Savings/GetCustomerSmartGoals");
        // ServiceObjectParserEta is built around liveData, which the next line observes.
        ApiClient.getInstance().enqueueRequest(request, new ServiceObjectParserEta(liveData));
        // Observation is bound to the view lifecycle, so a reply arriving after the view is
        // destroyed is not delivered. Each call adds a new observer on a new ResourceLiveData.
        liveData.observe(this.getViewLifecycleOwner(), new FragmentResultDispatcher(13, this));
    }

    @Override
    public void onLoadingStarted() {

    }

}
