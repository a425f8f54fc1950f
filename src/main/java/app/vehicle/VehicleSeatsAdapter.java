/*
 * Shows a list of seat-number strings in a RecyclerView, one data-bound row per string, and
 * reports the tapped row's string to an OnSeatNumberListener. onCreateViewHolder inflates each row
 * into a SeatViewHolder. onBindViewHolder fills that holder from the list at its position, passes
 * shared helpers to the binding, hides the divider on the "7" row and wires the tap. The list and
 * the listener come in through the constructor, and the adapter never replaces them.
 */
package app.vehicle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.List;

import app.binding3.AbstractOperatorStateBinding;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.util.AppUtils;
import app.util.PrefsManager;
import localization.LocalizationManager;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

/**
 * There is a single view type, so every row is a SeatViewHolder built from the same layout.
 */
public final class VehicleSeatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ContentView {
    /**
     * Row i shows element i of this list. The constructor stores the caller's list without copying
     * it, so the rows only update after a change if the adapter is notified. Null is accepted and
     * shows zero rows.
     */
    public final ArrayList<String> seatNumbers;
    /**
     * Called from the click lambda set in onBindViewHolder. If this is null, the failure comes at
     * the first tap, not at construction.
     */
    public final OnSeatNumberListener listener;

    /**
     * Keeps the row's data binding so onBindViewHolder can reach the row's views and variables.
     */
    public static final class SeatViewHolder extends RecyclerView.ViewHolder {
        public final AbstractOperatorStateBinding binding;

        public SeatViewHolder(AbstractOperatorStateBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    /**
     * Stores the list and the listener as given, with no null check on either.
     */
    public VehicleSeatsAdapter(ArrayList<String> seatNumbers, ContentView contentCallback, OnSeatNumberListener listener) {
        this.seatNumbers = seatNumbers;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        // viewType is not read because there is only one row type.
        AbstractOperatorStateBinding view = (AbstractOperatorStateBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_list_vehicle_number_of_seats, parent, false);
        return new SeatViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only SeatViewHolder.
        SeatViewHolder viewHolder = (SeatViewHolder) holder;
        // The click lambda captures this value at bind time. For example, position 2 of
        // ["5","6","7"] reports "7", even if the list changes afterwards without a rebind.
        String uiModel = seatNumbers.get(position);
        // Every row receives the whole list, together with its own index, which is set further
        // down.
        viewHolder.binding.setItems(seatNumbers);
        // Flushes pending bindings now, so the items value applies at once. Variables set after
        // this call apply on the binding's next scheduled pass.
        viewHolder.binding.executePendingBindings();
        // The text is set straight on the view. The divider check below reads this text back, so
        // this line must stay above that check.
        viewHolder.binding.operatorText.setText(seatNumbers.get(position));
        viewHolder.binding.setStrings(LocalizationManager.getInstance());
        viewHolder.binding.setClickListener(AppUtils.getInstance());
        // The row's position becomes its selected index, so the index matches the row's place in
        // the items list.
        viewHolder.binding.setSelectedIndex(position);
        // the last option ("7") shows no divider below it
        if (viewHolder.binding.operatorText.getText().toString().equalsIgnoreCase("7")) {
            viewHolder.binding.divider.setVisibility(View.GONE);
        } else {
            // Needed because RecyclerView reuses holders: a holder last bound to "7" would
            // otherwise keep its divider hidden when it shows another row.
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
        }
        // Read from preferences on every bind, defaulting to false when "isNightMode" was never
        // stored. A change reaches only rows bound after it.
        viewHolder.binding.setVisible(PrefsManager.getInstance(viewHolder.binding.getRoot().getContext()).getBoolean("isNightMode", false));

        // Replaces any click listener left from an earlier bind of this reused view, so a tap
        // reports this row's string.
        viewHolder.binding.getRoot().setOnClickListener(v -> {
                    listener.onSeatNumberSelected(uiModel);
                }
        );
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder, which reads the list without a null
        // check, is never reached in that case.
        return seatNumbers == null ? 0 : seatNumbers.size();
    }

    /**
     * Every ContentView method from here to the end of the class has an empty body and ignores its
     * arguments.
     */
    @Override
    public void showAddress(BillerInfo2 itemData) {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void showSellers(ArrayList sellers) {

    }

    @Override
    public void showSellerDetail(SplitEvent seller) {

    }

    @Override
    public void showItems(ArrayList items) {

    }

    @Override
    public void showPrice(NationalityOption value) {

    }

    @Override
    public void showBanner(SavingsGoal value) {

    }

    @Override
    public void showBrand(TransferRequest2 product) {

    }

    @Override
    public void showBannerDetail(SavingsGoal value) {

    }

    @Override
    public void showReview(TravelInsurance purchase) {

    }

    @Override
    public void showRating(ScheduledTransaction purchase) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty delivery) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 payment) {

    }

    @Override
    public void showLink(TransactionData transaction) {

    }

    @Override
    public void showReceipt(LifeInsurance claim) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 quote) {

    }

    @Override
    public void showSubscription(VehicleInsurance policy) {

    }

    @Override
    public void showPromotion(QueryAnswer feature) {

    }

    @Override
    public void showCoupons(PushMessage policy) {

    }

    @Override
    public void showFilter(BillType option) {

    }

    @Override
    public void showFilterResult(BillType option) {

    }

    @Override
    public void showCategory(PayeeInfo option) {

    }

    @Override
    public void showCategoryItem(DropdownOption option) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showCart(Biller sale) {

    }

    @Override
    public void showCartItem(MoneyRequest request) {

    }

    @Override
    public void showOffer(BankAccount sale) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showNotice(AppFeature status) {

    }

    @Override
    public void showTitle(String filter) {

    }

    @Override
    public void showSummary(BillAccount seller) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 sale) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem subscription) {

    }

    @Override
    public void setColor(int tab) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showAd(Language details) {

    }

    @Override
    public void showRecord(SavingOption rewardDetails, int offset) {
    }

    @Override
    public void showItem(MoneyRequest request) {

    }

    @Override
    public void showDetail(BillAccount value) {

    }

    @Override
    public void showList(List list) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showProducts(ArrayList list) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showPosition(int pos, Beneficiary beneficiary) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showCount(int count) {

    }

    /**
     * Leaves seatNumbers untouched; only the caller's reference can change the list.
     */
    @Override
    public void clearList() {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest request) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest request) {

    }

    @Override
    public void showDetailItem(BillAccount value) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void setTabIndex(int currentPosition) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void showProductsList(ArrayList items) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem product) {

    }

    @Override
    public void showProgress(boolean visible) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void showMessage(boolean success, String message) {

    }

    @Override
    public void setSelected(int selected) {

    }

    @Override
    public void setSortMode(int sortMode) {

    }

    /**
     * Neither rebuilds nor notifies the rows; a changed list only appears after a notify call on
     * this adapter.
     */
    @Override
    public void reload() {

    }


}
