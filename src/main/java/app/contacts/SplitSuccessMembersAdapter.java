/*
 * Shows a list of RequestMoneyItem entries in a RecyclerView, one data-bound row per entry.
 * onCreateViewHolder inflates the item_split_success_members layout and gives it the localization,
 * UI and utility singletons plus a night-mode flag read from preferences. onBindViewHolder then
 * pushes the entry at the row's position into the binding's item variable. The list given to the
 * constructor is kept by reference, so getItemCount and binding read whatever it holds at the
 * time; callers must call the RecyclerView notify methods after changing it.
 */
package app.contacts;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.offer.ContentView;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.payment.model.SplitEvent;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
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
import app.binding2.RequestDetailBaseBinding;
import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

/**
 * Extends the raw RecyclerView.Adapter with no holder type argument, so onBindViewHolder receives
 * the base ViewHolder and has to cast it.
 */
public final class SplitSuccessMembersAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Backing rows in display order: index i feeds adapter position i. The reference is final but
     * the list contents can still change from outside.
     */
    public final ArrayList<RequestMoneyItem> items;

    /**
     * Stores the caller's list as is, with no null check; a null list would make getItemCount
     * throw.
     */
    public SplitSuccessMembersAdapter(ArrayList<RequestMoneyItem> items) {
        this.items = items;
    }

    /**
     * Keeps the row's binding so that binding a new item only sets a variable and does not look up
     * views again.
     */
    public static final class MemberViewHolder extends RecyclerView.ViewHolder {
        public final RequestDetailBaseBinding binding;

        public MemberViewHolder(RequestDetailBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showItem(MoneyRequest item) {
    }

    @Override
    public void showDetail(BillAccount item) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showBanner(SavingsGoal data) {
    }

    @Override
    public void showList(List data) {
    }

    @Override
    public void updateItemAt(int index, MoneyRequest item) {
    }

    @Override
    public void insertItemAt(int index, MoneyRequest item) {
    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {
    }

    @Override
    public void showAddress(BillerInfo2 address) {
    }

    @Override
    public void showCount(int count) {
    }

    @Override
    public void showCart(Biller biller) {
    }

    @Override
    public void showOffer(BankAccount offer) {
    }

    @Override
    public void hideCart() {
    }

    @Override
    public void showPrice(NationalityOption option) {
    }

    @Override
    public void showCategory(PayeeInfo category) {
    }

    @Override
    public void showReview(TravelInsurance propertyData) {
    }

    @Override
    public void setTabIndex(int tabIndex) {
    }

    @Override
    public void showRating(ScheduledTransaction transaction) {
    }

    @Override
    public void showFilter(BillType category) {
    }

    @Override
    public void clearList() {
    }

    @Override
    public void setPage(int page) {
    }

    @Override
    public void showSeller(OfferDetail seller) {
    }

    @Override
    public void showBrand(TransferRequest2 brand) {
    }

    @Override
    public void showMessage(boolean isSuccess, String message) {
    }

    @Override
    public void setColor(int color) {
    }

    @Override
    public void showData2(Object item) {
    }

    @Override
    public void setSpan(int spanCount) {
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
    public void showCoupons(PushMessage receipt) {
    }

    @Override
    public void setSortMode(int mode) {
    }

    @Override
    public void showPromotion(QueryAnswer promotion) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showRecord(SavingOption record, int index) {
    }

    @Override
    public void showData(Object messageData) {
    }

    @Override
    public void showTitle(String title) {
    }

    // Number of member rows
    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return this.items.size();
    }

    @Override
    public void showSummary(BillAccount data) {
    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {
    }

    @Override
    public void showOptions(List sources) {
    }

    @Override
    public void showReceipt(LifeInsurance receiptData) {
    }

    @Override
    public void showWishlistItem(RequestMoneyItem wishlistItem) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void showSubscription(VehicleInsurance subscriptionData) {
    }

    @Override
    public void showSellers(ArrayList sellers) {
    }

    @Override
    public void showFilterResult(BillType filter) {
    }

    @Override
    public void showNotice(AppFeature notice) {
    }

    @Override
    public void showLink(TransactionData link) {
    }

    @Override
    public void showBannerDetail(SavingsGoal data) {
    }

    // Binds the member at the given position to its row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a MemberViewHolder for every viewType.
        MemberViewHolder viewHolder = (MemberViewHolder) holder;
        // ArrayList.get throws IndexOutOfBoundsException if the list shrank without a matching
        // notify call and the RecyclerView still asks for an old position.
        RequestMoneyItem name = this.items.get(position);
        ViewDataBinding b = viewHolder.binding;
        // BR.item is the generated id of the layout variable named item, which the layout
        // expressions read.
        b.setVariable(BR.item, name);
        // Applies the new values right away instead of on the next frame, so a recycled row is not
        // measured or drawn with the previous member's data.
        b.executePendingBindings();
    }

    @Override
    public void showVoucher(InsuranceQuote2 voucher) {
    }

    // Inflates a member row and fills in its shared helpers
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout params, and RecyclerView attaches the
        // view itself. The cast requires the layout's generated binding to be a
        // RequestDetailBaseBinding, or a ClassCastException is thrown here.
        RequestDetailBaseBinding b = (RequestDetailBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_split_success_members, parent, false);
        b.setLocalizationManager(LocalizationManager.getInstance());
        // The flag is read once per created row, with false when the "isNightMode" key is absent.
        // Rows created earlier keep the value they got at creation, even if the preference changes
        // later.
        b.setIsNightMode(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        b.setUiHelper(UiHelper.getInstance());
        // Together with the lines above, this sets the helper variables once per holder, so
        // onBindViewHolder only has to supply the item.
        b.setAppUtils(AppUtils.getInstance());
        return new MemberViewHolder(b);
    }

    @Override
    public void showCouponDetail(InsuranceQuote2 couponDetail) {
    }

    @Override
    public void setProgress(int progress) {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void showCartItem(MoneyRequest cartItem) {
    }

    @Override
    public void showProductDetail(RequestMoneyItem product) {
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showCategoryItem(DropdownOption data) {
    }

    @Override
    public void showProductPreview(RequestMoneyItem productPreview) {
    }

    @Override
    public void showDetailItem(BillAccount data) {
    }

    @Override
    public void showSellerDetail(SplitEvent seller) {
    }

    @Override
    public void showProductsList(ArrayList products) {
    }

    @Override
    public void showItems(ArrayList items) {
    }

    @Override
    public void showAd(Language userInput) {
    }

    @Override
    public void showPosition(int position, Beneficiary transaction) {
    }

    @Override
    public void setSelected(int transaction) {
    }
}
