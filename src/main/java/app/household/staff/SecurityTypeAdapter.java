/*
 * Binds a list of strings into RecyclerView rows, one data-bound item view per string, and gives
 * each row a click handler that carries the row's string. onCreateViewHolder inflates
 * adapter_list_roofing_type into a RoofingTypeViewHolder, and onBindViewHolder fills it. The bind
 * step sets the text and several binding variables, hides the divider for the row whose text
 * equals the localized anti_theft_device string, and reads the "isNightMode" preference.
 * getItemCount treats a null list as empty, so then no row is bound.
 */
package app.household.staff;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.BaseOperatorItemBinding;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.vehicle.ClickDispatcher;
import localization.LocalizationManager;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo2;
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

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class SecurityTypeAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Holds the caller's list object itself, not a copy, so later changes to it appear only after
     * a notify call on this adapter. It may be null.
     */
    public final ArrayList<String> items;
    /**
     * Used in onBindViewHolder to load the anti_theft_device string, so it must be non-null once
     * rows are bound.
     */
    public final Context context;
    public final ValueSelectionListener listener;

    public SecurityTypeAdapter(Context context, ArrayList<String> items, ContentView contentView, ValueSelectionListener listener){
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showCartItem(MoneyRequest item) {

    }

    @Override
    public void showDetail(BillAccount detail) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showBanner(SavingsGoal item) {

    }

    @Override
    public void showList(List items) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest items) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest items) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 items) {

    }

    @Override
    public void showSeller(OfferDetail item) {

    }

    @Override
    public void setPage(int index) {

    }

    @Override
    public void showFilter(BillType item) {

    }

    @Override
    public void showAddress(BillerInfo2 item) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showCart(Biller item) {

    }

    @Override
    public void showOffer(BankAccount item) {

    }

    @Override
    public void showPrice(NationalityOption priceChange) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showCategoryItem(DropdownOption item) {

    }

    @Override
    public void showCategory(PayeeInfo item) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void setSpan(int spanCount) {

    }

    @Override
    public void showRating(ScheduledTransaction item) {

    }

    @Override
    public void showLink(TransactionData item) {

    }

    @Override
    public void showMessage(boolean state, String message) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void showData(Object item) {

    }

    @Override
    public void setProgress(int increase) {

    }

    @Override
    public void showProduct(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void showProducts(ArrayList requestMoneyItems) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty purchaseReceipt) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void showPromotion(QueryAnswer promotions) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showRecord(SavingOption item, int position) {

    }

    @Override
    public void showData2(Object item) {

    }

    @Override
    public void showTitle(String item) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder, which indexes items without a null
        // check, is never called for it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void showDetailItem(BillAccount item) {

    }

    @Override
    public void showSubscription(VehicleInsurance transaction) {

    }

    @Override
    public void showOptions(List items) {

    }

    @Override
    public void showReceipt(LifeInsurance transaction) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem item) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void showReview(TravelInsurance item) {

    }

    @Override
    public void showItems(ArrayList requestMoneyItems) {

    }

    @Override
    public void showCategoryDetail(PayeeInfo item) {

    }

    @Override
    public void showNotice(AppFeature item) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo promotions) {

    }

    @Override
    public void showBannerDetail(SavingsGoal item) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns this holder type for every view type.
        BaseOperatorItemBinding binding = ((RoofingTypeViewHolder)holder).binding;
        // Captured before the views are touched; it is the value the click handler below carries.
        String item = items.get(position);
        binding.setItems(items);
        // Applies only the items variable right away; the variables set after this line are
        // applied on the next binding pass.
        binding.executePendingBindings();
        // The text is set on the view directly, and a null entry shows as empty text.
        binding.tvOperator.setText(items.get(position));
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setSelection(AppUtils.getInstance());
        binding.setIndex(position);
        // Reads the text back, so a null entry compares as "" rather than failing.
        String operator = binding.tvOperator.getText().toString();
        // The comparison uses the string in the context's current language, so an entry must match
        // it exactly. Example: if the last entry equals it, that row has no divider while every
        // other row has one.
        if (context.getString(R.string.anti_theft_device).equals(operator)){
            binding.divider.setVisibility(View.GONE);
        }
        else {
            // Views are recycled, so visibility is reset here. Without this, a row that once held
            // the matching entry would keep its divider hidden.
            binding.divider.setVisibility(View.VISIBLE);
        }
        // Read from preferences on every bind, with false as the default, so a changed value
        // appears once a row is bound again.
        boolean isNightMode = PrefsManager.getInstance(binding.getRoot().getContext()).getBoolean("isNightMode", false);
        binding.setExpanded(isNightMode);

        // A new ClickDispatcher replaces any listener left on a recycled row. It gets this
        // adapter, the row's string and the value 4.
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, item, 4));
    }

    @Override
    public void showVoucher(InsuranceQuote2 item) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself. Every row uses
        // the same layout.
        BaseOperatorItemBinding binding = (BaseOperatorItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_list_roofing_type, parent, false);
        // viewType is not consulted; each row gets this holder type, which the cast in
        // onBindViewHolder relies on.
        return new RoofingTypeViewHolder(binding);
    }

    @Override
    public void showCouponDetail(InsuranceQuote2 item) {

    }

    @Override
    public void setSortMode(int type) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showMoneyRequest(MoneyRequest item) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem items) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showAd(Language promotions) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem item) {

    }

    @Override
    public void showSummary(BillAccount item) {

    }

    @Override
    public void showSellerDetail(SplitEvent item) {

    }

    @Override
    public void showProductsList(ArrayList requestMoneyItems) {

    }

    @Override
    public void showSellers(ArrayList items) {

    }

    @Override
    public void showCoupons(PushMessage item) {

    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {

    }

    @Override
    public void onCountSelected(int count) {

    }

    /**
     * Holds the row's binding, so onBindViewHolder reaches the views without looking them up.
     */
    public static final class RoofingTypeViewHolder extends RecyclerView.ViewHolder {

        public final BaseOperatorItemBinding binding;

        public RoofingTypeViewHolder(BaseOperatorItemBinding itemView) {
            // The binding's root becomes the holder's itemView.
            super(itemView.getRoot());
            this.binding = itemView;
        }

    }

}
