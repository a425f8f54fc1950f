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
 * Adapter for the split-confirmation list. It shows one item_split_confirm_customers row per
 * RequestMoneyItem, and each row has an action button and an amount input. Every ContentView
 * callback in this class is an empty no-op, so only the RecyclerView methods do any work.
 */
public final class SplitConfirmAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * This field may be null until a caller assigns it, and getItemCount treats null as an empty
     * list. Assigning a new list does not notify the adapter by itself.
     */
    public ArrayList<RequestMoneyItem> items;
    public final ContentView listener;

    public SplitConfirmAdapter(ContentView listener) {
        this.listener = listener;
    }

    @Override
    public final void onRefresh() {}

    @Override
    public final void onPropertySelected(HomeInsuranceProperty property) {}

    @Override
    public final void onMoneyRequestSelected(MoneyRequest request) {}

    @Override
    public final void onDismiss() {}

    @Override
    public final void onFeatureSelected(AppFeature feature) {}

    @Override
    public final void showItems(List list) {}

    @Override
    public final void onPropertyEdited(int position, HomeInsuranceProperty property) {}

    @Override
    public final void onPropertyRemoved(int position, HomeInsuranceProperty property) {}

    @Override
    public final void onOfferSelected(OfferDetail offer) {}

    @Override
    public final void onTransactionSelected(TransactionData transaction) {}

    @Override
    public final void onTabSelected(int position) {}

    @Override
    public final void onBillTypeSelected(BillType billType) {}

    @Override
    public final void onGoalSelected(TransferRequest2 goal) {}

    @Override
    public final void onCancel() {}

    @Override
    public final void onSavingsGoalSelected(SavingsGoal goal) {}

    @Override
    public final void onOptionSelected(DropdownOption option) {}

    @Override
    public final void onBillerInfoSelected(BillerInfo2 billerInfo) {}

    @Override
    public final void onPageChanged(int position) {}

    @Override
    public final void onBillDetailsSelected(PayeeInfo details) {}

    @Override
    public final void onLanguageSelected(Language language) {}

    @Override
    public final void onRetry() {}

    @Override
    public final void onItemRemoved(int position) {}

    @Override
    public final void onMessageSelected(PushMessage message) {}

    @Override
    public final void onTravelInsuranceSelected(TravelInsurance insurance) {}

    @Override
    public final void onResult(boolean success, String message) {}

    @Override
    public final void onItemClicked(int position) {}

    @Override
    public final void onDataLoaded(Object data) {}

    @Override
    public final void onCountChanged(int count) {}

    @Override
    public final void onRequestAccepted(RequestMoneyItem item) {}

    @Override
    public final void showRequests(ArrayList list) {}

    @Override
    public final void onSavingOptionSelected(SavingOption option) {}

    @Override
    public final void onAccountSelected(BankAccount account) {}

    @Override
    public final void onPositionSelected(int position) {}

    @Override
    public final void onLifeInsuranceSelected(LifeInsurance insurance) {}

    @Override
    public final void onCompleted() {}

    @Override
    public final void onClose() {}

    @Override
    public final void onAnswerSelected(QueryAnswer answer, int position) {}

    @Override
    public final void onItemSelected(Object item) {}

    @Override
    public final void onSearch(String query) {}

    @Override
    public final int getItemCount() {
        // The field is read once into a local so that the null check and size() both look at the
        // same list.
        ArrayList<RequestMoneyItem> items = this.items;
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onMoneyRequestDeclined(MoneyRequest request) {}

    @Override
    public final void onBillAccountSelected(BillAccount account) {}

    @Override
    public final void showList(List list) {}

    @Override
    public final void onBillerSelected(Biller biller) {}

    @Override
    public final void onRequestDeclined(RequestMoneyItem item) {}

    @Override
    public final void onToggle(boolean enabled) {}

    @Override
    public final void onNationalitySelected(NationalityOption nationality) {}

    @Override
    public final void showSellers(ArrayList list) {}

    @Override
    public final void onLanguageChanged(Language language) {}

    @Override
    public final void onVehicleInsuranceSelected(VehicleInsurance insurance) {}

    @Override
    public final void onBeneficiarySelected(Beneficiary beneficiary) {}

    @Override
    public final void onFeatureClicked(AppFeature feature) {}

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders always come from onCreateViewHolder below, which only builds ConfirmViewHolder,
        // so this cast holds.
        ConfirmViewHolder holder = (ConfirmViewHolder) viewHolder;
        RequestMoneyItem item = items.get(position);
        SplitCustomerBaseBinding binding = holder.binding;
        // executePendingBindings right after setItem pushes the item into the views now rather
        // than on the next frame. The row is therefore filled before the listeners below are
        // attached.
        binding.setItem(item);
        binding.executePendingBindings();
        // A null entry is still passed to setItem as null, but it gets no click listener and no
        // text watcher.
        if (items.get(position) != null) {
            // Both listeners capture this adapter and the position at bind time, not the item
            // itself.
            binding.actionButton.setOnClickListener(new SplitItemClickListener(this, position, 1));
            SplitAmountWatcher watcher = new SplitAmountWatcher(this, position);
            binding.amountInput.addTextChangedListener(watcher);
        }
    }

    @Override
    public final void onOfferShared(OfferDetail offer) {}

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        // Every viewType gets the same layout, because viewType is never read.
        SplitCustomerBaseBinding binding = (SplitCustomerBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.item_split_confirm_customers, view, false);
        // The shared helpers are set once per created holder, not on every bind.
        binding.setLocalization(LocalizationManager.getInstance());
        // Night mode is read from preferences only when a holder is created, with false as the
        // default. A recycled holder keeps the value it was created with.
        binding.setIsNightMode(PrefsManager.getInstance(view.getContext()).getBoolean("isNightMode", false));
        binding.setUiHelper(UiHelper.getInstance());
        binding.setAppUtils(AppUtils.getInstance());
        return new ConfirmViewHolder(binding);
    }

    @Override
    public final void onOfferSaved(OfferDetail offer) {}

    @Override
    public final void onSelectionChanged(int position) {}

    @Override
    public final void onLoadMore() {}

    @Override
    public final void onPropertyAdded(HomeInsuranceProperty property) {}

    @Override
    public final void onRequestSelected(RequestMoneyItem item) {}

    @Override
    public final void onLoading(boolean loading) {}

    @Override
    public final void onEmpty() {}

    @Override
    public final void onQuoteSelected(InsuranceQuote2 quote) {}

    @Override
    public final void onRequestRemoved(RequestMoneyItem item) {}

    @Override
    public final void onMoneyRequestAccepted(MoneyRequest request) {}

    @Override
    public final void onSplitEventSelected(SplitEvent event) {}

    @Override
    public final void showContacts(ArrayList list) {}

    @Override
    public final void showResults(ArrayList list) {}

    @Override
    public final void onWithdrawalReasonSelected(WithdrawalReasonInfo reason) {}

    @Override
    public final void onScheduledTransactionSelected(int position, ScheduledTransaction transaction) {}

    @Override
    public final void onItemLongClicked(int position) {}

    /**
     * Keeps the row's data binding so that onBindViewHolder can reach its views and variables
     * directly.
     */
    public static final class ConfirmViewHolder extends RecyclerView.ViewHolder {
        public final SplitCustomerBaseBinding binding;

        public ConfirmViewHolder(SplitCustomerBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
