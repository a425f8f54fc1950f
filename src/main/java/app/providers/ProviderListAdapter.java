/*
 * Shows Biller rows in a RecyclerView through data binding and can filter them by name.
 * allProviders holds the full list and filteredProviders the one on screen; ProviderFilter
 * replaces filteredProviders and then calls listener.showOptions so the listener can refresh the
 * grid. Each row binding gets the listener as presenter and its Biller as item. The adapter also
 * implements ContentView, but every one of those callbacks is empty here.
 */
package app.providers;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.ui.binding.ProviderItemBinding;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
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
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

public final class ProviderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, ContentView {
    /**
     * Receives row events through the binding presenter and filter results through its
     * showOptions, not through this adapter's own empty one.
     */
    public final ContentView listener;
    /**
     * Unfiltered source scanned by every query; an empty query hands back this same list object.
     */
    public List<Biller> allProviders;
    /**
     * Rows on screen; null counts as zero rows, and it may be the very same list as allProviders.
     */
    public List<Biller> filteredProviders;

    public ProviderListAdapter(ContentView listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        ProviderItemBinding binding = (ProviderItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_providers, parent, false);
        // The listener becomes the row's presenter, so the row layout can call into it instead of
        // into the adapter.
        binding.setPresenter(listener);
        return new ProviderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProviderViewHolder viewHolder = (ProviderViewHolder) holder;
        // position indexes filteredProviders, matching getItemCount, so the adapter must be
        // notified whenever that list is replaced.
        Biller item = filteredProviders.get(position);
        ViewDataBinding binding = viewHolder.binding;
        binding.setVariable(BR.item, item);
        // Binds immediately instead of on the next frame, so a recycled row never briefly shows
        // its previous Biller.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
         return filteredProviders == null ? 0 : filteredProviders.size();
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        // One filter for the adapter, so a new query cancels the one still pending.
        return filter != null ? filter : (filter = new ProviderFilter(this));
    }

    /**
     * The ContentView methods from here to the view holder are all empty.
     */
    @Override
    public void showCart(Biller product) {}

    @Override
    public void hideCart() {}

    @Override
    public void setVisible(boolean visible) {}

    @Override
    public void showEmpty() {}

    @Override
    public void showProductDetail(RequestMoneyItem product) {}

    @Override
    public void showProducts(ArrayList<RequestMoneyItem> result) {}

    @Override
    public void showBanner(SavingsGoal response) {}

    @Override
    public void showCategoryItem(DropdownOption category) {}

    @Override
    public void showProductPreview(RequestMoneyItem product) {}

    @Override
    public void showBannerDetail(SavingsGoal event) {}

    @Override
    public void showFilter(BillType event) {}

    @Override
    public void showProduct(RequestMoneyItem product) {}

    @Override
    public void showPrice(NationalityOption price) {}

    @Override
    public void showDetail(BillAccount detail) {}

    @Override
    public void showItems(ArrayList<MoneyRequest> result) {}

    @Override
    public void showWishlistItem(RequestMoneyItem product) {}

    @Override
    public void hideProgress() {}

    @Override
    public void showTitle(String title) {}

    @Override
    public void showRecord(SavingOption record, int position) {}

    @Override
    public void clearList() {}

    /**
     * ProviderFilter calls the listener's showOptions, not this one.
     */
    @Override
    public void showOptions(List<Biller> events) {}

    @Override
    public void setPage(int adapterPosition) {}

    @Override
    public void showProductsList(ArrayList<RequestMoneyItem> result) {}

    @Override
    public void showSellerDetail(SplitEvent event) {}

    @Override
    public void showCategory(PayeeInfo event) {}

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showMessage(boolean resendOtp, String message) {
    }

    @Override
    public void showData(Object obj) {
    }

    @Override
    public void setSelected(int item) {
    }

    @Override
    public void showData2(Object configs) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void insertItemAt(int position, MoneyRequest event) {
    }

    @Override
    public void updateItemAt(int position, MoneyRequest event) {
    }

    @Override
    public void showList(List result) {
    }

    @Override
    public void showItem(MoneyRequest item) {
    }

    @Override
    public void showCartItem(MoneyRequest item) {
    }

    @Override
    public void showCount(int count) {
    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {
    }

    @Override
    public void showCouponDetail(InsuranceQuote2 coupon) {
    }

    @Override
    public void showCoupons(PushMessage result) {
    }

    @Override
    public void showSeller(OfferDetail seller) {
    }

    @Override
    public void showOffer(BankAccount offer) {
    }

    @Override
    public void setProgress(int currentPosition) {
    }

    @Override
    public void showDetailItem(BillAccount detail) {
    }

    @Override
    public void showSummary(BillAccount summary) {
    }

    @Override
    public void setTabIndex(int tabIndex) {
    }

    @Override
    public void showBrand(TransferRequest2 brand) {
    }

    @Override
    public void showVoucher(InsuranceQuote2 coupon) {
    }

    @Override
    public void setColor(int color) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void showStore(WithdrawalReasonInfo result) {
    }

    @Override
    public void showLink(TransactionData event) {
    }

    @Override
    public void showRating(ScheduledTransaction store) {
    }

    @Override
    public void showReview(TravelInsurance event) {
    }

    @Override
    public void showFilterResult(BillType event) {
    }

    @Override
    public void setSortMode(int adapterPosition) {
    }

    @Override
    public void showSellers(ArrayList<app.payment.model.SplitEvent> result) {
    }

    @Override
    public void showAd(Language event) {
    }

    @Override
    public void showNotice(AppFeature result) {}

    @Override
    public void showSubscription(VehicleInsurance event) {
    }

    @Override
    public void showReceipt(LifeInsurance event) {
    }

    @Override
    public void showInvoice(HomeInsuranceProperty event) {
    }

    @Override
    public void showPromotion(QueryAnswer result) {
    }

    @Override
    public void showAddress(BillerInfo2 store) {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void setSpan(int spanCount) {
    }

    /**
     * Keeps the row binding so onBindViewHolder can set the item without looking up views.
     */
    public static final class ProviderViewHolder extends RecyclerView.ViewHolder {
        public final ProviderItemBinding binding;

        public ProviderViewHolder(final ProviderItemBinding binding) {
            // The binding's root view is the row that RecyclerView recycles.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
