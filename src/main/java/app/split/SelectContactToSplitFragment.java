/*
 * Lets the user pick someone to split a payment with, either from a vertical list of device
 * contacts or from a horizontal row of recent split partners, and then looks the chosen number up
 * through MerchantLookupService. onActivityCreated builds the view model, adapters and search
 * listeners, and installs this fragment on the hosting PhotoPickerActivity. It then loads recents
 * and, once READ_CONTACTS is granted, starts a background ActionRunnable for the contacts. The
 * three selection paths (showProduct, showWishlistItem, onItemToggled) clear the search text and
 * show the err_self_split alert for the user's own number; otherwise they call
 * fetchContactDetails, whose answer goes to FragmentResultDispatcher with code 22. selectedPhone
 * carries the chosen number so that onMessage can retry that lookup.
 */
package app.split;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TransferRequest2;
import app.payment.model.SplitEvent;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import app.contacts.PayeeContactAdapter;
import app.contacts.RecentContactAdapter;
import app.payment.model.MobileNumberParcel;
import app.payment.model.SplitRequestModel;
import app.payment.model.TransferRequestModel;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.binding2.SearchRequestMoneyBindingBase;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offer.ImageCallback;
import app.profile.DispatchClickListener;
import androidx.core.content.ContextCompat;
import app.offers.listeners.FilterListener;
import app.observer2.ResponseObserver;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;
import localization.LocalizationManager;
import logging.Logger;
import network.NetworkUtils;
import app.vehicle.FragmentResultDispatcher;
import session.SessionManager;
import app.analytics.AppStateHolder;
import app.dispatch2.ActionRunnable;
import viewmodel.AddSplitViewModel;

import api.callbacks.MerchantLookupService;

/**
 * Implements five callback interfaces so that adapters, dialogs, the host activity and the
 * dispatcher objects built with this as argument all call back into one object; the empty
 * overrides satisfy members this screen takes no action on.
 */
