/*
 * Shows BillerInfo2 entries in a RecyclerView, one data-bound row each, and gives every row the
 * same ContentView listener supplied at construction. The list is the public billers field, which
 * getItemCount and onBindViewHolder read directly, so whoever replaces it must also notify the
 * adapter. The adapter implements ContentView itself, but every one of those methods has an empty
 * body; only the RecyclerView overrides do work.
 */
package app.billpay4;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.BillType;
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

import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.ui.binding.PaymentCardBaseBinding;

import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

public final class GovernmentBillersAdapter
        extends RecyclerView.Adapter<GovernmentBillersAdapter.ViewHolder>
        implements
        ContentView {

    /**
     * Shared by all rows; in BillPayScanFragment this is the fragment itself.
     */
    public final ContentView listener;
    /**
     * Null until assigned; getItemCount treats null as empty, and the RecyclerView sees a new list
     * only after a notify call.
     */
    public List<BillerInfo2> billers;

    /**
     * Only stores the listener, so the adapter starts with no billers and zero rows.
     */
    public GovernmentBillersAdapter(ContentView listener) {
        this.listener = listener;
    }

    /**
     * Every ContentView method in this class, from here through showBrand and dismiss, is empty,
     * so calls made on the adapter as a ContentView have no effect.
     */
    @Override
    public void clearList() {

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
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void showDetail(BillAccount billAccount) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }

    @Override
    public void showList(List list) {

    }

    @Override
    public void updateItemAt(int index, MoneyRequest item) {

    }

    @Override
    public void insertItemAt(int index, MoneyRequest item) {

    }

    @Override
    public void showData(Object object) {

    }

    @Override
    public void showData2(Object object) {

    }

    @Override
    public void showTitle(String text) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public void showAddress(BillerInfo2 billerInfo2) {

    }

    @Override
    public void showSummary(BillAccount summary) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showCart(Biller cart) {

    }

    @Override
    public void showOffer(BankAccount offer) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showPrice(NationalityOption price) {

    }

    @Override
    public void showCategory(PayeeInfo category) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void showFilter(BillType filter) {

    }

    @Override
    public void setSortMode(int sortMode) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void showProducts(ArrayList products) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public void showCoupons(PushMessage coupons) {

    }

    @Override
    public void showMessage(boolean isSuccess, String message) {

    }

    @Override
    public void showRecord(SavingOption record, int position) {

    }

    @Override
    public void setVisible(boolean isVisible) {

    }

    @Override
    public void showCartItem(MoneyRequest item) {

    }

    @Override
    public void setSelected(int position) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 coupon) {

    }

    @Override
    public void showPosition(int index, Beneficiary beneficiary) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem productDetail) {

    }

    @Override
    public void showItems(ArrayList list) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem item) {

    }

    @Override
    public void setEnabled(boolean isVisible) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showCategoryItem(DropdownOption item) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem item) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showDetailItem(BillAccount detailItem) {

    }

    @Override
    public void showSellerDetail(SplitEvent sellerDetail) {

    }

    @Override
    public void showProductsList(ArrayList list) {

    }

    @Override
    public void showLink(TransactionData link) {

    }

    @Override
    public void showBannerDetail(SavingsGoal link) {

    }

    @Override
    public void showAd(Language ad) {

    }

    @Override
    public void setSpan(int column) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void setProgress(int count) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void showSellers(ArrayList sellers) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 link) {

    }

    @Override
    public void showFilterResult(BillType result) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position in a
        // null list; with three billers this reports 3 and positions 0 to 2 get bound.
        return billers == null ? 0 : billers.size();
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binds the row to the biller at that position through the layout variable item; position
        // must be below billers.size(), which getItemCount guarantees while the list stays
        // unchanged.
        BillerInfo2 billerInfo2 = billers.get(position);
        holder.binding.setVariable(BR.item, billerInfo2);
        // Bindings run at once rather than on the next frame, so a recycled row never shows the
        // previous biller's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates adapter_government_billers without attaching it, leaving that to the
        // RecyclerView; the generated binding must be a PaymentCardBaseBinding or the cast throws.
        PaymentCardBaseBinding b =
                (PaymentCardBaseBinding)
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_government_billers, parent, false);
        // The shared listener is set once per created row here, not on every bind, because it
        // never changes.
        b.setListener(listener);
        return new ViewHolder(b);
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set the item without looking up views; the
     * row view is the binding's root.
     */
    public static final class ViewHolder
            extends RecyclerView.ViewHolder {

        public final PaymentCardBaseBinding binding;

        public ViewHolder(PaymentCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
