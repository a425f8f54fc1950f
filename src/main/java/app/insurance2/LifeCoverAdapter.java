/*
 * Recycler adapter that shows each string of a list as one row of the life cover layout.
 * onCreateViewHolder inflates a row through data binding and keeps the binding in
 * LifeCoverViewHolder. onBindViewHolder fills the label and the binding variables, hides the
 * divider on the "others" row, reads the night-mode flag and installs a ClickDispatcher for the
 * row's string. The ContentView methods it implements all have empty bodies.
 */
package app.insurance2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.offer.ContentView;
import app.binding3.AbstractDividerTextBinding;
import app.vehicle.ClickDispatcher;
import app.util.AppUtils;
import app.util.PrefsManager;
import localization.LocalizationManager;
import app.payment.model.PaymentRequestModel;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.FeatureDetail;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class LifeCoverAdapter extends RecyclerView.Adapter implements ContentView {

    /**
     * Used in onBindViewHolder to look up the localized "others" string that every row's label is
     * compared against.
     */
    public final Context context;
    public final CoverSelectionListener listener;
    /**
     * Held by reference, not copied, so it is the same list object the caller passed. A null list
     * yields zero rows.
     */
    public final ArrayList<String> items;

    public LifeCoverAdapter(Context context, ArrayList<String> items, ContentView contentView, CoverSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Returns 0 for a null list, so RecyclerView never asks onBindViewHolder for a row and
     * items.get is never reached with null.
     */
    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself. Passing the
        // parent still lets the row's layout params be resolved against the list.
        AbstractDividerTextBinding dividerTextBinding = (AbstractDividerTextBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.adapter_list_life_cover, recyclerView, false);
        return new LifeCoverViewHolder(dividerTextBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LifeCoverViewHolder viewHolder = (LifeCoverViewHolder) holder;
        // Captured once and handed to the ClickDispatcher below, so each row's click carries the
        // string it was bound with. A rebind of the holder replaces both.
        final String item = items.get(position);
        AbstractDividerTextBinding binding = viewHolder.binding;
        // executePendingBindings applies only what is pending at that moment. The variables set
        // after it, such as strings, action handler, index and flag, are applied on the next
        // binding pass.
        binding.setItems(items);
        binding.executePendingBindings();
        // The label is also set directly, so value below is this row's string. For example, a row
        // bound to "Term" reads back "Term".
        binding.labelView.setText(items.get(position));
        binding.setStrings(LocalizationManager.getInstance());
        binding.setActionHandler(AppUtils.getInstance());
        binding.setIndex(position);
        String value = binding.labelView.getText().toString();
        // The "others" entry is shown without a divider
        if (context.getString(R.string.others).equals(value)) {
            binding.divider.setVisibility(View.GONE);
        } else {
            // Resetting to VISIBLE is required because holders are recycled. A holder that last
            // showed "others" would otherwise keep its divider hidden for an ordinary entry.
            binding.divider.setVisibility(View.VISIBLE);
        }
        View itemView = binding.getRoot();
        // The night-mode flag is read from preferences on every bind and is false when the key was
        // never written. Rows pick up a change the next time they are bound.
        binding.setFlag(PrefsManager.getInstance(itemView.getContext()).getBoolean("isNightMode", false));
        // A new dispatcher is made on each bind with this adapter, the row string and the fixed
        // argument 5. It replaces any listener left from an earlier bind of the same holder.
        itemView.setOnClickListener(new ClickDispatcher(this, item, 5));
    }

    /**
     * Every ContentView method from here through showTotal has an empty body. Calls made to the
     * adapter through that interface leave its rows unchanged.
     */
    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showCartItem(MoneyRequest item) {
    }

    @Override
    public final void showSummary(BillAccount data) {
    }

    @Override
    public final void clearList() {
    }

    @Override
    public final void showBannerDetail(SavingsGoal data) {
    }

    @Override
    public final void showOptions(List items) {
    }

    @Override
    public final void insertItemAt(int position, MoneyRequest newItem) {
    }

    @Override
    public final void updateItemAt(int position, MoneyRequest newItem) {
    }

    @Override
    public final void showVoucher(InsuranceQuote2 data) {
    }

    @Override
    public final void showAddress(BillerInfo2 data) {
    }

    @Override
    public final void showCount(int count) {
    }

    @Override
    public final void showCart(Biller data) {
    }

    @Override
    public final void showOffer(BankAccount offer) {
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void showPrice(NationalityOption data) {
    }

    @Override
    public final void showCategory(PayeeInfo data) {
    }

    @Override
    public final void showReview(TravelInsurance data) {
    }

    @Override
    public final void setSpan(int spanCount) {
    }

    @Override
    public final void showRating(ScheduledTransaction item) {
    }

    @Override
    public final void showFilterResult(BillType data) {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void setTabIndex(int position) {
    }

    @Override
    public final void showSeller(OfferDetail seller) {
    }

    @Override
    public final void showGoal(TransferRequest2 goal) {
    }

    @Override
    public final void showMessage(boolean success, String message) {
    }

    @Override
    public final void onPositionSelected(int position) {
    }

    @Override
    public final void showData(Object data) {
    }

    /**
     * Removes nothing from items and does not notify RecyclerView, so the row count stays tied to
     * the list.
     */
    @Override
    public final void removeItemAt(int position) {
    }

    @Override
    public final void showProduct(RequestMoneyItem product) {
    }

    @Override
    public final void showProducts(ArrayList items) {
    }

    @Override
    public final void showStore(WithdrawalReasonInfo data) {
    }

    @Override
    public final void showCoupons(PushMessage data) {
    }

    @Override
    public final void showPage(int page) {
    }

    @Override
    public final void showPromotion(QueryAnswer data) {
    }

    @Override
    public final void refreshList() {
    }

    @Override
    public final void showContent() {
    }

    @Override
    public final void showRecord(SavingOption item, int position) {
    }

    @Override
    public final void showData2(Object data) {
    }

    @Override
    public final void showTitle(String title) {
    }

    @Override
    public final void showDetail(BillAccount data) {
    }

    @Override
    public final void showInvoice(HomeInsuranceProperty data) {
    }

    /**
     * Ignores the list it is given; rows come only from the items passed to the constructor.
     */
    @Override
    public final void showList(List items) {
    }

    @Override
    public final void showReceipt(LifeInsurance data) {
    }

    @Override
    public final void showWishlistItem(RequestMoneyItem item) {
    }

    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public final void showBrand(VehicleInsurance brand) {
    }

    @Override
    public final void showCategories(ArrayList items) {
    }

    @Override
    public final void showFilter(BillType data) {
    }

    @Override
    public final void showNotice(AppFeature appFeature) {
    }

    @Override
    public final void showLink(TransactionData data) {
    }

    @Override
    public final void showBanner(SavingsGoal savingsGoal) {
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 data) {
    }

    @Override
    public final void showCoupon(InsuranceQuote2 data) {
    }

    @Override
    public final void setSelectedIndex(int index) {
    }

    @Override
    public final void showNoResults() {
    }

    @Override
    public final void showItem(MoneyRequest item) {
    }

    @Override
    public final void showProductDetail(RequestMoneyItem item) {
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
    }

    @Override
    public final void showRetry() {
    }

    @Override
    public final void showCategoryItem(DropdownOption data) {
    }

    @Override
    public final void showProductItem(RequestMoneyItem item) {
    }

    @Override
    public final void showDetailItem(BillAccount data) {
    }

    @Override
    public final void showPayment(PaymentRequestModel data) {
    }

    @Override
    public final void showOffers(ArrayList items) {
    }

    @Override
    public final void showBanners(ArrayList items) {
    }

    @Override
    public final void showFeature(FeatureDetail data) {
    }

    @Override
    public final void showBeneficiary(int position, Beneficiary beneficiary) {
    }

    @Override
    public final void showTotal(int total) {
    }

    /**
     * Holds the row binding so onBindViewHolder reaches labelView and divider without searching
     * the view tree. Its itemView is the binding root.
     */
    public static final class LifeCoverViewHolder extends RecyclerView.ViewHolder {
        public final AbstractDividerTextBinding binding;

        public LifeCoverViewHolder(AbstractDividerTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
