/*
 * Shows travel-purpose strings in a RecyclerView, one row per string, using the
 * adapter_list_travel_purpose data-binding layout. onCreateViewHolder inflates a row and wraps its
 * binding in TravelPurposeViewHolder. onBindViewHolder fills that binding from the list, hides the
 * divider on the row whose text equals the localized "others" string, and attaches a
 * ClickDispatcher that carries the row's purpose string. The list and listener are fixed at
 * construction and shared by every bind. The ContentView methods have empty bodies, so only the
 * RecyclerView callbacks do any work.
 */
package app.travel.insurance;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.SeparatorRowBinding;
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

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class TravelPurposeAdapter extends RecyclerView.Adapter<TravelPurposeAdapter.TravelPurposeViewHolder> implements ContentView {
    /**
     * Used in onBindViewHolder to resolve the localized "others" string, so it must be non-null by
     * the time rows are bound.
     */
    public final Context context;
    /**
     * Kept by reference, so changes the caller makes to this list appear on the next bind, but the
     * adapter issues no notify calls itself. May be null, in which case getItemCount returns 0.
     */
    public final ArrayList<String> travelPurposes;
    /**
     * Not called anywhere in this class's own code; on each bind the adapter itself is handed to
     * ClickDispatcher.
     */
    public final PurposeSelectionListener listener;

    /**
     * Nothing is checked here, so a null context only fails later, when onBindViewHolder calls
     * getString on it.
     */
    public TravelPurposeAdapter(Context context, ArrayList<String> arrayList, ContentView contentView, PurposeSelectionListener purposeSelectionListener) {
        this.context = context;
        this.travelPurposes = arrayList;
        this.listener = purposeSelectionListener;
    }

    /**
     * This override and every other ContentView override down to showCount have empty bodies, so
     * calling them leaves the adapter and its rows unchanged.
     */
    @Override
    public void showError() {

    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }

    @Override
    public void showList(List data) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest main) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest detailItem) {

    }

    @Override
    public void showDetail(BillAccount detail) {

    }

    @Override
    public void showAd(Language message) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showPrice(NationalityOption message) {

    }

    @Override
    public void showCategory(PayeeInfo message) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showAddress(BillerInfo2 message) {

    }

    @Override
    public void showBrand(TransferRequest2 smartGoal2) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void setTabIndex(int tabIndex) {

    }

    @Override
    public void showCoupons(PushMessage coupons) {

    }

    @Override
    public void showFilter(BillType filter) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void setSelected(int selected) {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void showOffer(BankAccount account) {

    }

    @Override
    public void showMessage(boolean b, String s) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void showItems(ArrayList arrayList) {

    }

    @Override
    public void showCart(Biller biller) {

    }

    @Override
    public void showReceipt(LifeInsurance purchase) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showRecord(SavingOption record, int rewardId) {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 voucher) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem product) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void showPromotion(QueryAnswer promoAnswer) {

    }

    @Override
    public void showSellers(ArrayList sellerList) {

    }

    @Override
    public void showFilterResult(BillType result) {

    }

    @Override
    public void showCategoryItem(DropdownOption categoryItem) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showBannerDetail(SavingsGoal bannerDetail) {

    }

    @Override
    public void showDetailItem(BillAccount detailItem) {

    }

    @Override
    public void showSummary(BillAccount summary) {

    }

    @Override
    public void setSortMode(int layoutMode) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void addItem(MoneyRequest item) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem productDetail) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem previewItem) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 couponDetail) {

    }

    @Override
    public void showSeller(SplitEvent seller) {

    }

    @Override
    public void showProducts(ArrayList productList) {

    }

    @Override
    public void showProductsList(ArrayList productsList) {

    }

    @Override
    public void showLink(TransactionData link) {

    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {

    }

    @Override
    public void showCount(int itemCount) {

    }

    /**
     * A null list reports 0 rows, so RecyclerView never calls onBindViewHolder and the
     * get(position) calls there cannot reach the null list.
     */
    @Override
    public int getItemCount() {
        ArrayList<String> list = this.travelPurposes;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(TravelPurposeViewHolder viewHolder, int position) {
        // Captured once per bind so the click listener set below keeps this row's string. A
        // recycled holder gets a new string and a new listener on its next bind.
        final String category = this.travelPurposes.get(position);
        SeparatorRowBinding separatorRowBinding = viewHolder.binding;
        // Every row receives the whole list, not just its own entry.
        separatorRowBinding.setPurposeList(this.travelPurposes);
        // Applies the list variable to the views immediately. Variables set after this line are
        // applied on the next scheduled binding pass instead.
        separatorRowBinding.executePendingBindings();
        // The label is set directly on the TextView from the list. The "others" comparison below
        // reads the text back from the view, so this line must come first.
        separatorRowBinding.labelText.setText(this.travelPurposes.get(position));
        separatorRowBinding.setLocalizer(LocalizationManager.getInstance());
        separatorRowBinding.setClickHandler(AppUtils.getInstance());
        // The row's position itself is passed as the icon value, so row 0 gets 0 and row 3 gets 3.
        separatorRowBinding.setIconResId(position);
        // The "others" row is shown without a divider
        if (this.context.getString(R.string.others).equals(separatorRowBinding.labelText.getText().toString())) {
            separatorRowBinding.divider.setVisibility(View.GONE);
        } else {
            // Reset explicitly because a recycled holder that last showed the "others" row would
            // otherwise keep its divider hidden.
            separatorRowBinding.divider.setVisibility(View.VISIBLE);
        }
        // The selected flag comes from the stored "isNightMode" preference, which defaults to
        // false when absent. Every row therefore gets the same value, whichever purpose it shows.
        separatorRowBinding.setSelected(PrefsManager.getInstance(separatorRowBinding.getRoot().getContext()).getBoolean("isNightMode", false));
        // A new ClickDispatcher is created on every bind and replaces the earlier listener on the
        // recycled root view. It receives this adapter, the captured purpose string and the value
        // 6.
        separatorRowBinding.getRoot().setOnClickListener(new ClickDispatcher(this, category, 6));

    }

    @Override
    public TravelPurposeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // cast relies on the layout's generated binding being SeparatorRowBinding.
        SeparatorRowBinding binding = (SeparatorRowBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_list_travel_purpose, parent, false);
        return new TravelPurposeViewHolder(binding);
    }

    /**
     * Holds the row binding so onBindViewHolder can update views without looking them up again.
     */
    public static final class TravelPurposeViewHolder extends RecyclerView.ViewHolder {
        public final SeparatorRowBinding binding;

        public TravelPurposeViewHolder(SeparatorRowBinding separatorRowBinding) {
            // The binding's root becomes the holder's itemView, which is also the view that
            // receives the click listener.
            super(separatorRowBinding.getRoot());
            this.binding = separatorRowBinding;
        }
    }

}
