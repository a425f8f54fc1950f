/*
 * Shows a list of strings as tappable rows in a RecyclerView, using the adapter_list_roofing_type
 * layout through BaseOperatorItemBinding. getItemCount sizes the list, onCreateViewHolder inflates
 * and wraps each row, and onBindViewHolder fills a row from the entry at its position. The row
 * whose text equals the localized thatch string has no divider. Each row's click listener carries
 * the fixed code 6, this adapter and the row's text. The ContentView methods have empty bodies,
 * and the list is held by reference, not copied.
 */
package app.household.staff;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.melbevio.pop.R;

import app.binding3.BaseOperatorItemBinding;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.profile.ActionClickListener;
import app.util.AppUtils;
import app.util.PrefsManager;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class RoofingTypeAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Used only to resolve the localized thatch string in onBindViewHolder. An entry matches only
     * if it equals that string exactly, so the entries must come in the same language as this
     * context's resources.
     */
    public final Context context;
    /**
     * May be null, which getItemCount reports as zero rows. A duplicate entry gets a separate row,
     * and a duplicate of the thatch string also loses its divider.
     */
    public final ArrayList<String> items;
    /**
     * Kept from the constructor. The click listener in onBindViewHolder is built with this
     * adapter, not with this field.
     */
    public final TypeSelectionListener listener;

    /**
     * The contentView argument is not stored. items is kept as the same object the caller holds,
     * so changes made to it later become visible after the RecyclerView is notified.
     */
    public RoofingTypeAdapter(final Context context, final ArrayList<String> items, final ContentView contentView, final TypeSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * This method and every other ContentView method down to setEnabled have empty bodies, so
     * calling them leaves the rows unchanged.
     */
    @Override
    public final void showError() { }

    @Override
    public final void showProgress() { }

    @Override
    public final void hideProgress() { }

    @Override
    public final void showItem(final MoneyRequest item) { }

    @Override
    public final void insertItemAt(final int position, final MoneyRequest item) { }

    @Override
    public final void updateItemAt(final int position, final MoneyRequest item) { }

    @Override
    public final void showAddress(final BillerInfo2 address) { }

    @Override
    public final void showEmpty() { }

    @Override
    public final void showPromotion(final QueryAnswer promotion) { }

    @Override
    public final void showStore(final WithdrawalReasonInfo store) { }

    @Override
    public final void showProductDetail(final RequestMoneyItem product) { }

    @Override
    public final void showRating(final ScheduledTransaction rating) { }

    @Override
    public final void showBanner(final SavingsGoal banner) { }

    @Override
    public final void showCategory(final PayeeInfo category) { }

    @Override
    public final void showCart(final Biller cart) { }

    @Override
    public final void showCount(final int count) { }

    @Override
    public final void showPrice(final NationalityOption price) { }

    @Override
    public final void showCouponDetail(final InsuranceQuote2 couponDetail) { }

    @Override
    public final void showProduct(final RequestMoneyItem product) { }

    @Override
    public final void showCoupon(final InsuranceQuote2 coupon) { }

    @Override
    public final void showOffer(final BankAccount offer) { }

    @Override
    public final void showSummary(final BillAccount summary) { }

    @Override
    public final void showReview(final TravelInsurance review) { }

    @Override
    public final void showCoupons(final PushMessage coupons) { }

    @Override
    public final void showSeller(final OfferDetail seller) { }

    @Override
    public final void showBrand(final TransferRequest2 brand) { }

    @Override
    public final void showInvoice(final HomeInsuranceProperty invoice) { }

    @Override
    public final void showReceipt(final LifeInsurance receipt) { }

    @Override
    public final void showSubscription(final VehicleInsurance subscription) { }

    @Override
    public final void showNotice(final AppFeature notice) { }

    @Override
    public final void showLink(final TransactionData link) { }

    @Override
    public final void showVoucher(final InsuranceQuote2 voucher) { }

    @Override
    public final void showCategoryItem(final DropdownOption category) { }

    @Override
    public final void showDetailItem(final BillAccount detail) { }

    @Override
    public final void showSellerDetail(final SplitEvent seller) { }

    @Override
    public final void showAd(final Language ad) { }

    @Override
    public final void showPosition(final int index, final Beneficiary position) { }

    @Override
    public final void showTitle(final String title) { }

    @Override
    public final void showBannerDetail(final SavingsGoal bannerDetail) { }

    @Override
    public final void showDetail(final BillAccount detail) { }

    @Override
    public final void showCartItem(final MoneyRequest cartItem) { }

    @Override
    public final void showWishlistItem(final RequestMoneyItem wishlistItem) { }

    @Override
    public final void showProducts(final ArrayList products) { }

    @Override
    public final void showFilter(final BillType filter) { }

    @Override
    public final void showSellers(final ArrayList sellers) { }

    @Override
    public final void showItems(final ArrayList items) { }

    @Override
    public final void showList(final List list) { }

    @Override
    public final void showProductPreview(final RequestMoneyItem productPreview) { }

    @Override
    public final void showProductsList(final ArrayList productsList) { }

    @Override
    public final void showFilterResult(final BillType filterResult) { }

    @Override
    public final void showMessage(final boolean success, final String message) { }

    @Override
    public final void showData(final Object data) { }

    @Override
    public final void showData2(final Object data) { }

    @Override
    public final void showOptions(final List options) { }

    @Override
    public final void showRecord(final SavingOption option, final int position) { }

    @Override
    public final void clearList() { }

    @Override
    public final void showEmptyState() { }

    @Override
    public final void onLoadingFinished() { }

    @Override
    public final void onRefresh() { }

    @Override
    public final void setProgress(final int progress) { }

    @Override
    public final void setSortMode(final int sortMode) { }

    @Override
    public final void setPage(final int page) { }

    @Override
    public final void setColor(final int index) { }

    @Override
    public final void setSpan(final int span) { }

    @Override
    public final void setSelected(final int selected) { }

    @Override
    public final void setTabIndex(final int index) { }

    @Override
    public final void setVisible(final boolean visible) { }

    @Override
    public final void setEnabled(final boolean enabled) { }

    @Override
    public final int getItemCount() {
        final ArrayList<String> items = this.items;
        // A null list and an empty list both give 0. RecyclerView then never calls
        // onBindViewHolder, which indexes items without a null check.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself. The cast requires
        // the layout's generated binding class to be BaseOperatorItemBinding.
        final BaseOperatorItemBinding viewDataBinding = (BaseOperatorItemBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.adapter_list_roofing_type, recyclerView, false);
        // viewType is not consulted, so all rows share one holder type.
        return new RoofingTypeViewHolder(viewDataBinding);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // The cast holds because onCreateViewHolder only creates RoofingTypeViewHolder.
        final RoofingTypeViewHolder h = (RoofingTypeViewHolder) viewHolder;
        final ArrayList<String> items = this.items;
        // Captured once, so the click listener keeps the text this row had when it was bound.
        final String text = items.get(n);
        final BaseOperatorItemBinding binding = h.binding;
        binding.setItems(items);
        // Only the items variable is applied immediately. The variables set after this call are
        // applied on the binding's next scheduled pass.
        binding.executePendingBindings();
        // The divider check below reads the text back from tvOperator, so it depends on this
        // assignment happening first.
        binding.tvOperator.setText(items.get(n));
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setSelection(AppUtils.getInstance());
        // The position is passed as the index; for example, the first row binds 0.
        binding.setIndex(n);

        // Exact match against the localized thatch string hides the divider; any other text shows
        // it. Both branches are needed because a recycled holder keeps the visibility a previous
        // row set.
        if(this.context.getString(R.string.thatch).equals(binding.tvOperator.getText().toString())) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
        final View d_3 = binding.getRoot();
        // The isNightMode preference, false when it was never stored, is bound to the expanded
        // variable on every bind.
        binding.setExpanded(PrefsManager.getInstance(d_3.getContext()).getBoolean("isNightMode", false));
        // Replacing the listener on every bind keeps a recycled row from reporting an earlier
        // row's text. The code 6 distinguishes it from the 5 used by
        // BuildingOccupiedPeriodAdapter.
        d_3.setOnClickListener(new ActionClickListener(6, this, text));
    }

    /**
     * Keeps the row binding next to its root view, so each bind reuses the inflated views instead
     * of looking them up again.
     */
    public static final class RoofingTypeViewHolder extends RecyclerView.ViewHolder {
        public final BaseOperatorItemBinding binding;

        public RoofingTypeViewHolder(final BaseOperatorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
