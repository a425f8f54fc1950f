/*
 * Turns a list of VehicleInsurance records into rows of the recent-application card layout.
 * RecyclerView asks for the row count, creates one binding-backed ViewHolder per visible row, then
 * binds each position. Binding fills the card's data-binding variables with the record, its
 * position, the objects from the LocalizationManager and AppUtils accessors, the listener given at
 * construction and the stored night-mode flag. The list lives in the public items field. The owner
 * assigns it and must follow it with a notify call before the rows change.
 */
package app.insurance;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.AbstractCardDataBinding;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.util.AppUtils;
import app.util.PrefsManager;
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
import com.dalneTor.domain.model.response.BankAccount;
import com.melbevio.pop.R;
import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

/**
 * Binds a list of VehicleInsurance items to recent-application cards. Every ContentView callback
 * below has an empty body, so calls made on this adapter itself change nothing; the bound cards
 * get the listener passed in as their content model.
 */
public final class VehicleRecentApplicationAdapter extends RecyclerView.Adapter implements ContentView {

    /**
     * Handed unchanged to every bound card as its content model. The adapter itself never calls it
     * and does not check it for null, so a null listener reaches the cards as null.
     */
    public final ContentView listener;
    /**
     * A null list counts as zero rows. Replacing it does not redraw the list by itself, because
     * RecyclerView only rebinds after a notify call.
     */
    public List<VehicleInsurance> items;

    /**
     * Leaves items null, so the list reports zero rows until the owner assigns data.
     */
    public VehicleRecentApplicationAdapter(ContentView listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reports 0 before any data is assigned, so the list can be shown before items arrive
        // without an out-of-range get.
        return items == null ? 0 : items.size();
    }

    /**
     * Called for each position below getItemCount, both for new rows and for recycled ones whose
     * ViewHolder last held another record.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because o() only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        // items is non-null here because a null list reports zero rows, and RecyclerView binds
        // only positions below that count. Replacing or shrinking items without a notify call can
        // make this get throw.
        VehicleInsurance item = items.get(position);
        AbstractCardDataBinding binding = viewHolder.binding;
        // BR.item is the generated id of the layout's item variable. setVariable returns false,
        // and sets nothing, if the layout declares no such variable.
        binding.setVariable(com.melbevio.pop.BR.item, item);
        // Pushes the new item into the views at once, so a recycled card does not briefly show the
        // previous item. The setters after this are applied on the next scheduled binding pass.
        binding.executePendingBindings();
        // The index is the position at bind time. If rows move without a rebind, the card keeps
        // its old number.
        binding.setIndex(position);
        // The strings and the action handler are fetched through their getInstance accessors on
        // each bind rather than stored in the adapter.
        binding.setStrings(LocalizationManager.getInstance());
        binding.setActionHandler(AppUtils.getInstance());
        binding.setContentModel(listener);
        // isSmoker takes the stored "isNightMode" flag, which is false when never saved. It is
        // read again from preferences on every bind, so a changed flag shows up as rows rebind.
        binding.setIsSmoker(PrefsManager.getInstance(binding.getRoot().getContext()).getBoolean("isNightMode", false));
    }

    /**
     * viewType is ignored, so every row inflates the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds item views itself; passing parent
        // still lets the root's layout params be built for it. The cast requires this layout's
        // generated binding class to extend AbstractCardDataBinding.
        AbstractCardDataBinding binding =
                (AbstractCardDataBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_vehicle_insurance_recent_application, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Keeps the card binding next to its root view, which serves as the row's item view.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so the bind step can set variables on the row without looking views up again.
         */
        public final AbstractCardDataBinding binding;

        public ViewHolder(AbstractCardDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void showRecord(SavingOption item, int index) {

    }

    @Override
    public void showItem(MoneyRequest m) {

    }

    @Override
    public void insertItemAt(int index, MoneyRequest m) {

    }

    @Override
    public void updateItemAt(int index, MoneyRequest m) {

    }

    @Override
    public void showCartItem(MoneyRequest m) {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * The list passed in is dropped; the rows come only from the items field.
     */
    @Override
    public void showList(List products) {

    }

    /**
     * items keeps its contents. Emptying the rows needs items changed and a notify call.
     */
    @Override
    public void clearList() {

    }

    @Override
    public void showSummary(BillAccount summary) {

    }

    /**
     * Neither the message nor hideList alters what the list shows.
     */
    @Override
    public void showMessage(boolean hideList, String message) {

    }

    @Override
    public void showBannerDetail(SavingsGoal banner) {

    }

    @Override
    public void showProductsList(ArrayList products) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData2(Object data) {
    }

    @Override
    public void showSellerDetail(SplitEvent event) {

    }

    @Override
    public void showDetailItem(BillAccount item) {

    }

    @Override
    public void showProduct(RequestMoneyItem productResult) {

    }

    @Override
    public void showProducts(ArrayList result) {

    }

    @Override
    public void showFilterResult(BillType billTypes2) {

    }

    @Override
    public void showItems(ArrayList products) {

    }

    /**
     * Rows keep the order of items; no sorting happens.
     */
    @Override
    public void setSortMode(int mode) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void showCategoryItem(DropdownOption item) {

    }

    @Override
    public void showSellers(ArrayList sellers) {

    }

    @Override
    public void showPrice(NationalityOption price) {

    }

    @Override
    public void showTitle(String value) {

    }

    @Override
    public void showLink(TransactionData tx) {
    }

    @Override
    public void showWishlistItem(RequestMoneyItem product) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showCart(Biller biller) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showDetail(BillAccount model) {

    }

    @Override
    public void showAd(Language advertisementK) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {
    }

    @Override
    public void showSeller(OfferDetail offer) {
    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {
    }

    @Override
    public void showVoucher(InsuranceQuote2 voucher) {
    }

    @Override
    public void showCoupons(PushMessage coupon) {
    }

    @Override
    public void showPromotion(QueryAnswer promotion) {
    }

    @Override
    public void showCouponDetail(InsuranceQuote2 coupon) {
    }

    @Override
    public void showProductDetail(RequestMoneyItem product) {
    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {
    }

    @Override
    public void showRating(ScheduledTransaction rating) {
    }

    @Override
    public void showCategory(PayeeInfo category) {
    }

    @Override
    public void setSpan(int span) {
    }

    /**
     * Rows stay as bound; no enabled variable is pushed to the bindings.
     */
    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void showFilter(BillType filter) {
    }

    /**
     * Takes the same record type the rows show, yet the record is neither added to items nor
     * bound.
     */
    @Override
    public void showSubscription(VehicleInsurance subscription) {
    }

    @Override
    public void showNotice(AppFeature notice) {
    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void showOffer(BankAccount offer) {

    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showError() {

    }

    /**
     * No paging is applied; getItemCount still counts all of items.
     */
    @Override
    public void setPage(int offset) {
    }

    @Override
    public void showReceipt(LifeInsurance receipt) {
    }

    @Override
    public void showOptions(List options) {
    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {
    }

    @Override
    public void showBanner(SavingsGoal bannerList) {
    }

    @Override
    public void showPosition(int position, Beneficiary item) {
    }

    /**
     * No row state changes, since onBindViewHolder sets no selection variable.
     */
    @Override
    public void setSelected(int position) {
    }

    @Override
    public void showAddress(BillerInfo2 address) {
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void setColor(int color) {
    }

    @Override
    public void setProgress(int color) {
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void hideProgress() {

    }

    /**
     * The adapter keeps items and its bound rows.
     */
    @Override
    public void dismiss() {

    }
}