public class SelectContactToSplitFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener,
        DialogCallback,
        ContentView,
        ImageCallback,
        FilterListener {

    public static final int INITIAL_STATE = 0;
    public SearchRequestMoneyBindingBase binding;
    public Context context;
    public PayeeContactAdapter contactsAdapter;
    public RecentContactAdapter recentsAdapter;
    public AddSplitViewModel viewModel;

    /**
     * Backing lists for contactsAdapter and recentsAdapter; they are created in onActivityCreated,
     * so both are null before that call.
     */
    public ArrayList<RequestMoneyItem> contacts;
    public ArrayList<RequestMoneyItem> recentContacts;
    /**
     * Checked by onNetworkRestored: while it is false, a returning network triggers loadRecents
     * again.
     */
    public boolean hasLoaded;
    /**
     * Number of the last selected contact; onMessage reads it to retry the merchant lookup, so it
     * is set before fetchContactDetails is called.
     */
    public String selectedPhone;
    /**
     * Re-read from SessionManager's customer profile on each selection, so the self-split check
     * compares against the current session's number.
     */
    public String currentUserPhone;

    /**
     * Requested with request code 1001 in onActivityCreated.
     */
    public final String[] contactPermissions = {Manifest.permission.READ_CONTACTS};

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showPrice(NationalityOption priceData) {

    }

    @Override
    public void setProgress(int percent) {

    }

    @Override
    public void onRangeSelected(String startRange, String startLabel, String endRange, String endLabel, String selectionLabel) {

    }

    @Override
    public void showPromotion(QueryAnswer answer) {

    }

    @Override
    public void showProductsList(ArrayList items) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem item) {

    }

    @Override
    public void onCountSelected(int count) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showAddress(BillerInfo2 addressData) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void showLink(TransactionData data) {

    }

    @Override
    public void showSellerDetail(SplitEvent transactionDetail) {

    }

    @Override
    public void showCategoryItem(DropdownOption data) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo storeData) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 voucherData) {

    }

    @Override
    public void showSummary(BillAccount summaryData) {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem details) {

    }

    @Override
    public void onSelectionChanged(ArrayList selectedProductIds, boolean selectAllFlag) {

    }

    @Override
    public void showBrand(TransferRequest2 brandData) {

    }

    @Override
    public void showRecord(SavingOption record, int position) {

    }

    @Override
    public void showFilterResult(BillType result) {

    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void showMessage(boolean success, String message) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {
        binding.etSearchQuery.setText("");

        currentUserPhone = SessionManager.getInstance().customerProfile.getMobileNo();
        selectedPhone = product.getMobileNo();

        // An empty contact number also takes the else branch, so a contact without a number gets
        // the same self-split alert; the comparison ignores case and uses the number as stored,
        // without the normalization that showWishlistItem applies.
        if (!TextUtils.isEmpty(selectedPhone) && !currentUserPhone.equalsIgnoreCase(selectedPhone)) {
            fetchContactDetails(selectedPhone);
        } else {
            UiHelper.getInstance().showAlertDialog(context, LocalizationManager.getInstance().getString("err_self_split"), true);
        }

    }

    @Override
    public void showProducts(ArrayList<RequestMoneyItem> products) {
        // The products argument is not read; the adapter is only told that the contacts list it
        // was given has changed, so callers fill contacts before calling this.
        contactsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // The status bar colour is set before super.onResume, then on every resume the shared app
        // state receives the toolbar title ttl_pay_to_contact and its refresh indicator is
        // switched off.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_pay_to_contact"), "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void hideProgress() {
        // The contact's lookup answered (FragmentResultDispatcher 22): the "Please wait" dialog of fetchContactDetails closes.
        registerNetworkListener();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_contact_to_split, container, false);
        // The binding's loading variable receives the stored isNightMode preference, false when
        // absent; context is already set here because onAttach runs before onCreateView.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setViewModel(LocalizationManager.getInstance());

        return binding.getRoot();
    }

    @Override
    public void onMessage(String message) {
        // The message is matched against endpoint paths, so only the merchant lookup and the
        // recents request have a follow-up action here.
        switch (message) {
            case "CustomerAPI/Merchant/GetDetailsFromMobileno":
                // retry the lookup, adding the country code when it is missing
                if (!TextUtils.isEmpty(selectedPhone)) {
                    // contains matches "230" anywhere in the number, so such a number is resent
                    // unchanged; any other number gets the prefix once, e.g. "5123456" is resent
                    // as "2305123456".
                    if (selectedPhone.contains("230")) {
                        fetchContactDetails(selectedPhone);
                    } else {
                        fetchContactDetails("230" + selectedPhone);
                    }
                }

                break;

            case "CustomerAPI/SplitAndRequestMoney/GetRecentsSplitCustomers":
                // A recents failure is handled by reloading the whole list, which shows its
                // shimmer again.
                loadRecents();

                break;

            default:
                Logger.getInstance();
                context.getString(R.string.log_case_not_found);
        }
    }

    @Override
    public void onError(int statusCode, String message) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public void setVisible(boolean isVisible) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm(boolean isConfirmed, DialogInterface dialog, String requestCode) {
        // A declined dialog, or any request code other than NOTFND, does nothing.
        if (isConfirmed) {
            if (requestCode.equals("NOTFND")) {
                // navigate to referral
                AppStateHolder.appState.openFragment("SplitAndPay", "app", this, "ReferralFragment");
            }
        }

    }

    @Override
    public void showReview(TravelInsurance data) {

    }

    @Override
    public void showReceipt(LifeInsurance data) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty data) {

    }

    @Override
    public void showOffer(com.dalneTor.domain.model.response.BankAccount offer) {

    }

    @Override
    public void showCategory(PayeeInfo category) {

    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void showNotice(com.dalneTor.domain.model.response.AppFeature notice) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void onNetworkRestored() {
        // Recents are reloaded only while hasLoaded is false, so a screen that already has them
        // keeps its list.
        if (!hasLoaded) {
            loadRecents();
        }
    }

    @Override
    public void showOptions(List accountList) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showData(Object invoice) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showPosition(int position, Beneficiary selectedItem) {

    }

    @Override
    public void showList(List goals) {

    }

    @Override
    public void showSellers(ArrayList sellers) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void setSelected(int position) {

    }

    @Override
    public void setTabIndex(int position) {

    }

    @Override
    public void setSortMode(int selectedOptionIndex) {

    }

    @Override
    public void showFilter(BillType currentFilter) {

    }

    @Override
    public void showBannerDetail(SavingsGoal response) {

    }

    @Override
    public void showBanner(SavingsGoal response) {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void setPage(int nextPage) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showCartItem(MoneyRequest saving) {

    }

    @Override
    public void showCart(Biller response) {

    }

    @Override
    public void onOptionsLoaded(List<NationalityOption> options) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem data) {

    }

    @Override
    public void showData2(Object category) {

    }

    @Override
    public void updateItemAt(int index, MoneyRequest savingHistoryItem) {

    }

    @Override
    public void insertItemAt(int index, MoneyRequest savingHistoryItem) {

    }

    @Override
    public void showItems(ArrayList result) {

    }

    @Override
    public void showDetail(BillAccount data) {

    }

    @Override
    public void showDetailItem(BillAccount data) {

    }

    @Override
    public void showAd(Language response) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 coupon) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onFilterResponse(OfferDetail offer) {

    }

    @Override
    public void onFiltersSelected(ArrayList selectedFilters) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is created here and not in onCreate, so loadRecents and
        // onNetworkRestored, which depend on it, must not run before this point.
        viewModel = new ViewModelProvider(this).get(AddSplitViewModel.class);

        viewModel.init();

        // The host must be a PhotoPickerActivity, otherwise the cast throws ClassCastException;
        // setting both fields sends the activity's presenter and listener callbacks to this
        // fragment.
        PhotoPickerActivity photoPicker = (PhotoPickerActivity) context;
        photoPicker.presenter = this;
        photoPicker.activityListener = this;

        // Close-icon clicks go through DispatchClickListener with action 11, and typing and the
        // keyboard action go to the PayMoney listeners; all of them are given this fragment.
        binding.ivCloseSearch.setOnClickListener(new DispatchClickListener(this, 11));

        binding.etSearchQuery.addTextChangedListener(new PayMoneyTextWatcher(this));
        binding.etSearchQuery.setOnEditorActionListener(new PayMoneyEditorActionListener(this));

        binding.tvSearchHint.setVisibility(View.GONE);
        // The contacts shimmer draws the shimmer_split_pay layout whenever
        // setContactsLoading(true) makes it visible.
        binding.shimmerResults.setDemoLayoutReference(R.layout.shimmer_split_pay);
        LinearLayout.LayoutParams itemPadding = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        itemPadding.setMargins(-82, 10, -82, 0);

        contacts = new ArrayList<>();
        recentContacts = new ArrayList<>();

        // Contacts scroll vertically in rvSuggestions and recents horizontally in rvResults; the
        // recents adapter gets the tag "PayToContactFragment" and a null third argument.
        binding.rvSuggestions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        contactsAdapter = new PayeeContactAdapter(this, contacts);
        binding.rvSuggestions.setAdapter(contactsAdapter);

        binding.rvResults.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recentsAdapter = new RecentContactAdapter(context, recentContacts, null, this, "PayToContactFragment");
        binding.rvResults.setAdapter(recentsAdapter);

        // Recents load immediately, whatever the state of the contacts permission.
        loadRecents();

        // Below API 23 this block is skipped, so no contact load starts from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // When requestMissingPermissions returns true, the contacts shimmer is shown and
            // ActionRunnable with action 17 runs on a new thread with an empty list; onProgress
            // repeats these steps when it is called with granted true.
            if (PermissionHelper.getInstance().requestMissingPermissions(getActivity(), contactPermissions, 1001)) {
                setContactsLoading(true);
                ArrayList<Object> users = new ArrayList<>();
                new Thread(new ActionRunnable(17, this, users)).start();
            }
        }

    }

    @Override
    public void onDone() {

    }

    @Override
    public void onBitmap(int index, Bitmap bitmap, Uri uri) {

    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void showCoupons(com.dalneTor.domain.model.response.PushMessage categories) {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onStateChanged(boolean isLoading, SplitRequestModel data) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem user) {

        binding.etSearchQuery.setText("");

        currentUserPhone = SessionManager.getInstance().customerProfile.getMobileNo();

        // A null user opens ManualContactPayBottomSheetFragment instead of a lookup, while a user
        // with an empty number does nothing at all.
        if (user != null) {
            if (!TextUtils.isEmpty(user.getMobileNo())) {
                selectedPhone = user.getMobileNo();
                // Normalized through AppUtils before the self-split check, so the value compared
                // and the value looked up are the same string.
                selectedPhone = AppUtils.getInstance().normalizePhone(selectedPhone);

                if (!currentUserPhone.equalsIgnoreCase(selectedPhone)) {
                    fetchContactDetails(selectedPhone);
                } else {
                    UiHelper.getInstance().showAlertDialog(
                            this.context,
                            LocalizationManager.getInstance().getString("err_self_split"), true);
                }
            }
        } else {
            Bundle arguments = new Bundle();
            // The callback is a static field and is set before the sheet is shown; the sheet
            // carries an empty arguments Bundle, and showBottomSheet gets the tag
            // "AddPayeeFragment" and another empty Bundle.
            ManualContactPayBottomSheetFragment.callback = this;
            ManualContactPayBottomSheetFragment bottomSheet = new ManualContactPayBottomSheetFragment();
            bottomSheet.setArguments(arguments);

            UiHelper.getInstance().showBottomSheet(
                    getActivity(),
                    bottomSheet,
                    "AddPayeeFragment", new Bundle());

        }
    }

    @Override
    public void onItemToggled(String itemId, boolean isSelected) {

        // Only a selection acts; deselecting an item is ignored.
        if (isSelected) {
            binding.etSearchQuery.setText("");

            currentUserPhone = SessionManager.getInstance().customerProfile.getMobileNo();

            if (!TextUtils.isEmpty(itemId)) {
                selectedPhone = itemId;

                // The own-number check uses itemId as passed, while the lookup always adds the
                // "230" prefix, e.g. itemId "5123456" is looked up as "2305123456".
                if (!currentUserPhone.equalsIgnoreCase(selectedPhone)) {
                    fetchContactDetails("230" + selectedPhone);
                } else {
                    UiHelper.getInstance().showAlertDialog(
                            this.context,
                            LocalizationManager.getInstance().getString("err_self_split"), true);
                }
            }
        }
    }

    @Override
    public void onProgress(int requestCode, int index, boolean granted) {
        // Same steps as the permission branch of onActivityCreated; with granted false the
        // contacts list and its shimmer stay as they are.
        if (granted) {
            setContactsLoading(true);
            ArrayList<Object> users = new ArrayList<>();
            new Thread(new ActionRunnable(17, this, users)).start();
        }
    }

    /**
     * The list and its shimmer are always switched as a pair, so exactly one of the two is
     * visible.
     */
    public void setContactsLoading(boolean isShowShimmer) {
        if(isShowShimmer) {
            binding.rvSuggestions.setVisibility(View.GONE);
            binding.shimmerResults.setVisibility(View.VISIBLE);

        } else {
            binding.rvSuggestions.setVisibility(View.VISIBLE);
            binding.shimmerResults.setVisibility(View.GONE);
        }
    }

    /**
     * Recents pair rvResults with shimmerRecycler and not shimmerResults, so each section's
     * placeholder is switched independently.
     */
    public void setRecentsLoading(boolean isShowShimmer) {
        if(isShowShimmer) {
            binding.rvResults.setVisibility(View.GONE);
            binding.shimmerRecycler.setVisibility(View.VISIBLE);

        } else {
            binding.rvResults.setVisibility(View.VISIBLE);
            binding.shimmerRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the screen to analytics under the name "PayToContactFragment".
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "PayToContactFragment");
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach; almost every method reads this field, including the
        // PhotoPickerActivity cast and the network checks.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onArgumentsReceived(Bundle arguments) {

    }

    @Override
    public void onSearchQueryChanged(String query) {

    }

    public void loadRecents() {
        // The shimmer is shown first; with no network nothing else happens, and the placeholder
        // stays until onNetworkRestored or an onMessage retry calls this again.
        setRecentsLoading(true);

        // Observing with the view lifecycle owner removes the observer when the fragment's view is
        // destroyed.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            // The result goes to ResponseObserver with action 18.
            viewModel.getRecents().observe(getViewLifecycleOwner(), new ResponseObserver(this, 18));
        }
    }

    public void fetchContactDetails(String mobileNumber) {
        MobileNumberParcel numData = new MobileNumberParcel();

        // An empty number leaves the parcel's number unset, yet the request is still sent when the
        // network is available.
        if (!TextUtils.isEmpty(mobileNumber)) {
            numData.setMobileNumber(mobileNumber);
        }

        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            // Network-change callbacks are paused while the lookup runs, and hideProgress
            // registers them again.
            unregisterNetworkListener();

            // Observed with the fragment itself as lifecycle owner, unlike loadRecents; the answer
            // reaches FragmentResultDispatcher with code 22, and offline nothing is sent.
            MerchantLookupService.getMerchantByMobile(numData).observe(this, new FragmentResultDispatcher(
                    22, this));
        }
    }

    @Override
    public void onDismiss() {
    }
}
