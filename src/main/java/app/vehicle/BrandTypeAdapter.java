/*
 * Shows a list of VehicleTypeOption values as RecyclerView rows, each inflated from
 * adapter_brand_type through BaseItemBinding. On each bind the row binding receives the item, its
 * position, the shared localization and event-handler singletons and the stored night-mode flag.
 * The adapter then reads back the row's rendered name to decide whether its divider shows. A
 * ClickDispatcher built with the adapter and the row's item is attached to every row. The
 * ContentView methods the class must provide all have empty bodies, so the adapter draws only
 * through the RecyclerView callbacks.
 */
package app.vehicle;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.BaseItemBinding;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Beneficiary;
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
import com.dalneTor.domain.model.response.VehicleTypeOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import app.util.AppUtils;
import app.util.PrefsManager;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class BrandTypeAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Used only to look up the agriculture_vehicle string that each row's name is compared with.
     */
    public final Context context;
    /**
     * Held by reference, not copied, so entries added or removed elsewhere are seen here. The
     * RecyclerView redraws rows only once it is notified of the change.
     */
    public final ArrayList<VehicleTypeOption> items;
    public final VehicleBrandSelectListener listener;

    public BrandTypeAdapter(Context context, ArrayList<VehicleTypeOption> itemsDetailModelsData, ContentView onAdapterInteractionListener, VehicleBrandSelectListener listener) {
        this.context = context;
        this.items = itemsDetailModelsData;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView never calls onBindViewHolder and
        // the unguarded items.get below is not reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast assumes adapter_brand_type generates a BaseItemBinding; any other binding class
        // throws ClassCastException here.
        BaseItemBinding binding =
                (BaseItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_brand_type, parent, false);
        return new BrandTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BrandTypeViewHolder viewHolder = (BrandTypeViewHolder) holder;
        // position comes from the RecyclerView and lies in 0..getItemCount()-1, so this get stays
        // in range as long as the list is not changed without notifying the adapter.
        VehicleTypeOption item = items.get(position);
        final BaseItemBinding binding = viewHolder.binding;
        binding.setItem(item);
        // Runs the pending binding pass now instead of at the next frame, so any layout text tied
        // to the item is already in nameText when it is read below. Without it, a recycled row
        // could still show the previous item's name at that point.
        binding.executePendingBindings();
        binding.setIndex(position);

        // Both are process-wide singletons handed to the layout for its expressions; they take
        // effect on the next binding pass, not the one already run above.
        binding.setStrings(LocalizationManager.getInstance());
        binding.setEventHandler(AppUtils.getInstance());
        binding.setIndex(position);

        // The comparison uses the displayed text rather than a field of the item, so it depends on
        // the active language resources matching what the layout shows.
        String tag = binding.nameText.getText().toString();

        if (context.getString(R.string.agriculture_vehicle).equals(tag)) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }

        // This check settles the divider's final state: hidden on the last row or on a row named
        // agriculture_vehicle, shown otherwise. With 5 items, position 4 has 4 == 5 - 1 and loses
        // its divider, while position 2 keeps it unless its name matches.
        if (position == (getItemCount() - 1) || context.getString(R.string.agriculture_vehicle).equals(tag)) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }

        // Reads the boolean stored under isNightMode, which defaults to false when the key was
        // never saved, so the row follows the current setting each time it is bound.
        binding.setNightMode(PrefsManager.getInstance(binding.getRoot().getContext()).getBoolean("isNightMode", false));

        // A new dispatcher is built on every bind with this row's item, so a recycled view never
        // carries the item it showed before.
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, item, 0));
    }

    /**
     * This and every ContentView method below, up to hideProgress, has an empty body; calls
     * through that interface change nothing in this adapter.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showItem(MoneyRequest valueF) {

    }

    @Override
    public void showDetail(BillAccount valueF) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showVoucher(InsuranceQuote2 valueF) {

    }

    @Override
    public void showCartItem(MoneyRequest model) {

    }

    @Override
    public void showBanner(SavingsGoal valueF) {

    }

    @Override
    public void showList(List valueF) {

    }

    @Override
    public void updateItemAt(int index, MoneyRequest savingsGoal) {

    }

    @Override
    public void insertItemAt(int index, MoneyRequest savingsGoal) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 valueF) {

    }

    @Override
    public void showAddress(BillerInfo2 valueF) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showCart(Biller valueF) {

    }

    @Override
    public void showOffer(BankAccount valueF) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showPrice(NationalityOption valueF) {

    }

    @Override
    public void showCategory(PayeeInfo valueF) {

    }

    @Override
    public void showReview(TravelInsurance valueF) {

    }

    @Override
    public void setTabIndex(int currentItem) {

    }

    @Override
    public void showRating(ScheduledTransaction valueF) {

    }

    @Override
    public void showFilter(BillType valueF) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void setPage(int index) {

    }

    @Override
    public void showSeller(OfferDetail valueF) {

    }

    @Override
    public void showBrand(TransferRequest2 valueF) {

    }

    @Override
    public void showMessage(boolean success, String message) {

    }

    @Override
    public void setColor(int colorRes) {

    }

    @Override
    public void showData2(Object value) {

    }

    @Override
    public void setSpan(int value) {

    }

    @Override
    public void showProduct(RequestMoneyItem valueF) {

    }

    @Override
    public void showProducts(ArrayList<RequestMoneyItem> brandModels) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo valueF) {

    }

    @Override
    public void showCoupons(PushMessage valueF) {

    }

    @Override
    public void setSortMode(int mode) {

    }

    @Override
    public void showPromotion(QueryAnswer valueF) {

    }

    @Override
    public void showProductsList(ArrayList<RequestMoneyItem> brandModels) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem changePlan) {

    }

    @Override
    public void showRecord(SavingOption item, int index) {

    }

    @Override
    public void showData(Object value) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showSummary(BillAccount valueF) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty valueF) {

    }

    @Override
    public void showItems(ArrayList items) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showReceipt(LifeInsurance valueF) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem model) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem groupPlan) {

    }

    @Override
    public void setEnabled(boolean isEnabled) {

    }

    @Override
    public void showDetailItem(BillAccount bill) {

    }

    @Override
    public void showSubscription(VehicleInsurance valueF) {

    }

    @Override
    public void showSellers(ArrayList offerDetailModel) {

    }

    @Override
    public void showFilterResult(BillType response) {

    }

    @Override
    public void showAd(Language item) {

    }

    @Override
    public void showNotice(AppFeature valueF) {

    }

    @Override
    public void stopRefreshing() {

    }

    @Override
    public void showLink(TransactionData value) {

    }

    @Override
    public void showBannerDetail(SavingsGoal valueF) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 lifeInsurance) {

    }

    @Override
    public void showPosition(int i, Beneficiary recentSendersByMobileNumberData) {

    }

    @Override
    public void showSellerDetail(SplitEvent model) {

    }

    @Override
    public void setSelected(int position) {

    }

    @Override
    public void showCategoryItem(DropdownOption item) {

    }

    @Override
    public void setVisible(boolean visibility) {

    }

    @Override
    public void setEnabled(int stringRes) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Keeps the row binding so onBindViewHolder can reach its views and variables without looking
     * them up again.
     */
    public final static class BrandTypeViewHolder extends RecyclerView.ViewHolder {
        public final BaseItemBinding binding;

        public BrandTypeViewHolder(BaseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
