/*
 * Shows the paged transaction history of one rule-based saving goal and lets the user pause or
 * resume the rule through a cash-out popup. onAttach stores the context and onCreate reads the
 * goal fields from the arguments. onCreateView then binds the layout, requests page 1 through
 * loadTransactions and asks for the savings account balance. A scroll listener requests later
 * pages while currentPage is below lastPage, and onMessage reloads from page 1 when it receives
 * the transaction-list endpoint path. Replies come back through observers that are built with this
 * fragment. onDismiss and onLoadingFinished read savingsAccount to open a close-goal popup or to
 * pass account details on to RoundOffFragment.
 */
package app.rulebased;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.contact.ImageCaptureHelper;
import app.core.result.ResourceLiveData;
import app.dashboard.ClickHandler;
import app.databinding.AbstractSummaryBinding;
import app.databinding.SavingsListBinding;
import app.json.JsonSerializer;
import app.observer2.ResponseObserver;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.payment.model.GoalHistoryFilter;
import app.payment.model.OptionalIdFlagStatus;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.rulebase.ui.TransactionAdapter;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import favourites.FavouritesDetailFragment;
import app.vehicle.ClickDispatcher;
import app.vehicle.FragmentResultDispatcher;
import api.callbacks.ModelHandler;
import api.callbacks.TransactionResponseCallback;
import app.transactionhistory.TransactionListener;
import localization.LocalizationManager;
import network.NetworkUtils;
import viewmodel.SmartGoalViewModel;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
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
import com.dalneTor.domain.model.response.PaymentInfo;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SavingAccountSummary;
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
 * The many listener interfaces let the adapter, observers and dialog listeners call back into this
 * fragment; most of their methods are empty here. Fields are public, so the static
 * showCashOutDialog can set popUpBinding on the fragment it is handed.
 */
public class RuleBasedTransactionListFragment extends NetworkAwareFragment implements TransactionListener, DialogCallback, ContentView, FilterListener, PhotoPickerActivity.ActivityListener {
    public static final int DEFAULT_INDEX = 0;


    /**
     * Read by onDismiss and onLoadingFinished, which both null-check it. While it is null,
     * onDismiss shows nothing and the RoundOff bundle leaves out every account value.
     */
    public SavingAccountSummary savingsAccount;

    /**
     * Comes from the savingAccId argument. onCreateView parses it with Integer.valueOf for the
     * balance request, so a non-numeric value throws NumberFormatException there, and a null value
     * leaves the request id unset.
     */
    public String savingsAccountId;
    public String totalSavedAmount;


    /**
     * One-based page counters for the transaction list. onCreateView and onMessage reset
     * currentPage to 1 before each first-page load.
     */
    public int currentPage = 1, lastPage = 1;

    public ArrayList<TransactionData> transactions;
    public String customerGoalId;
    public boolean isTypeEnabled;
    /**
     * Sent as the goal type filter on every list request. showCashOutDialog matches it against
     * ROUNDUP and TOPUP and dereferences it, so it must be non-null before the popup opens.
     */
    public String goalClickType;
    public String goalName;
    public String goalId;
    /**
     * Holds the binding of the most recent popup, built by either showCashOutDialog or onDismiss.
     * Opening a second popup replaces the reference to the first one.
     */
    public AbstractSummaryBinding popUpBinding;
    public String goalInterestRate;
    /**
     * Set in onAttach, which runs before onCreate and onCreateView, so the preference reads and
     * the network checks made in those methods can use it.
     */
    public Context context;
    public String savingsGoalType;
    public boolean hasPendingRequest;
    public SmartGoalViewModel viewModel;
    public SavingsListBinding binding;
    public OptionalIdFlagStatus savingsBalanceRequest;
    public TransactionAdapter adapter;

    /**
     * Takes the fragment as a parameter because the method is static. It inflates the cash-out
     * layout, stores that binding on the fragment, shows the dialog, and then picks the headline
     * from goalClickType and isON. isON is the switch state after the tap: true picks the string
     * ending in _resume, false picks the plain one.
     */
    public static void showCashOutDialog(RuleBasedTransactionListFragment fragment, Context context, boolean isON) {

        androidx.appcompat.app.AlertDialog.Builder alertDialog =
                new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogCustom);

