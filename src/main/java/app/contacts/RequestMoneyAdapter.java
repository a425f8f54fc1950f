/*
 * Binds MoneyRequest rows to the item_request_money layout and filters them through RequestFilter.
 * allItems holds the full list and visibleItems the rows shown; both start as the caller's list,
 * and RequestFilter.publishResults replaces visibleItems with each filter result. Each bind picks
 * a block by request kind: a pay request, a request with no recipient, or a request with a
 * recipient whose Remind button is gated by the day of the last reminder. It then fills in the
 * amount, the status colour and icon, and the date, and wires click handlers that receive this
 * adapter. Every ContentView method here is empty.
 */
package app.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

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
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.TransferRequest2;
import app.payment.model.SplitEvent;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.DropdownOption;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import app.binding2.BaseRequestMoneyBinding;

import app.offer.ContentView;
import app.contact.ImageCaptureHelper;
import app.household.staff.StaffItemClickListener;
import app.vehicle.ClickDispatcher;
import localization.LocalizationManager;
import com.dalneTor.domain.model.response.AppFeature;
import session.SessionManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;

public final class RequestMoneyAdapter extends RecyclerView.Adapter implements ContentView, Filterable {

    public final Context context;
    /**
     * The list rows are bound from and counted by, so positions index this list, not allItems.
     */
    public ArrayList<MoneyRequest> visibleItems;
    /**
     * The unfiltered list the filter searches; an empty query hands this same reference back as
     * visibleItems.
     */
    public final ArrayList<MoneyRequest> allItems;
    /**
     * Set on each row's binding as its action handler, and given each filter result through
     * showItems.
     */
    public final ContentView listener;

