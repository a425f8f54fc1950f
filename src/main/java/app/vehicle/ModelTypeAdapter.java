/*
 * Shows a list of VehicleModelOption rows in a RecyclerView. onCreateViewHolder inflates
 * adapter_model_type through data binding and wraps the resulting BaseForwardBinding in a
 * ModelTypeViewHolder. onBindViewHolder then fills that binding with the row's item, its position,
 * the LocalizationManager and AppUtils singletons and the saved night-mode flag, and attaches a
 * ClickDispatcher built from this adapter, the item and the constant 1. The list is held by
 * reference from the constructor, so the caller's changes to it show once the adapter is notified.
 * Every ContentView method here has an empty body, so calling any of them on this adapter does
 * nothing.
 */
package app.vehicle;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dalneTor.domain.model.response.VehicleModelOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import app.binding3.BaseForwardBinding;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.util.AppUtils;
import app.util.PrefsManager;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class ModelTypeAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * The caller's own list, not a copy. It may be null, which getItemCount treats as empty.
     * onBindViewHolder reads it by position, so if it shrinks without a matching notify call,
     * items.get throws IndexOutOfBoundsException.
     */
    public final ArrayList<VehicleModelOption> items;

    public final ModelTypeListener listener;

    public ModelTypeAdapter(ArrayList<VehicleModelOption> modelTypeList, final ContentView listener, final ModelTypeListener listener1 ) {
        this.items = modelTypeList;
        this.listener = listener1;

    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {

        // attachToParent is false because RecyclerView adds the row view itself. The cast holds as
        // long as adapter_model_type is a data-binding layout whose generated class is
        // BaseForwardBinding; otherwise it throws ClassCastException.
        BaseForwardBinding itemBinding = (BaseForwardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_model_type, parent, false);
        // getItemViewType is not overridden, so there is one view type and every holder later
        // passed to onBindViewHolder is one of these.
        return new ModelTypeViewHolder(itemBinding);
    }

    @Override
    public void showNotice(AppFeature appFeature) {

    }

    @Override
    public void showLink(TransactionData transactionData) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void showCoupons(PushMessage pushMessage) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void showRating(ScheduledTransaction scheduledTransaction) {

    }

    @Override
    public void showOffer(BankAccount accountDetails) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void setSortMode(int sortMode) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showBanner(SavingsGoal banners) {

    }

    @Override
    public void showBannerDetail(SavingsGoal bannerDetailModel) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem wishItem) {

    }

    @Override
    public void showCartItem(MoneyRequest cartI) {

    }

    @Override
    public void showAd(Language language) {

    }

    @Override
    public void showItems(ArrayList items) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void showSellers(ArrayList sellerList) {

    }

    @Override
    public void showSeller(OfferDetail offerDetail) {

    }

    @Override
    public void showProducts(ArrayList<RequestMoneyItem> productList) {

    }

    @Override
    public void showProductsList(ArrayList productList) {

    }

    @Override
    public void showCategoryItem(DropdownOption dropdownOption) {

    }

    @Override
    public void showProduct(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void showReview(TravelInsurance travelInsurance) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void setSelected(int position) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void showAddress(BillerInfo2 billerInfo) {

    }

    @Override
    public void showCategory(PayeeInfo billDetails) {

    }

    @Override
    public void showDetailItem(BillAccount billAccount) {

    }

    @Override
    public void showSellerDetail(SplitEvent splitEvent) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo withdrawalReasonInfo) {

    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {

    }

    @Override
    public void showRecord(SavingOption option, int selectedOptionPosition) {

    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder creating nothing but ModelTypeViewHolder
        // instances.
        ModelTypeViewHolder modelTypeToolbar = (ModelTypeViewHolder) holder;
        final VehicleModelOption item = items.get(position);
        modelTypeToolbar.binding.setItem(item);
         // Pushes the item into the views at once, so the row shows its new item before
         // RecyclerView measures and draws it. The variables set after this call are applied on
         // the binding's next scheduled pass instead.
         modelTypeToolbar.binding.executePendingBindings();
         modelTypeToolbar.binding.setPosition(position);
        // Both are process-wide singletons, so every row's binding shares the same two objects.
        modelTypeToolbar.binding.setViewModel(LocalizationManager.getInstance());
        modelTypeToolbar.binding.setItemHandler(AppUtils.getInstance());
        modelTypeToolbar.binding.setPosition(position);
        // The last row has no separator below it
        if(position == getItemCount()-1){
            // With 4 items, getItemCount()-1 is 3, so only position 3 hides its divider. If an
            // item is appended, the old last row keeps its divider GONE until it is rebound.
            modelTypeToolbar.binding.viewDivider.setVisibility(View.GONE);
        }else{
            // Visibility is set in both branches because holders are recycled: a holder hidden as
            // the last row can be rebound to a middle row.
            modelTypeToolbar.binding.viewDivider.setVisibility(View.VISIBLE);
        }
       // Read from preferences on every bind with a default of false, so rows pick up a changed
       // night-mode flag only when they are rebound.
       modelTypeToolbar.binding.setDarkMode(PrefsManager.getInstance(modelTypeToolbar.binding.getRoot().getContext()).getBoolean("isNightMode", false));

        // A new listener is created on every bind and captures this row's item, so a recycled
        // holder never reports the item it showed before. The constant 1 is passed to
        // ClickDispatcher as given.
        modelTypeToolbar.binding.getRoot().setOnClickListener(new ClickDispatcher(this,item,1));
    }

    @Override public int getItemCount() {
        // A null list counts as zero rows, the same as an empty one, so the RecyclerView shows
        // nothing rather than failing.
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach its variables and viewDivider without
     * looking up views.
     */
    public static final class ModelTypeViewHolder extends RecyclerView.ViewHolder {

        public final BaseForwardBinding binding;

        public ModelTypeViewHolder(BaseForwardBinding b) {
            // The binding's root becomes the holder's itemView, the view RecyclerView lays out and
            // recycles.
            super(b.getRoot());
            this.binding = b;

        }
    }

    @Override
    public void showTitle(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setVisible(boolean isVisible) {

    }

    @Override
    public void showData(Object resultObj) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showItem(MoneyRequest data) {

    }

    @Override
    public void showDetail(BillAccount biller) {

    }

    @Override
    public void insertItemAt(int insertPos, MoneyRequest item) {

    }

    @Override
    public void updateItemAt(int updatePos, MoneyRequest item) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void setEnabled(boolean isEnabled) {

    }

    @Override
    public void showList(List dataList) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showMessage(boolean isSuccess, String message) {

    }

    @Override
    public void showFilter(BillType billTypes) {

    }

    @Override
    public void showFilterResult(BillType billTypes) {

    }

    @Override
    public void showSummary(BillAccount details) {

    }

    @Override
    public void showPromotion(QueryAnswer answer) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty data) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showReceipt(LifeInsurance data) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showSubscription(VehicleInsurance data) {

    }

    @Override
    public void showPrice(NationalityOption npo) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showCart(Biller cartItem) {

    }
}