        // Inflate the dialog view
        AbstractSummaryBinding dialogBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.pop_up_cash_out_withdraw, null, false);
        fragment.popUpBinding = dialogBinding;
        alertDialog.setView(dialogBinding.getRoot());

        dialogBinding.setStrings(LocalizationManager.getInstance());
        // Stores the isNightMode preference, which is false when unset, in the binding's loading
        // variable, as onCreateView does for its own layout.
        fragment.popUpBinding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));

        // Create and display the dialog
        androidx.appcompat.app.AlertDialog dialog = alertDialog.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corner_rectangle_sheet_white);

        // The match ignores case, so "roundup" also takes this branch. Any type other than ROUNDUP
        // or TOPUP falls through to the autosave strings. For example, "topup" with isON false
        // shows ttl_topup_cashout.
        if (fragment.goalClickType.equalsIgnoreCase("ROUNDUP")) {
            if (!isON) {
                fragment.popUpBinding.labelOne.setText(AppUtils.getInstance().htmlToSpanned(
                        LocalizationManager.getInstance().getString("ttl_round_off_cash_out")));
            } else {
                fragment.popUpBinding.labelOne.setText(AppUtils.getInstance().htmlToSpanned(
                        LocalizationManager.getInstance().getString("ttl_round_off_cash_out_resume")));
            }
        } else if (fragment.goalClickType.equalsIgnoreCase("TOPUP")) {
            if (!isON) {
                fragment.popUpBinding.labelOne.setText(AppUtils.getInstance().htmlToSpanned(
                        LocalizationManager.getInstance().getString("ttl_topup_cashout")));
            } else {
                fragment.popUpBinding.labelOne.setText(AppUtils.getInstance().htmlToSpanned(
                        LocalizationManager.getInstance().getString("ttl_topup_cashout_resume")));
            }
        } else {
            if (!isON) {
                fragment.popUpBinding.labelOne.setText(AppUtils.getInstance().htmlToSpanned(
                        LocalizationManager.getInstance().getString("ttl_autosave_cashout")));
            } else {
                fragment.popUpBinding.labelOne.setText(AppUtils.getInstance().htmlToSpanned(
                        LocalizationManager.getInstance().getString("ttl_autosave_cashout_resume")));
            }
        }


        // Both buttons are given the same isON value and this dialog, so their listeners know
        // which state the switch was tapped into and hold the popup they belong to.
        fragment.popUpBinding.labelTwo.setOnClickListener(new ToggleClickListener(fragment, isON, dialog));

        fragment.popUpBinding.labelThree.setOnClickListener(new ToggleSubmitClickListener(fragment, isON, dialog));

    }


    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToParent set to false, because the fragment framework adds the root
        // returned at the end of this method to viewGroup itself.
        binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_rule_based_transaction_list, viewGroup, false);
        binding.setEnabledFlag(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        // The layout expressions get this fragment both as the viewModel variable and as the
        // presenter variable.
        binding.setViewModel(this);
        binding.setStrings(LocalizationManager.getInstance());
        binding.setPresenter(this);

        // Set up the SwipeRefreshLayout
        binding.swipeRefresh.setColorSchemeResources(R.color.pink);
        // For example, a goalInterestRate of "4.25" displays "4.25 % ". If the argument was
        // missing, string concatenation shows "null % ".
        binding.interestRateText.setText(goalInterestRate + " % ");
        // UI setup
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), 1, false));
        adapter = new TransactionAdapter(this);
        binding.setAdapter(adapter);

        // Start first load
        currentPage = 1;
        // Because showLoader is false, the first page loads with the list visible and with no
        // shimmer or refresh spinner.
        loadTransactions(1, false);


        // A tap has already flipped the switch, so this branches on its new checked state: on
        // offers the resume popup, off the pause popup.
        binding.switchToggle.setOnClickListener(view -> {
            if (binding.switchToggle.isChecked()) {
                showCashOutDialog(RuleBasedTransactionListFragment.this, context, true);
                ImageCaptureHelper.setLocalizedText("txt_on", binding.toggleLabel);
            } else {
                ImageCaptureHelper.setLocalizedText("txt_off", binding.toggleLabel);
                showCashOutDialog(RuleBasedTransactionListFragment.this, context, false);
            }

        });

        // Pagination scroll listener
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 0: the list is idle at its bottom end
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // skip while a refresh is running
                    if (!binding.swipeRefresh.isRefreshing()) {
                        // currentPage advances on an idle stop at the bottom only while it is
                        // below lastPage, so the counter never runs ahead.
                        // lastPage starts at 1, so no page beyond the first loads until lastPage
                        // is raised above 1.
                        if (currentPage < lastPage) {
                            currentPage++;
                            loadTransactions(currentPage, false);
                        }
                    }
                }
            }
        });

        // The balance request is sent only if a network is available when the view is created.
        // onNetworkRestored is empty, so a request skipped while offline is not sent again from
        // this fragment.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            savingsBalanceRequest = new OptionalIdFlagStatus();
            if (savingsAccountId != null) {
                savingsBalanceRequest.setId(Integer.valueOf(savingsAccountId));
            }
            savingsBalanceRequest.enableFlag();
            ResourceLiveData liveData = new ResourceLiveData<>();
            // The request object is serialized to JSON and then wrapped together with the endpoint
            // path by RequestSigner before ApiClient queues it.
            String request = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(savingsBalanceRequest),
                    "CustomerAPI/RuleBasedSavings/GetSavingsAccountBalance");
            ApiClient.getInstance().enqueueRequest(request, new TransactionResponseCallback(liveData));
            // The reply is handled by ResponseObserver with code 8, tied to the lifecycle owner
            // from getViewLifecycleOwner().
            liveData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 8));
        }


        return binding.getRoot();
    }

    @Override
    public void onDismiss() {
        // Opens the close-goal confirmation only after savingsAccount has been set; until then the
        // call does nothing. It reuses the cash-out layout and replaces popUpBinding with its own
        // binding.
        if (savingsAccount != null) {
            androidx.appcompat.app.AlertDialog.Builder alertDialog =
                    new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogCustom);

            AbstractSummaryBinding dialogBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_up_cash_out_withdraw, null, false);
            popUpBinding = dialogBinding;
            alertDialog.setView(dialogBinding.getRoot());

            dialogBinding.setStrings(LocalizationManager.getInstance());
            popUpBinding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
            Dialog dialog = alertDialog.create();
            dialog.show();
            // Uses the margin variant of the rounded background, not the one the cash-out popup
            // uses.
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corner_rectangle_sheet_white_margin);

            popUpBinding.labelOne.setText(AppUtils.getInstance().htmlToSpanned(LocalizationManager.getInstance().getString("msg_close_smart_goal")));
            popUpBinding.labelTwo.setOnClickListener(new ClickHandler(3, this, dialog));
            popUpBinding.labelThree.setOnClickListener(new ClickDispatcher(this, dialog, 7));

        }
    }


    @Override
    public void onLoadingFinished() {
        // Collects the goal and account details as arguments for RoundOffFragment, with
        // callingFrom set to Edit. goalClickType is stored twice, under onGoalClickType and under
        // RefType.
        Bundle bundle = new Bundle();
        bundle.putString("onGoalClickType", goalClickType);
        bundle.putString("GoalId", goalId);
        bundle.putString("GoalName", goalName);
        bundle.putString("RefType", goalClickType);


        // Each account value is added only when every link of its getter chain is non-null, so a
        // missing part just leaves its key out. For example, an account id of 42 is stored as the
        // string "42", and a null balance value leaves out totalSavedAmt.
        if (savingsAccount != null) {
            if (savingsAccount.getSavingAccountDetails() != null) {
                if (savingsAccount.getSavingAccountDetails().getSavingAccountNumber() != null) {
                    bundle.putString("savingAccNumber", savingsAccount.getSavingAccountDetails().getSavingAccountNumber());
                }
            }
            if (savingsAccount.getSavingAccountDetails() != null) {
                if (savingsAccount.getSavingAccountDetails().getAccountId() != null) {
                    bundle.putString("savingAccId", savingsAccount.getSavingAccountDetails().getAccountId().toString());
                }
            }
            if (savingsAccount.getBalanceAmount() != null) {
                if (savingsAccount.getBalanceAmount().getValue() != null) {
                    bundle.putString("totalSavedAmt", savingsAccount.getBalanceAmount().getValue().toString());
                }
            }
        }
        if (customerGoalId != null) {
            bundle.putString("customerGoalId", customerGoalId);
        }
        bundle.putString("callingFrom", "Edit");
        // Passes on the isTypeEnabled flag under the key types.
        bundle.putBoolean("types", isTypeEnabled);
        UiHelper.getInstance().addFragment(context, RoundOffFragment.newInstance(), "RoundOffFragment", bundle, R.id.frameLayoutMain, 2, false);

    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), this.getClass().getSimpleName());
        // With no arguments, all of these fields stay null. goalClickType is then sent as null in
        // the list filter, and showCashOutDialog dereferences it when the switch is tapped.
        if (getArguments() != null) {
            goalClickType = getArguments().getString("onGoalClickType");
            goalName = getArguments().getString("GoalName");
            goalId = getArguments().getString("GoalId");
            totalSavedAmount = getArguments().getString("totalSavedAmt");
            customerGoalId = getArguments().getString("customerGoalId");
            savingsAccountId = getArguments().getString("savingAccId");
            goalInterestRate = getArguments().getString("goalRateOfInterest");
        }
        ((PhotoPickerActivity) requireActivity()).activityListener = this;
        // The view model is scoped to this fragment, so it survives configuration changes but ends
        // when the fragment is finally removed.
        viewModel = new ViewModelProvider(this).get(SmartGoalViewModel.class);
        viewModel.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While this screen is resumed, the status bar takes the aquamarine color.
        int green = ContextCompat.getColor(requireActivity(), R.color.aquamarine);

        UiHelper.getInstance().setStatusBarColor2(getActivity(), green);
        UiHelper.getInstance().hideKeyboard(context);
        super.onResume();
        // Runs on every resume, so the shared AppStateHolder state names this goal again and is
        // marked as not refreshing.
        AppStateHolder.appState.applyFilters(true, goalName, "", "", true, true, false, true, false, 0, true, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    /**
     * This and the other empty overrides only satisfy the implemented interfaces; a callback that
     * reaches one of them changes nothing in this fragment.
     */
    @Override
    public void onConfirm(boolean z, DialogInterface dialogInterface, String is) {

    }

    @Override
    public void setVisible(boolean z) {

    }

    @Override
    public void showTitle(String is) {

    }

    @Override
    public void showSubscription(VehicleInsurance vehicleInsurance) {

    }

    @Override
    public void showDetail(PaymentInfo paymentInfo) {

    }

    @Override
    public void showSummary(PaymentInfo paymentInfo) {

    }

    @Override
    public void showBanner(SavingsGoal savingsGoal) {

    }

    @Override
    public void showMessage(boolean z, String is) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showRecord(SavingOption savingOption, int i) {

    }

    @Override
    public void onFilteredItemsChanged(List list) {

    }

    @Override
    public void showData(Object obj) {

    }

    @Override
    public void showData2(Object obj) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty homeInsuranceProperty) {

    }

    @Override
    public void showReview(TravelInsurance travelInsurance) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 insuranceQuote) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 insuranceQuote) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 insuranceQuote) {

    }

    @Override
    public void showFilter(BillType billType) {

    }

    /**
     * Opens the detail screen for one transaction. It passes the TransactionData as a Parcelable
     * under favouriteTransactionsModel, with callingFrom set to FavouritesFragment.
     */
    @Override
    public void onItemClicked(TransactionData transactionData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("favouriteTransactionsModel", transactionData);
        bundle.putString("callingFrom", "FavouritesFragment");
        UiHelper.getInstance().addFragment(context, new FavouritesDetailFragment(), "FavouritesDetailFragment", bundle, R.id.frameLayoutMain, 2, true);
    }

    /**
     * Empty, so a restored connection does not run loadTransactions or the balance request again.
     */
    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void showSellerDetail(SplitEvent splitEvent) {

    }

    @Override
    public void showProduct(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void showProducts(ArrayList arrayList) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void showCartItem(MoneyRequest moneyRequest) {

    }

    @Override
    public void showPrice(NationalityOption nationalityOption) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showSeller(OfferDetail offerDetail) {

    }

    @Override
    public void showSellers(ArrayList arrayList) {

    }

    @Override
    public void showAddress(BillerInfo2 billerInfo) {

    }

    @Override
    public void showOffer(BankAccount bankAccount) {

    }

    @Override
    public void showCoupons(PushMessage pushMessage) {

    }

    @Override
    public void showBrand(TransferRequest2 smartGoal) {

    }

    @Override
    public void showCategory(PayeeInfo billDetails) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo withdrawalReasonInfo) {

    }

    @Override
    public void showReceipt(LifeInsurance lifeInsurance) {

    }

    @Override
    public void showRating(ScheduledTransaction scheduledTransaction) {

    }

    @Override
    public void showCategoryItem(DropdownOption dropdownOption) {

    }

    @Override
    public void showPromotion(QueryAnswer queryAnswer) {

    }

    @Override
    public void showPosition(int i, Beneficiary beneficiary) {

    }

    @Override
    public void showDetailItem(PaymentInfo paymentInfo) {

    }

    @Override
    public void showNotice(AppFeature appFeature) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void updateItemAt(int index, MoneyRequest moneyRequest) {

    }

    @Override
    public void insertItemAt(int index, MoneyRequest moneyRequest) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showTabType(int tabType) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void setSelected(int is) {

    }

    @Override
    public void setTabIndex(int tabIndex) {

    }

    @Override
    public void showItems(ArrayList moneyRequests) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProductPreview(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void showCart(Biller biller) {

    }

    @Override
    public void showBannerDetail(SavingsGoal savingsGoal) {

    }

    @Override
    public void showAd(Language language) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void setEnableBackPress(boolean flag) {

    }

    @Override
    public void setKeypadType(int is) {

    }

    /**
     * Reloads from page 1 only when the message equals the transaction-list endpoint path; null,
     * empty or any other string is ignored. currentPage is reset first, so later scrolls count up
     * from page 1 again.
     */
    @Override
    public void onMessage(String data) {
        if (!TextUtils.isEmpty(data)) {
            if ("CustomerAPI/RuleBasedSavings/GetRuleBasedTransactionList".equals(data)) {
                currentPage = 1;
                loadTransactions(1, false);
            }
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onTransactionFail(String requestUrl) {

    }

    @Override
    public void onItemSelected(MoneyRequest moneyRequest) {

    }

    @Override
    public void onItemToggled(String is, boolean flag) {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void onVisibilityChanged(boolean flag) {

    }

    @Override
    public void showProductsList(ArrayList arrayList) {

    }

    @Override
    public void showShimmer() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showFilterResult(BillType billType) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCountSelected(int value) {

    }

    @Override
    public void onStateChanged(boolean success, SplitRequestModel splitRequestModel) {

    }

    @Override
    public void onSelectionChanged(ArrayList items, boolean isSelected) {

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
    public void onArgumentsReceived(Bundle arguments) {

    }

    @Override
    public void onFiltersSelected(ArrayList filters) {

    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onFilterResponse(OfferDetail detail) {

    }

    @Override
    public void setDetails(String first, String second, String third, String fourth, String fifth) {

    }

    /**
     * Requests one page of transactions for this goal type. When offline it returns without
     * touching any view. For page 1 it shows either the shimmer and the refresh spinner
     * (showLoader true) or the list right away. For later pages it shows the progress bar instead,
     * so the rows already loaded stay visible.
     */
    public void loadTransactions(int page, boolean showLoader) {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            binding.emptyText.setVisibility(View.GONE);
            if(page==1) {
                if(showLoader) {
                    // While the refresh spinner is showing, the scroll listener in onCreateView
                    // does not request any further pages.
                    binding.swipeRefresh.setRefreshing(true);
                    binding.shimmerList.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                else {
                    binding.shimmerList.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
            else
                setLoaderVisible(true);
            // The filter carries id 0, this goal's type and the requested page, with its status
            // reset and both dates cleared.
            GoalHistoryFilter filter = new GoalHistoryFilter();
            filter.setId(0);
            filter.setGoalType(goalClickType);
            filter.setPageNo(page);
            filter.resetStatus();
            filter.clearFromDate();
            filter.clearToDate();
            // Each call creates a new LiveData and a new observer. Every observer is bound to the
            // view lifecycle, so it is removed when the view is destroyed, and replies that arrive
            // after that are not delivered to it.
            ResourceLiveData liveData = new ResourceLiveData<>();
            String request = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(filter),
                    "CustomerAPI/RuleBasedSavings/GetRuleBasedTransactionList");
            ApiClient.getInstance().enqueueRequest(request, new ModelHandler(liveData));
            // The result is observed with the lifecycle owner from getViewLifecycleOwner() and handled by
            // FragmentResultDispatcher with code 10.
            liveData.observe(getViewLifecycleOwner(), new FragmentResultDispatcher(10, this));

        }
    }
    /**
     * Sets the switch and label from outside without opening the cash-out popup. setChecked does
     * not fire the click listener wired in onCreateView.
     */
    public void updateToggleText(boolean isOn) {
        // The label key follows the switch state: false gives txt_off and true gives txt_on, the
        // same texts the switch's click listener sets.
        if (!isOn) {
            binding.switchToggle.setChecked(false);
            ImageCaptureHelper.setLocalizedText("txt_off", binding.toggleLabel);
        } else {
            binding.switchToggle.setChecked(true);
            ImageCaptureHelper.setLocalizedText("txt_on", binding.toggleLabel);

        }
    }

    /**
     * Shows or hides the progress bar. loadTransactions shows it only for pages after the first;
     * the first page uses the shimmer or the list instead.
     */
    public void setLoaderVisible(boolean visible) {
        if (visible) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }


}
