/*
 * Shows a list of plain text rows, one per string in the list given to the constructor, each
 * inflated from item_smart_goal_instruction through data binding. RecyclerView asks getItemCount
 * for the size, calls onCreateViewHolder to build a row holder, then calls onBindViewHolder to put
 * the string at a position into tvGoalInstructionTitle. Every ContentView method implemented here
 * has an empty body, so the rows come only from the constructor's list and calls through that
 * interface leave the display unchanged.
 */
package app.rulebase.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseSavingInstructionBinding;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.util.PrefsManager;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Beneficiary;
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
import com.dalneTor.domain.model.response.BankAccount;
import com.melbevio.pop.R;

import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

/**
 * Extends the raw RecyclerView.Adapter type, so onCreateViewHolder returns the base holder type
 * and onBindViewHolder has to cast back to ViewHolder.
 */
public final class SmartGoalInstructionAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up on the next
     * bind. No notify call is made here, so the caller must signal the RecyclerView itself after
     * changing the list. A null list fails on the first getItemCount call.
     */
    public final ArrayList<String> items;
    /**
     * Used only to read the night mode preference when rows are created. Inflation uses the
     * parent's context instead, so each row takes the theme of the RecyclerView.
     */
    public final Context context;
    public SmartGoalInstructionAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }
    /**
     * Keeps the generated binding so onBindViewHolder can reach the title view without a view
     * lookup on each bind.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final BaseSavingInstructionBinding binding;
        public ViewHolder(BaseSavingInstructionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void showTitle(String t) {

    }

    @Override
    public void showMessage(boolean success, String message) {

    }


    @Override
    public void clearList() {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError() {

    }
    @Override
    public void hideProgress() {

    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view to itself later;
        // attaching here would give the view a parent too early.
        final var binding =
                (BaseSavingInstructionBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_smart_goal_instruction, parent, false);
        // The isNightMode preference, false when unset, is read once per holder. A recycled holder
        // keeps the value it was created with, so a change to the preference only reaches rows
        // whose holders are created afterwards.
        binding.setLoading(PrefsManager.getInstance(this.context).getBoolean("isNightMode", false));
        // Passes the LocalizationManager instance to the binding's localizedStrings variable for
        // use by the layout's own expressions.
        binding.setLocalizedStrings(LocalizationManager.getInstance());
        return new ViewHolder(binding);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh,
                               int position) {
        // The cast holds because every holder that reaches this method was built by
        // onCreateViewHolder above.
        ViewHolder h = (ViewHolder) vh;
        // position runs from 0 to getItemCount() - 1. For a list of three strings, positions 0, 1
        // and 2 show them in list order.
        String item = items.get(position);
        h.binding.tvGoalInstructionTitle.setText(item);
    }
    @Override
    public int getItemCount() {
        // The row count is the live size of the shared list, so it follows additions and removals
        // the caller makes.
        return items.size();
    }

    @Override
    public void showSummary(BillAccount r) {

    }

    @Override
    public void showDetail(BillAccount r) {

    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Does not replace the adapter's own list; the rows shown stay those of the list given to the
     * constructor.
     */
    @Override
    public void showList(List items) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void setSortMode(int mode) {

    }

    @Override
    public void showAd(Language ad) {

    }

    @Override
    public void showReceipt(LifeInsurance r) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void showReceipt(VehicleInsurance r) {

    }

    @Override
    public void showReceipt(HomeInsuranceProperty r) {

    }

    @Override
    public void showReceipt(InsuranceQuote2 r) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showQuote(BillerInfo2 quote) {

    }

    @Override
    public void setProgress(int p) {

    }

    @Override
    public void showQuote(InsuranceQuote2 q) {

    }


    @Override
    public void showData(Object o) {

    }

    @Override
    public void showData2(Object o) {

    }

    @Override
    public void showItems(ArrayList items) {

    }

    @Override
    public void showSellers(ArrayList sellers) {

    }

    @Override
    public void showSeller(OfferDetail item) {

    }

    @Override
    public void showRating(ScheduledTransaction t) {

    }

    @Override
    public void showReview(TravelInsurance t) {

    }

    @Override
    public void showPosition(int pos, Beneficiary d) {

    }

    @Override
    public void showPrice(NationalityOption p) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem p) {

    }

    @Override
    public void showProduct(RequestMoneyItem item) {

    }

    @Override
    public void showSellerDetail(SplitEvent s) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem item) {

    }

    @Override
    public void showCategoryItem(DropdownOption c) {

    }

    @Override
    public void showProducts(ArrayList products) {

    }

    @Override
    public void showProductsList(ArrayList l) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void showDetailItem(BillAccount p) {

    }

    @Override
    public void showVoucher(SavingOption v, int position) {

    }

    @Override
    public void showOffer(BankAccount o) {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void setSelected(int pos) {

    }

    @Override
    public void showNotice(AppFeature n) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showCategory(PayeeInfo cat) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void showCart(Biller b) {

    }

    @Override
    public void showCartItem(MoneyRequest itemData) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 coupon) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty h) {

    }

    @Override
    public void setSpan(int s) {

    }

    @Override
    public void showLink(TransactionData link) {

    }

    @Override
    public void showCoupons(PushMessage list) {

    }

    @Override
    public void showFilterResult(BillType r) {

    }

    @Override
    public void showPromotion(QueryAnswer a) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showFilter(com.dalneTor.domain.model.response.BillType filterType) {}
    @Override
    public void showRecord(com.dalneTor.domain.model.response.SavingOption option, int position) {}
    @Override
    public void showAddress(com.dalneTor.domain.model.response.BillerInfo2 options) {}
    @Override
    public void showProductPreview(com.dalneTor.domain.model.response.RequestMoneyItem product) {}
    @Override
    public void showBannerDetail(com.dalneTor.domain.model.response.SavingsGoal banner) {}
    @Override
    public void showVoucher(com.dalneTor.domain.model.response.InsuranceQuote2 offer) {}
}
