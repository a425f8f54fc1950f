/*
 * Shows RequestMoneyItem rows in the item_recent_contact layout through data binding.
 * onCreateViewHolder prepares each binding once with the localization, night-mode and UiHelper
 * values. onBindViewHolder then sets the row's item and, for a non-null item, a
 * StaffRowClickListener that receives this adapter. The adapter also implements ContentView with
 * empty bodies, so calls made on it through that interface change nothing.
 */
package app.contacts;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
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
import app.payment.model.SplitEvent;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.DropdownOption;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import app.binding2.BaseStatusBinding;
import app.offer.ContentView;
import app.household.staff.StaffRowClickListener;
import localization.LocalizationManager;
import com.dalneTor.domain.model.response.AppFeature;
import session.SessionManager;
import app.util.PrefsManager;
import app.util.UiHelper;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;

public final class RecentContactAdapter extends RecyclerView.Adapter implements ContentView {

    public final Context context;
    public final ContentView listener;

    /**
     * The caller's list, kept by reference rather than copied; rows are counted and bound from
     * this list alone, so the caller's edits to it appear once RecyclerView is notified.
     */
    public final ArrayList<RequestMoneyItem> items;
    public final ArrayList<RequestMoneyItem> secondaryItems;
    public final String sectionTitle;
    public final String currentUserId; // captured at construction

