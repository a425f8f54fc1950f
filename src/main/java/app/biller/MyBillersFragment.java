/*
 * Shows the customer's billers grouped by bill type and opens detail screens when billers are
 * tapped. onCreate fills the view model from the arguments and sets this fragment as the host
 * PhotoPickerActivity's activityListener. onCreateView starts loadBillers, and its success
 * triggers loadBillersByType, whose result is grouped, sorted and handed to the category adapter.
 * Two flags record which request has succeeded, so onNetworkRestored reissues only what is
 * missing. Tapping a bill type calls showFilter, which stores the type and requests its providers
 * through a ResultDispatcher. Many ContentView callbacks are empty.
 */
package app.biller;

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
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.AppFeature;
import com.melbevio.pop.R;

import app.ui.binding.CategoryBillersBinding;

import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;

import localization.LocalizationManager;

import app.payment.model.OptionalIdFlagModel;
import app.payment.model.SplitEvent;

import api.callbacks.BillersService;
import app.dispatch2.ResultDispatcher;

import app.photopicker.PhotoPickerActivity;
import app.photopicker.NetworkAwareFragment;

import app.offer.DialogCallback;
import app.offer.ContentView;

import network.NetworkUtils;

import billerdetail.BillerActions;

import app.autopay2.AutoPayDetailsFragment;

import payment.PaymentPresenter;

