/*
 * RecyclerView adapter that lists SavingsGoal entries as data-bound rows, with the rule-based
 * dashboard fragment passed in as listener. onCreateViewHolder inflates a row, reads the
 * night-mode preference into the shared nightMode field, and wires in the listener and helper
 * singletons. onBindViewHolder binds the goal, picks a dark or light icon based on that field, and
 * attaches an ActionClickListener built with this adapter. The adapter also implements
 * ContentView, and each method after the view holder class has an empty body.
 */
package app.rulebase.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.ViewBindingAdapters;
import app.databinding.BaseAmountBinding;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.profile.ActionClickListener;
import androidx.core.content.ContextCompat;
import app.rulebased.RuleBasedDashboardFragment;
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

public final class SavingOptionsAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Written by every onCreateViewHolder and read by every onBindViewHolder, so all rows use the
     * preference value seen at the last holder creation. Before any holder exists it is false.
     */
    public boolean nightMode;
    public final Context context;
    /**
     * Held by reference, so entries the caller changes appear on the next bind. Null entries are
     * bound but get no icon or click handling.
     */
    public final ArrayList<SavingsGoal> items;
    /**
     * Declared as ContentView while the constructor takes RuleBasedDashboardFragment; the
     * assignment compiles because that fragment type is a ContentView.
     */
    public final ContentView listener;

    public SavingOptionsAdapter(Context context, ArrayList<SavingsGoal> items, RuleBasedDashboardFragment listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This local copy of this.context is used only for the preference lookup; inflation uses
        // the parent's context.
        Context context = this.context;
        BaseAmountBinding binding = (BaseAmountBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_rulebase_saving_options, parent, false);
        // Because the preference is re-read here, a theme switch reaches rows only after a new
        // holder is created, and it then changes the icon choice for every later bind.
        this.nightMode = PrefsManager.getInstance(context).getBoolean("isNightMode", false);
        binding.setLoading(this.nightMode);
        // The fragment receives row actions through the binding as its action listener, while the
        // binding's presenter slot gets the AppUtils singleton.
        binding.setActionListener(this.listener);
        binding.setLocalizedStrings(LocalizationManager.getInstance());
        binding.setPresenter(AppUtils.getInstance());
        return new SavingOptionViewHolder(binding);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        SavingOptionViewHolder holder = (SavingOptionViewHolder) holder1;
        BaseAmountBinding binding = holder.binding;
        SavingsGoal savingGoal = this.items.get(position);
        binding.setVariable(com.melbevio.pop.BR.item, savingGoal);
        // Applies the goal now, so pending bindings run before the icon code below touches ivIcon
        // rather than after it.
        binding.executePendingBindings();


        // The same entry is read again. A null entry was already passed to the binding and returns
        // here with no icon or listener set.
        SavingsGoal item = this.items.get(position);
        if (item == null)
            return;


        // The goal image only decides whether any icon is loaded; the URL actually used is the
        // dark or light theme icon. TextUtils.isEmpty treats null and "" alike, so either one
        // falls through to the blank drawable.
        if (!TextUtils.isEmpty(item.getGoalImage())) {
            // Pick the icon that fits the current theme
            if (this.nightMode) {
                AppCompatImageView appCompatImageView = binding.ivIcon;
                String darkThemeIcon = item.getDarkThemeIcon();
                // Example: with goalImage set and nightMode true, getDarkThemeIcon is loaded into
                // ivIcon, with ic_blank_event given as the fallback drawable.
                ViewBindingAdapters.loadImageWithFallback(appCompatImageView, darkThemeIcon, ContextCompat.getDrawable(this.context, R.drawable.ic_blank_event), null, null);
            } else {
                AppCompatImageView appCompatImageView2 = binding.ivIcon;
                String lightThemeIcon = item.getLightThemeIcon();
                ViewBindingAdapters.loadImageWithFallback(appCompatImageView2, lightThemeIcon, ContextCompat.getDrawable(this.context, R.drawable.ic_blank_event), null, null);
            }
        } else {
            // Setting the drawable explicitly also replaces any icon left on a recycled row from
            // an earlier goal.
            holder.binding.ivIcon.setImageResource(R.drawable.ic_blank_event);
        }

        // The listener gets this adapter rather than the listener field, together with the item
        // and the code 7. Any ContentView call it makes on that argument reaches this class's
        // empty methods.
        holder.binding.llContainer.setOnClickListener(new ActionClickListener(7, this, item));
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach ivIcon and llContainer directly.
     */
    public static final class SavingOptionViewHolder extends RecyclerView.ViewHolder {
        public final BaseAmountBinding binding;

        public SavingOptionViewHolder(BaseAmountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Every method from here to the end of the class has an empty body, so ContentView calls on
     * this adapter do nothing.
     */
    public void showAd(Language language) {
    }

    public void showNotice(AppFeature appFeature) {
    }

    public void showPromotion(QueryAnswer queryAnswer) {
    }

    public void showCartItem(MoneyRequest item) {
    }

    public void showDetail(BillAccount deposit) {
    }

    public void showWishlistItem(RequestMoneyItem item) {
    }

    public void showDetailItem(BillAccount billAccount) {
    }

    public void showCouponDetail(InsuranceQuote2 coupon) {
    }

    public void showVoucher(InsuranceQuote2 insuranceQuote2) {
    }

    public void showCoupons(PushMessage pushMessage) {
    }

    public void showCoupon(InsuranceQuote2 item) {
    }

    public void showLink(TransactionData transactionData) {
    }

    public void showEmptyState() {
    }

    /**
     * Progress requests sent here are dropped.
     */
    public void showProgress() {
    }

    public void hideProgress() {
    }

    public void showItem(MoneyRequest item) {
    }

    public void showPosition(int position, Beneficiary beneficiary) {
    }

    public void showSummary(BillAccount billAccount) {
    }

    public void updateItemAt(int position, MoneyRequest item) {
    }

    public void dismiss() {
    }

    public void showCategory(PayeeInfo category) {
    }

    public void showError() {
    }

    public void showList(List list) {
    }

    public void showRating(ScheduledTransaction item) {
    }

    public void showTitle(String title) {
    }

    public void showRecord(SavingOption item, int position) {
    }

    public void showData(Object data) {
    }

    public void showData2(Object data) {
    }

    public void showCategoryItem(DropdownOption item) {
    }

    public void insertItemAt(int position, MoneyRequest item) {
    }

    /**
     * Does not replace the goals; rows come only from the items list given to the constructor.
     */
    public void showItems(ArrayList items) {
    }

    public void showMessage(boolean equals, String s) {
    }

    public void showEmpty() {
    }

    public void showSellerDetail(SplitEvent split) {
    }

    public void setTabIndex(int index) {
    }

    public void setPage(int page) {
    }

    public void clearList() {
    }

    public void showSeller(OfferDetail offerDetail) {
    }

    public void showProductDetail(RequestMoneyItem product) {
    }

    public void showSubscription(VehicleInsurance subscription) {
    }

    public void showAddress(BillerInfo2 billerInfo2) {
    }

    public void showBrand(TransferRequest2 brand) {
    }

    public void showProduct(RequestMoneyItem productItem1) {
    }

    public void showInvoice(HomeInsuranceProperty item) {
    }

    public void showCart(Biller item) {
    }

    public void showFilter(BillType item) {
    }

    public void hideCart() {
    }

    public void showOffer(BankAccount item) {
    }

    public void showReceipt(LifeInsurance item) {
    }

    public void showProducts(ArrayList items) {
    }

    public void showSellers(ArrayList arrayList) {
    }

    public void showProductsList(ArrayList arrayList) {
    }

    public void showReview(TravelInsurance review) {
    }

    public void showFilterResult(BillType filterData) {
    }

    public void showPrice(NationalityOption permission) {
    }

    public void showProductPreview(RequestMoneyItem product) {
    }

    public void showOptions(List savingOptions) {
    }

    public void setColor(int colorCode) {
    }

    public void setEnabled(boolean z) {
    }

    public void setProgress(int progress) {
    }

    public void setVisible(boolean z) {
    }

    public void showStore(WithdrawalReasonInfo storeInfo) {
    }

    /**
     * Empty, even though this adapter's rows are SavingsGoal items themselves; a banner passed
     * here is not bound anywhere.
     */
    public void showBanner(SavingsGoal item) {
    }

    /**
     * Likewise empty; a goal passed here opens no detail view from this class.
     */
    public void showBannerDetail(SavingsGoal savingGoals) {
    }

    public void setSortMode(int sortMode) {
    }

    /**
     * This adapter does not track selection; the call is ignored.
     */
    public void setSelected(int position) {
    }

    public void setSpan(int span) {
    }

    /**
     * Has no effect on getItemCount, which always reports the size of items.
     */
    public void showCount(int count) {
    }
}
