/*
 * Shows a searchable list of SplitEvent cards from item_split_pay. Title, people count, total
 * amount, status and image are filled in code at bind time. The adapter keeps two lists: allItems,
 * the full set it was built with, and items, the set currently displayed. SplitPayFilter reads
 * allItems and replaces items with its result. A tap on a card goes to an ActionClickListener
 * built with the adapter and the tapped event. The ContentView callbacks implemented here have
 * empty bodies; only the list, bind and filter methods do work.
 */
package app.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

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

import de.hdodenhof.circleimageview.CircleImageView;

import app.profile.ActionClickListener;

import java.util.ArrayList;
import java.util.List;

import app.binding2.SplitEventItemBindingBase;
import app.payment.model.SplitEvent;
import app.contact.ImageCaptureHelper;
import app.offer.ContentView;
import androidx.core.content.ContextCompat;
import app.binding.adapters.ViewBindingAdapters;
import app.util.AppUtils;
import localization.LocalizationManager;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;

/**
 * Filterable lets callers run getFilter().filter(query). The raw Adapter type means bind calls
 * receive a plain ViewHolder that is cast to PayViewHolder.
 */
public final class SplitPayAdapter extends RecyclerView.Adapter implements ContentView, Filterable {
    /**
     * Used at bind time for status colors and the fallback event drawable.
     */
    public final Context context;
    /**
     * The list currently shown. SplitPayFilter reassigns it, so it points either at allItems or at
     * a new filtered list.
     */
    public ArrayList<SplitEvent> items;
    // Unfiltered list the filter searches in; starts as the same list as items
    public final ArrayList<SplitEvent> allItems;
    /**
     * Also the target of SplitPayFilter.publishResults, which passes it the displayed list through
     * showSellers.
     */
    public final ContentView listener;

    public SplitPayAdapter(Context context, ArrayList<SplitEvent> items, ContentView listener) {
        this.context = context;
        this.items = items;
        // Same reference, not a copy. Until a filter runs, edits to the caller's list show in both
        // fields, and an empty query later points items back at this very list.
        allItems = items;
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
        // Counts the displayed list, so after a filter it reports only the matches, for example 2
        // of 5 events.
        return items.size();
    }

    @Override
    public final void showCartItem(MoneyRequest sellers) {}

    @Override
    public final void showDetail(BillAccount accountDetail) {}

    @Override
    public final Filter getFilter() {
        // Each call builds a new SplitPayFilter bound to this adapter.
        return new SplitPayFilter(this);
    }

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
     * Fills the card directly from the event. Each view is written only when its source value is
     * present, so a missing value leaves that view as the layout or an earlier bind left it. A
     * null event skips the whole body, including the click listener.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PayViewHolder holder = (PayViewHolder) viewHolder;
        SplitEvent event = items.get(position);
        if (event != null) {
            boolean emptyTitle = TextUtils.isEmpty(event.getEventTitle());
            SplitEventItemBindingBase binding = holder.binding;
            if (!emptyTitle) {
                binding.titleText.setText(event.getEventTitle());
            }
            if (event.getTotalPeople() != null) {
                // lbl_with_people is a format pattern from LocalizationManager, filled here with
                // the people count.
                binding.peopleText.setText(String.format(LocalizationManager.getInstance().getString("lbl_with_people"),
                        event.getTotalPeople()));
            }
            // Needs both a currency and a total; the text is the currency, a space, then the
            // formatted amount.
            if (!TextUtils.isEmpty(event.getCurrencyType()) && event.getTotalAmount() != null) {
                TextView view = binding.amountText;
                Object[] args = new Object[2];
                args[0] = event.getCurrencyType();
                AppUtils appUtils = AppUtils.getInstance();
                // intValue() drops any fractional part before formatting, so a total of 12.75
                // reaches formatMoney as 12.0.
                double amount = event.getTotalAmount().intValue();
                args[1] = appUtils.formatMoney(amount);
                view.setText(String.format("%s %s", args));
            }
            boolean emptyStatus = TextUtils.isEmpty(event.getEventStatus());
            if (!emptyStatus) {
                // Compared in upper case, so "pending" and "Pending" also match. PENDING gives the
                // pink pending style and COMPLETED gives the neonPeacock completed style. Any
                // other non-empty status, such as CANCELLED, gets the gray declined style. An
                // empty status leaves statusText untouched.
                String status = event.getEventStatus().toUpperCase();
                if (!status.equals("PENDING")) {
                    if (!status.equals("COMPLETED")) {
                        ImageCaptureHelper.setLocalizedTextView("lbl_declined", binding.statusText);
                        binding.statusText.setTextColor(context.getResources().getColor(R.color.circleGray));
                        binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_declined, 0, 0, 0);
                    } else {
                        ImageCaptureHelper.setLocalizedTextView("ttl_completed", binding.statusText);
                        binding.statusText.setTextColor(context.getResources().getColor(R.color.neonPeacock));
                        binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_completed, 0, 0, 0);
                    }
                } else {
                    ImageCaptureHelper.setLocalizedTextView("lbl_pending", binding.statusText);
                    binding.statusText.setTextColor(context.getResources().getColor(R.color.pink));
                    binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                }
            }
            // A non-empty path is loaded with ic_blank_event as the fallback drawable. Without a
            // path the image is set to the circleGray color resource, so a reused card does not
            // keep a previous event's picture.
            if (!TextUtils.isEmpty(event.getEventImagePath())) {
                CircleImageView view = binding.eventImage;
                String url = event.getEventImagePath();
                ViewBindingAdapters.loadImageWithFallback(view, url,
                        ContextCompat.getDrawable(context, R.drawable.ic_blank_event), null, null);
            } else {
                binding.eventImage.setImageResource(R.color.circleGray);
            }
            // Set on every non-null bind, so a reused card's listener carries the event now shown
            // rather than the one from its last position; the constant 9 is passed through as is.
            binding.eventCard.setOnClickListener(new ActionClickListener(9, this, event));
        }
    }

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {}

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        // Only inflates, with attachToRoot false because RecyclerView adds the view itself; all
        // text, colors and images are set later in onBindViewHolder.
        SplitEventItemBindingBase binding = (SplitEventItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.item_split_pay, view, false);
        return new PayViewHolder(binding);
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
     * Keeps the binding so bind can reach titleText, statusText, eventImage and the other views
     * without lookups.
     */
    public static final class PayViewHolder extends RecyclerView.ViewHolder {
        public final SplitEventItemBindingBase binding;

        public PayViewHolder(SplitEventItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
