/*
 * Renders a list of RequestMoneyItem rows from item_split_details_members and handles no input
 * itself. The list arrives through the constructor, and RecyclerView drives the rest. getItemCount
 * sizes the list. onCreateViewHolder inflates a row and fills its shared variables, including the
 * outer ContentView. onBindViewHolder sets the row's item. Each ContentView callback this class
 * implements has an empty body, so the adapter only displays data.
 */
package app.contacts;

import android.content.Context;
import android.view.LayoutInflater;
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

import app.binding2.SplitRequestBaseBinding;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import localization.LocalizationManager;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder casts the holder it receives to
 * MembersViewHolder; that holds because onCreateViewHolder always returns one.
 */
public final class SplitMembersAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * The caller's list object itself, stored without copying and final. The adapter always shows
     * that same list, and the caller's later edits appear once RecyclerView is told of them.
     */
    public final ArrayList<RequestMoneyItem> items;
    /**
     * Passed into each row's binding in onCreateViewHolder; the adapter calls nothing on it
     * itself.
     */
    public final ContentView listener;

    /**
     * Takes a raw ArrayList, so nothing checks that its elements are RequestMoneyItem until
     * onBindViewHolder reads one into a RequestMoneyItem variable, where any other type fails with
     * a ClassCastException.
     */
    public SplitMembersAdapter(ContentView listener, ArrayList items) {
        this.items = items;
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
        // The list must be non-null, since size() is called with no check; an empty list gives 0
        // rows, so no bind happens.
        return items.size();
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
     * Binding sets only the item. The listener and helpers were set when the view was created, so
     * reuse across positions needs no cleanup. executePendingBindings applies the item before the
     * method returns, so a recycled row shows the new member when it is next drawn.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MembersViewHolder holder = (MembersViewHolder) viewHolder;
        RequestMoneyItem item = items.get(position);
        SplitRequestBaseBinding binding = holder.binding;
        binding.setItem(item);
        binding.executePendingBindings();
    }

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {}

    /**
     * Each new row gets the current night-mode preference, the LocalizationManager, UiHelper and
     * AppUtils singletons, and the outer listener. None of these is set again on bind, so a reused
     * holder keeps the night-mode value it was created with.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        // The context comes from the parent, so inflation and the preference lookup both use the
        // RecyclerView's context.
        Context context = view.getContext();
        // attachToRoot is false because RecyclerView attaches row views itself.
        SplitRequestBaseBinding binding = (SplitRequestBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_split_details_members, view, false);
        binding.setIsNightMode(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setLocalization(LocalizationManager.getInstance());
        binding.setUiHelper(UiHelper.getInstance());
        binding.setAppUtils(AppUtils.getInstance());
        // The layout receives the outer ContentView, not this adapter, so any callback the layout
        // wires goes to that listener.
        binding.setListener(listener);
        return new MembersViewHolder(binding);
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
     * Keeps the binding so onBindViewHolder can set the item without looking views up again.
     */
    public static final class MembersViewHolder extends RecyclerView.ViewHolder {
        public final SplitRequestBaseBinding binding;

        public MembersViewHolder(SplitRequestBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
