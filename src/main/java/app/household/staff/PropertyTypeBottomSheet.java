/*
 * Shows the strings from its "Property" argument as a vertical list inside a bottom sheet and
 * passes a tapped row on as one selection. The adapter and the layout both call back into this
 * sheet; onSelect2 forwards the item to the static listener, or after a system re-creation to a
 * screen found under the sheet, and then dismisses. Whoever should hear the choice has to be in
 * the static listener when a row is tapped; it survives a rotation, and onDestroy drops it
 * otherwise. Apart from onConfirm, which only dismisses, the remaining interface callbacks have
 * empty bodies.
 */
package app.household.staff;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding3.SelectPropertyTypeBaseBinding;
import app.offer.ContentView;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.util.AnalyticsManager;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import localization.LocalizationManager;
import operators.BottomSheetLayoutListener;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

/**
 * Bottom sheet listing property type strings. A chosen item goes to the static listener and then
 * dismiss() runs. The FilterListener and ContentView members exist so this sheet can serve as the
 * callback for the binding and the adapter.
 */
public class PropertyTypeBottomSheet extends BottomSheetDialogFragment implements FilterListener, ContentView, ItemSelectionListener {

    /**
     * Static, so one listener is shared by every instance; onDestroy releases it once the
     * sheet is gone. While it is null, a selection only closes the sheet and reaches no
     * screen.
     */
    public static ItemSelectionListener listener;
    /**
     * Assigned in onCreateView, which is the only method in this class that uses it.
     */
    public SelectPropertyTypeBaseBinding binding;
    /**
     * Host context kept from onAttach and handed to the adapter.
     */
    public Context context;
    /**
     * From the "Property" argument; it is null when there are no arguments or no such key, and the
     * adapter then receives null.
     */
    public ArrayList<String> propertyTypes;
    /** True when the system re-created this sheet, as after a rotation or process death. */
    public boolean restored;

    /**
     * The system re-creates the sheet through this no-argument constructor, so its input has to
     * come from the arguments and the saved-state flag, not from constructor parameters.
     */
    public PropertyTypeBottomSheet() {

    }

    @Override
    public final void onAttach(Context context) {
        // Assigned before super so the adapter built in onCreateView gets a context; onCreateView relies on this
        // having run first.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the sheet to analytics under a fixed screen name, the same one
        // SecurityTypeBottomSheet uses.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OperatorsBSFragment");
        if (getArguments() != null) {
            propertyTypes = getArguments().getStringArrayList("Property");
        }
        // Re-created by the system: the static listener is gone with the process or is the
        // destroyed screen, so a choice goes to the screen under this sheet (see onSelect2).
        restored = savedInstanceState != null;
    }

    /**
     * Because listener is static, clearing it here also clears it for any other instance of this
     * sheet that is still open.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Not on a rotation: the sheet comes back, and a tap on its rows still needs a listener.
        if (!requireActivity().isChangingConfigurations()) listener = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = (SelectPropertyTypeBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_property_type_list_bottomsheet, container, false);
        // This sheet fills the layout's callback and listener variables, so events the layout
        // binds to them arrive at this sheet's own methods.
        binding.setCallback(this);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setListener(this);
        binding.reset();

        // A layout listener is added on every onCreateView call; nothing here removes it.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 6));

        // Vertical and not reversed, so the first row sits at the top.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));

        // The sheet is passed for both listener parameters, so whichever callbacks the adapter
        // makes come back to this class.
        PropertyTypeAdapter adapter = new PropertyTypeAdapter(context, propertyTypes, this, this);
        binding.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * For example, after a rotation restored is true, so the static field is overwritten with
     * whatever UiHelper.screenUnder returns; if that is null, the item is dropped and the sheet
     * only closes. Because the lookup result is stored in the static field, later instances see it
     * too. A sheet created fresh keeps the listener already in place.
     */
    @Override
    public final void onSelect2(String item) {
        // The listener is notified before dismiss() runs. If listener is null, nothing is notified and the
        // sheet just closes.
        if (restored) {
            // Only a screen that shows its form can take the choice; with none, the sheet just closes.
            listener = UiHelper.screenUnder(this, ItemSelectionListener.class);
        }
        if (listener != null) listener.onSelect2(item);
        // Runs after the listener returns, so the listener still sees the sheet on screen.
        dismiss();
    }

