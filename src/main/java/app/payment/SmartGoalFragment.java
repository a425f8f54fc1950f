/*
 * Shows the detail screen for one savings goal: it reads the goal's data from the fragment
 * arguments, fills in the saved and target amounts, a progress bar, the rate, the dates and the
 * duration, and shows a completion bottom sheet once when the goal is achieved. It also loads the
 * goal's transaction list page by page. It sends two server requests. Each builds a JSON body,
 * wraps it with RequestSigner under an endpoint path, enqueues it through ApiClient, and is
 * observed through a new ResourceLiveData tied to the view lifecycle (tag 12 for transactions, 14
 * for withdraw reason and balance). onMessage re-sends either request by endpoint name. onAttach
 * must run before onCreateView, because the view code reads the stored context.
 */
package app.payment;
import viewmodel.SmartGoalViewModel;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AbstractSummaryBinding;
import app.databinding.ListScreenBinding;

import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Country;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import app.payment.model.HistoryPageRequest;
import app.payment.model.SplitRequestModel;
import app.payment.model.IdWrapper;
import app.payment.model.SplitEvent;

import adapters.RecentTransactionAdapter;
import app.photopicker.NetworkAwareFragment;
import network.NetworkUtils;
import app.vehicle.FragmentResultDispatcher;
import app.offers.listeners.FilterListener;
import app.contact.ImageCaptureHelper;
import app.analytics.AppStateHolder;
import app.json.JsonSerializer;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.core.result.ResourceLiveData;
import localization.LocalizationManager;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.observer2.ResponseObserver;
import api.callbacks.ServiceObjectParserLambda;
import api.callbacks.ModelCallbackC;
import savings.SavingsGoalCompleteBSFragment;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

