/*
 * Renders savings goals as clickable RecyclerView rows from a list fixed at construction.
 * onCreateViewHolder reads the stored isNightMode preference into a field that onBindViewHolder
 * later uses to pick the dark or light icon, so a holder must be created before any bind relies on
 * that flag. Each bind fills the title, a saved-amount or start-saving line, the icon, and a click
 * listener that receives this adapter and the goal. The adapter implements ContentView, but every
 * callback here has an empty body, so calls routed back to it do nothing.
 */
package adapters;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.ViewBindingAdapters;
import app.contact.ImageCaptureHelper;
import app.dashboard.ClickHandler;
import app.databinding.ExpandableRowBinding;
import localization.LocalizationManager;
import app.payment.model.SplitEvent;
import app.offer.ContentView;
import app.payment.SmartGoalListFragment;
import app.util.PrefsManager;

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

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

public final class SmartGoalAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Shared between creation and binding: written on each onCreateViewHolder and read in
     * onBindViewHolder. It is false until the first holder is created.
     */
    public boolean isNightMode;
    public final Context context;
    /**
     * Kept by reference from the constructor and must be non-null, because getItemCount calls size
     * on it without a check. The caller must notify the adapter after changing the list.
     */
    public final ArrayList<SavingsGoal> goals;
    /**
     * Typed as ContentView although the constructor takes a SmartGoalListFragment, so that
     * fragment must implement the interface for this assignment to compile.
     */
    public final ContentView listener;


    /**
     * goals arrives as a raw ArrayList and is stored into the typed field. An element that is not
     * a SavingsGoal fails only when a bind casts it.
     */
    public SmartGoalAdapter(Context context, ArrayList goals, SmartGoalListFragment listener) {
        this.context = context;
        this.goals = goals;
        this.listener = listener;
    }

    /**
     * This and every other ContentView override in the class has an empty body, so a call back
     * into the adapter returns without changing anything.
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

    @Override
    public final void showStore(WithdrawalReasonInfo info) {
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
        // A null goals list would throw here on the first layout.
        return goals.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ExpandableRowBinding binding = (ExpandableRowBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_smart_goal_list, parent, false);

        // The preference is read again for every new holder, and the field is overwritten each
        // time. After a preference change, new holders and the icon choice in later binds follow
        // the new value, while existing holders keep their expanded flag.
        isNightMode = PrefsManager.getInstance(context).getBoolean("isNightMode", false);
        binding.setExpanded(isNightMode);

        return new SmartGoalViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SmartGoalViewHolder viewHolder = (SmartGoalViewHolder) holder;
        ArrayList goalList = goals;
        // The raw local copy forces a cast, and goal and smartGoal below are the same element
        // fetched twice.
        SavingsGoal goal = (SavingsGoal) goalList.get(position);
        ExpandableRowBinding binding = viewHolder.binding;
        binding.setVariable(BR.item, goal);
        // The item variable is set and executed before the null check, so even a null goal reaches
        // the binding.
        binding.executePendingBindings();


        SavingsGoal smartGoal = goals.get(position);

        // A null entry gets only the data-binding variable. The title, detail, icon and click
        // listener keep whatever the holder showed before.
        if (smartGoal != null) {
            // An empty name clears the title, so a recycled row does not keep the previous
            // goal's title.
            if (!TextUtils.isEmpty(smartGoal.getGoalName()))
                binding.titleView.setText(smartGoal.getGoalName());
            else
                binding.titleView.setText("");

            // The amount line needs three things: a subscribed goal, a non-null total, and a total
            // whose text is not empty. Otherwise the start-saving text is shown.
            if (smartGoal.getIsSubscribed() && smartGoal.getTotalSavedAmt() != null && !TextUtils.isEmpty(smartGoal.getTotalSavedAmt().toString())) {
                // Commas are stripped before parsing and the value is printed with two decimals. A
                // total whose text is "1,250.5" becomes "1250.5", then "1250.50", and the line
                // reads the txt_mur string, a space, 1250.50, a space, then the lbl_saved string.
                // Text that is still not a number after comma removal throws
                // NumberFormatException.
                String totalSavedAmt = String.format("%.2f", Double.parseDouble(String.valueOf(smartGoal.getTotalSavedAmt()).replace(",", "")));
                binding.detailView.setText(LocalizationManager.getInstance().getString("txt_mur") + " " + totalSavedAmt + " " + LocalizationManager.getInstance().getString("lbl_saved"));
            } else {
                // Falls back to the lbl_start_saving key through ImageCaptureHelper when any
                // amount condition fails.
                ImageCaptureHelper.setLocalizedTextView("lbl_start_saving", binding.detailView);
            }

            // The presence test uses the goal image, but the value loaded comes from the
            // theme-specific icon getter chosen by isNightMode. The three trailing nulls are
            // passed through to loadImageWithFallback.
            if (!TextUtils.isEmpty(smartGoal.getGoalImage())) {
                // Pick the icon matching the current theme
                if (isNightMode)
                    ViewBindingAdapters.loadImageWithFallback(binding.iconView, smartGoal.getDarkThemeIcon(),null,null,null);
                else
                    ViewBindingAdapters.loadImageWithFallback(binding.iconView, smartGoal.getLightThemeIcon(),null,null,null);
            } else {
                // Resetting to the blank-event drawable keeps a recycled holder from showing the
                // previous goal's icon.
                binding.iconView.setImageResource(R.drawable.ic_blank_event);
            }

            // A new listener is attached on every bind, so it always carries the goal now in this
            // row, together with 4 and this adapter.
            binding.container.setOnClickListener(new ClickHandler(4,this, smartGoal));

        }
    }

    /**
     * Keeps the ExpandableRowBinding from onCreateViewHolder so binds reach the title, detail,
     * icon and container views directly.
     */
    public static final class SmartGoalViewHolder extends RecyclerView.ViewHolder {
        public final ExpandableRowBinding binding;

        public SmartGoalViewHolder(ExpandableRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void setSelected(int position) {

    }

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
    public final void showSellerDetail(SplitEvent item) {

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
    public final void showPromotion(QueryAnswer item) {

    }

    @Override
    public final void setPage(int page) {

    }

    @Override
    public final void showProductsList(ArrayList productList) {

    }

    @Override
    public final void showSellers(ArrayList sellerList) {

    }

    @Override
    public final void showNotice(AppFeature feature) {

    }

    @Override
    public final void showRating(ScheduledTransaction rateTransaction) {

    }

    @Override
    public final void showProduct(RequestMoneyItem rawData) {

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
     * Empty override kept to complete the ContentView interface.
     */
    @Override
    public void hideCart() {}
}
