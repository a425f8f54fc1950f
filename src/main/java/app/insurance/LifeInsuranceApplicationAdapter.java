/*
 * Shows a list of LifeInsurance records in a RecyclerView, one data-bound card per record.
 * onCreateViewHolder inflates the card layout and wraps its binding in a LifeInsuranceViewHolder.
 * onBindViewHolder then feeds that binding the record, its position, the localization and
 * formatting singletons, the listener and the stored night-mode flag. The list sits in the public
 * items field, which callers replace; null counts as empty. The class also implements ContentView,
 * but every ContentView method here has an empty body, so handing the adapter to code that expects
 * a ContentView changes nothing on screen.
 */
package app.insurance;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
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
import app.binding3.ServiceCardBaseBinding;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.util.AppUtils;
import app.util.PrefsManager;
import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

/**
 * Only getItemCount, onCreateViewHolder and onBindViewHolder do work; the rest are empty
 * ContentView members.
 */
public final class LifeInsuranceApplicationAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Callers assign this directly. The adapter never copies it and never notifies RecyclerView,
     * so after assigning or changing the list the caller must call notifyDataSetChanged or a finer
     * notify method. A null list gives a count of 0, so no card is bound.
     */
    public List<LifeInsurance> items;
    /**
     * Set once here and handed to every card binding as its handler, so whatever the card layout
     * sends to its handler reaches this ContentView rather than the adapter.
     */
    public final ContentView listener;

    public LifeInsuranceApplicationAdapter(ContentView listener) {
        this.listener = listener;
    }

    /**
     * Like every other ContentView method in this class, this one does nothing.
     */
    @Override
    public final void showProgress() {}

    @Override
    public final void showCartItem(MoneyRequest data) {}

    @Override
    public final void showVoucher(InsuranceQuote2 data) {}

    @Override
    public final void hideProgress() {}

    @Override
    public final void showFilter(BillType data) {}

    @Override
    public final void showList(List items) {}

    @Override
    public final void updateItemAt(int position, MoneyRequest item) {}

    @Override
    public final void insertItemAt(int position, MoneyRequest item) {}

    @Override
    public final void showDetail(BillAccount data) {}

    @Override
    public final void showCategoryItem(DropdownOption data) {}

    @Override
    public final void setPage(int page) {}

    @Override
    public final void showOffer(BankAccount data) {}

    @Override
    public final void showReview(TravelInsurance data) {}

    @Override
    public final void hideCart() {}

    @Override
    public final void showLink(TransactionData data) {}

    @Override
    public final void showSeller(OfferDetail data) {}

    @Override
    public final void showPrice(NationalityOption data) {}

    @Override
    public final void showCount(int count) {}

    @Override
    public final void showCategory(PayeeInfo data) {}

    @Override
    public final void showNotice(AppFeature data) {}

    @Override
    public final void showError() {}

    @Override
    public final void setProgress(int value) {}

    @Override
    public final void showRating(ScheduledTransaction data) {}

    @Override
    public final void showCoupons(PushMessage data) {}

    @Override
    public final void showMessage(boolean isError, String message) {}

    @Override
    public final void setColor(int value) {}

    @Override
    public final void showData(Object data) {}

    @Override
    public final void setSortMode(int value) {}

    @Override
    public final void showBanner(SavingsGoal data) {}

    @Override
    public final void showItems(ArrayList items) {}

    @Override
    public final void showStore(WithdrawalReasonInfo data) {}

    @Override
    public final void showCart(Biller data) {}

    @Override
    public final void setSpan(int value) {}

    @Override
    public final void showPromotion(QueryAnswer data) {}

    @Override
    public final void showEmpty() {}

    @Override
    public final void clearList() {}

    @Override
    public final void showRecord(SavingOption data, int position) {}

    @Override
    public final void showContent(Object data) {}

    @Override
    public final void onMessage(String message) {}

    @Override
    public final int getItemCount() {
        // The field is read once into a local so the null check and the size call see the same
        // list.
        List<LifeInsurance> items = this.items;
        // Example: null gives 0, an empty list gives 0, and a list of 3 records gives 3 cards.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void showVoucherDetail(InsuranceQuote2 data) {}

    @Override
    public final void showInvoice(HomeInsuranceProperty data) {}

    @Override
    public final void showOptions(List items) {}

    @Override
    public final void showReceipt(LifeInsurance data) {}

    @Override
    public final void showBannerDetail(SavingsGoal data) {}

    @Override
    public final void setVisible(boolean value) {}

    @Override
    public final void showProduct(RequestMoneyItem data) {}

    @Override
    public final void showProducts(ArrayList items) {}

    @Override
    public final void showNoticeDetail(AppFeature data) {}

    @Override
    public final void showAddress(BillerInfo2 data) {}

    @Override
    public final void showAd(Language data) {}

    @Override
    public final void showFilterResult(BillType data) {}

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder is the only place holders are made, and it
        // always returns a LifeInsuranceViewHolder.
        LifeInsuranceViewHolder holder = (LifeInsuranceViewHolder) viewHolder;
        // RecyclerView only asks for positions below getItemCount, so items is non-null here and
        // the index is in range as long as the list was not changed without a notify call.
        LifeInsurance item = items.get(position);
        ServiceCardBaseBinding binding = holder.binding;
        // Sets the layout variable named item through the generic setter. The binding instance is
        // reused by recycled holders, so this replaces the previous row's record.
        binding.setVariable(com.melbevio.pop.BR.item, item);
        // Applies the new record at once, so a recycled card does not draw the old row's data for
        // a frame. The setters below come after this flush, so their values are applied on the
        // binding's next scheduled pass.
        binding.executePendingBindings();
        // Records the position as it was at bind time. It stays on the card until the next bind,
        // so moving rows without a notify call leaves old positions on the cards.
        binding.setPosition(position);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setFormatter(AppUtils.getInstance());
        binding.setHandler(listener);
        // The flag is read again on every bind, using the card's own Context, with false as the
        // fallback. A change to the preference therefore shows on cards as they are rebound.
        binding.setDarkMode(PrefsManager.getInstance(binding.getRoot().getContext()).getBoolean("isNightMode", false));
    }

    @Override
    public final void showSummary(BillAccount data) {}

    /**
     * viewType is ignored, so every row uses the same card layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself. The inflated
        // binding is cast to the generated ServiceCardBaseBinding type for this layout.
        ServiceCardBaseBinding binding = (ServiceCardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_life_insurance_recent_application, parent, false);
        return new LifeInsuranceViewHolder(binding);
    }

    @Override
    public final void showDetailItem(BillAccount data) {}

    @Override
    public final void setSelected(int value) {}

    @Override
    public final void showEmptyState() {}

    @Override
    public final void showItem(MoneyRequest data) {}

    @Override
    public final void showGoal(SavingsGoal data) {}

    @Override
    public final void setEnabled(boolean isEnabled) {}

    @Override
    public final void showPlaceholder() {}

    @Override
    public final void showSubscription(VehicleInsurance data) {}

    @Override
    public final void showGoalDetail(SavingsGoal data) {}

    @Override
    public final void showCouponDetail(InsuranceQuote2 data) {}

    @Override
    public final void showSellerDetail(SplitEvent data) {}

    @Override
    public final void showSellers(ArrayList items) {}

    @Override
    public final void showProductsList(ArrayList items) {}

    @Override
    public final void showBrand(TransferRequest2 data) {}

    @Override
    public final void showPosition(int position, Beneficiary item) {}

    @Override
    public final void setTabIndex(int value) {}

    /**
     * Keeps the binding so that each bind reuses the inflated views instead of looking them up
     * again.
     */
    public static final class LifeInsuranceViewHolder extends RecyclerView.ViewHolder {
        public final ServiceCardBaseBinding binding;

        public LifeInsuranceViewHolder(ServiceCardBaseBinding binding) {
            // The binding's root view becomes the row view that RecyclerView measures and
            // recycles.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The last seven ContentView members are not final, so a subclass could override them, but in
     * this class they also do nothing.
     */
    @Override
    public void dismiss() {}
    @Override
    public void showTitle(String categories) {}
    @Override
    public void showCoupon(com.dalneTor.domain.model.response.InsuranceQuote2 coupon) {}
    @Override
    public void showProductDetail(com.dalneTor.domain.model.response.RequestMoneyItem product) {}
    @Override
    public void showProductPreview(com.dalneTor.domain.model.response.RequestMoneyItem product) {}
    @Override
    public void showData2(Object category) {}
    @Override
    public void showWishlistItem(com.dalneTor.domain.model.response.RequestMoneyItem product) {}
}