    @Override
    public final void onConfirm() {
        // Calls dismiss() without notifying the listener, so the caller hears nothing from this path.
        dismiss();
    }

    /**
     * Removes the click handler that the Material bottom sheet dialog puts on its touch_outside
     * view, so tapping the dimmed area no longer closes the sheet. getDialog() is expected to be
     * non-null at this point.
     */
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    /**
     * A search query does not filter this list.
     */
    @Override
    public final void onSearchQuery(String query) {}

    @Override
    public final void onRefresh() {}

    /**
     * Money request events do not apply to this list and are ignored.
     */
    @Override
    public final void onMoneyRequestLoaded(MoneyRequest request) {}

    @Override
    public final void onPushMessageReceived(PushMessage message) {}

    @Override
    public final void onRetry() {}

    @Override
    public final void onFeatureLoaded(AppFeature feature) {}

    /**
     * In this class the rows come from the arguments, not from these loading callbacks.
     */
    @Override
    public final void onListLoaded(List list) {}

    @Override
    public final void onMoneyRequestAccepted(int position, MoneyRequest request) {}

    @Override
    public final void onSavingOptionLoaded(SavingOption option) {}

    @Override
    public final void onMoneyRequestDeclined(int position, MoneyRequest request) {}

    @Override
    public final void onRequestMoneyItemLoaded(RequestMoneyItem item) {}

    @Override
    public final void onLoadingStarted() {}

    /**
     * Paging input is ignored as well; nothing here asks for more items.
     */
    @Override
    public final void onItemsLoaded(ArrayList list, boolean hasMore) {}

    @Override
    public final void onVehicleInsuranceLoaded(VehicleInsurance insurance) {}

    @Override
    public final void onItemClicked(int position) {}

    @Override
    public final void onBeneficiaryLoaded(Beneficiary beneficiary) {}

    @Override
    public final void onTravelInsuranceLoaded(TravelInsurance insurance) {}

    @Override
    public final void onLoadingFinished() {}

    @Override
    public final void onSmartGoalLoaded(TransferRequest2 goal) {}

    /**
     * Insurance data callbacks are empty here, including onHomeInsuranceLoaded further down.
     */
    @Override
    public final void onLifeInsuranceLoaded(LifeInsurance insurance) {}

    @Override
    public final void onInsuranceQuoteLoaded(InsuranceQuote2 quote) {}

    @Override
    public final void onPageChanged(int page) {}

    @Override
    public final void onBillDetailsLoaded(PayeeInfo details) {}

    @Override
    public final void onNationalityLoaded(NationalityOption option) {}

    @Override
    public final void onEmptyResult() {}

    @Override
    public final void onTabSelected(int index) {}

    @Override
    public final void onSavingOptionSelected(SavingOption option) {}

    @Override
    public final void onOptionsLoaded(List list) {}

    @Override
    public final void onWithdrawalReasonLoaded(WithdrawalReasonInfo info) {}

    /**
     * Status reports reach no handler in this sheet.
     */
    @Override
    public final void onStatusChanged(boolean success, String message) {}

    @Override
    public final void onItemRemoved(int position) {}

    @Override
    public final void onDataReceived(Object data) {}

    @Override
    public final void onCountUpdated(int count) {}

    @Override
    public final void onSplitEvent(boolean success, SplitEvent event) {}

    @Override
    public final void onArgumentsReceived(Bundle bundle) {}

    @Override
    public final void onBillerLoaded(Biller biller) {}

