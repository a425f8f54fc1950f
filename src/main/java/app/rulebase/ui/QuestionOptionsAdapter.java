/*
 * RecyclerView adapter that shows SavingOption choices, with one data-bound row for each.
 * onCreateViewHolder inflates a row and gives it the night-mode preference, the presenter
 * listener, and the localization and helper singletons. onBindViewHolder then binds the item and
 * gives the row's text view an OptionClickListener, which edits the selected flags in items and
 * reports through listener. The class also implements ContentView, and each method after the view
 * holder class has an empty body.
 */
package app.rulebase.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SavingsOptionBinding;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.util.AppUtils;
import app.util.PrefsManager;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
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

import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class QuestionOptionsAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Used only to read the night-mode preference; rows are inflated with the parent's context
     * instead.
     */
    public final Context context;
    /**
     * Kept by reference and shared with every OptionClickListener the adapter creates. Those
     * listeners rewrite each option's selected flag in place, so later binds see the changed
     * flags.
     */
    public final ArrayList<SavingOption> items;
    /**
     * Receives showRecord from OptionClickListener and is also set as the binding's presenter for
     * every row.
     */
    public final ContentView listener;

    public QuestionOptionsAdapter(Context context, ArrayList<SavingOption> items, ContentView listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Counts null entries too; onBindViewHolder handles those by leaving out the click listener.
     */
    public final int getItemCount() {
        return this.items.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // DataBindingUtil.inflate is called with attachToRoot false because RecyclerView attaches
        // the row itself. The cast assumes the layout's generated binding is SavingsOptionBinding.
        SavingsOptionBinding binding = (SavingsOptionBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_rulebase_saving_question_options, parent, false);
        // The preference is read once per created holder, so a change to it reaches only rows
        // inflated afterwards, not recycled ones.
        binding.setSelected(PrefsManager.getInstance(context).getBoolean("isNightMode", false));

        binding.setPresenter(listener);

        binding.setLocalizer(LocalizationManager.getInstance());
        binding.setHelper(AppUtils.getInstance());
        return new QuestionOptionViewHolder(binding);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // The cast holds because onCreateViewHolder returns only QuestionOptionViewHolder
        // instances.
        QuestionOptionViewHolder holder = (QuestionOptionViewHolder) holder1;
        SavingsOptionBinding binding = holder.binding;
        SavingOption savingOption = items.get(position);
        binding.setVariable(com.melbevio.pop.BR.item, savingOption);
        // Forces the item to be applied now instead of on the next frame, so a recycled row does
        // not briefly show its previous option.
        binding.executePendingBindings();

        // The same entry is read again. A null entry has already been handed to the binding above,
        // and here it only misses the click listener.
        SavingOption item = items.get(position);
        if (item == null)
            return;


        // A fresh listener is built on every bind, so it carries the current item, holder and
        // position.
        binding.textView.setOnClickListener(new OptionClickListener(this, holder, item, position));


    }

    /**
     * Keeps the inflated binding so binds and clicks can reach the row's views, such as textView,
     * without lookups.
     */
    public static final class QuestionOptionViewHolder extends RecyclerView.ViewHolder {
        public final SavingsOptionBinding binding;

        public QuestionOptionViewHolder( SavingsOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * From here on each method has an empty body, so a ContentView call made on this adapter has
     * no effect; row clicks are routed to listener instead.
     */
    public void showAd(Language language) {
    }

    public void showNotice(AppFeature appFeature) {
    }

    public void showPromotion(QueryAnswer queryAnswer) {
    }

    public void showCartItem(MoneyRequest moneyRequest) {
    }

    public void showDetail(BillAccount deposit) {
    }

    public void showWishlistItem(RequestMoneyItem requestMoneyItem) {
    }

    public void showDetailItem(BillAccount billAccount) {
    }

    public void showCouponDetail(InsuranceQuote2 insuranceQuote2) {

    }

    public void showVoucher(InsuranceQuote2 insuranceQuote2) {

    }

    public void showCoupons(PushMessage pushMessage) {

    }

    public void showCoupon(InsuranceQuote2 coupons) {
    }

    public void showLink(TransactionData transactionData) {

    }

    public void showEmptyState() {
    }

    public void showProgress() {
    }

    public void hideProgress() {

    }

    public void showItem(MoneyRequest item) {

    }

    public void showPosition(int index, Beneficiary beneficiary) {
    }

    public void showSummary(BillAccount data) {
    }

    public void updateItemAt(int index, MoneyRequest item) {
    }

    public void dismiss() {
    }

    public void showCategory(PayeeInfo category) {
    }

    public void showError() {
    }

    /**
     * List updates through this method are ignored; the rows always come from the items list given
     * to the constructor.
     */
    public void showList(List list) {
    }

    public void showRating(ScheduledTransaction item) {
    }

    public void showTitle(String title) {
    }

    /**
     * Row clicks do not reach this method: OptionClickListener calls showRecord on the listener
     * field, which is a different object unless the adapter was built with itself as listener.
     */
    public void showRecord(SavingOption item, int position) {
    }

    public void showData(Object data) {
    }

    public void showData2(Object data) {
    }

    public void showCategoryItem(DropdownOption item) {
    }

    public void insertItemAt(int index, MoneyRequest item) {

    }

    public void showItems(ArrayList items) {
    }

    public void showMessage(boolean isSuccess, String message) {
    }

    public void showEmpty() {

    }

    public void showSellerDetail(SplitEvent splitEvent) {
    }

    public void setTabIndex(int index) {
    }

    public void setPage(int page) {
    }

    public void clearList() {
    }

    public void showSeller(OfferDetail item) {

    }

    public void showProductDetail(RequestMoneyItem product) {
    }

    public void showSubscription(VehicleInsurance vehicleInsurance) {
    }

    public void showAddress(BillerInfo2 billerInfo2) {

    }

    public void showBrand(TransferRequest2 smartGoal2) {
    }

    public void showProduct(RequestMoneyItem product) {
    }

    public void showInvoice(HomeInsuranceProperty insuranceProperty) {

    }

    public void showCart(Biller item) {
    }

    public void showFilter(BillType item) {
    }

    public void hideCart() {
    }

    public void showOffer(BankAccount item) {
    }

    public void showReceipt(LifeInsurance lifeInsurance) {
    }

    public void showProducts(ArrayList arrayList) {
    }

    public void showSellers(ArrayList arrayList) {

    }

    public void showProductsList(ArrayList arrayList) {

    }

    public void showReview(TravelInsurance travelInsurance) {
    }

    public void showFilterResult(BillType filterData) {
    }

    public void showPrice(NationalityOption permission) {
    }

    public void showProductPreview(RequestMoneyItem product) {
    }

    /**
     * Does not replace the options; new choices must go into the items list that the adapter
     * holds.
     */
    public void showOptions(List savingOptions) {
    }

    public void setColor(int colorCode) {
    }

    /**
     * Does not affect the rows; OptionClickListener enables and disables the text views directly.
     */
    public void setEnabled(boolean z) {
    }

    public void setProgress(int progress) {
    }

    public void setVisible(boolean z) {
    }

    public void showStore(WithdrawalReasonInfo storeInfo) {
    }

    public void showBanner(SavingsGoal data) {
    }

    public void showBannerDetail(SavingsGoal savingGoals) {

    }

    public void setSortMode(int sortMode) {

    }

    /**
     * Unrelated to binding.setSelected in onCreateViewHolder, which is the row binding's setter
     * and receives the night-mode flag; this method does nothing.
     */
    public void setSelected(int position) {
    }

    public void setSpan(int span) {
    }

    /**
     * The row count comes from getItemCount; this method does not change it.
     */
    public void showCount(int count) {
    }
}
