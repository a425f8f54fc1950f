/*
 * Shows phone contacts as data-bound rows, narrows them by a text query, and keeps a caller-owned
 * list of contacts chosen for a split. Rows come from filteredItems, which starts as the full list
 * and is replaced by SplitContactFilter on each query. Each bind gives the binding the item,
 * localized strings, a formatter and the night-mode preference. It also attaches click listeners
 * built from the adapter, item and position. toggleSelection flips an item, blocks the customer's
 * own number, resets the amount of newly chosen contacts and caps the selection, reporting the
 * whole selected list through showProductsList.
 */
package app.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BaseSplitContactItemBinding;
import app.household.staff.StaffRowClickListener;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.transfer.accountpicker.AccountItemClickListener;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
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
import localization.LocalizationManager;
import session.SessionManager;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

/**
 * Uses the raw RecyclerView.Adapter type, so the holder arrives as the base ViewHolder and is cast
 * to ItemViewHolder in onBindViewHolder.
 */
public final class SplitContactAdapter extends RecyclerView.Adapter
        implements Filterable, ContentView {

    /**
     * Used only for the alert dialogs in toggleSelection.
     */
    public final Context context;
    /**
     * Gets showProductsList after each accepted toggle, and showProducts from the filter with each
     * new filtered list.
     */
    public final ContentView listener;
    /**
     * Full contact list; the filter searches it and returns it unchanged for an empty query.
     */
    public final ArrayList<RequestMoneyItem> allItems;
    /**
     * Source of the rows; it is the same object as allItems until the filter's publishResults
     * replaces it.
     */
    public ArrayList<RequestMoneyItem> filteredItems;
    /**
     * Held by reference, so the caller sees every add and remove made in toggleSelection.
     */
    public final ArrayList<RequestMoneyItem> selectedItems;
    /**
     * Customer's mobile number, read once at construction; when it is empty, toggleSelection
     * ignores every tap.
     */
    public final String selfKey;

    public SplitContactAdapter(Context context, ArrayList<RequestMoneyItem> list, ArrayList<RequestMoneyItem> selectedItems, ContentView listener) {
        this.context = context;
        this.allItems = list;
        this.filteredItems = list;
        this.listener = listener;
        this.selectedItems = selectedItems;
        this.selfKey = SessionManager
                .getInstance()
                .customerProfile
                .getMobileNo();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; item_phone_contact
        // must yield a BaseSplitContactItemBinding for the cast to hold.
        BaseSplitContactItemBinding binding = (BaseSplitContactItemBinding) DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.item_phone_contact, view, false);

        return new ItemViewHolder(binding);
    }

    /**
     * Every ContentView callback in this class has an empty body, so calls reaching the adapter
     * through that interface do nothing.
     */
    @Override public void showPosition(int position, Beneficiary beneficiary) {
    }

    @Override public void setSelected(int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // position indexes filteredItems, the same list getItemCount measures.
        final RequestMoneyItem item = filteredItems.get(position);

        final BaseSplitContactItemBinding binding = itemViewHolder.binding;
        // The item variable is set and flushed at once by executePendingBindings. The strings,
        // formatter and selected values set after it are applied on the binding's next scheduled
        // pass.
        binding.setVariable(com.melbevio.pop.BR.item, item);
        binding.executePendingBindings();
        binding.setStrings(LocalizationManager.getInstance());
        binding.setFormatter(UiHelper.getInstance());
        // selected carries the stored isNightMode preference, false when it is unset, not the
        // item's checked state.
        binding.setSelected(PrefsManager.getInstance(binding.getRoot().getContext()).getBoolean("isNightMode", false));

        // The binding is filled even for a null item, but click listeners are attached only for a
        // real one.
        if (item != null) {
            // Row taps carry code 3 and check box taps code 1. The listeners are rebuilt on each
            // bind so they hold the current item and position.
            binding.contactContainer.setOnClickListener(
                    new AccountItemClickListener(
                            this,
                            item,
                            position,
                            3));
            binding.checkBox.setOnClickListener(
                    new StaffRowClickListener(
                            this,
                            item,
                            position,
                            1));

        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so only matching contacts are shown after a query.
        return filteredItems.size();
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        // One filter for the adapter, so a new query cancels the one still pending.
        return filter != null ? filter : (filter = new SplitContactFilter(this));
    }

    @Override public void setPage(int page) {

    }

    @Override public void showCount(int count) {
    }

    @Override public void showList(List dataList) {
    }

    @Override
    public void showItems(ArrayList mRequestList) {
    }

    @Override
    public void showProducts(ArrayList productItems) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 insuranceQuoteItem) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 insuranceQuoteItem) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 quoteItem) {

    }

    @Override
    public void showProductsList(ArrayList productItems) {

    }

    @Override
    public void showItem(MoneyRequest insuranceQuoteItem) {

    }

    @Override
    public void insertItemAt(int mPosition, MoneyRequest mItem) {

    }

    @Override
    public void updateItemAt(int mPosition, MoneyRequest mItem) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem wishlistItem) {

    }

    @Override
    public void showOffer(BankAccount item) {



    }

    @Override
    public void showCartItem(MoneyRequest transactionItem) {

    }

    @Override
    public void showDetail(BillAccount insuranceQuoteItem) {

    }

    @Override
    public void showDetailItem(BillAccount billAccount) {

    }

    @Override
    public void showCategory(PayeeInfo insuranceQuoteItem) {

    }

    @Override
    public void showCategoryItem(DropdownOption offerItem) {

    }

    @Override
    public void showFilter(BillType insuranceItem) {

    }

    @Override public void showFilterResult(BillType brandItem) {

    }

    @Override
    public void showRating(ScheduledTransaction orderItem) {

    }

    @Override
    public void showSummary(BillAccount item) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoiceItem) {

    }

    @Override
    public void showReceipt(LifeInsurance life) {

    }

    @Override
    public void hideProgress() {

    }

    @Override public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showReview(TravelInsurance item) {

    }

    @Override
    public void showRecord(SavingOption paymentItem, int resultCode) {

    }

    @Override
    public void showLink(TransactionData item) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showSubscription(VehicleInsurance item) {

    }

    @Override
    public void showOptions(List sheetItemList) {

    }

    @Override
    public void hideCart() {


    }

    @Override
    public void showAddress(BillerInfo2 addressItem) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo storeItem) {

    }

    @Override
    public void showSeller(OfferDetail sellerItem) {

    }

    @Override
    public void showSellerDetail(SplitEvent itemDetail) {

    }

    @Override
    public void showProduct(RequestMoneyItem itemDetail) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem productItem) {

    }

    @Override
    public void showSellers(ArrayList itemList) {

    }

    @Override
    public void showBanner(SavingsGoal bannerItem) {

    }

    @Override
    public void showBannerDetail(SavingsGoal baseItem) {

    }

    @Override
    public void showBrand(TransferRequest2 brandItem) {

    }

    @Override
    public void showNotice(AppFeature noticeItem) {

    }

    @Override
    public void showCoupons(PushMessage couponItem) {

    }

    @Override
    public void showAd(Language ad) {

    }

    @Override
    public void showData(Object dataItem) {

    }

    @Override
    public void showData2(Object dataItem) {

    }

    @Override
    public void showMessage(boolean show,String message) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showPrice(NationalityOption nationalityItem) {

    }

    @Override
    public void setEnabled(boolean isSelected) {

    }

    @Override
    public void setSortMode(int sortMode) {

    }

    @Override
    public void setVisible(boolean isVisible) {

    }

    @Override
    public void setSpan(int spanCount) {

    }

    @Override
    public void setColor(int colorMode) {

    }

    @Override
    public void setTabIndex(int index) {


    }

    @Override
    public void setProgress(int status) {

    }

    @Override
    public void showPromotion(QueryAnswer promotionItem) {


    }

    @Override
    public void dismiss() {

    }

    /**
     * Keeps the binding so onBindViewHolder can set variables and listeners directly.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final BaseSplitContactItemBinding binding;

        public ItemViewHolder(BaseSplitContactItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public void showCart(Biller options) {
    }

    /**
     * Flips one contact in or out of selectedItems. Worked case: with 9 selected, checking a tenth
     * adds it and the size becomes 10. That fails the less-than-10 test, so the contact is
     * removed, unchecked and an alert is shown. With 9 selected, unchecking one leaves 8 and
     * reports the list.
     */
    public void toggleSelection(RequestMoneyItem item) {
        if (!TextUtils.isEmpty(selfKey)) {
            // the user's own number cannot be part of a split
            if (!selfKey.equalsIgnoreCase(AppUtils.getInstance().normalizePhone(item.getMobileNo()))) {
                // The current state decides the direction: checked means remove, unchecked means
                // add.
                boolean result = item.isChecked();
                if (result) {
                    item.setChecked(false);
                    selectedItems.remove(item);

                } else {
                    item.setChecked(true);
                    // A newly chosen contact starts at amount 0.0, whatever amount it held before.
                    item.setAmount(0.0);
                    selectedItems.add(item);
                }

                // The size is tested after the change, so the literal 10 lets at most nine
                // contacts stay selected. The listener receives the whole selected list, not just
                // this item.
                if (selectedItems.size() < 10) {
                    listener.showProductsList(selectedItems);
                } else {
                    // Rolls back the add that pushed the size to 10; the listener is not called in
                    // this case.
                    selectedItems.remove(item);
                    item.setChecked(false);
                    UiHelper.getInstance().showAlertDialog(
                            context,
                            LocalizationManager.getInstance().getString("err_split_customer"),
                            true);
                }
            } else {
                // Shown when the item's normalized number equals the customer's own; nothing else
                // changes.
                UiHelper.getInstance().showAlertDialog(context,

                        LocalizationManager.getInstance().getString("err_self_split"),
                        true);
            }
        }
    }
}
