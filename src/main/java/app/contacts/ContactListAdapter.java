/*
 * Shows a list of contacts with a name, initials, number and check box, narrows it by a text
 * query, and keeps a caller-owned list of chosen contacts matching each row's checked flag. Rows
 * come from filteredItems. That list starts as the full list, and ContactListFilter swaps it on
 * each query, so positions index the current filtered list. Row and check box clicks go to
 * listener objects built from the adapter, the item, its position and a code. toggleSelection
 * flips an item, blocks the customer's own number, enforces the cap from LocalizationManager, and
 * reports accepted changes through the listener's showWishlistItem.
 */
package app.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.accounts.ui.PositionClickListener;
import app.binding2.SplitContactBindingBase;
import app.household.staff.StaffItemClickListener;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.util.AppUtils;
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
 * Uses the raw RecyclerView.Adapter type, so the holder arrives as the base ViewHolder and
 * onBindViewHolder casts it back to ContactViewHolder.
 */
public final class ContactListAdapter extends RecyclerView.Adapter implements ContentView, Filterable {
    /**
     * Used only for the alert dialogs in toggleSelection; inflation takes its context from the
     * parent ViewGroup instead.
     */
    public final Context context;
    /**
     * Receives showWishlistItem after an accepted toggle, and showProducts from ContactListFilter
     * with each new filtered list.
     */
    public final ContentView listener;
    /**
     * The signed-in customer's mobile number. When it is empty, toggleSelection does nothing at
     * all; otherwise it is compared case-insensitively with each item's normalized number.
     */
    public final String selfKey;
    /**
     * Full, unfiltered contact list; the filter searches it and hands it back as is for an empty
     * query.
     */
    public final ArrayList<RequestMoneyItem> allItems;
    /**
     * Source of the rows. It is the same list object as allItems until the filter's publishResults
     * replaces it; it is replaced, never edited in place.
     */
    public ArrayList<RequestMoneyItem> filteredItems;
    /**
     * The caller's list of chosen contacts, held by reference, so additions and removals in
     * toggleSelection are visible to its owner. When it is null, toggles flip the check flag but
     * nothing is added, removed or reported.
     */
    public final ArrayList<RequestMoneyItem> selectedItems;

    public ContactListAdapter(Context context, ArrayList<RequestMoneyItem> allItems,
                              ArrayList<RequestMoneyItem> selectedItems, ContentView listener) {
        this.context = context;
        this.allItems = allItems;
        this.filteredItems = allItems;
        this.selectedItems =selectedItems;
        this.listener=listener;
        // Read once here, so a later change to the session profile does not reach this adapter.
        this.selfKey = SessionManager
                .getInstance()
                .customerProfile
                .getMobileNo();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself;
        // adapter_contact_list must yield a SplitContactBindingBase or the cast fails.
        final SplitContactBindingBase binding = (SplitContactBindingBase) DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.adapter_contact_list, view, false);

        return new ContactViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ContactViewHolder splitContactViewHolder = (ContactViewHolder) holder;
        // position indexes filteredItems, the same list getItemCount measures.
        final RequestMoneyItem item = filteredItems.get(position);
        if (item != null) {
            // Name and initials are written only when the name is non-empty, and the number only
            // when it is non-empty.
            if(!TextUtils.isEmpty(item.getName())){
                splitContactViewHolder.binding.contactTitle.setText(item.getName());
                splitContactViewHolder.binding.initials.setText(UiHelper.getInstance().getInitials(item.getName()));

            }
            if(!TextUtils.isEmpty(item.getMobileNo())){
                splitContactViewHolder.binding.contactNumber.setText(item.getMobileNo());
            }
            // The check box mirrors the flag stored on the item rather than on the view, so a
            // recycled row shows the right state for whichever contact it now holds.
            splitContactViewHolder.binding.contactCheckBox.setChecked(item.isChecked());
            // Listeners are rebuilt on every bind so each carries the item and position now shown.
            // The row gets code 3 and the check box code 4, passed to the listener classes along
            // with the adapter.
            splitContactViewHolder.binding.contactContainer.setOnClickListener(new StaffItemClickListener(this, item, position, 3));
            splitContactViewHolder.binding.contactCheckBox.setOnClickListener(new PositionClickListener(this, item, position, 4));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so after a query only the matching contacts are shown.
        return filteredItems.size();
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        // One filter for the adapter, so a new query cancels the one still pending.
        return filter != null ? filter : (filter = new ContactListFilter(this));
    }