import app.analytics.AppStateHolder;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyBillersFragment extends NetworkAwareFragment implements ContentView, PhotoPickerActivity.ActivityListener, DialogCallback {
    public BillersViewModel viewModel;
    public static final int defaultStatus = 0;
    public CategoryBillersBinding binding;
    /**
     * Saved in onAttach and used for preferences, network checks, fragment transactions and the
     * PhotoPickerActivity cast in loadBillProviders.
     */
    public Context context;
    public BillerCategoryAdapter categoryAdapter;
    /**
     * Set only when loadBillers succeeds; while false, onNetworkRestored calls loadBillers again.
     */
    public boolean typesLoaded;
    /**
     * Set only when loadBillersByType returns non-null data; while false, onNetworkRestored
     * reloads the rows.
     */
    public boolean dataLoaded;

    @Override
    public void onAttach( Context context) {
        this.context = context;
        super.onAttach(context);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment's own ViewModelStore, so it is not shared with
        // the activity or other fragments.
        BillersViewModelFactory factory = new BillersViewModelFactory(BillersService.getBillersInstance());
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(BillersViewModel.class);
        // Both values are optional. Without billPaymentTypes, groupBillersByType returns an empty
        // map and no rows appear.
        if(getArguments() != null){
            viewModel.selectedBillPaymentType = (BillType) getArguments().getParcelable("billPaymentType");
            viewModel.billPaymentTypes = getArguments().getParcelableArrayList("billPaymentTypes");
        }
        ((PhotoPickerActivity) requireActivity()).activityListener = this;
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "MyBillersFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = (CategoryBillersBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_billers, container, false);
        binding.setLabels(LocalizationManager.getInstance());
        // The night-mode preference is passed to the binding's loading variable.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.refresh();

        // LiveData delivers to the observer only once the view lifecycle is started, after
        // categoryAdapter has been assigned below.
        loadBillers();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.VERTICAL, false));
        categoryAdapter = new BillerCategoryAdapter(this);
        binding.setAdapter(categoryAdapter);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar colour is reapplied on every resume because other screens may change it.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        // Applies this screen's settings to the shared app state, passing the localized
        // "btn_my_billers" string; the flags are positional and must keep this order.
        AppStateHolder.appState.applyFilters(
                true,
                LocalizationManager.getInstance().getString("btn_my_billers"),
                "",
                "",
                true,
                true,
                false,
                true,
                false,
                0,
                true,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false
        );
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onNetworkRestored(){
        // If neither request has succeeded, loadBillersByType runs now and again after loadBillers
        // succeeds.
        if (!dataLoaded) {
            loadBillersByType();
        }
        if(!typesLoaded){
            loadBillers();
        }
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showDetailItem(BillAccount billAccount) {
        // The biller goes under "billerModel" in args, which are passed to addFragment; the
        // fragment's own arguments are set to a separate empty Bundle.
        Bundle args = new Bundle();
        args.putParcelable("billerModel", billAccount);

        Fragment fragment = new AutoPayDetailsFragment();
        fragment.setArguments(new Bundle());
        UiHelper.getInstance().addFragment(context, fragment, "AutoPayDetailsFragment",
                args,R.id.frameLayoutMain, 2, false);
    }

    @Override
    public void showFilter(BillType billType) {
        // Stored before the load because loadBillProviders reads the selected type's id from the
        // view model.
        viewModel.selectedBillPaymentType = billType;
        loadBillProviders();
    }

    public void loadBillers(){
        if(NetworkUtils.getInstance().isNetworkAvailable(context)) {
            OptionalIdFlagModel request = new OptionalIdFlagModel();
            request.setFlag(Boolean.TRUE);
            // A null id means this request is not limited to one bill type.
            request.setId(null);
            // Tied to the view lifecycle, so the observer is removed when the view is destroyed;
            // each call registers a new observer.
            BillersService.getCustomerBillers(request).observe(getViewLifecycleOwner(), result -> {
                if(result != null) {
                    switch (result.getStatus()) {
                        case SUCCESS:
                            // Only SUCCESS sets the flag; LOADING and ERROR leave it false so a
                            // restored network retries.
                            typesLoaded = true;
                            // Then the rows: the customer's billers under each bill type.
                            loadBillersByType();
                            break;
                        case LOADING:
                            break;
                        case ERROR:
                            break;
                    }
                }
            });
        }
    }

    /** The billers of the tapped bill type that the customer can add: ResultDispatcher case 23. */
    public void loadBillProviders() {
        // Offline it does nothing and records no flag, so onNetworkRestored does not repeat it.
        // Online it casts context to PhotoPickerActivity to register the network listener.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            ((PhotoPickerActivity) context).registerNetworkListener();
            OptionalIdFlagModel request = new OptionalIdFlagModel();
            request.setFlag(Boolean.TRUE);
            // Throws NullPointerException when no bill type has been selected.
            request.setId(viewModel.selectedBillPaymentType.getBillTypeId());
            // The result is handled by a ResultDispatcher built with this fragment and code 23,
            // not by an inline observer.
            BillersService.getBillProviders(request).observe(getViewLifecycleOwner(), new ResultDispatcher(this, 23));
        }
    }

    public void loadBillersByType(){
        if(NetworkUtils.getInstance().isNetworkAvailable(context)) {
            OptionalIdFlagModel request = new OptionalIdFlagModel();
            request.setFlag(Boolean.TRUE);
            // Filters the providers by the selected bill type, if any
            BillType selectedType = viewModel.selectedBillPaymentType;
            // With no selected type, the id stays unset and every customer biller is requested.
            if (selectedType != null) {
                request.setId(selectedType.getBillTypeId());
            }
            BillersService.getCustomerBillers(request).observe(getViewLifecycleOwner(), result -> {

                if(result != null) {
                    switch (result.getStatus()) {
                        case SUCCESS:
                            binding.shimmerRecyclerView.setVisibility(View.GONE);
                            if(result.getData() != null) {
                                // A SUCCESS with null data hides the loading view but leaves
                                // dataLoaded false and the rows unchanged.
                                dataLoaded = true;
                                viewModel.billers = result.getData();
                                // The key set of a HashMap has no defined order, so the array is
                                // sorted to keep row order stable between loads.
                                BillType[] categories = viewModel.groupBillersByType().keySet().toArray(new BillType[0]);
                                Arrays.sort(categories, new BillerCategoryAdapter.BillerNameComparator());
                                categoryAdapter.categories = categories;
                                // The map is rebuilt from the same view-model lists, so its keys
                                // match the sorted array the adapter indexes.
                                categoryAdapter.billerMap = viewModel.groupBillersByType();
                                // Every row is rebound, and each row again pushes its category's
                                // billers into the nested adapter.
                                categoryAdapter.notifyDataSetChanged();
                            }
                            break;
                        case LOADING:
                            break;
                        case ERROR:
                            // The loading view is hidden on SUCCESS and on ERROR.
                            binding.shimmerRecyclerView.setVisibility(View.GONE);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onMessage(String message) {

        // Null or empty messages are skipped; only the bill-provider endpoint message reloads, and
        // all other messages are ignored.
        if (!TextUtils.isEmpty(message)) {
            switch (message) {
                case "CustomerAPI/Billers/GetBillProviders":
                    loadBillProviders();
                    break;
            }
        }
    }

    @Override
    public void showItems(ArrayList arrayList) {

    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void showData2(Object o) {

    }


    @Override
    public void insertItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void showReceipt(LifeInsurance policy) {

    }

    @Override
    public void setVisible(boolean showToolbar) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void showSummary(BillAccount billInfo) {
        // Like showDetailItem, but opens BillerActions under the tag "BillerDetailFragment".
        Bundle args = new Bundle();
        args.putParcelable("billerModel", billInfo);

        Fragment fragment = new BillerActions();
        fragment.setArguments(new Bundle());
        UiHelper.getInstance().addFragment(context, fragment, "BillerDetailFragment",
                args,R.id.frameLayoutMain, 2, false);
    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo storeList) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest item1) {
    }

    @Override
    public void showPrice(NationalityOption selection) {

    }

    @Override
    public void setPage(int count) {

    }

    @Override
    public void showPosition(int position, Beneficiary location) {

    }


    @Override
    public void showCart(Biller cartItems) {

    }

    @Override
    public void showOffer(BankAccount account) {

    }

    @Override
    public void showAd(com.dalneTor.domain.model.response.Language goal) {

    }

    @Override
    public void showCoupons(PushMessage coupons) {

    }


    @Override
    public void showProductsList(ArrayList arrayList) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem item) {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }


    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void showLink(TransactionData data) {

    }

    @Override
    public void showOptions(List products) {

    }

    @Override
    public void showProducts(ArrayList products) {

    }

    @Override
    public void showDetail(BillAccount result) {
        // Same pattern again: opens PaymentPresenter under the tag "AutoPayWelcomeFragment", with
        // the biller in args.
        Bundle args = new Bundle();
        args.putParcelable("billerModel", result);

        Fragment fragment = new PaymentPresenter();
        fragment.setArguments(new Bundle());
        UiHelper.getInstance().addFragment(context, fragment, "AutoPayWelcomeFragment",
                args,R.id.frameLayoutMain, 2, false);
    }

    @Override
    public void showWishlistItem(RequestMoneyItem item1) {

    }

    @Override
    public void setSpan(int spanCount) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 coupon) {

    }

    @Override
    public void showCartItem(MoneyRequest product) {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void showList(List<DropdownOption> results) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void setEnabled(boolean showToolbar) {

    }

    /**
     * Dialog confirmations are ignored on this screen.
     */
    @Override
    public void onConfirm(boolean isApplicant, DialogInterface dialog, String type) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showReview(TravelInsurance name) {

    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem mDatum) {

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
    public void showEmpty() {

    }

    @Override
    public void showNotice(AppFeature appInformation) {

    }

    @Override
    public void setSortMode(int sortMode) {

    }


    @Override
    public void showSellers(ArrayList coupons) {

    }

    @Override
    public void showAddress(BillerInfo2 address) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public void showMessage(boolean showKeyboard, String message) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showTitle(String title) {

    }


    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }


    @Override
    public void showBannerDetail(SavingsGoal savingsGoal) {

    }

    @Override
    public void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 coupon) {

    }

    @Override
    public void showCategoryItem(DropdownOption category) {

    }

    @Override
    public void dismiss() {

    }


    @Override
    public void showRecord(SavingOption record, int position) {

    }

    @Override
    public void showSellerDetail(SplitEvent description) {

    }

    @Override
    public void showCategory(PayeeInfo category) {

    }

    /**
     * Bill-type taps are handled only by showFilter; this callback does nothing here.
     */
    @Override
    public void showFilterResult(BillType category) {

    }

    @Override
    public void setTabIndex(int tabIndex) { }

    @Override
    public void setSelected(int position) {

    }

}
