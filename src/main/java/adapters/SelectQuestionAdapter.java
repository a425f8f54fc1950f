/*
 * Lists withdrawal reasons as RecyclerView rows and relays calls from a row to the ContentView
 * given at construction. The adapter itself implements ContentView and is handed to each row
 * binding as its click callback. Of all those callbacks only showStore has a body, which forwards
 * the reason it receives to the stored listener. Every other ContentView method is an empty
 * override required by the interface. The reason list is a public field set by the caller and read
 * on each count and bind.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.BillType;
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

import app.databinding.AbstractAccountItemBinding;
import app.payment.model.SplitEvent;
import app.offer.ContentView;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

/**
 * Acting as the row callback puts the adapter between the rows and the real listener, so only
 * showStore calls leave it.
 */
public final class SelectQuestionAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * getItemCount treats null as empty. Whoever assigns a new list must also notify the adapter.
     */
    public List<WithdrawalReasonInfo> questions;
    /**
     * Receives forwarded showStore calls. It must be non-null before any showStore arrives,
     * because it is dereferenced without a check.
     */
    public final ContentView listener;

    public SelectQuestionAdapter(ContentView listener) {
        this.listener = listener;
    }

    /**
     * This and the other empty-bodied overrides exist to satisfy ContentView. A call to any of
     * them from a row binding returns without effect.
     */
    @Override
    public final void showList(List list) {
    }

    @Override
    public final void showTitle(String title) {
    }

    @Override
    public final void showAddress(BillerInfo2 info) {
    }

    @Override
    public final void showCart(Biller biller) {
    }

    @Override
    public final void showPosition(int position, Beneficiary beneficiary) {
    }

    @Override
    public final void showDetail(BillAccount account) {
    }

    @Override
    public final void showOptions(List list) {
    }

    @Override
    public final void showSummary(BillAccount account) {
    }

    @Override
    public final void showDetailItem(BillAccount account) {
    }

    @Override
    public final void showItem(MoneyRequest request) {
    }

    @Override
    public final void showCartItem(MoneyRequest request) {
    }

    @Override
    public final void updateItemAt(int position, MoneyRequest request) {
    }

    @Override
    public final void insertItemAt(int position, MoneyRequest request) {
    }

    @Override
    public final void showVoucher(InsuranceQuote2 quote) {
    }

    @Override
    public final void showCoupon(InsuranceQuote2 quote) {
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 quote) {
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void showLink(TransactionData transaction) {
    }

    @Override
    public final void showRecord(SavingOption option, int position) {
    }

    @Override
    public final void showPrice(NationalityOption option) {
    }

    @Override
    public final void showFilter(BillType billType) {
    }

    @Override
    public final void showInvoice(HomeInsuranceProperty property) {
    }

    @Override
    public final void showBanner(SavingsGoal goal) {
    }

    @Override
    public final void showReceipt(LifeInsurance insurance) {
    }

    @Override
    public final void showSubscription(VehicleInsurance insurance) {
    }

    /**
     * The single callback with a body. Whatever WithdrawalReasonInfo the caller passes goes
     * unchanged to the constructor's listener.
     */
    @Override
    public final void showStore(WithdrawalReasonInfo info) {
        listener.showStore(info);
    }

    @Override
    public final void showOffer(BankAccount account) {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void showData(Object data) {
    }

    @Override
    public final void showData2(Object data) {
    }

    @Override
    public final void showSeller(OfferDetail detail) {
    }

    @Override
    public final void showBrand(TransferRequest2 goal) {
    }

    @Override
    public final void showCount(int count) {
    }

    @Override
    public final void showProducts(ArrayList list) {
    }

    @Override
    public final void showCategory(PayeeInfo details) {
    }

    @Override
    public final void showReview(TravelInsurance insurance) {
    }

    @Override
    public final int getItemCount() {
        // Returns 0 for a null list, so the RecyclerView requests no rows and onBindViewHolder
        // never indexes a missing list.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because RecyclerView attaches row views itself. The
        // holder keeps the binding so binds skip view lookups.
        AbstractAccountItemBinding binding = (AbstractAccountItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_select_question, parent, false);
        return new SelectQuestionViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectQuestionViewHolder viewHolder = (SelectQuestionViewHolder) holder;
        WithdrawalReasonInfo question = questions.get(position);
        AbstractAccountItemBinding binding = viewHolder.binding;
        // Puts the reason into the layout's item variable and runs the binding at once, so the row
        // shows the new reason before it is drawn instead of one frame late.
        binding.setVariable(BR.item, question);
        binding.executePendingBindings();
        // Each row's callback is this adapter, not the listener. The row's calls therefore pass
        // through the overrides in this class, and only showStore is forwarded.
        binding.setClickCallback(this);
    }

    /**
     * The empty overrides from here down behave like the ones above: each returns without touching
     * state.
     */
    @Override
    public final void showItems(ArrayList list) {
    }
    @Override
    public final void showBannerDetail(SavingsGoal goal) {
    }
    @Override
    public final void showCoupons(PushMessage message) {
    }
    @Override
    public final void setSpan(int span) {
    }
    /**
     * Even position-based calls such as setSelected record nothing, so the adapter holds no
     * selection state between binds.
     */
    @Override
    public final void setSelected(int position) {
    }
    @Override
    public final void refresh() {
    }
    @Override
    public final void setColor(int color) {
    }
    @Override
    public final void setProgress(int progress) {
    }
    @Override
    public final void setSortMode(int mode) {
    }
    @Override
    public final void setTabIndex(int index) {
    }
    @Override
    public final void setPage(int page) {
    }
    @Override
    public final void showCategoryItem(DropdownOption option) {
    }
    @Override
    public final void showFilterResult(BillType billType) {
    }
    @Override
    public final void showProductDetail(RequestMoneyItem item) {
    }
    @Override
    public final void showWishlistItem(RequestMoneyItem item) {
    }
    @Override
    public final void showProductPreview(RequestMoneyItem item) {
    }
    @Override
    public final void showSellerDetail(SplitEvent event) {
    }
    @Override
    public final void showPromotion(QueryAnswer answer) {
    }
    @Override
    public final void showProductsList(ArrayList list) {
    }
    @Override
    public final void showSellers(ArrayList list) {
    }
    @Override
    public final void showNotice(AppFeature feature) {
    }
    @Override
    public final void showRating(ScheduledTransaction transaction) {
    }
    @Override
    public final void showProduct(RequestMoneyItem item) {
    }
    @Override
    public final void showMessage(boolean state, String message) {
    }
    @Override
    public final void showEmptyState() {
    }
    @Override
    public final void dismiss() {
    }
    @Override
    public final void showAd(Language language) {
    }
    @Override
    public final void clearList() {
    }

    /**
     * Holds the binding created in onCreateViewHolder so onBindViewHolder can reach the row's
     * variables. The root view goes to the ViewHolder base.
     */
    public static final class SelectQuestionViewHolder extends RecyclerView.ViewHolder {
        public final AbstractAccountItemBinding binding;

        public SelectQuestionViewHolder(AbstractAccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Another interface override with an empty body, kept like the rest so the class satisfies
     * ContentView.
     */
    @Override
    public void hideCart() {}
}
