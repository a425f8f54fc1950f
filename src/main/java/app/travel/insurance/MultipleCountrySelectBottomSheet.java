/*
 * A bottom sheet that shows a searchable list of countries and lets the user select several.
 * onAttach keeps the context. onCreate reads the preselection and caller arguments, builds a
 * fragment-scoped PersonalDetailsViewModel and registers the sheet as the host
 * PhotoPickerActivity's listener. onCreateView inflates the binding, attaches CountryListAdapter
 * and the search watcher, and fetches countries only when the network is available. Loaded
 * options, selection counts and confirmation are passed to the static callback, and confirmation
 * also dismisses the sheet. Most interface methods do nothing, and onDestroy unregisters the sheet
 * only if it is still the activity's listener.
 */
package app.travel.insurance;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding3.AbstractSearchBinding;
import app.dispatch2.ResultDispatcher;
import app.photopicker.PhotoPickerActivity;
import app.recharge.sheet.BottomSheetExpandListener;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.profile2.PersonalDetailsViewModel;
import app.profile2.ViewModelFactory;
import app.util.AnalyticsManager;
import api.callbacks.CityListFetcher;
import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;
import localization.LocalizationManager;
import network.NetworkUtils;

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

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;
import app.recharge.sheet.BottomSheetExpandListener;

public class MultipleCountrySelectBottomSheet extends BottomSheetDialogFragment implements FilterListener, PhotoPickerActivity.ActivityListener, ContentView, DialogCallback {

    /**
     * Static, so every instance of the sheet forwards to the same listener. The caller must assign
     * it before options load, a count changes or the user confirms, because the three forwarding
     * methods call it directly.
     */
    public static FilterListener callback;
    /**
     * The single preselected country, read from the "countrySelected" argument in onCreate.
     */
    public String selectedCountry;
    /**
     * Starts as an empty list, but onCreate replaces it with the "countrySelectedList" argument
     * whenever arguments exist, which makes it null when that key is absent.
     */
    public ArrayList<NationalityOption> selectedCountries = new ArrayList<>();
    /**
     * Assigned in onCreateView; all view access in this class goes through it.
     */
    public AbstractSearchBinding binding;
    /**
     * Null until onCreateView builds it. CountrySearchWatcher checks for null first, so text
     * changes before then filter nothing.
     */
    public CountryListAdapter adapter;
    /**
     * Saved in onAttach, which runs before onCreate and onCreateView, so the network check in
     * onCreateView has a context.
     */
    public Context context;
    /**
     * Assigned in onCreate and dereferenced in onCreateView when the device is connected.
     */
    public PersonalDetailsViewModel viewModel;
    /**
     * Passed unchanged to the static callback; the sheet keeps no copy of the options.
     */
    @Override
    public void onOptionsLoaded(List<NationalityOption> options) {
        callback.onOptionsLoaded(options);
    }

    @Override
    public void onConfirm() {
        // The callback is notified before dismiss() is called.
        callback.onConfirm();
        dismiss();
    }

    @Override
    public void onCountSelected(int count) {
        // The count is forwarded exactly as received.
        callback.onCountSelected(count);
    }

    /**
     * This DialogCallback overload, which takes a dialog and a key, does nothing; only the
     * no-argument onConfirm forwards and dismisses.
     */
    @Override
    public void onConfirm(boolean confirm, DialogInterface dialog, String key) {
    }

    /**
     * Required by the implemented interfaces; this method and the other empty ones leave the sheet
     * unchanged.
     */
    @Override
    public void onArgumentsReceived(Bundle arguments) {

    }

    @Override
    public void showTitle(String message) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showBanner(SavingsGoal message) {

    }

    @Override
    public void showItems(ArrayList list) {

    }

    @Override
    public void showList(List list) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void showDetail(BillAccount billAccount) {

    }

    @Override
    public void showPrice(NationalityOption option) {

    }

    @Override
    public void showSummary(BillAccount summary) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public void showDetailItem(BillAccount item) {

    }