    public RecentContactAdapter(Context context,
                                ArrayList<RequestMoneyItem> items,
                                ArrayList<RequestMoneyItem> secondaryItems,
                                ContentView adapter,
                                String sectionTitle) {
        this.context = context;
        this.items = items;
        this.secondaryItems = secondaryItems;
        this.listener = adapter;
        this.sectionTitle = sectionTitle;
        // Dereferences SessionManager's customer profile, so the adapter can only be built while a
        // profile is loaded; String.valueOf turns the id into text once, and later session changes
        // do not reach this field.
        this.currentUserId = String.valueOf(SessionManager.getInstance().customerProfile.getCustomerId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row inflates the same layout.
        BaseStatusBinding binding = (BaseStatusBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recent_contact, parent, false);
        binding.setStrings(LocalizationManager.getInstance());
        // The night-mode preference, false when unset, is read only when the holder is created, so
        // a change affects only holders created afterwards.
        binding.setSelected(PrefsManager.getInstance(binding.getRoot().getContext())
                .getBoolean("isNightMode", false));
        binding.setAccountInfo(UiHelper.getInstance());
        // The holder wraps the binding's root view, and that root is what RecyclerView recycles.
        return new RecentContactViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentContactViewHolder vh = (RecentContactViewHolder) holder;
        // position indexes items directly; items.get throws if the list shrank without
        // RecyclerView being notified.
        RequestMoneyItem item = items.get(position);
        BaseStatusBinding binding = vh.binding;
        // executePendingBindings applies the new item at once, so a recycled row does not show the
        // previous item's values until the next frame.
        binding.setVariable(com.melbevio.pop.BR.item, item);
        binding.executePendingBindings();
        if (item != null) {
            // Made on every bind, so the listener holds this bind's item and position; a null item
            // gets no new listener.
            binding.container.setOnClickListener(new app.household.staff.StaffRowClickListener(this, item, position, 2));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to index into it.
        return items == null ? 0 : items.size();
    }

    public static final class RecentContactViewHolder extends RecyclerView.ViewHolder {
        public final BaseStatusBinding binding;

        /**
         * Keeps the binding so onBindViewHolder reaches the row's generated views without looking
         * them up.
         */
        public RecentContactViewHolder(BaseStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // --- ContentView pass-through (no-op) ---
    @Override public void showItem(MoneyRequest item) {}
    /**
     * These ContentView methods, from showItem down, are all empty, so anything reaching this
     * adapter through that interface changes neither items nor the views.
     */
    @Override public void showProduct(RequestMoneyItem offer) {}
    @Override public void showProducts(ArrayList offers) {}
    @Override public void showList(List list) {}
    @Override public void showCoupons(PushMessage item) {}
    @Override public void showTitle(String title) {}
    @Override public void showProgress() {}
    @Override public void hideProgress() {}
    @Override public void showPromotion(QueryAnswer promotion) {}
    @Override public void showCoupon(InsuranceQuote2 coupon) {}
    @Override public void showVoucher(InsuranceQuote2 coupon) {}
    @Override public void showBanner(SavingsGoal banner) {}
    @Override public void showCouponDetail(InsuranceQuote2 couponDetail) {}
    @Override public void showEmpty() {}
    @Override public void showSeller(OfferDetail seller) {}
    @Override public void showAddress(BillerInfo2 address) {}
    @Override public void showCount(int count) {}
    /**
     * insertItemAt takes a MoneyRequest, not the RequestMoneyItem type this adapter lists, and
     * leaves items as it is.
     */
    @Override public void insertItemAt(int i, MoneyRequest request) {}
    @Override public void showSellerDetail(SplitEvent sellerDetail) {}
    @Override public void showProductsList(ArrayList products) {}
    @Override public void setColor(int i) {}
    @Override public void setEnabled(boolean b) {}
    @Override public void showRecord(SavingOption record, int position) {}
    @Override public void showProductDetail(RequestMoneyItem productDetail) {}
    @Override public void showRating(ScheduledTransaction rating) {}
    @Override public void showBrand(TransferRequest2 brand) {}
    @Override public void showInvoice(HomeInsuranceProperty invoice) {}
    /**
     * clearList does not empty items, and showItems below does not replace it; only the caller's
     * ArrayList decides the rows.
     */
    @Override public void clearList() {}
    @Override public void showDetail(BillAccount detail) {}
    @Override public void setVisible(boolean visible) {}
    @Override public void setProgress(int progress) {}
    @Override public void setSpan(int index) {}
    @Override public void showSubscription(VehicleInsurance subscription) {}
    @Override public void showBannerDetail(SavingsGoal bannerDetail) {}
    @Override public void showOptions(List options) {}
    @Override public void showCartItem(MoneyRequest cartItem) {}
    @Override public void showCategory(PayeeInfo category) {}
    @Override public void showReceipt(LifeInsurance receipt) {}
    @Override public void showWishlistItem(RequestMoneyItem wishlistItem) {}
    @Override public void showAd(Language ad) {}
    @Override public void showFilter(BillType filter) {}
    @Override public void hideCart() {}
    @Override public void showReview(TravelInsurance review) {}
    @Override public void showPosition(int position, Beneficiary item) {}
    @Override public void showPrice(NationalityOption price) {}
    @Override public void showProductPreview(RequestMoneyItem productPreview) {}
    @Override public void showSummary(BillAccount summary) {}
    @Override public void dismiss() {}
    @Override public void showLink(TransactionData link) {}
    @Override public void setTabIndex(int index) {}
    @Override public void showDetailItem(BillAccount item) {}
    @Override public void showNotice(AppFeature notice) {}
    /**
     * The parameter named items shadows the field inside this empty body and has no effect on it.
     */
    @Override public void showItems(ArrayList items) {}
    @Override public void setSelected(int index) { }
    @Override public void showCart(Biller item) {}
    @Override public void showEmptyState() {}
    @Override public void showStore(WithdrawalReasonInfo store) {}
    /**
     * showMessage ignores both the status and the text, so nothing is shown to the user from here.
     */
    @Override public void showMessage(boolean status, String msg) {}
    @Override public void showData2(Object object) {}
    @Override public void setPage(int index) {}
    @Override public void showCategoryItem(DropdownOption item) {}
    @Override public void showData(Object object) {}
    @Override public void setSortMode(int mode) {}
    @Override public void showError() {}
    @Override public void showOffer(BankAccount offers) {}
    @Override public void showSellers(ArrayList sellers) {}
    @Override public void showFilterResult(BillType result) {}
    /**
     * Like insertItemAt, updateItemAt neither touches items nor notifies RecyclerView.
     */
    @Override public void updateItemAt(int i, MoneyRequest request) {}
}
