/*
 * Shows a list of strings as rows of a RecyclerView, one data-bound row per entry of the list
 * handed to the constructor. onCreateViewHolder inflates each row into a StaffViewHolder that
 * keeps its binding. onBindViewHolder fills that binding with the whole list, the row index and
 * two shared singletons, then sets the row text and divider and attaches a click handler that
 * carries the row's string. The row count comes from the same list, and a null list yields no
 * rows. Its ContentView methods have empty bodies, so calls made through that interface leave the
 * adapter and its rows unchanged.
 */
package app.household.staff;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.BaseOperatorItemBinding;
import app.dashboard.ClickHandler;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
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
import com.dalneTor.domain.model.response.Beneficiary;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import localization.LocalizationManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain
 * ViewHolder and has to cast it back to StaffViewHolder.
 */
public final class HouseholdStaffAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * The constructor stores the caller's list itself, without copying it, so every bind reads its
     * current contents. It may be null, which getItemCount treats as an empty list.
     */
    public final ArrayList<String> staffIds;
    public final OnValueSelectedListener listener;

    public HouseholdStaffAdapter(ArrayList staffIds, ContentView contentView, OnValueSelectedListener listener) {
        this.staffIds = staffIds;
        this.listener = listener;
    }

    /**
     * This ContentView method is empty, as is every other ContentView method in this class; the
     * adapter only fills rows and does not react to screen state.
     */
    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showItem(MoneyRequest item) {
    }

    @Override
    public final void showDetail(BillAccount item) {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void showBanner(SavingsGoal item) {
    }

    @Override
    public final void showList(List items) {
    }

    @Override
    public final void updateItemAt(int position, MoneyRequest item) {
    }

    @Override
    public final void insertItemAt(int position, MoneyRequest item) {
    }

    @Override
    public final void showCoupon(InsuranceQuote2 item) {
    }

    @Override
    public final void showSeller(OfferDetail item) {
    }

    @Override
    public final void showCount(int count) {
    }

    @Override
    public final void showNotice(AppFeature item) {
    }

    @Override
    public final void showCategory(PayeeInfo item) {
    }

    @Override
    public final void showEmptyState() {
    }

    @Override
    public final void showAd(Language item) {
    }

    @Override
    public final void showAddress(BillerInfo2 response) {
    }

    @Override
    public final void showCategoryItem(DropdownOption item) {
    }

    @Override
    public final void setTabIndex(int index) {
    }

    @Override
    public final void showInvoice(HomeInsuranceProperty item) {
    }

    @Override
    public final void showFilter(BillType item) {
    }

    @Override
    public final void hideCart() {
    }

    @Override
    public final void setPage(int page) {
    }

    @Override
    public final void showReceipt(LifeInsurance item) {
    }

    @Override
    public final void showPrice(NationalityOption item) {
    }

    @Override
    public final void showMessage(boolean error, String message) {
    }

    @Override
    public final void setColor(int color) {
    }

    @Override
    public final void showData(Object data) {
    }

    @Override
    public final void setProgress(int progress) {
    }

    @Override
    public final void showProduct(RequestMoneyItem item) {
    }

    @Override
    public final void showProducts(ArrayList items) {
    }

    @Override
    public final void showCoupons(PushMessage item) {
    }

    @Override
    public final void showOffer(BankAccount item) {
    }

    @Override
    public final void setSpan(int span) {
    }

    @Override
    public final void showPromotion(QueryAnswer item) {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void showRecord(SavingOption data, int position) {
    }

    @Override
    public final void showData2(Object data) {
    }

    @Override
    public final void showTitle(String title) {
    }

    @Override
    public final int getItemCount() {
        // Reading the field once into a local keeps the null check and the size call on the same
        // reference.
        ArrayList<String> staffIds = this.staffIds;
        // Example: a null list gives 0 rows, so RecyclerView never asks onBindViewHolder for a
        // position and its unchecked get never runs; a list of three entries gives 3.
        return staffIds == null ? 0 : staffIds.size();
    }

    @Override
    public final void showSummary(BillAccount response) {
    }

    @Override
    public final void showRating(ScheduledTransaction item) {
    }

    @Override
    public final void showOptions(List items) {
    }

    @Override
    public final void showBrand(TransferRequest2 item) {
    }

    @Override
    public final void showWishlistItem(RequestMoneyItem item) {
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final void showLink(TransactionData item) {
    }

    @Override
    public final void showProductsList(ArrayList items) {
    }

    @Override
    public final void showFilterResult(BillType item) {
    }

    @Override
    public final void showReview(TravelInsurance item) {
    }

    @Override
    public final void showSubscription(VehicleInsurance item) {
    }

    @Override
    public final void showBannerDetail(SavingsGoal item) {
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only place this adapter's holders are
        // made, and it always returns a StaffViewHolder.
        StaffViewHolder operatorsViewHolder = (StaffViewHolder) holder;
        ArrayList<String> staffIds = this.staffIds;
        // The row's string is captured in a final local, so the click handler built at the end
        // keeps it even if the list changes later.
        final String item = staffIds.get(position);
        BaseOperatorItemBinding binding = operatorsViewHolder.binding;
        // The binding receives the whole list here and the row index further down, rather than
        // only this row's string.
        binding.setItems(staffIds);
        // Flushing pending bindings now applies the list before the next line sets the text
        // directly; values set after this point wait for the next binding pass.
        binding.executePendingBindings();
        binding.tvOperator.setText(staffIds.get(position));
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setSelection(AppUtils.getInstance());
        binding.setIndex(position);
        // The divider rule compares the row's displayed text with "7", ignoring case: a row
        // reading "7" hides its divider, while "17" or "70" keeps it visible. Both branches set
        // visibility, so a recycled row never keeps the previous row's divider state.
        if (binding.tvOperator.getText().toString().equalsIgnoreCase("7")) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
        View root = binding.getRoot();
        // On every bind this reads the saved "isNightMode" flag through the root view's context
        // and passes it to setExpanded; the flag is false when it was never saved.
        binding.setExpanded(PrefsManager.getInstance(root.getContext()).getBoolean("isNightMode", false));
        // Each bind replaces the click listener on the recycled root, so a tap always reports the
        // string bound last. The handler gets code 2, this adapter and that string.
        root.setOnClickListener(new ClickHandler(2, this, item));
    }

    @Override
    public final void showVoucher(InsuranceQuote2 item) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself. The parent is
        // still passed so the layout's root gets layout parameters based on the parent.
        BaseOperatorItemBinding binding = (BaseOperatorItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_list_roofing_type, parent, false);
        return new StaffViewHolder(binding);
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 item) {
    }

    @Override
    public final void setSelected(int position) {
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void showCartItem(MoneyRequest item) {
    }

    @Override
    public final void showProductDetail(RequestMoneyItem detail) {
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void clearList() {
    }

    @Override
    public final void showStore(WithdrawalReasonInfo reason) {
    }

    @Override
    public final void showProductPreview(RequestMoneyItem item) {
    }

    @Override
    public final void showDetailItem(BillAccount item) {
    }

    @Override
    public final void showSellerDetail(SplitEvent item) {
    }

    @Override
    public final void showItems(ArrayList items) {
    }

    @Override
    public final void showSellers(ArrayList items) {
    }

    @Override
    public final void showCart(Biller item) {
    }

    @Override
    public final void showPosition(int position, Beneficiary item) {
    }

    @Override
    public final void setSortMode(int type) {
    }

    /**
     * Holds the row's binding so onBindViewHolder can set values and reach views without looking
     * them up; the binding's root becomes the holder's item view.
     */
    public static final class StaffViewHolder extends RecyclerView.ViewHolder {
        public final BaseOperatorItemBinding binding;

        public StaffViewHolder(BaseOperatorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