    public RequestMoneyAdapter(Context context,
                               ArrayList<MoneyRequest> items,
                               ContentView listener) {
        this.context = context;
        this.visibleItems = items;
        // Both fields share the caller's ArrayList rather than a copy, so the caller's changes
        // reach the rows and the filter searches alike.
        this.allItems = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row inflates item_request_money.
        BaseRequestMoneyBinding binding = (BaseRequestMoneyBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_request_money, parent, false);
        binding.setStrings(LocalizationManager.getInstance());
        // The binding's listener is the AppUtils singleton, while its action handler is the
        // adapter's listener, so actions bound in the layout go to that listener and not to this
        // adapter.
        binding.setListener(AppUtils.getInstance());
        binding.setActionHandler(listener);
        // Night-mode flag, false when the preference is unset, read once per holder rather than on
        // each bind.
        binding.setBusy(PrefsManager.getInstance(binding.getRoot().getContext())
                .getBoolean("isNightMode", false));
        // Values set here stay on the binding for the holder's whole life; per-row values are set
        // in onBindViewHolder.
        return new RequestViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RequestViewHolder vh = (RequestViewHolder) holder;
        MoneyRequest item = visibleItems.get(position);

        BaseRequestMoneyBinding binding = vh.binding;
        binding.setVariable(com.melbevio.pop.BR.item, item);
        // The index stored on the binding is this row's position in visibleItems at this bind.
        binding.setIndex(position);
        // Runs the layout's bound expressions now, so the direct view changes below come after
        // them and are what the row shows.
        binding.executePendingBindings();

        // A null entry keeps only what the layout bound for it and gets no direct edits or click
        // listeners.
        if (item == null) return;

        // --- requester/remind/pay block ---
        if (item.isPayRequest()) {
            // For a pay request, headerLayout replaces the status text only while the status is
            // PENDING in any letter case; any other status shows statusText instead.
            if (item.getStatus().equalsIgnoreCase("PENDING") && item.isPayRequest()) {
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.statusText.setVisibility(View.GONE);
            } else {
                binding.headerLayout.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.VISIBLE);
            }

            // The requester label is looked up by its localization key.
            ImageCaptureHelper.setLocalizedTextView("lbl_requested_by", binding.requesterText);
            // requestDateText carries the requester's name; the request date itself goes to
            // descriptionText further down.
            binding.requestDateText.setText(item.getRequestedBy());
            binding.remindText.setVisibility(View.GONE);
            binding.payText.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(item.getRequestedTo()) || item.isPayRequest()) {
            // Only non-pay requests arrive here, so this branch covers those with no recipient:
            // the name shows "-" and the status text is shown.
            binding.requestDateText.setText("-");
            binding.payText.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.VISIBLE);
        } else {
            // Non-pay request with a recipient: the Remind views appear only while the status is
            // PENDING.
            if (item.getStatus().equalsIgnoreCase("PENDING") && !item.isPayRequest()) {
                binding.remindText.setVisibility(View.VISIBLE);
                View payText = binding.payText;
                payText.setVisibility(View.VISIBLE);
                // payText is the Remind button. With no reminder date recorded, it is always available.
                if (TextUtils.isEmpty(item.getRemindDate())) {
                    payText.setEnabled(true);
                    payText.setClickable(true);
                } else {
                    // Reminding is only allowed again on a different day than the last reminder.
                    boolean different = AppUtils.getInstance()
                            .isDifferentDay(item.getRemindDate(),
                                    SessionManager.getInstance().appSettings.getCurrentServerDate());
                    // For example, a reminder sent earlier today keeps Remind disabled until the
                    // clock's today moves to another day.
                    if (different) {
                        // The day of the last reminder is compared with the server date kept in
                        // the session's app settings.
                        payText.setEnabled(true);
                        payText.setClickable(true);
                    } else {
                        // Each branch sets both enabled and clickable, because a recycled holder
                        // may still carry the state of the row it showed before.
                        payText.setEnabled(false);
                        payText.setClickable(false);
                    }
                }
            } else {
                // A request that is not pending hides both Remind views.
                binding.remindText.setVisibility(View.GONE);
                binding.payText.setVisibility(View.GONE);
            }

            ImageCaptureHelper.setLocalizedTextView("lbl_requested_to", binding.requesterText);
            // Set for every request in this branch, whatever its status.
            binding.requestDateText.setText(item.getRequestedTo());

            // Together with the pay-request branch, this leaves headerLayout visible only on
            // pending pay requests, the one case where its click listener can fire.
            binding.headerLayout.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.VISIBLE);
        }

        // --- amount block ---
        if (TextUtils.isEmpty(item.getTransactionCurrency()) || item.getAmount() == null) {
            // A missing currency or a null amount shows "-"; otherwise the currency and the
            // formatted amount are joined by a space, so "USD" with formatMoney returning
            // "1,500.00" gives "USD 1,500.00".
            binding.totalAmountText.setText("-");
        } else {
            String amount = AppUtils.getInstance().formatMoney(item.getAmount().doubleValue());
            binding.totalAmountText.setText(String.format(
                    "%s %s",
                    item.getTransactionCurrency(), amount));
        }

        // --- status switch: set `statusText` color+icon ---
        if (TextUtils.isEmpty(item.getStatus())) {
            // An empty or null status shows "-" without going through the switch.
            binding.statusText.setText("-");
        } else {
            // Upper-casing first lets "pending" and "Pending" hit the PENDING case; any other
            // non-empty value, known or not, falls to the failed style.
            String statusUpper = item.getStatus().toUpperCase();
            switch (statusUpper) {
                case "PENDING": {
                    binding.statusText.setText(LocalizationManager.getInstance().getText("lbl_pending"));
                    int color = context.getResources().getColor(R.color.pink);
                    binding.statusText.setTextColor(color);
                    binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                    break;
                }
                case "COMPLETED": {
                    binding.statusText.setText(LocalizationManager.getInstance().getText("ttl_completed"));
                    int color = context.getResources().getColor(R.color.neonPeacock);
                    binding.statusText.setTextColor(color);
                    binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_completed, 0, 0, 0);
                    break;
                }
                case "CANCELLED": {
                    binding.statusText.setText(LocalizationManager.getInstance().getText("lbl_cancel"));
                    int color = context.getResources().getColor(R.color.circleGray);
                    binding.statusText.setTextColor(color);
                    binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_declined, 0, 0, 0);
                    break;
                }
                // INITIATED is styled like PENDING, in pink with the pending icon, and differs
                // only in its text.
                case "INITIATED": {
                    binding.statusText.setText(LocalizationManager.getInstance().getText("lbl_initiate"));
                    int color = context.getResources().getColor(R.color.pink);
                    binding.statusText.setTextColor(color);
                    binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                    break;
                }
                // EXPIRED shares the grey colour and the declined icon with CANCELLED and
                // DECLINED; only the text tells them apart.
                case "EXPIRED": {
                    binding.statusText.setText(LocalizationManager.getInstance().getText("lbl_expired"));
                    int color = context.getResources().getColor(R.color.circleGray);
                    binding.statusText.setTextColor(color);
                    binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_declined, 0, 0, 0);
                    break;
                }
                case "DECLINED": {
                    binding.statusText.setText(LocalizationManager.getInstance().getText("lbl_declined"));
                    int color = context.getResources().getColor(R.color.circleGray);
                    binding.statusText.setTextColor(color);
                    binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_declined, 0, 0, 0);
                    break;
                }
                default: {
                    binding.statusText.setText(LocalizationManager.getInstance().getText("lbl_failed"));
                    int color = context.getResources().getColor(R.color.failed_transaction_label_color);
                    binding.statusText.setTextColor(color);
                    binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failed, 0, 0, 0);
                    break;
                }
            }
        }

        // --- request date ---
        if (TextUtils.isEmpty(item.getRequestDate())) {
            // An empty request date shows "-" in descriptionText instead of being formatted.
            binding.descriptionText.setText("-");
        } else {
            binding.descriptionText.setText(AppUtils.getInstance().formatDateTime(item.getRequestDate()));
        }

        // --- click listeners ---
        binding.headerLayout.setOnClickListener(
                new StaffItemClickListener(RequestMoneyAdapter.this, position, item));

        // Both click listeners are set again on every non-null bind, so a recycled holder does not
        // keep listeners for an earlier item; both receive this adapter and the item, and
        // headerLayout's also captures this bind's position.
        binding.declineText.setOnClickListener(
                new ClickDispatcher(RequestMoneyAdapter.this, item, 8));
    }

    @Override
    public int getItemCount() {
        // Counts visibleItems, so the row count follows the latest filter result; null gives zero
        // rows.
        return visibleItems == null ? 0 : visibleItems.size();
    }

    /**
     * Created lazily by getFilter and kept for the adapter's lifetime.
     */
    private Filter filter;

    @Override
    public Filter getFilter() {
        // One filter for the adapter, so a new query cancels the one still pending.
        return filter != null ? filter : (filter = new RequestFilter(RequestMoneyAdapter.this));
    }

    public static final class RequestViewHolder extends RecyclerView.ViewHolder {
        public final BaseRequestMoneyBinding binding;

        /**
         * Holding the binding lets onBindViewHolder reach the generated views directly.
         */
        public RequestViewHolder(BaseRequestMoneyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // --- ContentView pass-through (no-op) ---
    @Override public void showItem(MoneyRequest item) {}
    /**
     * Each ContentView method here is empty, so a call on this adapter through that interface
     * changes neither list nor any view.
     */
    @Override public void showProduct(RequestMoneyItem r) {}
    @Override public void showProducts(ArrayList p) {}
    @Override public void showList(List list) {}
    @Override public void showCoupons(PushMessage item) {}
    @Override public void showTitle(String title) {}
    @Override public void showProgress() {}
    @Override public void hideProgress() {}
    @Override public void showPromotion(QueryAnswer promotion) {}
    @Override public void showCoupon(InsuranceQuote2 coupon) {}
    @Override public void showVoucher(InsuranceQuote2 coupon) {}
    @Override public void showBanner(SavingsGoal banner) {}
    @Override public void showCouponDetail(InsuranceQuote2 couponDetail) {}
    @Override public void showEmpty() {}
    @Override public void showSeller(OfferDetail seller) {}
    @Override public void showAddress(BillerInfo2 address) {}
    @Override public void showCount(int count) {}
    @Override public void insertItemAt(int i, MoneyRequest r) {}
    @Override public void showSellerDetail(SplitEvent sellerDetail) {}
    @Override public void showProductsList(ArrayList products) {}
    @Override public void setColor(int i) {}
    @Override public void setEnabled(boolean b) {}
    @Override public void showRecord(SavingOption record, int position) {}
    @Override public void showProductDetail(RequestMoneyItem p) {}
    @Override public void showRating(ScheduledTransaction r) {}
    @Override public void showBrand(TransferRequest2 b) {}
    @Override public void showInvoice(HomeInsuranceProperty i) {}
    @Override public void clearList() {}
    @Override public void showDetail(BillAccount i) {}
    @Override public void setVisible(boolean b) {}
    @Override public void setProgress(int p) {}
    @Override public void setSpan(int i) {}
    @Override public void showSubscription(VehicleInsurance s) {}
    @Override public void showBannerDetail(SavingsGoal b) {}
    @Override public void showOptions(List options) {}
    @Override public void showCartItem(MoneyRequest cartItem) {}
    @Override public void showCategory(PayeeInfo c) {}
    @Override public void showReceipt(LifeInsurance r) {}
    @Override public void showWishlistItem(RequestMoneyItem i) {}
    @Override public void showAd(Language g) {}
    @Override public void showFilter(BillType f) {}
    @Override public void hideCart() {}
    @Override public void showReview(TravelInsurance r) {}
    @Override public void showPosition(int position, Beneficiary item) {}
    @Override public void showPrice(NationalityOption p) {}
    @Override public void showProductPreview(RequestMoneyItem p) {}
    @Override public void showSummary(BillAccount s) {}
    @Override public void dismiss() {}
    @Override public void showLink(TransactionData l) {}
    @Override public void setTabIndex(int index) {}
    @Override public void showDetailItem(BillAccount f) {}
    @Override public void showNotice(AppFeature notice) {}
    /**
     * RequestFilter sends its results to listener.showItems, not here, so this empty body plays no
     * part in filtering.
     */
    @Override public void showItems(ArrayList items) {}
    @Override public void setSelected(int index) {}
    @Override public void showCart(Biller c) {}
    @Override public void showEmptyState() {}
    @Override public void showStore(WithdrawalReasonInfo store) {}
    @Override public void showMessage(boolean isSuccess, String message) {}
    @Override public void showData2(Object object) {}
    @Override public void setPage(int index) {}
    @Override public void showCategoryItem(DropdownOption item) {}
    @Override public void showData(Object object) {}
    @Override public void setSortMode(int mode) {}
    @Override public void showError() {}
    @Override public void showOffer(BankAccount o) {}
    @Override public void showSellers(ArrayList sellers) {}
    @Override public void showFilterResult(BillType r) {}
    /**
     * Like insertItemAt, updateItemAt leaves visibleItems and allItems untouched.
     */
    @Override public void updateItemAt(int i, MoneyRequest r) {}
}
