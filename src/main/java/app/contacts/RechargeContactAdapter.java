/*
 * Shows contacts in a data-bound list whose row layout depends on screenName. On
 * "RechargeFragment" each row is one contact from filteredItems; elsewhere row 0 is a header bound
 * with a null item and row n shows element n - 1. Each created holder gets its fixed binding
 * variables once, and each bind only swaps the item. Queries go through getFilter to
 * RechargeContactFilter, which replaces filteredItems and passes the list to
 * listener.showProducts.
 */
package app.contacts;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.PaymentRequestBindingBase;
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

import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

public final class RechargeContactAdapter extends RecyclerView.Adapter implements ContentView, Filterable {

    /**
     * Kept whole so that every query filters from the full list.
     */
    public final ArrayList<RequestMoneyItem> allItems;
    /**
     * Set into each row's binding and receives filter results through showProducts; this adapter's
     * own ContentView methods do nothing.
     */
    public final ContentView listener;
    /**
     * Compared with "RechargeFragment" in both onBindViewHolder and getItemCount, which must agree
     * on the header offset; it is also bound as each row's title variable.
     */
    public final String screenName;
    /**
     * Starts as the same object as allItems; RechargeContactFilter replaces it on each published
     * query.
     */
    public ArrayList<RequestMoneyItem> filteredItems;

    public RechargeContactAdapter(ArrayList<RequestMoneyItem> contacts, ContentView listener, String screenName) {
        this.allItems = contacts;
        this.filteredItems = contacts;
        this.listener = listener;
        this.screenName = screenName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PaymentRequestBindingBase binding = (PaymentRequestBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_new_request_contact, parent, false);

        // These variables are the same for every row, so they are bound once per created holder
        // rather than on each bind.
        binding.setViewModel(LocalizationManager.getInstance());
        // The isNightMode preference is read only when a holder is created, so holders made before
        // a change keep the old value while they are recycled.
        binding.setLoading(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        binding.setDialogState(AppUtils.getInstance());
        binding.setListener(listener);
        binding.setTitle(screenName);
        binding.setDialogController(UiHelper.getInstance());

        return new ContactViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        RequestMoneyItem contact = null;
        // Example: with 3 contacts outside RechargeFragment, rows 0 to 3 exist and row 2 shows
        // filteredItems index 1.
        if (screenName.equals("RechargeFragment")) {
            contact = filteredItems.get(position);
        } else {
            //position 0 is the header
            if (position != 0) {
                contact = filteredItems.get(position - 1);
            }
        }
        // On the header row contact stays null, so item is bound as null.
        holder.binding.setVariable(BR.item, contact);
        // Applies the binding now instead of on the next frame, so a recycled row is not drawn
        // with the previous contact.
        holder.binding.executePendingBindings();
    }

    /**
     * A null list gives 0 rows on RechargeFragment but 1 elsewhere, so the header still shows when
     * there are no contacts.
     */
    @Override
    public int getItemCount() {
        if (screenName.equals("RechargeFragment")) {
            return filteredItems == null ? 0 : filteredItems.size();
        } else {
            //add 1 extra for header
            return filteredItems == null ? 1 : filteredItems.size() + 1;
        }
    }

    /**
     * Created on the first getFilter call and reused afterwards.
     */
    private Filter filter;

    @Override
    public Filter getFilter() {
        // One filter for the adapter, so a new query cancels the one still pending.
        return filter != null ? filter : (filter = new RechargeContactFilter(this));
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
    public void showCategory(PayeeInfo billDetails) {

    }

    @Override
    public void showAddress(BillerInfo2 response) {

    }

    @Override
    public void showTitle(String string) {

    }

    @Override
    public void showOffer(BankAccount offerResponse) {

    }

    @Override
    public void showRecord(SavingOption savings, int position) {

    }

    @Override
    public void showCart(Biller billerResponse) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 response) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 couponDetail) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 voucher) {

    }

    @Override
    public void showFilterResult(BillType filterType) {

    }

    @Override
    public void showCategoryItem(DropdownOption option) {

    }

    @Override
    public void showBannerDetail(SavingsGoal bannerDetail) {

    }

    @Override
    public void showCoupons(PushMessage pushMessage) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void showLink(TransactionData linkResponse) {

    }

    @Override
    public void showMessage(boolean isVisible, String message) {

    }

    @Override
    public void showOptions(List beneficiaryMembers) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showNotice(AppFeature response) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo response) {

    }

    @Override
    public void showSeller(OfferDetail offerDetail) {

    }

    @Override
    public void showProduct(RequestMoneyItem contact) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem contact) {

    }

    /**
     * Empty: RechargeContactFilter sends its results to listener.showProducts, not to this method.
     */
    @Override
    public void showProducts(ArrayList contacts) {

    }

    @Override
    public void showSellers(ArrayList insurances) {

    }

    @Override
    public void showSellerDetail(SplitEvent contact) {

    }

    @Override
    public void showProductsList(ArrayList contactArrayList) {

    }

    @Override
    public void showDetailItem(BillAccount detailItem) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem productDetail) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showPrice(NationalityOption priceFilter) {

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
    public void showCartItem(MoneyRequest voucherCartItem) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public void insertItemAt(int pos, MoneyRequest purchaseHistory) {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void updateItemAt(int pos, MoneyRequest request) {

    }

    @Override
    public void showBanner(SavingsGoal bannerAd) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    /**
     * Empty: no code shown here routes a tap to this adapter's setPage.
     */
    @Override
    public void setPage(int page) {

    }

    @Override
    public void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty property) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void showSummary(BillAccount paymentsSummary) {

    }

    @Override
    public void setSortMode(int sortMode) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void showData(Object item) {

    }

    @Override
    public void showItem(MoneyRequest request) {

    }

    @Override
    public void showReceipt(LifeInsurance item) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void setSelected(int position) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showPosition(int position, Beneficiary overseasBeneficiariesResponse) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showItems(ArrayList response) {

    }

    @Override
    public void showSubscription(VehicleInsurance response) {

    }

    @Override
    public void showList(List list) {

    }

    @Override
    public void setColor(int position) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void setTabIndex(int position) {

    }

    @Override
    public void setProgress(int position) {

    }


    /**
     * Keeps the generated binding so onBindViewHolder can set item and run its pending bindings.
     */
    public final static class ContactViewHolder extends RecyclerView.ViewHolder {
        public final PaymentRequestBindingBase binding;

        public ContactViewHolder(PaymentRequestBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