    /**
     * Every ContentView callback from here down to dismiss has an empty body, so calls reaching
     * the adapter through that interface do nothing.
     */
    @Override public void showPosition(int position, Beneficiary mProduct) {

    }

    @Override public void setSelected(int resultCode) {

    }

    @Override
    public void showCount(int size) {

    }

    @Override
    public void showProducts(ArrayList productItems) {

    }

    @Override
    public void showItems(ArrayList mRequestList) {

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
    public void showPromotion(QueryAnswer promotionItem) {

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

    @Override
    public void showEmptyState() {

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
    public void showSellerDetail(SplitEvent sellerItem) {

    }

    @Override
    public void showProduct(RequestMoneyItem productItem) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem productItem) {

    }

    @Override
    public void showSellers(ArrayList producItem) {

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
    public void showPrice(NationalityOption nationalityItem) {

    }

    @Override
    public void setEnabled(boolean isSelected) {

    }

    @Override
    public void setSortMode(int sortMode) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {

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
    public void showCart(Biller options) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showList(List dataList) {

    }

    @Override
    public void dismiss() {

    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    public static final class ContactViewHolder extends RecyclerView.ViewHolder {
        public final SplitContactBindingBase binding;

        public ContactViewHolder(SplitContactBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;



        }
    }

    /**
     * Flips one contact's selection and keeps selectedItems in line with it. Worked case with a
     * cap of 5: with 4 selected, checking a fifth adds it, making 5. With 5 selected, checking a
     * sixth is undone, an alert is shown and no event is sent. With 5 selected, unchecking one
     * removes it and sends the event.
     */
    public void toggleSelection(RequestMoneyItem item) {
        ContentView callbackListener = listener;
        if (!TextUtils.isEmpty(selfKey)) {
            // the user's own number cannot be part of a split
            if (!selfKey.equalsIgnoreCase(AppUtils.getInstance().normalizePhone(item.getMobileNo()))) {
                // Cleared only when a check is refused at the cap; it decides whether
                // showWishlistItem is called.
                boolean isPostEvent = true;

                // The flag is flipped first, so the branches below read the new state: checked
                // means the user is adding, unchecked means removing.
                item.setChecked(!item.isChecked());
                if (selectedItems!=null) {

                    // Below the cap both directions are allowed, and an add can bring the size up
                    // to exactly the cap.
                    if (selectedItems.size() < LocalizationManager.getInstance().getMaxSplitCount()) {
                        if (item.isChecked()) {
                            selectedItems.add(item);

                        } else if (!item.isChecked()) {
                            // The item is made to read as checked, the state it had when it was
                            // added, for the remove call, and is then unchecked again.
                            item.setChecked(true);
                            selectedItems.remove(item);
                            item.setChecked(false);
                        }
                    } else {
                        // At or above the cap, removals still go through, but an add is rolled
                        // back.
                        if (!item.isChecked()) {
                            item.setChecked(true);
                            selectedItems.remove(item);
                            item.setChecked(false);
                        } else {
                            // No event is sent for the refused add, and the flag is set back to
                            // unchecked before the alert appears.
                            isPostEvent = false;
                            item.setChecked(false);
                            UiHelper.getInstance().showAlertDialog(
                                    context,
                                    LocalizationManager.getInstance().getString("err_split_customer"),
                                    true);
                        }
                    }

                    // Reached only when selectedItems is non-null.
                    if (isPostEvent) {
                        callbackListener.showWishlistItem(item);
                    }
                }

            } else {
                // Shown when the tapped contact's normalized number equals the customer's own;
                // neither the item nor the selection is changed.
                UiHelper.getInstance().showAlertDialog(context,

                        LocalizationManager.getInstance().getString("err_self_split"),
                        true);
            }

        }

    }
}