    @Override
    public void showMessage(boolean isError, String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 item) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 code) {

    }

    @Override
    public void showCart(Biller item) {

    }

    @Override
    public void showCartItem(MoneyRequest moneyRequest) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showPromotion(QueryAnswer data) {

    }

    @Override
    public void onQueryAnswered(QueryAnswer answer) {

    }

    @Override
    public void showCategory(PayeeInfo data) {

    }

    @Override
    public void showCategoryItem(DropdownOption option) {

    }

    @Override
    public void showProduct(RequestMoneyItem item) {

    }

    @Override
    public void showProducts(ArrayList data) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem item) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem item) {

    }

    @Override
    public void onItemSelected(RequestMoneyItem item) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void showSubscription(VehicleInsurance model) {

    }

    @Override
    public void showOffer(BankAccount offer) {

    }

    @Override
    public void showLink(TransactionData offerApiData) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void showSellerDetail(SplitEvent seller) {

    }

    @Override
    public void showSeller(OfferDetail data) {

    }

    @Override
    public void showCount(int size) {

    }

    @Override
    public void showSellers(ArrayList data) {

    }

    @Override
    public void showRecords(ArrayList data) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void showFilter(BillType filter) {

    }

    @Override
    public void onFilterSelected(BillType filter) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void showPushMessage(PushMessage message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showAddress(BillerInfo2 address) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showOptions(List data) {

    }

    @Override
    public void showAd(Language data) {

    }

    @Override
    public void setSortMode(int mode) {

    }

    @Override
    public void setSelectedPosition(int position) {

    }

    /**
     * Does nothing, so countries skipped in onCreateView while offline are not fetched when the
     * connection returns.
     */
    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void onStateChanged(boolean state, SplitRequestModel model) {

    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //--- NOTICE: initializes the binding
        binding = (AbstractSearchBinding) DataBindingUtil.inflate(inflater, R.layout.multiple_country_select_bottom_sheet, container, false);
        // Lets LiveData expressions in the layout follow this fragment's lifecycle, so bound views
        // update from observed data.
        binding.setLifecycleOwner(this);
        // Attaches a BottomSheetExpandListener built from this fragment and 1 to the root's global
        // layout pass, so it runs once the sheet's views are laid out.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetExpandListener(this, 1));

        // 1 is RecyclerView's vertical orientation constant, and false keeps the items in normal,
        // non-reversed order.
        binding.resultsList.setLayoutManager(new LinearLayoutManager(binding.resultsList.getContext(), 1, false));
        // Tells RecyclerView that adapter changes never change the list's own size, so filter
        // results don't trigger a re-measure of the list.
        binding.resultsList.setHasFixedSize(true);

        // Built before the text watcher is attached, so the watcher finds a non-null adapter on
        // the first keystroke.
        adapter = new CountryListAdapter(this, this);
        // The same adapter instance is bound as the layout's search state.
        binding.setSearchState(adapter);
        binding.setStrings(LocalizationManager.getInstance());
        // The sheet's close icon confirms the picks through onConfirm.
        binding.setAdapter(this);
        // Each change to the search field runs the adapter's filter through CountrySearchWatcher.
        binding.searchInput.addTextChangedListener(new CountrySearchWatcher(this));

        // load the countries only when the network is available
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            // Observed with the view's lifecycle owner, so the observer is removed when the view
            // is destroyed, even if the fragment lives on. Results go to a ResultDispatcher built
            // from this sheet and 29. viewModel is set in onCreate, which always runs before this.
            viewModel.fetchCountries().observe(getViewLifecycleOwner(), new ResultDispatcher(this, 29));
        }
        // When the device is offline, the list starts empty and no later fetch is made.
        return binding.getRoot();
    }

    /**
     * This is the interface's no-argument onDismiss, separate from
     * DialogFragment.onDismiss(DialogInterface), which this class does not override.
     */
    @Override
    public void onDismiss() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the "OffersBottomSheetFragment" screen name for the host activity on every
        // creation of the fragment.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OffersBottomSheetFragment");
        if (getArguments() != null) {
            // Read only when arguments exist; a missing key yields null.
            selectedCountry = getArguments().getString("countrySelected");
            selectedCountries =
                getArguments().getParcelableArrayList("countrySelectedList");
        }
        // The view model is built through this factory, which receives three singleton services.
        ViewModelFactory viewModelFactory = new ViewModelFactory(CustomerApiRequests.getThirdInstance(), LoginService.getInstance(), CityListFetcher.getInstance());
        // Scoped to this fragment's ViewModelStore, so the same instance survives a configuration
        // change of the sheet and is cleared when the fragment is finally destroyed. The next
        // statement requires the host activity to be a PhotoPickerActivity; otherwise the cast
        // throws.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(PersonalDetailsViewModel.class);
        ((PhotoPickerActivity) requireActivity()).activityListener = this;

        if (getArguments() != null) {
            // Falls back to an empty string when the key is missing; without any arguments, the
            // view model's existing value is kept.
            viewModel.callingFrom = getArguments().getString("callingFrom", "");
        }
    }

    @Override
    public void onDestroy() {
        // The listener is cleared only while it still points at this sheet, so a listener set by
        // another fragment in the meantime is left alone. The instanceof check also handles a
        // missing or different host.
        if (getActivity() instanceof PhotoPickerActivity
                && ((PhotoPickerActivity) getActivity()).activityListener == this) {
            ((PhotoPickerActivity) getActivity()).activityListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removes the click listener from the dialog's touch_outside view, so a tap outside the
        // sheet no longer runs whatever handling that view had. This must run after the dialog
        // exists, since it uses getDialog().
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach and later used by the network check in onCreateView.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showRecord(SavingOption record, int tab) {

    }

    @Override
    public void onClear() {

    }

    /**
     * Does nothing; searching runs through CountrySearchWatcher on the input field instead.
     */
    @Override
    public void onSearchQueryChanged(String query) {

    }

    @Override
    public void onFilterResponse(OfferDetail data) {

    }

    @Override
    public void onRangeSelected(String age, String show_only, String length, String month, String year) {

    }

    @Override
    public void onItemToggled(String age, boolean show_only) {

    }

    @Override
    public void onFiltersSelected(ArrayList promotion) {

    }

    @Override
    public void onSelectionChanged(ArrayList length, boolean month) {

    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem item) {

    }

    /**
     * The last of the interface no-ops; visibility changes leave the sheet unchanged.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {

    }


}
