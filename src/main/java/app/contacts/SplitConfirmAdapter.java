/*
 * Renders a list of RequestMoneyItem rows, each inflated from item_split_confirm_customers with an
 * amount input and a close button. The caller assigns items directly. RecyclerView then asks
 * getItemCount for the row count, calls onCreateViewHolder for each new row view and calls
 * onBindViewHolder whenever a row is shown or reused. Creation sets the shared helpers and the
 * night-mode flag once per view. Binding attaches the item, plus a fresh AmountTextWatcher and a
 * PayeeClickListener that each carry the adapter and the row's position. The ContentView callbacks
 * implemented here all have empty bodies, so calling them on this adapter changes nothing.
 */
package app.contacts;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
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

import app.binding2.SplitCustomerBaseBinding;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import localization.LocalizationManager;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;

/**
 * Extends the raw RecyclerView.Adapter, so bind calls receive a plain ViewHolder that
 * onBindViewHolder casts to ConfirmViewHolder; the cast holds because onCreateViewHolder always
 * returns that type.
 */
public final class SplitConfirmAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Public and not set by the constructor, so it stays null until a caller assigns a list, and
     * getItemCount reports 0 while it is null. The list is read in place, so edits to it show only
     * once RecyclerView is notified.
     */
    public ArrayList<RequestMoneyItem> items;
    /**
     * Supplied at construction and final; no method in this class calls it directly.
     */
    public final ContentView listener;

    public SplitConfirmAdapter(ContentView listener) {
        this.listener = listener;
    }

    @Override
    public final void clearList() {}

    @Override
    public final void showInvoice(HomeInsuranceProperty dropdownOptions) {}

    @Override
    public final void showItem(MoneyRequest item) {}

    @Override
    public final void dismiss() {}

    @Override
    public final void showNotice(com.dalneTor.domain.model.response.AppFeature feature) {}

    @Override
    public final void showItems(ArrayList<MoneyRequest> beneficiaryResults) {}

    @Override
    public final void showPosition(int position, Beneficiary beneficiary) {}

    @Override
    public final void showRecord(SavingOption option, int position) {}

    @Override
    public final void showSeller(OfferDetail seller) {}

    @Override
    public final void showLink(TransactionData transactionData) {}

    @Override
    public final void setPage(int page) {}

    @Override
    public final void showFilter(BillType filterType) {}

    @Override
    public final void showBrand(TransferRequest2 brand) {}

    @Override
    public final void hideProgress() {}

    @Override
    public final void showBanner(SavingsGoal banner) {}

    @Override
    public final void showCategoryItem(DropdownOption priceList) {}

    @Override
    public final void showAddress(BillerInfo2 options) {}

    @Override
    public final void setProgress(int progress) {}

    @Override
    public final void showCategory(PayeeInfo categories) {}

    @Override
    public final void showAd(com.dalneTor.domain.model.response.Language language) {}

    @Override
    public final void showEmpty() {}

    @Override
    public final void setSpan(int span) {}

    @Override
    public final void showCoupons(PushMessage categories) {}

    @Override
    public final void showReview(TravelInsurance review) {}

    @Override
    public final void showMessage(boolean showMessage, String messageType) {}

    @Override
    public final void setSelected(int selectedPosition) {}

    @Override
    public final void showData(Object data) {}

    @Override
    public final void setSortMode(int sortMode) {}

    @Override
    public final void showProduct(RequestMoneyItem product) {}

    @Override
    public final void showProducts(ArrayList<RequestMoneyItem> products) {}

    @Override
    public final void showFilterResult(BillType filterType) {}

    @Override
    public final void showOffer(BankAccount offer) {}

    @Override
    public final void setColor(int color) {}

    @Override
    public final void showReceipt(LifeInsurance dropdownOptions) {}

    @Override
    public final void showEmptyState() {}

    @Override
    public final void hideCart() {}

    @Override
    public final void insertItemAt(int position, MoneyRequest beneficiary) {}

    @Override
    public final void showData2(Object category) {}

    @Override
    public final void showTitle(String categories) {}

    @Override
    public final int getItemCount() {
        // Copies the field to a local so the null check and size() read the same reference. Before
        // any list is assigned this returns 0, so RecyclerView never calls onBindViewHolder, which
        // reads items without a null check.
        ArrayList<RequestMoneyItem> items = this.items;
        return items == null ? 0 : items.size();
    }

    @Override
    public final void showCartItem(MoneyRequest sellers) {}

    @Override
    public final void showDetail(BillAccount accountDetail) {}

    @Override
    public final void showList(List list) {}

    @Override
    public final void showCart(Biller options) {}

    @Override
    public final void showProductDetail(RequestMoneyItem product) {}

    @Override
    public final void setVisible(boolean visible) {}

    @Override
    public final void showPrice(NationalityOption priceHigh) {}

    @Override
    public final void showSellers(ArrayList list) {}

    @Override
    public final void showSummary(BillAccount account) {}

    @Override
    public final void showSubscription(VehicleInsurance subscription) {}

    @Override
    public final void showRating(ScheduledTransaction rating) {}

    @Override
    public final void showOptions(List<Biller> walletOptions) {}

    /**
     * Rebinds one row: detaches the watcher left from the holder's previous position, binds the
     * new item, and for a non-null item attaches a close-button listener and a new amount watcher
     * tied to this position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConfirmViewHolder holder = (ConfirmViewHolder) viewHolder;
        RequestMoneyItem item = items.get(position);
        SplitCustomerBaseBinding binding = holder.binding;
        // A recycled holder still carries the watcher from its last position. If a holder moves
        // from position 2 to position 5, removing the old watcher first means edits in amountInput
        // reach only the watcher for 5, not both.
        if (holder.watcher != null) {
            binding.amountInput.removeTextChangedListener(holder.watcher);
            holder.watcher = null;
        }
        // executePendingBindings applies the item to the views now rather than on the next frame.
        // It runs before the new watcher is attached, so any text the layout writes into
        // amountInput from the item reaches no watcher.
        binding.setVariable(com.melbevio.pop.BR.item, item);
        binding.executePendingBindings();
        // A null entry is still bound above but gets no watcher, so holder.watcher stays null for
        // the next bind.
        if (items.get(position) != null) {
            // Both the listener and the watcher capture the position value at bind time, so they
            // stay tied to that index until the row is bound again; the constant 1 is passed
            // through as is.
            binding.closeButton.setOnClickListener(new PayeeClickListener(this, position, 1));
            AmountTextWatcher watcher = new AmountTextWatcher(this, position);
            binding.amountInput.addTextChangedListener(watcher);
            // Remembered on the holder so the next bind can detach exactly this watcher.
            holder.watcher = watcher;
        }
    }

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {}

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        SplitCustomerBaseBinding binding = (SplitCustomerBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.item_split_confirm_customers, view, false);
        binding.setLocalization(LocalizationManager.getInstance());
        // Night mode is read from preferences only here, when a view is created, so a reused
        // holder keeps the value it was created with.
        binding.setIsNightMode(PrefsManager.getInstance(view.getContext()).getBoolean("isNightMode", false));
        binding.setUiHelper(UiHelper.getInstance());
        binding.setAppUtils(AppUtils.getInstance());
        return new ConfirmViewHolder(binding);
    }

    @Override
    public final void showDetailItem(BillAccount accounts) {}

    @Override
    public final void setTabIndex(int tabIndex) {}

    @Override
    public final void showError() {}

    @Override
    public final void showBannerDetail(SavingsGoal banner) {}

    @Override
    public final void showProductPreview(RequestMoneyItem product) {}

    @Override
    public final void setEnabled(boolean enabled) {}

    @Override
    public final void showProgress() {}

    @Override
    public final void showCouponDetail(InsuranceQuote2 filter) {}

    @Override
    public final void showWishlistItem(RequestMoneyItem product) {}

    @Override
    public final void showVoucher(InsuranceQuote2 offer) {}

    @Override
    public final void showSellerDetail(app.payment.model.SplitEvent seller) {}

    @Override
    public final void showProductsList(ArrayList<RequestMoneyItem> beneficiaryList) {}

    @Override
    public final void showPromotion(QueryAnswer answer) {}

    @Override
    public final void showStore(WithdrawalReasonInfo receivingInfo) {}

    @Override
    public final void updateItemAt(int position, MoneyRequest product) {}

    @Override
    public final void showCount(int count) {}

    /**
     * Holds the row's binding and the watcher currently attached to its amount input; watcher is
     * null before the first bind and after a null item is bound.
     */
    public static final class ConfirmViewHolder extends RecyclerView.ViewHolder {
        public final SplitCustomerBaseBinding binding;
        AmountTextWatcher watcher;

        public ConfirmViewHolder(SplitCustomerBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
