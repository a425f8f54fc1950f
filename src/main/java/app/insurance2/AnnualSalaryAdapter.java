/*
 * Shows a list of strings in a RecyclerView, one data-bound row per string. onCreateViewHolder
 * inflates the row layout into a BaseRowBinding held by AnnualSalaryViewHolder. onBindViewHolder
 * fills that binding with the row text, shared singletons, the row position and a night-mode flag
 * read from preferences. It also hides the divider on one particular row and attaches a
 * PropertyClickHandler built from this adapter and the row's string. The many ContentView
 * callbacks have empty bodies, so events delivered through that interface change nothing here.
 */
package app.insurance2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.BaseRowBinding;
import app.household.staff.PropertyClickHandler;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.util.AppUtils;
import app.util.PrefsManager;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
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

import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class AnnualSalaryAdapter extends RecyclerView.Adapter implements ContentView {

    /**
     * The constructor stores the caller's list reference directly. getItemCount treats a null list
     * as empty, but onBindViewHolder indexes into it without a check.
     */
    public final ArrayList<String> items;
    public final Context context;
    public final ItemSelectionListener listener;

    public AnnualSalaryAdapter(Context context, ArrayList<String> items, ContentView content, ItemSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * This and every other ContentView callback in the class is a no-op; only getItemCount,
     * onBindViewHolder and onCreateViewHolder do any work.
     */
    @Override
    public final void onRequestStarted() {}

    @Override
    public final void onInsuranceQuoteReceived(InsuranceQuote2 quote) {}

    @Override
    public final void onMoneyRequestReceived(MoneyRequest request) {}

    @Override
    public final void onRequestFinished() {}

    @Override
    public final void onBeneficiaryReceived(Beneficiary beneficiary) {}

    @Override
    public final void onListReceived(List list) {}

    @Override
    public final void onInsuranceQuoteClicked(int position, InsuranceQuote2 quote) {}

    @Override
    public final void onInsuranceQuoteLongClicked(int position, InsuranceQuote2 quote) {}

    @Override
    public final void onOfferDetailReceived(OfferDetail offerDetail) {}

    @Override
    public final void onSmartGoalReceived(TransferRequest2 smartGoal) {}

    @Override
    public final void onPositionSelected(int position) {}

    @Override
    public final void onBillerInfoReceived(BillerInfo2 billerInfo) {}

    @Override
    public final void onScheduledTransactionReceived(ScheduledTransaction transaction) {}

    @Override
    public final void onSessionExpired() {}

    @Override
    public final void onSavingOptionReceived(SavingOption savingOption) {}

    @Override
    public final void onHomeInsurancePropertyReceived(HomeInsuranceProperty property) {}

    @Override
    public final void onDropdownOptionSelected(DropdownOption option) {}

    @Override
    public final void onItemRemoved(int position) {}

    @Override
    public final void onBillerReceived(Biller biller) {}

    @Override
    public final void onLanguageReceived(Language language) {}

    @Override
    public final void onRetry() {}

    @Override
    public final void onItemChanged(int position) {}

    @Override
    public final void onPushMessageReceived(PushMessage message) {}

    @Override
    public final void onTransactionDataReceived(TransactionData transactionData) {}

    @Override
    public final void onResult(boolean success, String message) {}

    @Override
    public final void onTabSelected(int position) {}

    @Override
    public final void onResponse(Object response) {}

    @Override
    public final void onCountChanged(int count) {}

    @Override
    public final void onBillAccountReceived(BillAccount billAccount) {}

    @Override
    public final void onItemsReceived(ArrayList list) {}

    @Override
    public final void onRequestMoneyItemReceived(RequestMoneyItem item) {}

    @Override
    public final void onAppFeatureReceived(AppFeature feature) {}

    @Override
    public final void onPageChanged(int page) {}

    @Override
    public final void onLifeInsuranceReceived(LifeInsurance lifeInsurance) {}

    @Override
    public final void onDismiss() {}

    @Override
    public final void onCancel() {}

    @Override
    public final void onQueryAnswerSelected(QueryAnswer answer, int position) {}

    @Override
    public final void onError(Object error) {}

    @Override
    public final void onMessage(String message) {}

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks to bind a row in that case.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onMoneyRequestAccepted(MoneyRequest request) {}

    @Override
    public final void onBankAccountReceived(BankAccount bankAccount) {}

    @Override
    public final void onListUpdated(List list) {}

    @Override
    public final void onBillTypeReceived(BillType billType) {}

    @Override
    public final void onBillAccountSelected(BillAccount billAccount) {}

    @Override
    public final void onLoading(boolean loading) {}

    @Override
    public final void onNationalityOptionSelected(NationalityOption option) {}

    @Override
    public final void onItemsUpdated(ArrayList list) {}

    @Override
    public final void onLanguageSelected(Language language) {}

    @Override
    public final void onTravelInsuranceReceived(TravelInsurance travelInsurance) {}

    @Override
    public final void onBillDetailsReceived(PayeeInfo billDetails) {}

    @Override
    public final void onBeneficiarySelected(Beneficiary beneficiary) {}

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates AnnualSalaryViewHolder; any
        // other holder type would throw ClassCastException.
        final AnnualSalaryViewHolder viewHolder = (AnnualSalaryViewHolder) holder;
        final String name = items.get(position);
        final BaseRowBinding binding = viewHolder.binding;
        binding.setItems(items);
        // Flushes the items value set just above; the model, screen event, visibility and enabled
        // values set after this are applied on the binding's next pending pass.
        binding.executePendingBindings();
        // The text is set directly on the view, and the divider check below reads it back from
        // tvLabel, so this line must stay before that check.
        viewHolder.binding.tvLabel.setText(items.get(position));
        viewHolder.binding.setModel(LocalizationManager.getInstance());
        viewHolder.binding.setScreenEvent(AppUtils.getInstance());
        // The binding's visibility variable is given the row position.
        viewHolder.binding.setVisibility(position);
        String amount = binding.tvLabel.getText().toString();
        // The divider is hidden only on the row whose text equals the above_mur_1000000 string
        // resource. The else branch is needed because a recycled row may still carry GONE from an
        // earlier bind.
        if (context.getString(R.string.above_mur_1000000).equals(amount)) {
            binding.viewDivider.setVisibility(View.GONE);
        } else {
            binding.viewDivider.setVisibility(View.VISIBLE);
        }

        View root = viewHolder.binding.getRoot();
        // Night mode is read from preferences on every bind and defaults to false when the
        // isNightMode key is absent; the result goes to the binding's enabled variable.
        PrefsManager prefsManager = PrefsManager.getInstance(root.getContext());
        boolean isNightModeOn = prefsManager.getBoolean("isNightMode", false);
        viewHolder.binding.setEnabled(isNightModeOn);
        // Each bind sets a new handler built from this adapter, the row's string and the value 2,
        // replacing any listener left on the recycled row view.
        root.setOnClickListener(new PropertyClickHandler(AnnualSalaryAdapter.this, name, 2));

    }

    @Override
    public final void onOfferDetailSelected(OfferDetail offerDetail) {}

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // still passed so the root's layout parameters are created for it.
        final BaseRowBinding binding = (BaseRowBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_life_annual_salary, parent, false);
        return new AnnualSalaryViewHolder(binding);
    }

    @Override
    public final void onOfferDetailUpdated(OfferDetail offerDetail) {}

    @Override
    public final void onIndexSelected(int index) {}

    @Override
    public final void onCompleted() {}

    @Override
    public final void onInsuranceQuoteUpdated(InsuranceQuote2 quote) {}

    @Override
    public final void onBillAccountUpdated(BillAccount billAccount) {}

    @Override
    public final void onVisibilityChanged(boolean visible) {}

    @Override
    public final void onRefresh() {}

    @Override
    public final void onWithdrawalReasonInfoReceived(WithdrawalReasonInfo reasonInfo) {}

    @Override
    public final void onBillAccountRemoved(BillAccount billAccount) {}

    @Override
    public final void onMoneyRequestDeclined(MoneyRequest request) {}

    @Override
    public final void onSplitEvent(SplitEvent event) {}

    @Override
    public final void onItemsAdded(ArrayList list) {}

    @Override
    public final void onItemsRemoved(ArrayList list) {}

    @Override
    public final void onVehicleInsuranceReceived(VehicleInsurance vehicleInsurance) {}

    @Override
    public final void onSavingsGoalSelected(int position, SavingsGoal savingsGoal) {}

    @Override
    public final void onStepChanged(int step) {}

    /**
     * Keeps the row binding so onBindViewHolder can set data without looking views up again.
     */
    public static final class AnnualSalaryViewHolder extends RecyclerView.ViewHolder {
        public final BaseRowBinding binding;
        public AnnualSalaryViewHolder(BaseRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
