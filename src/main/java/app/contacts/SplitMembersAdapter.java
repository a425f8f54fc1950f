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
 * Adapter for the split-details member list, showing one item_split_details_members row per
 * RequestMoneyItem. No click or text listeners are attached here; instead, the outer listener is
 * handed to each row's binding. Every ContentView callback in this class is an empty no-op.
 */
public final class SplitMembersAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Holds the caller's list itself, not a copy. It must not be null, because getItemCount calls
     * size() on it without a check. Later changes the caller makes to this list appear once the
     * adapter is notified.
     */
    public final ArrayList<RequestMoneyItem> items;
    public final ContentView listener;

    /**
     * The raw ArrayList goes into the typed field without a check. Its entries must be
     * RequestMoneyItem, otherwise reading one in onBindViewHolder throws ClassCastException.
     */
    public SplitMembersAdapter(ContentView listener, ArrayList items) {
        this.items = items;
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
        // Unlike the confirm adapter, there is no null guard here, so a null list fails at this
        // call.
        return items.size();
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
        MembersViewHolder holder = (MembersViewHolder) viewHolder;
        // A null entry is bound as is, with no null check.
        RequestMoneyItem item = items.get(position);
        SplitRequestBaseBinding binding = holder.binding;
        // executePendingBindings pushes the item into the views immediately, so the row shows the
        // new data as soon as this method returns.
        binding.setItem(item);
        binding.executePendingBindings();
    }

    @Override
    public final void onOfferShared(OfferDetail offer) {}

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        // The parent's context is used both for inflation and for reading preferences.
        Context context = view.getContext();
        SplitRequestBaseBinding binding = (SplitRequestBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_split_details_members, view, false);
        // Night mode is read once per created holder, with false as the default. Rebinding a
        // recycled holder does not read it again.
        binding.setIsNightMode(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setLocalization(LocalizationManager.getInstance());
        binding.setUiHelper(UiHelper.getInstance());
        binding.setAppUtils(AppUtils.getInstance());
        // The binding gets the outer listener rather than this adapter. That way, callbacks wired
        // in the layout reach that listener instead of the no-op methods here.
        binding.setListener(listener);
        return new MembersViewHolder(binding);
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
     * Keeps the row's data binding so that binding can set the item without looking up views.
     */
    public static final class MembersViewHolder extends RecyclerView.ViewHolder {
        public final SplitRequestBaseBinding binding;

        public MembersViewHolder(SplitRequestBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