    @Override
    public final void onBillersLoaded(ArrayList list) {}

    @Override
    public final void onScheduledTransactionLoaded(ScheduledTransaction transaction) {}

    @Override
    public final void onAccountDetailsLoaded(BankAccount details) {}

    @Override
    public final void onOptionChosen(int index) {}

    @Override
    public final void onOfferDetailLoaded(OfferDetail detail) {}

    @Override
    public final void onToggleChanged(boolean checked) {}

    @Override
    public final void onSessionExpired() {}

    /**
     * An error code is dropped silently and the sheet stays open.
     */
    @Override
    public final void onErrorCode(int code) {}

    @Override
    public final void onDismissed() {}

    @Override
    public final void onSuccess() {}

    @Override
    public final void onSavingsGoalClicked(SavingsGoal goal, int position) {}

    /**
     * A generic result object is discarded.
     */
    @Override
    public final void onResult(Object result) {}

    @Override
    public final void onError(String message) {}

    @Override
    public final void onPushMessageOpened(PushMessage message) {}

    @Override
    public final void onBillAccountLoaded(BillAccount account) {}

    @Override
    public final void onHistoryLoaded(List list) {}

    @Override
    public final void onHomeInsuranceLoaded(HomeInsuranceProperty property) {}

    @Override
    public final void onBillerSelected(Biller biller) {}

    @Override
    public final void onLoading(boolean loading) {}

    @Override
    public final void onQueryAnswerLoaded(QueryAnswer answer) {}

    @Override
    public final void onAccountsLoaded(ArrayList list) {}

    @Override
    public final void onNationalitySelected(NationalityOption option) {}

    /**
     * A failure leaves the sheet as it is.
     */
    @Override
    public final void onFailure() {}

    @Override
    public final void onBillTypeLoaded(BillType type) {}

    @Override
    public final void onDropdownOptionSelected(DropdownOption option) {}

    @Override
    public final void onCompleted() {}

    @Override
    public final void onFeatureClicked(AppFeature feature) {}

    @Override
    public final void onRequestMoneyItemSelected(RequestMoneyItem item) {}

    @Override
    public final void onTransactionsLoaded(ArrayList list) {}

    @Override
    public final void onRequestMoneyItemDeleted(RequestMoneyItem item) {}

    /**
     * Step changes neither move nor close the sheet.
     */
    @Override
    public final void onStepChanged(int step) {}

    @Override
    public final void onTimeout() {}

    @Override
    public final void onBillerUpdated(Biller biller) {}

    @Override
    public final void onTextChanged(String text, boolean valid) {}

    @Override
    public final void onMoneyRequestSelected(MoneyRequest request) {}

    @Override
    public final void onBillerDeleted(Biller biller) {}

    @Override
    public final void onNetworkError() {}

    @Override
    public final void onVisibilityChanged(boolean visible) {}

    /**
     * Cancelling through this callback neither dismisses the sheet nor tells the listener.
     */
    @Override
    public final void onCancelled() {}

    @Override
    public final void onDetailsEntered(String first, String second, String third, String fourth, String fifth) {}

    @Override
    public final void onLanguageSelected(Language language) {}

    @Override
    public final void onBillerValidated(Biller biller) {}

    @Override
    public final void onPushMessageDeleted(PushMessage message) {}

    @Override
    public final void onSplitRequestLoaded(SplitRequestModel model) {}

    @Override
    public final void onGoalsLoaded(ArrayList list) {}

    @Override
    public final void onContactsLoaded(ArrayList list) {}

    @Override
    public final void onBillerInfoLoaded(BillerInfo2 info) {}

    @Override
    public final void onTransactionClicked(int position, TransactionData data) {}

    /**
     * Last empty callback. Each of these callbacks is final, so a subclass cannot add behaviour to
     * them, and a change here affects only this sheet.
     */
    @Override
    public final void onFilterSelected(int index) {}


}