public class SmartGoalFragment extends NetworkAwareFragment
        implements View.OnClickListener,
        ContentView,
        FilterListener, DialogCallback {

    /**
     * Obtained from ViewModelProvider scoped to this fragment, so the same instance is returned
     * while the fragment lives; it is initialized right after it is obtained.
     */
    public SmartGoalViewModel viewModel;
    /**
     * Inflated in onCreateView; every UI helper below reads it, so none of them may run before the
     * view exists.
     */
    public ListScreenBinding binding;
    public int initialPage = 1;
    /**
     * Stored in onAttach and used for the network check, the adapter, the dialog builder and the
     * fragment transactions.
     */
    public Context context;
    /**
     * Guards the goal-complete bottom sheet. It is cleared in onCreate and set once the sheet is shown.
     */
    public boolean goalCompletedShown;
    public static final int DEFAULT_FLAG;
    public String goalName;

    /**
     * Read from "splitEventDataObject" and passed unchanged to the top-up screen.
     */
    public SavingsGoal splitEventData;
    /**
     * Read from "customerSmartGoalsDetails"; it supplies every displayed amount and the id that
     * both requests send, so it must be present before refreshData or the withdraw request runs.
     */
    public TransferRequest2 smartGoalDetails;
    /**
     * Read with Bundle.getDouble, which returns 0.0 when "goalRateOfInterest" is absent; the
     * screen then shows "0.0 % ".
     */
    public double interestRate;
    /**
     * Replaced each time onArgumentsReceived builds a new withdraw dialog.
     */
    public AbstractSummaryBinding dialogBinding;
    public RecentTransactionAdapter transactionAdapter;
    /**
     * The page that loadSmartGoalTransactions actually sends; refreshData's parameter of the same
     * name only chooses which loading indicator appears, so set this field before requesting
     * another page.
     */
    public int pageNumber;
    public String rateText;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the simple class name as the current analytics screen on every creation.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), this.getClass().getSimpleName());
        this.viewModel = new ViewModelProvider(this).get(SmartGoalViewModel.class);
        viewModel.initialize();
        // Reset only here, not in onCreateView, so a view rebuilt for the same fragment instance
        // (for example on return from the back stack) does not show the sheet again.
        goalCompletedShown = false;
        // With no arguments, every goal field keeps its default: null references and 0.0 for the
        // rate.
        if (getArguments() != null) {
            goalName = getArguments().getString("GoalName");

            String callingFrom = getArguments().getString("callingFrom", "");

            splitEventData = getArguments().getParcelable("splitEventDataObject");


            smartGoalDetails = getArguments().getParcelable("customerSmartGoalsDetails");

            String goalImage = getArguments().getString("GoalImage");
            String goalDescription = getArguments().getString("Description");
            String goalsName = getArguments().getString("GoalName");
            ArrayList goalList = getArguments().getParcelableArrayList("GoalList");
            String goalId = getArguments().getString("GoalId");
            interestRate = getArguments().getDouble("goalRateOfInterest");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_smart_goal, container, false);
        // The layout's binding expressions read localized strings and the fragment through these
        // variables.
        binding.setLocalization(LocalizationManager.getInstance());
        binding.setFragment(this);

        ImageCaptureHelper.setLocalizedText("ttl_smart_goal", binding.stateView.titleText);

        // All three buttons share this fragment as listener; onClick tells them apart by comparing
        // view references.
        binding.withdrawButton.setOnClickListener(this);
        binding.topUpButton.setOnClickListener(this);
        binding.stateView.backButton.setOnClickListener(this);



        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives this fragment as its callback target, along with the context stored
        // in onAttach.
        transactionAdapter = new RecentTransactionAdapter(context, this);
        binding.setViewModel(transactionAdapter);
        // Each new view starts again from the first page.
        pageNumber = 1;

        // Page 1 with showProgress false shows only the shimmer placeholder, without the
        // swipe-refresh spinner.
        refreshData(pageNumber, false);

        binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        if (smartGoalDetails != null) {
            if (smartGoalDetails.getSavedAmt() != null) {
                // Here the currency prefix is a fixed literal, while the zero-balance branch and
                // the goal amount use the localized "txt_mur" string.
                binding.savedAmountText.setText(String.format("%s %s", "MUR ", AppUtils.getInstance().formatMoney(smartGoalDetails.getSavedAmt())));
                binding.currentAmountText.setText(String.format("%s %s", "MUR ", AppUtils.getInstance().formatMoney(smartGoalDetails.getSavedAmt())));
                // setMax is skipped here and in the else branch when getGoalAmt() is null, because
                // String.valueOf(null) yields "null" and Float.parseFloat throws
                // NumberFormatException on it. With a goal of 5000 and 1250 saved, the bar ends up
                // a quarter full.
                if (smartGoalDetails.getGoalAmt() != null)
                    binding.goalProgress.setMax(Float.parseFloat(String.valueOf(smartGoalDetails.getGoalAmt())));
                // The saved amount's string form is parsed, so it must print as a plain number;
                // for example 1250.0 becomes "1250.0" and then 1250f.
                binding.goalProgress.setProgress(Float.parseFloat(String.valueOf(smartGoalDetails.getSavedAmt())));
            } else {
                if (smartGoalDetails.getGoalAmt() != null)
                    binding.goalProgress.setMax(Float.parseFloat(String.valueOf(smartGoalDetails.getGoalAmt())));
                // With nothing saved, the bar sits at zero and both amount labels read the
                // currency label followed by " 0.00".
                binding.goalProgress.setProgress(Float.parseFloat(String.valueOf(0)));
                binding.currentAmountText.setText(LocalizationManager.getInstance().getString("txt_mur").concat(" 0.00"));
                binding.savedAmountText.setText(LocalizationManager.getInstance().getString("txt_mur").concat(" 0.00"));
            }
            if (smartGoalDetails.getGoalAmt() != null)
                binding.goalAmountText.setText(String.format("%s %s", LocalizationManager.getInstance().getString("txt_mur"), AppUtils.getInstance().formatMoney(smartGoalDetails.getGoalAmt())));
            // For a rate of 3.5 the label reads "3.5 % "; with no rate in the arguments it reads
            // "0.0 % ".
            rateText = String.valueOf(interestRate);
            if (!TextUtils.isEmpty(rateText) || rateText != null) {
                binding.interestRateText.setText(String.valueOf(rateText).concat(" % "));
            }

            if (smartGoalDetails.getStartDate() != null) {
                // The date is re-rendered in the "dd MMM yyyy" pattern for display.
                binding.startDateText.setText(AppUtils.getInstance().reformatDate(smartGoalDetails.getStartDate(), "dd MMM yyyy"));
            }
            if (smartGoalDetails.getDuration() != null) {
                // The localized months label is appended with no separator added here, so any
                // spacing must come from that string.
                binding.durationText.setText(smartGoalDetails.getDuration().toString() + LocalizationManager.getInstance().getString("lbl_months"));
            }

            if (smartGoalDetails.getSmartGoalName() != null) {
                binding.goalNameText.setText(smartGoalDetails.getSmartGoalName());
            }
            // Monthly goals show the extra container; other goals hide it and right-align the
            // duration label and value to fill the space.
            if (smartGoalDetails.isMonthly()) {
                binding.containerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.containerLayout.setVisibility(View.GONE);
                binding.durationLabel.setGravity(Gravity.END);
                binding.durationText.setGravity(Gravity.END);
            }
        }

        // The flag limits the completion sheet to one appearance per fragment instance, even when
        // onCreateView runs again.
        if (!goalCompletedShown &&
                smartGoalDetails != null &&
                smartGoalDetails.isGoalAchieved()) {

            SavingsGoalCompleteBSFragment goalCompleteSheet = new SavingsGoalCompleteBSFragment();
            goalCompleteSheet.setArguments(new Bundle());
            // Both the sheet's arguments and the extra bundle are empty, so the sheet gets no goal
            // data from here.
            UiHelper.getInstance().showBottomSheet(
                    getActivity(),
                    goalCompleteSheet,
                    "SavingsGoalCompleteBSFragment",
                    new Bundle()
            );

            goalCompletedShown = true;
        }
        return binding.getRoot();
    }




    /**
     * Does nothing when NetworkUtils reports no connection, so the offline view and the indicators
     * stay as they were; otherwise it hides the offline view before loading.
     */
    public final void refreshData(int pageNumber, boolean showProgress) {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            binding.offlineView.setVisibility(View.GONE);
            // Page 1 shows the shimmer, and with showProgress it also shows the swipe spinner and
            // hides the list; later pages only show the small progress bar.
            if (pageNumber == 1) {
                if (showProgress) {
                    binding.swipeRefresh.setRefreshing(true);
                    binding.shimmerList.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.shimmerList.setVisibility(View.VISIBLE);
                }
            } else {
                setProgressVisible(true);
            }
            loadSmartGoalTransactions();
        }
    }


    /**
     * Both action buttons always end in the same state, either enabled or disabled.
     */
    public final void setButtonsEnabled(boolean enabled) {
        if (enabled) {
            binding.withdrawButton.setEnabled(enabled);
            binding.topUpButton.setEnabled(enabled);
        } else {
            binding.withdrawButton.setEnabled(false);
            binding.topUpButton.setEnabled(false);
        }
    }

    public final void setProgressVisible(boolean isVisible) {
        if (isVisible) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The request carries the pageNumber field and the goal id. The parser lambda fills a new
     * LiveData, which a ResponseObserver tagged 12 watches with the view lifecycle owner, so
     * results stop arriving once the view is destroyed. Every call creates its own LiveData and
     * observer.
     */
    public final void loadSmartGoalTransactions() {
        HistoryPageRequest request = new HistoryPageRequest();
        request.setPageNo(pageNumber);
        request.setId(smartGoalDetails.getCustSmartGoalId());
        ResourceLiveData liveData = new ResourceLiveData<>();
        RequestSigner requestBuilder = RequestSigner.getInstance();
        String json = new JsonSerializer().toJson(request);
        // This endpoint string must match the one onMessage checks, or a retry for this request is
        // ignored.
        String body = requestBuilder.buildRequestBody(json, "CustomerAPI/Savings/SmartGoalTransactionList");
        ApiClient.getInstance().enqueueRequest(body, new ServiceObjectParserLambda(liveData));
        liveData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 12));
    }

    public final void loadWithdrawReasonAndBalance() {
        // The id is sent as a string, converted with toString, unlike the transaction request,
        // which passes the id as returned.
        String SmartGoalId = smartGoalDetails.getCustSmartGoalId().toString();
        IdWrapper request = new IdWrapper();
        request.id = SmartGoalId;
        ResourceLiveData liveData = new ResourceLiveData<>();
        RequestSigner requestBuilder = RequestSigner.getInstance();
        String json = new JsonSerializer().toJson(request);
        // This endpoint string must also match the one in onMessage.
        String body = requestBuilder.buildRequestBody(json, "CustomerAPI/Savings/GetCustomerSmartGoalWithdrawReasonAndAbAccBalance");
        ApiClient.getInstance().enqueueRequest(body, new ModelCallbackC(liveData));
        // Results go to a FragmentResultDispatcher tagged 14 rather than a ResponseObserver.
        liveData.observe(getViewLifecycleOwner(), new FragmentResultDispatcher(14, this));
    }


    @Override
    public final void onAttach(Context context) {
        // Stored before super.onAttach, so the context is set before onCreate and onCreateView
        // read it.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onResume() {
        // The status bar colour is set before super.onResume();
        super.onResume();
        // Each time the screen resumes, the shared app state is reset: every flag false, every
        // string empty, the count 0, and refreshing cleared.
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false, false, false, false,
                false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }



    /**
     * Of the overrides from here to the end, only setSpan, onMessage, onClick and
     * onArgumentsReceived contain code; all the others have empty bodies, so those callbacks have
     * no effect on this screen.
     */
    @Override
    public final void setTabIndex(int position) {

    }

    @Override
    public final void setColor(int itemColor) {

    }

    @Override
    public final void setSpan(int color) {

        // Only the values 2 and 5 open CreateGoalFragment2 in frameLayoutMain; any other value is
        // ignored.
        if(color == 2||color == 5) {
            Fragment fragment = new CreateGoalFragment2();
            fragment.setArguments(new Bundle());
            UiHelper.getInstance().addFragment(context, fragment, "ChangePinFragment", new Bundle(), R.id.frameLayoutMain, 2, false);
        }
    }

    @Override
    public final void onStateChanged(boolean state, SplitRequestModel model) {

    }

    @Override
    public final void showRating(ScheduledTransaction data) {

    }

    @Override
    public final void showProduct(RequestMoneyItem product) {

    }

    @Override
    public final void showCategory(PayeeInfo category) {

    }

    @Override
    public final void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public final void showLink(TransactionData data) {

    }

    @Override
    public final void showBanner(SavingsGoal banner) {

    }

    @Override
    public final void showRecord(SavingOption record, int index) {

    }

    @Override
    public final void showOffer(BankAccount offer) {

    }

    @Override
    public final void showFilter(BillType typeBills) {

    }

    @Override
    public final void showBrand(TransferRequest2 smartGoals2) {

    }

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public final void showCountry(Country country) {

    }

    @Override
    public final void showDetail(BillAccount bill) {

    }

    @Override
    public final void showPrice(NationalityOption coverTypes) {

    }

    @Override
    public final void showCertificate(BillAccount bill) {

    }

    @Override
    public final void showSeller(OfferDetail vehicles) {

    }

    @Override
    public final void showCart(Biller billAmount) {

    }

    @Override
    public final void showSummary(BillAccount bill) {

    }

    @Override
    public final void showFilterResult(BillType billStatus) {

    }

    @Override
    public final void showInvoice(HomeInsuranceProperty homeInsuranceProperty) {

    }

    @Override
    public final void showQuote(LifeInsurance lifeInsurance) {

    }

    @Override
    public final void setProgress(int progress) {

    }

    @Override
    public final void showReview(TravelInsurance insuranceQuotes) {

    }

    @Override
    public final void showSubscription(VehicleInsurance vehicleInsuranceSubscription) {

    }

    @Override
    public final void showData2(Object data) {

    }

    @Override
    public final void showData(Object data) {

    }

    @Override
    public final void setVisible(boolean isVisible) {

    }


    @Override
    public final void showAd(Language ad) {

    }

    @Override
    public final void showMessage(boolean status, String message) {

    }

    @Override
    public final void onVisibilityChanged(boolean state) {

    }

    // Repeats the request that belongs to the given endpoint
    @Override
    public final void onMessage(String endpoint) {
        // A null or empty endpoint, or one that matches neither request, triggers nothing.
        if (!TextUtils.isEmpty(endpoint)) {
            if ("CustomerAPI/Savings/SmartGoalTransactionList".equals(endpoint)) {
                loadSmartGoalTransactions();
            } else if ("CustomerAPI/Savings/GetCustomerSmartGoalWithdrawReasonAndAbAccBalance".equals(endpoint)) {
                loadWithdrawReasonAndBalance();
            }
        }
    }

    @Override
    public final void showList(List vehicles) {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showOptions(List ethnicities) {

    }

    @Override
    public final void showPromotion(QueryAnswer textBoxes) {

    }

    @Override
    public final void showSellers(ArrayList items) {

    }

    @Override
    public final void showNotice(AppFeature notice) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void onCountSelected(int count) {

    }

    @Override
    public final void showPosition(int index, Beneficiary insuranceProduct) {

    }

    @Override
    public final void showError() {

    }

    @Override
    public final void showSellerDetail(SplitEvent seller) {

    }

    @Override
    public final void showCartItem(MoneyRequest splitRequest) {

    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 coupon) {

    }

    @Override
    public final void showWishlistItem(RequestMoneyItem item) {
    }

    @Override
    public final void clearList() {

    }

    @Override
    public final void insertItemAt(int position, MoneyRequest item) {

    }

    @Override
    public final void updateItemAt(int position, MoneyRequest item) {

    }

    @Override
    public final void showBannerDetail(SavingsGoal promotion) {

    }

    @Override
    public final void showCoupons(PushMessage data) {

    }

    @Override
    public final void onLoadingFinished() {

    }

    @Override
    public final void showVoucher(InsuranceQuote2 insuranceQuote) {

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void setEnabled(boolean isEnabled) {

    }

    @Override
    public final void showItem(MoneyRequest item) {

    }

    @Override
    public final void setSortMode(int type) {

    }

    @Override
    public final void setPage(int page) {

    }

    @Override
    public final void setStep(int step) {

    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void showAddress(BillerInfo2 addresses) {

    }

    @Override
    public final void showProductsList(ArrayList products) {

    }

    @Override
    public final void setSelected(int to) {
    }

    @Override
    public final void showItems(ArrayList items) {

    }

    @Override
    public final void showResults(ArrayList results) {

    }

    @Override
    public final void showProductDetail(RequestMoneyItem details) {
    }

    @Override
    public final void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void onDetailsLoaded(RequestMoneyItem details) {
    }

    @Override
    public final void onOptionsLoaded(List options) {
    }

    @Override
    public final void onConfirm(boolean isRefresh, DialogInterface dlg, String strTag) {

    }

    @Override
    public final void onItemToggled(String filterKey, boolean enabled) {
    }

    @Override
    public final void onRangeSelected(String selectedKey, String unselectedKey, String minSelect, String maxSelect, String parentKey) {

    }

    @Override
    public final void onSelectionChanged(ArrayList selectedChildren, boolean selectedParent) {
    }

    @Override
    public final void onSearchQueryChanged(String query) {
    }

    @Override
    public final void onFilterResponse(OfferDetail data) {
    }

    @Override
    public final void onFiltersSelected(ArrayList selectedItems) {
    }

    @Override
    public final void onFilterReset() {
    }


    @Override
    public final void onDismiss() {

    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onCancelled() {

    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onClosed() {

    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
        }
        // Buttons are matched by reference against the binding's views; the empty switch above
        // matches nothing.
        if (view == binding.stateView.backButton) {
            // back button clicked
            requireActivity().onBackPressed();
        } else if (view == binding.topUpButton) {
            // Both buttons are disabled before the payment screen is added, and nothing in this
            // method re-enables them.
            setButtonsEnabled(false);
            Bundle bundle = new Bundle();
            // The goal name is taken from the displayed text, so when the goal has no name the
            // layout's default text is passed on.
            bundle.putString("GoalName", binding.goalNameText.getText().toString());
            bundle.putParcelable("splitEventDataObject", splitEventData);
            bundle.putString("callingFrom", "SmartGoalFragment");
            bundle.putParcelable("customerSmartGoalsDetails", smartGoalDetails);
            bundle.putString("types", LocalizationManager.getInstance().getString("lbl_topup"));


            UiHelper.getInstance().addFragment(context, AdhocPaymentFragment.newInstance(), "ReEnterPinFragment", bundle, R.id.frameLayoutMain, 2, false);
        } else if (view == binding.withdrawButton) {
            setButtonsEnabled(true);
            // Stops the network listener inherited from NetworkAwareFragment before the withdraw
            // reason and balance request is sent.
            unregisterNetworkListener();
            loadWithdrawReasonAndBalance();
        }
    }


    @Override
    public final void onArgumentsReceived(Bundle args) {
        // Builds the close-goal confirmation dialog from the pop_up_cash_out_withdraw layout with
        // the AlertDialogCustom style.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_up_cash_out_withdraw, null, false);
        View dialogView = dialogBinding.getRoot();
        builder.setView(dialogView);

        dialogBinding.setStrings(LocalizationManager.getInstance());
        // The binding's loading variable receives the stored "isNightMode" preference, which
        // defaults to false.
        dialogBinding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        final AlertDialog dialog = builder.create();
        dialog.show();
        // getWindow is used after show(), when the dialog's window exists, to apply the rounded
        // sheet background.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corner_rectangle_sheet_white_margin);
        // The message is a localized HTML string, converted to styled text before it is set.
        dialogBinding.labelOne.setText(AppUtils.getInstance().htmlToSpanned(LocalizationManager.getInstance().getString("msg_close_smart_goal")));

        // Both option listeners receive this fragment, the dialog and the incoming Bundle.
        dialogBinding.labelTwo.setOnClickListener(new WithdrawNoClickListener(this, dialog, args));
        dialogBinding.labelThree.setOnClickListener(new WithdrawYesClickListener(this, dialog, args));
    }


}
