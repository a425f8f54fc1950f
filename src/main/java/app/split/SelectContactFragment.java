/*
 * Lets the user pick contacts for a new split. A vertical list shows the matching contacts, and a
 * horizontal strip shows the chosen ones. onAttach stores the context and onCreateView inflates
 * the binding. onActivityCreated then wires up the view model, the host activity, the listeners
 * and both adapters, loads contacts through the view model, and may start a background load. Both
 * adapters are handed the same filteredContacts list. A check toggled in one list is copied into
 * the other by showProduct or showWishlistItem, and each of these then re-evaluates the split
 * button. Most interface callbacks here are empty.
 */
package app.split;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppStateHolder;
import app.api.callback.ObjectClickListener;
import app.binding2.SearchRequestMoneyBindingBase;
import app.contacts.ContactListAdapter;
import app.contacts.RecentContactAdapter;
import app.dispatch2.ActionRunnable;
import network.NetworkUtils;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offer.ImageCallback;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile.DispatchClickListener;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;
import viewmodel.AddSplitViewModel;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.Quote2;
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
import database.CallbackDispatcher;
import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

public class SelectContactFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener,
        DialogCallback, ContentView, ImageCallback {

    /**
     * Set in onAttach before any other lifecycle step. Used for the activity cast, the adapters,
     * preferences and dialogs.
     */
    public Context context;
    /**
     * Null until onCreateView runs, so every view access must come after it.
     */
    public SearchRequestMoneyBindingBase binding;
    public ContactListAdapter contactAdapter;
    public final static int INITIAL_STATE = 0;
    /**
     * Created in onActivityCreated, and null before then. allContacts and filteredContacts back
     * the suggestion adapter, selectedContacts backs the strip adapter, and filteredContacts is
     * shared by both.
     */
    public ArrayList<RequestMoneyItem> allContacts, filteredContacts, selectedContacts;
    public RecentContactAdapter selectedAdapter;
    /**
     * Checked and requested with request code 1001 in onActivityCreated.
     */
    public final String[] contactPermissions = { Manifest.permission.READ_CONTACTS};
    public AddSplitViewModel viewModel;
    /**
     * When false, onNetworkRestored reloads contacts.
     */
    public boolean hasLoaded;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment lives.
        viewModel =  new ViewModelProvider(this).get(AddSplitViewModel.class);
        viewModel.initialize();
        // The host must be a PhotoPickerActivity, or this cast throws ClassCastException. It
        // relies on context having been stored in onAttach.
        PhotoPickerActivity activity = (PhotoPickerActivity) context;
        // Registers this fragment on the host under both roles, so the activity can call back into
        // it.
        activity.presenter = this;
        activity.activityListener = this;
        binding.ivCloseSearch.setOnClickListener(new ObjectClickListener(this, 11));
        binding.etSearchQuery.addTextChangedListener(new SearchTextWatcher(this));
        binding.etSearchQuery.setOnEditorActionListener(new payee2.EditorActionHandler(3, this));
        binding.tvSearchHint.setOnClickListener(new DispatchClickListener(this, 13));

        // The lists must exist before the adapters are built, because the adapters are given these
        // list references rather than copies of their contents.
        allContacts = new ArrayList<>();
        filteredContacts = new ArrayList<>();
        selectedContacts = new ArrayList<>();
        // The vertical list shows the search suggestions.
        binding.rvSuggestions.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        contactAdapter = new ContactListAdapter(context, allContacts, filteredContacts, this);
        binding.rvSuggestions.setAdapter(contactAdapter);

        // The horizontal strip shows the contacts already selected.
        binding.rvResults.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        selectedAdapter = new RecentContactAdapter(context, selectedContacts, filteredContacts, this,
                "SelectContactFragment");
        binding.rvResults.setAdapter(selectedAdapter);

        // Runs first and depends only on the network, not on the contacts permission.
        loadContacts();

        // Runtime permissions exist only from API 23, and below it they are granted at install. So
        // older devices start the background load straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The shimmer and background load start only when this returns true. Otherwise
            // onProgress with isLast can start the same load later.
            if (PermissionHelper.getInstance().requestMissingPermissions(getActivity(), contactPermissions, 1001)) {
                setLoadingVisible(true);
                loadContactsInBackground();
            }
        } else {
            setLoadingVisible(true);
            loadContactsInBackground();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach so that onActivityCreated can cast it to the host activity.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SelectContactFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (SearchRequestMoneyBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_select_contact_to_split, container, false);

        // Binds the localization manager as the view model, and the stored isNightMode preference
        // (false when absent) as the loading variable.
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Status bar colour is set before super.onResume.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Passes the localized screen title together with a fixed set of flags for this screen.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getLabel("ttl_select_contact"), "", "",
                true, true, false, true, false, 0, false, false,
                false, false, false, false, false, false, false, false, false);
        // Turns the shared refreshing state off each time this screen resumes.
        AppStateHolder.appState.setRefreshing(false);
    }

    /**
     * Shows the shimmer over the selected strip first, whatever the network state. The contacts
     * observer is attached only when the network is available, so offline the call changes nothing
     * else.
     */
    public void loadContacts() {
        setProgressVisible(true);
        if(NetworkUtils.getInstance().isNetworkAvailable(context)){
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
            viewModel.getContacts().observe(getViewLifecycleOwner(), new CallbackDispatcher(this,9));
        }
    }


    /**
     * Runs ActionRunnable with action 18 on a new thread, off the main thread, handing it a fresh
     * empty list.
     */
    public void loadContactsInBackground() {
        ArrayList<RequestMoneyItem> categories = new ArrayList<>();
        Thread thread = new Thread(new ActionRunnable(18,this,categories));
        thread.start();
    }

    /**
     * Swaps the suggestion list with its shimmer placeholder, so exactly one of the two is
     * visible.
     */
    public void setLoadingVisible(boolean isVisible){
        if(isVisible){
            binding.rvSuggestions.setVisibility(View.GONE);
            binding.shimmerResults.setVisibility(View.VISIBLE);
        }else{
            binding.rvSuggestions.setVisibility(View.VISIBLE);
            binding.shimmerResults.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same swap for the selected strip and its own shimmer.
     */
    public void setProgressVisible(boolean isVisible){
        if(isVisible){
            binding.rvResults.setVisibility(View.GONE);
            binding.shimmerRecycler.setVisibility(View.VISIBLE);
        }else{
            binding.rvResults.setVisibility(View.VISIBLE);
            binding.shimmerRecycler.setVisibility(View.GONE);
        }
    }

    // The split can be started with at most nine selected contacts.
    public void updateSplitButton(){
        // A null or empty list disables tvSearchHint, which acts as the button. One to nine
        // entries enable it. Ten or more disable it and show the err_split_customer alert. For
        // example, at a size of 10 the hint turns off and the alert appears.
        if(filteredContacts != null && filteredContacts.size() > 0) {
            if(filteredContacts.size() < 10) {
                binding.tvSearchHint.setClickable(true);
                binding.tvSearchHint.setEnabled(true);
            } else{
                binding.tvSearchHint.setClickable(false);
                binding.tvSearchHint.setEnabled(false);

                UiHelper.getInstance().showAlertDialog(context,
                        LocalizationManager.getInstance().getLabel("err_split_customer"),
                        isVisible());
            }
        } else {
            binding.tvSearchHint.setClickable(false);
            binding.tvSearchHint.setEnabled(false);
        }
    }

    @Override
    public void onBitmap(int resultCode,
                         Bitmap bitmap, Uri uri) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showProducts(ArrayList<RequestMoneyItem> products) {
        // products only decides whether the list or the no-results text is shown. The adapter
        // redraws from the lists it was given in onActivityCreated.
        if(products != null && products.size() > 0){
            binding.rvSuggestions.setVisibility(View.VISIBLE);
            binding.tvNoResults.setVisibility(View.GONE);
        }else {
            binding.rvSuggestions.setVisibility(View.GONE);
            binding.tvNoResults.setVisibility(View.VISIBLE);
        }

        contactAdapter.notifyDataSetChanged();
    }

    @Override
    public void showWishlistItem(RequestMoneyItem contact) {
        // Walks the selected strip and matches the contact's name, after normalizePhone, against
        // each item's name. A match copies the checked flag and redraws that row.
        for(int i = 0; i < selectedAdapter.items.size(); i++){
            RequestMoneyItem wish = selectedAdapter.items.get(i);
            // A null contact matches no row, but the button is still re-evaluated.
            if (contact != null &&
                    AppUtils.getInstance().normalizePhone(contact.getName())
                            .equals(wish.getName())) {
                wish.setChecked(contact.isChecked());
                selectedAdapter.notifyItemChanged(i);
            }
        }
        updateSplitButton();
    }

    /**
     * Mirrors a change in the other direction into the suggestion list. The names are compared
     * exactly, without normalizePhone.
     */
    @Override
    public void showProduct(RequestMoneyItem contact) {
        for(int i = 0; i < contactAdapter.filteredItems.size(); i++){
            RequestMoneyItem wish = contactAdapter.filteredItems.get(i);
            if (contact.getName().equals(wish.getName())) {
                wish.setChecked(contact.isChecked());
                contactAdapter.notifyItemChanged(i);
            }
        }

        updateSplitButton();
    }

    @Override
    public void onNetworkRestored() {
        // Reloads only while hasLoaded is false, so a restored connection does not refetch data
        // already shown.
        if(!hasLoaded) {
            loadContacts();
        }
    }

    @Override
    public void onMessage(String code) {
        // Reloads for any code and ignores its value.
        loadContacts();
    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {

    }

    @Override public void showSellers(ArrayList arrayList) { }
    @Override public void showRecord(SavingOption savingOption, int i) { }
    @Override public void clearList() { }
    @Override public void showList(List list) { }
    @Override
    public void showBrand(TransferRequest2 t) {

    }

    @Override public void showBanner(SavingsGoal about) { }
    @Override public void showCoupon(InsuranceQuote2 query) { }
    @Override public void showDetail(BillAccount billNotice) { }
    @Override
    public void showSeller(OfferDetail storePhoto) {

    }

    @Override
    public void showPrice(NationalityOption nationalityOption) {

    }

    @Override public void showOffer(BankAccount nationalityOption) { }
    @Override
    public void showCategory(PayeeInfo address) {

    }

    @Override public void showSubscription(VehicleInsurance subscription) { }
    @Override public void showProductDetail(RequestMoneyItem contact) { }

    @Override public void showFilter(BillType userCoupon) { }
    @Override public void showAd(Language pushMessage) { }
    @Override public void showReceipt(LifeInsurance userCoupon) { }
    @Override public void showTitle(String userInvoice) { }
    @Override public void showPromotion(QueryAnswer promotion) { }
    @Override public void showCoupons(PushMessage language) { }
    @Override public void showNotice(AppFeature appFeature) { }

    @Override public void showOptions(List list) { }
    @Override public void showLink(TransactionData userCoupon) { }
    @Override public void showProductsList(ArrayList productPhotoArrayList) { }

    @Override
    public void showRating(ScheduledTransaction pushMessageList) {

    }

    @Override
    public void showMessage(boolean hasCoupons, String error) {

    }

    @Override
    public void showSellerDetail(app.payment.model.SplitEvent seller) {

    }

    @Override
    public void showItems(ArrayList products) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem contact) {

    }

    @Override
    public void showDetailItem(BillAccount billNotice) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override public void setProgress(int progress) { }
    @Override public void setSelected(int selected) { }
    @Override public void onDone() { }
    @Override public void setTabIndex(int index) { }
    @Override public void showError() { }
    @Override public void setPage(int page) { }
    @Override public void setSpan(int span) { }
    @Override public void dismiss() { }
    @Override public void setSortMode(int mode) { }
    @Override public void showFilterResult(BillType userCoupon) { }
    @Override public void setVisible(boolean reverseSort) { }
    @Override public void setEnabled(boolean enabled) { }
    @Override public void hideCart() { }
    @Override public void onError(int position, String leftName) { }
    @Override public void showCart(Biller v4Product) { }
    @Override public void showCount(int cartItemCount) { }
    @Override public void onConfirm(boolean cancelable, DialogInterface dialog, String content) { }
    @Override public void showVoucher(InsuranceQuote2 userCoupon) { }
    @Override public void showCouponDetail(InsuranceQuote2 filter) { }
    @Override public void showSummary(BillAccount billNotice) { }
    @Override public void showEmptyState() { }
    @Override public void showReview(TravelInsurance about) { }
    @Override public void showEmpty() { }
    @Override public void showCartItem(MoneyRequest couponRequest) { }
    @Override public void showProgress() { }
    @Override public void showCategoryItem(com.dalneTor.domain.model.response.DropdownOption priceList) { }
    @Override public void hideProgress() { }
    @Override public void showAddress(BillerInfo2 options) { }
    @Override public void showStore(WithdrawalReasonInfo receivingInfo) { }
    @Override public void showBannerDetail(SavingsGoal banner) { }
    @Override
    public void onProgress(int currentPosition, int totalSteps, boolean isLast) {
        // Only the final step triggers the background load, following the same path as a granted
        // permission in onActivityCreated.
        if(isLast){
           setLoadingVisible(true);
           loadContactsInBackground();
        }
    }

    @Override
    public void insertItemAt(int position, MoneyRequest couponRequest) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest couponRequest) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty userInvoice) {

    }

    @Override
    public void showItem(MoneyRequest couponRequest) {

    }

}
