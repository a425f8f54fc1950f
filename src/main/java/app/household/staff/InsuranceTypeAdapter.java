/*
 * Shows a list of insurance quotes as rows inflated from the item_insurance_type data-binding
 * layout, and picks which parts of each row are visible from the quote's policy type, status,
 * submitted flag, amount and quote number. onCreateViewHolder inflates a row and sets its
 * night-mode flag, and onBindViewHolder fills it for one position through a chain of status
 * branches. Callers assign the public items list and may put positions into expandedPositions; an
 * expanded position overrides the status layout because that check runs last. The adapter also
 * implements ContentView with empty bodies so it can hand itself to the row button listeners.
 */
package app.household.staff;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.accounts.ui.PositionClickListener;
import app.binding.adapters.ViewBindingAdapters;
import app.binding3.SummaryBindingBase;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.util.AppUtils;
import app.util.PrefsManager;

import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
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

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import localization.LocalizationManager;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

/**
 * A RecyclerView adapter for displaying a list of insurance quotes.
 * Each item includes insurer name, policy type, status and quote details.
 */
public final class InsuranceTypeAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Given to every row binding as its item variable on each bind; the adapter itself, not this
     * object, is what the row button listeners receive.
     */
    public final ContentView listener;
    /**
     * Assigned from outside with no setter. While it is null getItemCount returns 0, so
     * RecyclerView binds no rows; after a new list is assigned, the caller must call a notify
     * method for rows to update.
     */
    public List<InsuranceQuote2> items;
    /**
     * Used only in onCreateViewHolder to read preferences; onBindViewHolder reads the same
     * preference through the row view's own context instead.
     */
    public final Context context;
    /**
     * Adapter positions whose rows are drawn expanded. contains compares boxed Integers by value,
     * so position 3 matches a stored 3, and a repeated entry has the same effect as a single one.
     */
    public final ArrayList<Integer> expandedPositions;

    /**
     * Constructor for adapter.
     *
     * @param context  App or Activity context
     * @param listener Click action interface (ContentView)
     */
    public InsuranceTypeAdapter(Context context, ContentView listener) {
        this.context = context;
        this.listener = listener;
        // Starts empty, so no row is expanded until a caller adds positions to this list.
        this.expandedPositions = new ArrayList<>();
    }

    /**
     * This and every other ContentView override here has an empty body; they exist only so the
     * adapter can act as the callback object passed to the row listeners in onBindViewHolder.
     */
    @Override
    public final void onRefresh() {}

    @Override
    public final void onPropertySelected(HomeInsuranceProperty property) {}

    @Override
    public final void onRequestMoneyItemSelected(RequestMoneyItem requestMoneyItem) {}

    @Override
    public final void onDismiss() {}

    @Override
    public final void onBillDetailsLoaded(PayeeInfo billDetails) {}

    @Override
    public void showOptions(List options) {}

    @Override
    public final void onPropertyEdit(int position, HomeInsuranceProperty property) {}

    @Override
    public final void onPropertyDelete(int position, HomeInsuranceProperty property) {}

    /**
     * Empty like the others, so a quote passed back to the adapter through this callback is not
     * acted on here.
     */
    @Override
    public final void onInsuranceQuoteSelected(InsuranceQuote2 quote) {}

    @Override
    public final void onQueryAnswerSelected(QueryAnswer queryAnswer) {}

    @Override
    public final void onItemSelected(int position) {}

    @Override
    public final void onBeneficiarySelected(Beneficiary beneficiary) {}

    @Override
    public final void onSavingOptionSelected(SavingOption savingOption) {}

    @Override
    public final void onAddClicked() {}

    @Override
    public final void onSavingsGoalSelected(SavingsGoal savingsGoal) {}

    @Override
    public final void onScheduledTransactionSelected(ScheduledTransaction scheduledTransaction) {}

    @Override
    public final void onBankAccountSelected(BankAccount bankAccount) {}

    @Override
    public final void onItemRemoved(int position) {}

    @Override
    public final void onBillerInfoSelected(BillerInfo2 billerInfo) {}

    @Override
    public final void onSmartGoalSelected(TransferRequest2 smartGoal) {}

    @Override
    public final void onCancel() {}

    @Override
    public final void onItemEdit(int position) {}

    @Override
    public final void onMoneyRequestSelected(MoneyRequest moneyRequest) {}

    @Override
    public final void onTransactionSelected(TransactionData transactionData) {}

    @Override
    public final void onResult(boolean success, String message) {}

    @Override
    public final void onPositionClicked(int position) {}

    @Override
    public final void onItemClicked(Object item) {}

    @Override
    public final void onTabSelected(int position) {}

    @Override
    public final void onBillerSelected(Biller biller) {}

    @Override
    public final void onListLoaded(ArrayList list) {}

    @Override
    public final void onOfferSelected(OfferDetail offerDetail) {}

    @Override
    public final void onBillAccountSelected(BillAccount billAccount) {}

    @Override
    public final void onOptionSelected(int position) {}

    @Override
    public final void onLanguageSelected(Language language) {}

    @Override
    public final void onRetry() {}

    @Override
    public final void onClose() {}

    @Override
    public final void onNationalitySelected(NationalityOption nationalityOption, int position) {}

    @Override
    public final void onItemLongClicked(Object item) {}

    @Override
    public final void onTextSelected(String text) {}

    @Override
    public int getItemCount() {
        // Treats a null list as empty, which keeps onBindViewHolder from being called before items
        // is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onRequestMoneyItemAccepted(RequestMoneyItem requestMoneyItem) {}

    @Override
    public final void onBillTypeSelected(BillType billType) {}

    @Override
    public final void onItemsLoaded(List list) {}

    @Override
    public final void onFeatureSelected(AppFeature appFeature) {}

    @Override
    public final void onBillerEdit(Biller biller) {}

    @Override
    public final void onToggle(boolean enabled) {}

    @Override
    public final void onLifeInsuranceSelected(LifeInsurance lifeInsurance) {}

    @Override
    public final void onSelectionChanged(ArrayList list) {}

    @Override
    public final void onSmartGoalEdit(TransferRequest2 smartGoal) {}

    @Override
    public final void onTravelInsuranceSelected(TravelInsurance travelInsurance) {}

    @Override
    public final void onDropdownOptionSelected(DropdownOption dropdownOption) {}

    @Override
    public final void onBillDetailsSelected(PayeeInfo billDetails) {}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder creates only InsuranceTypeViewHolder
        // instances.
        SummaryBindingBase binding = ((InsuranceTypeViewHolder) holder).binding;

        InsuranceQuote2 item = items.get(position);
        binding.setQuote(item);
        // Evaluates the layout's binding expressions for the quote right away, before the manual
        // view changes below; the variables set after this call are evaluated at the next pending
        // pass.
        binding.executePendingBindings();

        binding.setItem(listener);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setItemHandler(AppUtils.getInstance());
        // The row index is passed to the layout as its count variable.
        binding.setCount(position);
        // Reads the night-mode preference, defaulting to false when it was never stored, and
        // passes it in as the loading variable on every bind.
        binding.setLoading(PrefsManager.getInstance(binding.getRoot().getContext()).getBoolean("isNightMode", false));

        // Default text for the quote label; the branches that have an amount replace it with the
        // ttl_quote_amount string.
        binding.quoteLabel.setText((LocalizationManager.getInstance().getString("lbl_quote_status")));

        InsuranceQuote2 coupon = items.get(position);
        // A null quote or a null policy type skips everything below, so such a row gets no texts,
        // badge, logo or click listeners from this method.
        if (coupon != null && coupon.getPolicyType() != null) {
            binding.insurerNameText.setText(coupon.getInsurerName());
            binding.policyTypeText.setText(coupon.getPolicyType());
            // Views reused from another row are reset here: the quote label and amount are shown
            // and the clause button is hidden, and only the Submitted branch can show that button
            // again.
            binding.quoteLabel.setVisibility(View.VISIBLE);
            binding.quoteAmountText.setVisibility(View.VISIBLE);
            binding.policyClauseButton.setVisibility(View.GONE);

            // Matching ignores case, so "gold" and "GOLD" both get the gold badge; any other type,
            // such as "Bronze", hides the badge.
            if (coupon.getPolicyType().equalsIgnoreCase("Gold")) {
                binding.badgeView.setVisibility(View.VISIBLE);
                binding.badgeView.setBackgroundResource(R.drawable.ic_gold_badge);
            } else if (coupon.getPolicyType().equalsIgnoreCase("Silver")) {
                binding.badgeView.setVisibility(View.VISIBLE);
                binding.badgeView.setBackgroundResource(R.drawable.ic_silver_badge);
            } else if (coupon.getPolicyType().equalsIgnoreCase("Platinum")) {
                binding.badgeView.setVisibility(View.VISIBLE);
                binding.badgeView.setBackgroundResource(R.drawable.ic_platinum_badge);
            } else {
                binding.badgeView.setVisibility(View.GONE);
            }

            String imagePath = coupon.getLogo();
            // The three trailing optional arguments of the image loader are passed as null.
            ViewBindingAdapters.loadImageWithFallback(binding.logoImage, imagePath, null, null, null);

            // TextUtils.isEmpty is true for both null and "", so either case shows the literal
            // "NA".
            if (!TextUtils.isEmpty(coupon.getDescription())) {
                binding.descriptionText.setText(coupon.getDescription());
            } else {
                binding.descriptionText.setText("NA");
            }

            // A quote with no status only offers the request button; every status, amount and
            // expanded view is hidden.
            if (TextUtils.isEmpty(coupon.getStatus())) {
                binding.statusLayout.setVisibility(View.GONE);
                binding.expandedLayout.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.acceptQuoteButton.setVisibility(View.GONE);
                binding.requestQuoteButton.setVisibility(View.VISIBLE);
                binding.getInsuranceText.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.GONE);
            } else {
                // Matched ignoring case and without checking isSubmitted, so any quote whose
                // status is "Requested" takes this branch.
                if (coupon.getStatus().equalsIgnoreCase("Requested")) {
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.statusLayout.setVisibility(View.VISIBLE);
                    binding.expandedLayout.setVisibility(View.GONE);
                    binding.requestQuoteButton.setVisibility(View.GONE);
                    binding.getInsuranceText.setVisibility(View.GONE);
                    binding.statusText.setText(coupon.getStatus());

                    // The amount and accept button appear only when an amount exists and the quote
                    // is submitted.
                    if (coupon.getQuoteAmount() != null && coupon.isSubmitted()) {
                        binding.acceptQuoteButton.setVisibility(View.VISIBLE);
                        binding.quoteLayout.setVisibility(View.VISIBLE);
                        binding.quoteLabel.setText(LocalizationManager.getInstance().getString("ttl_quote_amount"));
                        // The amount goes through String.valueOf then Double.parseDouble, so an
                        // amount of 1500 becomes "1500", then 1500.0, then the formatMoney result,
                        // which MessageFormat places after the literal "MUR " prefix; a value
                        // whose string form is not a number throws NumberFormatException.
                        binding.quoteAmountText.setText(MessageFormat.format("MUR {0}",
                                AppUtils.getInstance().formatMoney(Double.parseDouble(String.valueOf(items.get(position).getQuoteAmount())))));
                        binding.quoteNumberText.setText(items.get(position).getCustomerInsuranceQuoteNo());
                    } else {
                        // Without an amount, a quote that has a number shows only that number,
                        // with the label and amount views hidden; the accept button is hidden
                        // either way.
                        if (coupon.getCustomerInsuranceQuoteNo() != null) {
                            binding.quoteLayout.setVisibility(View.VISIBLE);
                            binding.quoteLabel.setVisibility(View.GONE);
                            binding.quoteAmountText.setVisibility(View.GONE);
                            binding.quoteAmountText.setVisibility(View.GONE);
                            binding.quoteNumberText.setText(items.get(position).getCustomerInsuranceQuoteNo());
                        }
                        binding.acceptQuoteButton.setVisibility(View.GONE);
                    }
                } else if (coupon.isSubmitted() && coupon.getStatus().equalsIgnoreCase("Requested")) {
                    binding.statusLayout.setVisibility(View.VISIBLE);
                    binding.expandedLayout.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.requestQuoteButton.setVisibility(View.GONE);
                    binding.getInsuranceText.setVisibility(View.GONE);
                    binding.quoteLayout.setVisibility(View.VISIBLE);
                    binding.getInsuranceText.setText((LocalizationManager.getInstance().getString("ttl_getInsurance")));
                    binding.getInsuranceText.setPaintFlags(binding.getInsuranceText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    binding.statusText.setText(coupon.getStatus());

                    if (coupon.getQuoteAmount() != null && coupon.isSubmitted()) {
                        binding.acceptQuoteButton.setVisibility(View.VISIBLE);
                        binding.quoteLayout.setVisibility(View.VISIBLE);
                        binding.quoteLabel.setText(LocalizationManager.getInstance().getString("ttl_quote_amount"));
                        binding.quoteAmountText.setText(MessageFormat.format("MUR {0}",
                                AppUtils.getInstance().formatMoney(Double.parseDouble(String.valueOf(items.get(position).getQuoteAmount())))));
                        binding.quoteNumberText.setText(items.get(position).getCustomerInsuranceQuoteNo());
                    } else {
                        binding.quoteLayout.setVisibility(View.GONE);
                        binding.acceptQuoteButton.setVisibility(View.GONE);
                    }
                } else if (coupon.isSubmitted() && coupon.getStatus().equalsIgnoreCase("Submitted")) {
                    binding.statusLayout.setVisibility(View.GONE);
                    binding.expandedLayout.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.GONE);
                    binding.acceptQuoteButton.setVisibility(View.VISIBLE);
                    binding.requestQuoteButton.setVisibility(View.GONE);
                    binding.getInsuranceText.setVisibility(View.GONE);
                    binding.quoteLayout.setVisibility(View.VISIBLE);
                    binding.getInsuranceText.setText((LocalizationManager.getInstance().getString("ttl_getInsurance")));
                    // The underline flag is ORed into the existing paint flags, so other flags
                    // already set on the text view are kept.
                    binding.getInsuranceText.setPaintFlags(binding.getInsuranceText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    binding.statusText.setText(coupon.getStatus());

                    // The policy clause button is shown only when the clause text is neither null
                    // nor empty, which undoes the reset made near the top of the method.
                    if (TextUtils.isEmpty(coupon.getPolicyClause())) {
                        binding.policyClauseButton.setVisibility(View.GONE);
                    } else {
                        binding.policyClauseButton.setVisibility(View.VISIBLE);
                    }

                    // With no amount the quote layout set visible above is hidden again, so a
                    // Submitted quote without an amount shows only its accept button.
                    if (coupon.getQuoteAmount() != null && coupon.isSubmitted()) {
                        binding.quoteLayout.setVisibility(View.VISIBLE);
                        binding.quoteLabel.setText(LocalizationManager.getInstance().getString("ttl_quote_amount"));
                        binding.quoteAmountText.setText(MessageFormat.format("MUR {0}",
                                AppUtils.getInstance().formatMoney(Double.parseDouble(String.valueOf(items.get(position).getQuoteAmount())))));
                        binding.quoteNumberText.setText(items.get(position).getCustomerInsuranceQuoteNo());
                    } else {
                        binding.quoteLayout.setVisibility(View.GONE);
                    }
                } else if (coupon.isSubmitted() && coupon.getStatus().equalsIgnoreCase("Applied")) {
                    binding.statusLayout.setVisibility(View.VISIBLE);
                    binding.expandedLayout.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.acceptQuoteButton.setVisibility(View.GONE);
                    binding.requestQuoteButton.setVisibility(View.GONE);
                    binding.getInsuranceText.setVisibility(View.GONE);
                    binding.quoteLayout.setVisibility(View.VISIBLE);
                    binding.getInsuranceText.setText((LocalizationManager.getInstance().getString("ttl_getInsurance")));
                    binding.getInsuranceText.setPaintFlags(binding.getInsuranceText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    binding.statusText.setText(coupon.getStatus());

                    if (coupon.getQuoteAmount() != null && coupon.isSubmitted()) {
                        binding.quoteLayout.setVisibility(View.VISIBLE);
                        binding.quoteLabel.setText(LocalizationManager.getInstance().getString("ttl_quote_amount"));
                        binding.quoteAmountText.setText(MessageFormat.format("MUR {0}",
                                AppUtils.getInstance().formatMoney(Double.parseDouble(String.valueOf(items.get(position).getQuoteAmount())))));
                        binding.quoteNumberText.setText(items.get(position).getCustomerInsuranceQuoteNo());
                    } else {
                        binding.quoteLayout.setVisibility(View.GONE);
                    }
                }
            }

            // New listeners are made on each bind and each holds this adapter, the quote and the
            // bound position; the last argument is 0 for the request and clause buttons and 1 for
            // the accept button.
            binding.requestQuoteButton.setOnClickListener(new StaffRowClickListener(this, coupon, position, 0));
            binding.policyClauseButton.setOnClickListener(new StaffItemClickListener(this, coupon, position, 0));
            binding.acceptQuoteButton.setOnClickListener(new PositionClickListener(this, coupon, position, 1));

            // Checked after all the status branches so it overrides them: both the status and
            // expanded layouts show, while the request button, status text and accept button are
            // hidden whatever the status.
            if (expandedPositions.contains(position)) {

                binding.statusLayout.setVisibility(View.VISIBLE);
                binding.expandedLayout.setVisibility(View.VISIBLE);
                binding.requestQuoteButton.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.acceptQuoteButton.setVisibility(View.GONE);

            }

        }

    }

    @Override
    public final void onInsuranceQuoteViewed(InsuranceQuote2 quote) {}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // generated binding is used through its SummaryBindingBase type.
        var binding = (SummaryBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_insurance_type, parent, false);

        // Sets the night-mode flag once when the row is created, using the adapter's context;
        // onBindViewHolder sets it again on every bind.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));

        // The holder keeps the binding so that onBindViewHolder can reach the row's views and
        // variables without looking them up.
        return new InsuranceTypeViewHolder(binding);
    }

    @Override
    public final void onInsuranceQuoteApplied(InsuranceQuote2 quote) {}

    @Override
    public final void onItemExpanded(int position) {}

    @Override
    public final void onLoadMore() {}

    @Override
    public final void onPropertyView(HomeInsuranceProperty property) {}

    @Override
    public final void onBillerDelete(Biller biller) {}

    @Override
    public final void onVisibilityChanged(boolean visible) {}

    @Override
    public final void onEmpty() {}

    @Override
    public final void onVehicleInsuranceSelected(VehicleInsurance vehicleInsurance) {}

    @Override
    public final void onBillerPay(Biller biller) {}

    @Override
    public final void onRequestMoneyItemDeclined(RequestMoneyItem requestMoneyItem) {}

    @Override
    public final void onSplitEvent(SplitEvent splitEvent) {}

    @Override
    public final void onFilterApplied(ArrayList list) {}

    @Override
    public final void onDataUpdated(ArrayList list) {}

    @Override
    public final void onWithdrawalReasonSelected(WithdrawalReasonInfo withdrawalReasonInfo) {}

    @Override
    public final void onPushMessageClicked(int position, PushMessage pushMessage) {}

    @Override
    public final void onItemDeleted(int position) {}

    /**
     * Holds the binding of one row so the adapter can reuse it across binds.
     */
    public static final class InsuranceTypeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Data binding for the item_insurance_type.xml layout resource.
         * Gives direct access to the variables and views of the layout.
         */
        public final SummaryBindingBase binding;

        /**
         * Constructor for InsuranceTypeViewHolder.
         *
         * @param binding Data binding reference to the item layout
         */
        public InsuranceTypeViewHolder(SummaryBindingBase binding) {
            // The binding's root view becomes the item view that RecyclerView lays out and
            // recycles.
            super(binding.getRoot());
            this.binding = binding;
        }
    }



}
