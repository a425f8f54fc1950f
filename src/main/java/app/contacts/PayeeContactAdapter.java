/*
 * Shows a contact picker whose first row is a fixed "enter manually" entry and whose later rows
 * are the contacts in filteredItems, shifted down by one. Typing goes through getFilter to
 * PayeeContactFilter, which replaces filteredItems and hands the new list to
 * listener.showProducts. A tap goes through PayeeClickListener, which sets selectedContact and
 * calls listener.showWishlistItem. allItems keeps the full list for every new query, and
 * filteredItems starts as that same list object.
 */
package app.contacts;

import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.NewRequestMemberBindingBase;
import app.offer.ContentView;
import app.payment.model.SplitEvent;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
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
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.melbevio.pop.R;

import app.util.UiHelper;
import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class PayeeContactAdapter extends RecyclerView.Adapter implements ContentView, Filterable {

    /**
     * Receives row taps and filter results; the adapter's own ContentView methods below do
     * nothing.
     */
    public final ContentView listener;
    /**
     * Source list for every query; the reference is never replaced, so clearing the query brings
     * back the original contacts.
     */
    public final ArrayList<RequestMoneyItem> allItems;
    /**
     * Same object as allItems until a filter publishes. Row n (n at least 1) shows element n - 1.
     * It is public so that PayeeContactFilter can replace it and PayeeClickListener can read it.
     */
    public ArrayList<RequestMoneyItem> filteredItems;
    /**
     * Written both by taps and by onBindViewHolder; a tap on the header leaves it null, which is
     * what the parent receives.
     */
    public RequestMoneyItem selectedContact;

    public PayeeContactAdapter(ContentView listener, ArrayList<RequestMoneyItem> contacts) {
        this.allItems = contacts;
        this.filteredItems = contacts;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One generated binding per holder; onBindViewHolder reaches the row's views through its
        // fields.
        NewRequestMemberBindingBase binding = (NewRequestMemberBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_pay_to_contact, parent, false);

        return new PayeeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PayeeViewHolder holder = (PayeeViewHolder) viewHolder;

        // Header row: the circle shows a drawable with empty text, the title comes from the
        // localization key, and the number is hidden.
        if (position == 0) {
            holder.binding.initials.setBackgroundResource(R.drawable.ic_new_mobile_no);
            holder.binding.initials.setText("");
            holder.binding.contactTitle.setText(LocalizationManager.getInstance().getString("lbl_enter_manually"));
            holder.binding.contactNumber.setVisibility(View.GONE);
        } else {
            // A recycled holder may come from the header row, where the number was hidden, so it
            // is made visible again here.
            holder.binding.contactNumber.setVisibility(View.VISIBLE);
            // getItemCount returns 1 for a null or empty list, so rows past 0 only exist when this
            // holds.
            if (filteredItems != null && !filteredItems.isEmpty()) {

                // Binding also overwrites selectedContact, so after scrolling it holds the last
                // contact bound until a tap sets it again.
                selectedContact = filteredItems.get(position - 1);

                if (selectedContact != null) {
                    if (!TextUtils.isEmpty(selectedContact.getName())) {
                        holder.binding.contactTitle.setText(selectedContact.getName());
                        holder.binding.initials.setBackgroundResource(R.drawable.bg_payee_circle);
                        // The initials from UiHelper are drawn over bg_payee_circle, replacing the
                        // header's drawable if the holder was recycled.
                        String initials = UiHelper.getInstance().getInitials(selectedContact.getName());
                        holder.binding.initials.setText(initials);
                    }

                    if (!TextUtils.isEmpty(selectedContact.getMobileNo())) {
                        holder.binding.contactNumber.setText(selectedContact.getMobileNo());
                    } else {
                        // Cleared so that a recycled holder does not keep the previous contact's
                        // number.
                        holder.binding.contactNumber.setText("");
                    }

                }
            }
        }
        // A new listener is made on each bind with this position and type 0, so the tap reads
        // filteredItems at position - 1 at the moment it happens.
        holder.binding.contactContainer.setOnClickListener(new PayeeClickListener(this, position, 0));

    }

    /**
     * Example: 5 filtered contacts give 6 rows, and a null list still gives 1, so the header
     * always shows.
     */
    @Override
    public int getItemCount() {
        //add +1 extra for showing the header (enter manually)
        return filteredItems == null ? 1 : filteredItems.size() + 1;
    }

    /**
     * Created on the first getFilter call and reused afterwards.
     */
    private Filter filter;

    @Override
    public Filter getFilter() {
        // One filter for the adapter, so a new query cancels the one still pending.
        return filter != null ? filter : (filter = new PayeeContactFilter(this));
    }

    /**
     * From here on the ContentView methods have empty bodies; Java requires them because the class
     * declares the interface, and nothing in this adapter calls them.
     */
    @Override
    public void showAd(Language language) {

    }

    @Override
    public void showFilter(BillType response) {

    }

    @Override
    public void showCategory(PayeeInfo response) {

    }

    @Override
    public void showAddress(BillerInfo2 response) {

    }

    @Override
    public void showTitle(String string) {

    }

    @Override
    public void showOffer(BankAccount accountDetails) {

    }

    @Override
    public void showCart(Biller response) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 response) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 voucher) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 voucher) {

    }

    @Override
    public void showFilterResult(BillType filterType) {

    }

    @Override
    public void showCategoryItem(DropdownOption detail) {

    }

    @Override
    public void showBannerDetail(SavingsGoal banner) {

    }

    @Override
    public void showCoupons(PushMessage response) {

    }

    @Override
    public void showBrand(TransferRequest2 response) {

    }

    @Override
    public void showLink(TransactionData response) {

    }

    @Override
    public void showMessage(boolean value, String message) {

    }

    @Override
    public void showOptions(List beneficiaryMembers) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showRecord(SavingOption savings, int position) {

    }

    @Override
    public void showNotice(AppFeature feature) {

    }

    @Override
    public void setTabIndex(int tabId) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo response) {

    }

    @Override
    public void showSeller(OfferDetail offer) {

    }

    @Override
    public void showProduct(RequestMoneyItem voucher) {

    }

    /**
     * Empty: a tap reaches listener.showWishlistItem on the parent, not this method.
     */
    @Override
    public void showWishlistItem(RequestMoneyItem contact) {

    }

    /**
     * Empty: filter results go to listener.showProducts instead.
     */
    @Override
    public void showProducts(ArrayList contactList) {

    }

    @Override
    public void showSellerDetail(SplitEvent sellerDetail) {

    }

    @Override
    public void showProductsList(ArrayList contactArrayList) {

    }

    @Override
    public void showDetailItem(BillAccount detailItem) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem product) {

    }

    @Override
    public void showCount(int balance) {

    }

    @Override
    public void showPrice(NationalityOption filter) {

    }

    @Override
    public void showDetail(BillAccount response) {

    }

    @Override
    public void setSpan(int spanCount) {

    }

    @Override
    public void showData2(Object category) {

    }

    @Override
    public void showCartItem(MoneyRequest item) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public void insertItemAt(int pos, MoneyRequest item) {

    }

    @Override
    public void showRating(ScheduledTransaction response) {

    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void updateItemAt(int index, MoneyRequest item) {

    }

    @Override
    public void showBanner(SavingsGoal ad) {

    }

    @Override
    public void setEnabled(boolean mode) {

    }

    /**
     * Empty: PayeeClickListener calls setPage on a SplitConfirmAdapter's listener, never on this
     * adapter.
     */
    @Override
    public void setPage(int curPage) {

    }

    @Override
    public void setSortMode(int mode) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void showData(Object response) {

    }

    @Override
    public void showReceipt(LifeInsurance item) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty promotion) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void showSummary(BillAccount result) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void setSelected(int index) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showPosition(int selectedIndex, Beneficiary item) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showItems(ArrayList scheduledList) {

    }

    @Override
    public void showSubscription(VehicleInsurance item) {

    }

    @Override
    public void showList(List error) {

    }

    @Override
    public void showSellers(ArrayList splitFareUsers) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void setProgress(int rate) {

    }

    @Override
    public void dismiss() {

    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach initials, contactTitle,
     * contactNumber and contactContainer without view lookups.
     */
    public final static class PayeeViewHolder extends RecyclerView.ViewHolder {
        public final NewRequestMemberBindingBase binding;

        public PayeeViewHolder(NewRequestMemberBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
