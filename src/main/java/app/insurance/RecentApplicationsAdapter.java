/*
 * Shows a list of TravelInsurance records in a RecyclerView, one row per item, each row built from
 * the adapter_travel_insurance_recent_application data-binding layout. onCreateViewHolder inflates
 * a row binding and wraps it in a ViewHolder. onBindViewHolder then pushes the record at that
 * position into the row's binding, along with shared localization, utility and preference values
 * and the listener. The items list is supplied from outside and may be null, in which case the
 * list shows no rows. Every ContentView callback is implemented with an empty body, so the adapter
 * itself reacts to none of them; rows reach the screen through the listener given at construction.
 */
package app.insurance;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.AppFeature;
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
import com.dalneTor.domain.model.response.ServiceCharge;
import com.dalneTor.domain.model.response.StatementItem;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import app.binding3.ScheduledTransferItemBinding;

import app.offer.ContentView;

import localization.LocalizationManager;

import app.payment.model.SplitEvent;

import app.util.AppUtils;
import app.util.PrefsManager;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class RecentApplicationsAdapter extends RecyclerView.Adapter<RecentApplicationsAdapter.ViewHolder> implements ContentView {

    /**
     * Assigned from outside the adapter and read directly on each bind. While it is null,
     * getItemCount reports 0, so RecyclerView never calls onBindViewHolder and items.get is never
     * reached.
     */
    public List<TravelInsurance> items;
    /**
     * The ContentView that rows call back into. RecentApplicationsFragment passes itself here. It
     * is handed to every row binding in onBindViewHolder, not used by the adapter's own empty
     * callbacks.
     */
    public final ContentView listener;

    public RecentApplicationsAdapter(ContentView listener) {
        this.listener = listener;
    }


    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // generated binding for this layout is cast to ScheduledTransferItemBinding, so the
        // layout's variables must match that binding's setters.
        final ScheduledTransferItemBinding binding = (ScheduledTransferItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_travel_insurance_recent_application, parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from RecyclerView and lies in 0..getItemCount()-1, so items is non-null
        // here.
        TravelInsurance item = items.get(position);
        ScheduledTransferItemBinding binding = holder.binding;
        // executePendingBindings applies the item at once, so a recycled row does not show its
        // previous record for a frame. The setters after it are only applied on the binding's next
        // scheduled pass.
        binding.setVariable(com.melbevio.pop.BR.item, item);
        binding.executePendingBindings();
        // The row's adapter position is what goes into the layout's visibility variable. For
        // example, the first row gets 0 and the third gets 2.
        binding.setVisibility(position);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setPresenter(AppUtils.getInstance());
        binding.setListener(listener);
        // The stored "isNightMode" preference, or false when it has never been written, is what
        // the layout receives as isLoading.
        binding.setIsLoading(PrefsManager.getInstance(binding.getRoot().getContext())
                .getBoolean("isNightMode", false));
    }


    @Override
    public final int getItemCount() {
        // A null list counts as empty rather than failing. For example, null gives 0 rows and a
        // three-element list gives 3.
        return items == null ? 0 : items.size();
    }


    /**
     * This and every ContentView override below are empty, so calling them on the adapter has no
     * effect. Any reaction to a row happens in listener, which onBindViewHolder gives to each row
     * binding.
     */
    @Override
    public final void showProgress() {

    }

    @Override
    public final void showClip(MoneyRequest request) {

    }

    @Override
    public final void showSummary(BillAccount account) {

    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showBanner(SavingsGoal goal) {

    }

    @Override
    public final void showList(List list) {

    }

    @Override
    public final void updateItemAt(int position, MoneyRequest request) {

    }

    @Override
    public final void insertItemAt(int position, MoneyRequest request) {

    }

    @Override
    public final void showCoupon(InsuranceQuote2 quote) {

    }

    @Override
    public final void showAddress(BillerInfo2 info) {

    }

    @Override
    public final void setSelected(int position) {

    }

    @Override
    public final void showCart(Biller biller) {

    }

    @Override
    public final void showOffer(BankAccount account) {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showPrice(NationalityOption option) {

    }

    @Override
    public final void showCategory(PayeeInfo details) {

    }

    @Override
    public final void showReview(TravelInsurance response) {

    }

    @Override
    public final void setTabIndex(int index) {

    }

    @Override
    public final void showRating(ScheduledTransaction transaction) {

    }

    @Override
    public final void showFilter(BillType type) {

    }

    @Override
    public final void clearList() {

    }

    @Override
    public final void setPage(int page) {

    }

    @Override
    public final void showSeller(OfferDetail offer) {

    }

    @Override
    public final void showBrand(TransferRequest2 goal) {

    }

    @Override
    public final void showMessage(boolean dismiss, String message) {

    }

    @Override
    public final void setColor(int color) {

    }

    @Override
    public final void showData(Object data) {

    }

    @Override
    public final void setSortMode(int sortMode) {

    }

    @Override
    public final void showProduct(RequestMoneyItem item) {

    }

    @Override
    public final void showProducts(ArrayList list) {

    }

    @Override
    public final void showStore(WithdrawalReasonInfo info) {

    }

    @Override
    public final void showCoupons(PushMessage message) {

    }

    @Override
    public final void setSpan(int span) {

    }

    @Override
    public final void showPromotion(QueryAnswer answer) {

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void showRecord(SavingOption option, int screen) {

    }

    @Override
    public final void showData2(Object data) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showDetail(BillAccount account) {

    }

    @Override
    public final void showInvoice(HomeInsuranceProperty response) {

    }

    @Override
    public final void updateList(List list) {

    }

    @Override
    public final void showReceipt(LifeInsurance response) {

    }

    @Override
    public final void showWishlistItem(RequestMoneyItem item) {

    }

    @Override
    public final void setVisible(boolean visible) {

    }

    @Override
    public final void showSubscription(VehicleInsurance response) {

    }

    @Override
    public final void showSellers(ArrayList list) {

    }

    @Override
    public final void showFilterResult(BillType type) {

    }

    @Override
    public final void showNotice(AppFeature feature) {

    }

    @Override
    public final void showLink(TransactionData data) {

    }

    @Override
    public final void showBannerDetail(SavingsGoal goal) {

    }

    @Override
    public final void showVoucher(InsuranceQuote2 quote) {

    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 quote) {

    }

    @Override
    public final void setProgress(int progress) {

    }

    @Override
    public final void hideCart() {

    }

    @Override
    public final void showItem(MoneyRequest request) {

    }

    @Override
    public final void showProductPreview(RequestMoneyItem item) {

    }

    @Override
    public final void setEnabled(boolean enabled) {

    }

    @Override
    public final void showError() {

    }

    @Override
    public final void showStatement(StatementItem item) {

    }

    @Override
    public final void showRequestItem(RequestMoneyItem item) {

    }

    @Override
    public final void showAccount(BillAccount account) {

    }

    @Override
    public final void showSellerDetail(SplitEvent event) {

    }

    @Override
    public final void showProductsList(ArrayList list) {

    }

    @Override
    public final void showItems(ArrayList list) {

    }

    @Override
    public final void showCharge(ServiceCharge charge) {

    }

    @Override
    public final void showPosition(int position, Beneficiary item) {

    }

    @Override
    public final void showCount(int count) {

    }

    /**
     * Holds one row's binding, so onBindViewHolder can reuse it without looking views up again
     * each time the row is recycled.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ScheduledTransferItemBinding binding;

        public ViewHolder(ScheduledTransferItemBinding binding) {
            // RecyclerView tracks the row through its root view, so the binding's root must be the
            // view passed to super.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * These remaining ContentView overrides are also empty, like the ones above.
     */
    @Override
    public void showAd(com.dalneTor.domain.model.response.Language language) {}
    @Override
    public void showCartItem(com.dalneTor.domain.model.response.MoneyRequest sellers) {}
    @Override
    public void showOptions(java.util.List<com.dalneTor.domain.model.response.Biller> walletOptions) {}
    @Override
    public void showDetailItem(com.dalneTor.domain.model.response.BillAccount accounts) {}
    @Override
    public void showProductDetail(com.dalneTor.domain.model.response.RequestMoneyItem product) {}
    @Override
    public void showCategoryItem(com.dalneTor.domain.model.response.DropdownOption priceList) {}
}
