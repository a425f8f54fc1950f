/*
 * Shows a three-column grid of banks and opens LinkBankAccountFragment when one is picked.
 * onCreate builds a SelectBankViewModel through SelectBankViewModelFactory, with this fragment as
 * its BankSelectionView, and registers itself as the host PhotoPickerActivity's activity listener.
 * onCreateView inflates the binding, makes the view model the layout's click handler and starts
 * the first bank load. The load runs again when onMessage receives the banks-list endpoint string
 * and when the network comes back while bankListLoaded is false. filterBanks matches search text
 * against bankList, and most of the view callbacks are empty.
 */
package app.bank.select;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics.AppStateHolder;
import app.binding.BasePayeeSearchBinding;
import app.contact.ImageCaptureHelper;
import app.network.PaymentApiService;
import app.observer.LinkBankAccountFragment;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.CustomerProfile;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.Biller;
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
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import localization.LocalizationManager;

/**
 * Bank selection surface featuring search and clickable list for Link Bank Account.
 */
public class SelectBankFragment extends NetworkAwareFragment
        implements View.OnClickListener,
        ContentView,
        PhotoPickerActivity.ActivityListener,
        DialogCallback,
        BankSelectionView {

    /**
     * Set in onAttach and used by loadBanks, preference lookups, keyboard hiding and the fragment
     * transaction; SelectBankViewModel also reads it through a cast.
     */
    public Context context;
    /**
     * Null until onCreateView runs, so onStart, onResume, onClick and the view model's
     * editor-action handler all depend on the view having been created first.
     */
    public BasePayeeSearchBinding binding;
    public SelectBankViewModel viewModel;
    /**
     * Read from the "regStepOneReqModel" argument and forwarded to the next screen only when it is
     * non-null.
     */
    public CustomerProfile regStepOneRequest;
    /**
     * While this is false, onNetworkRestored starts a new bank load.
     */
    public boolean bankListLoaded;
    public BankPresenter presenter;
    /** Set by the search field's watcher (the binding) when a search result replaces the list. */
    public static boolean filterActive;
    /**
     * Read from the "callingFrom" argument and passed on unchanged, so it stays null when the
     * caller did not supply it.
     */
    public String callingFrom;

    /**
     * The Bundle is empty, so getArguments() is non-null but callingFrom and regStepOneRequest
     * stay null unless the caller adds those keys afterwards.
     */
    public static SelectBankFragment newInstance() {
        Bundle args = new Bundle();
        SelectBankFragment fragment = new SelectBankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * filterBanks calls isEmpty on this directly, so it must be assigned before any search runs.
     */
    public List<DropdownOption> bankList;

    @Override
    public void onMessage(String message) {
        // Only this exact endpoint path triggers a reload; null, empty or any other message is
        // ignored.
        if (!TextUtils.isEmpty(message) && "CustomerAPI/Data/BanksList".equals(message)) {
            loadBanks();
        }
    }

    /**
     * This and the following state callbacks do nothing in this fragment.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(boolean isError, String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach so it is available from onCreate onward.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the screen name to analytics each time the fragment is created.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SelectBankFragment");
        if (getArguments() != null) {
            callingFrom = getArguments().getString("callingFrom");
            regStepOneRequest = getArguments().getParcelable("regStepOneReqModel");
        }
        // The fragment itself is passed as the view; SelectBankViewModel casts it back to
        // SelectBankFragment to observe data and to reach binding and context.
        SelectBankViewModelFactory factory = new SelectBankViewModelFactory(this, PaymentApiService.getAltInstance());
        // Scoped to this fragment's own ViewModelStore, so the view model is not shared with the
        // activity or with other fragments.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(SelectBankViewModel.class);
        ((PhotoPickerActivity) requireActivity()).activityListener = this;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_bank, container, false);
        // Feeds the stored "isNightMode" preference, which defaults to false, into the binding's
        // empty-visible flag.
        binding.setEmptyVisible(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        // Layout click bindings go to the view model, which also handles the search field's editor
        // actions.
        binding.setClickHandler(viewModel);
        binding.setStrings(LocalizationManager.getInstance());
        ImageCaptureHelper.setLocalizedText("ttl_select_bank", binding.toolbar.titleText);
        binding.toolbar.backButton.setOnClickListener(this);
        // Lays the payee list out as a grid with three columns.
        binding.payeeList.setLayoutManager(new GridLayoutManager(binding.payeeList.getContext(), 3));
        // Loads as soon as the view exists. When offline the view model does nothing, and recovery
        // relies on onMessage or onNetworkRestored.
        loadBanks();
        return binding.getRoot();
    }

    public void loadBanks() {
        viewModel.loadBanks(context);
    }

    /**
     * Only the toolbar back button is handled; it delegates to the activity's back handling.
     */
    public void onClick(View view) {
        if (view == binding.toolbar.backButton) {
            requireActivity().onBackPressed();
        }
    }

    /**
     * Runs before super.onStart, so the placeholder is shown again each time the fragment
     * restarts, not just on first display.
     */
    @Override
    public void onStart() {
        // Switch the list to its shimmer placeholder adapter.
        ShimmerRecyclerView banksList = binding.banksList;
        banksList.showShimmerAdapter();
        super.onStart();
    }

    @Override
    public void onResume() {
        // Clears any leftover query so the search field is empty each time the screen returns to
        // the foreground.
        binding.searchInput.setText("");
        // Sets the status bar to the aquamarine colour each time the fragment resumes.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        UiHelper.getInstance().hideKeyboard(context);
        super.onResume();
        // Every argument is false, an empty string or zero, resetting the shared app state on each
        // resume before its refreshing flag is cleared.
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    /**
     * Builds the hand-off for the picked bank: the option under "bankModel", the registration data
     * when present, and callingFrom.
     */
    @Override
    public void showCategoryItem(DropdownOption item) {


        Bundle bundle = new Bundle();
        bundle.putParcelable("bankModel", item);
        if (null != regStepOneRequest)
            bundle.putParcelable("regStepOneReqModel", regStepOneRequest);
        bundle.putString("callingFrom", callingFrom);
        // The new fragment gets an empty argument Bundle; the populated bundle is passed to
        // addFragment separately.
        Bundle args = new Bundle();
        Fragment fragment = new LinkBankAccountFragment();
        fragment.setArguments(args);
        // Adds the link screen into frameLayoutMain under the tag "LinkBankAccountFragment".
        UiHelper.getInstance().addFragment(context, fragment, "LinkBankAccountFragment", bundle, R.id.frameLayoutMain, 2, false);
        // Logs the chosen bank's display text as the selected content.
        AnalyticsManager.logSelectContent("Select Bank", "List Item", item.getText());
    }

    @Override
    public void showList(List list) {

    }

    /**
     * Returns a new list, in the original order, of banks whose text contains the query, ignoring
     * case. For example, with bankList ["Alpha Bank", "Beta"] the query "BANK" returns ["Alpha
     * Bank"]. An empty query matches every bank, because contains("") is true. A null query
     * throws. Lowercasing uses the default locale.
     */
    public ArrayList<DropdownOption> filterBanks(String searchQuery) {
        ArrayList<DropdownOption> bankList2 = new ArrayList<>();
        if (!bankList.isEmpty()) {
            for (int i = 0; i < bankList.size(); i++) {
                if (bankList.get(i).getText().toLowerCase().contains(searchQuery.toLowerCase())) {
                    bankList2.add(bankList.get(i));
                }
            }
        }
        return bankList2;
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void setVisible(boolean isVisible) {

    }

    @Override
    public void showNotice(AppFeature banner) {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showSummary(com.dalneTor.domain.model.response.BillAccount banner) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 voucher) {

    }

    @Override
    public void showCouponDetail(com.dalneTor.domain.model.response.InsuranceQuote2 voucher) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 voucher) {

    }

    @Override
    public void showDetailItem(com.dalneTor.domain.model.response.BillAccount voucher) {

    }

    @Override
    public void showOffer(BankAccount offer) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest model) {

    }

    @Override
    public void showDetail(BillAccount offerItem) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest modelInsertAt) {

    }

    @Override
    public void showItems(java.util.ArrayList items) {

    }

    @Override
    public void showBannerDetail(SavingsGoal banner) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showPrice(NationalityOption price) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void showReview(TravelInsurance item) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showWishlistItem(com.dalneTor.domain.model.response.RequestMoneyItem tip) {

    }

    @Override
    public void setEnabled(boolean isEnable) {

    }

    @Override
    public void setSortMode(int position) {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void setPage(int position) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showAddress(BillerInfo2 address) {

    }

    @Override
    public void showCart(Biller cart) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showCartItem(MoneyRequest offer) {

    }

    @Override
    public void showSellers(ArrayList arrayList) {

    }

    @Override
    public void showProducts(ArrayList items) {

    }

    @Override
    public void showSellerDetail(SplitEvent seller) {

    }

    @Override
    public void showProductsList(ArrayList items) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem product) {

    }

    @Override
    public void showCategory(PayeeInfo tip) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void showFilter(BillType filter) {

    }

    @Override
    public void showFilterResult(BillType filter) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void showCoupons(PushMessage coupons) {

    }

    @Override
    public void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public void setTabIndex(int position) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showRecord(SavingOption record, int totalSaved) {

    }

    @Override
    public void showLink(TransactionData link) {

    }

    @Override
    public void showAd(Language ad) {

    }

    @Override
    public void showPosition(int index, Beneficiary item) {

    }

    @Override
    public void setSelected(int position) {

    }

    @Override
    public void showCount(int position) {

    }

    /**
     * Retries the bank load after connectivity returns, but only while bankListLoaded is false.
     */
    @Override
    public void onNetworkRestored() {
        if (!bankListLoaded)
            loadBanks();
    }

    /**
     * Dialog confirmation is ignored here.
     */
    @Override
    public void onConfirm(boolean isConfirm, DialogInterface dialogInterface, String processingFee) {
    }

    @Override
    public void showData(Object data) {
    }

    @Override
    public void showData2(Object data) {

    }

}
