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
     * Static, so one listener is shared by every instance and keeps its last assignment after the
     * sheet is gone. It must be set before a selection arrives, or onSelect2 throws
     * NullPointerException.
     */
    public static ItemSelectionListener listener;
    public SelectPropertyTypeBaseBinding binding;
    public Context context;
    /**
     * Stays null if v is null or has no "Property" entry. It is handed to the adapter unchanged,
     * with no empty-list fallback.
     */
    public ArrayList<String> propertyTypes;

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
        // Reports the same screen name as SecurityTypeBottomSheet, so analytics does not tell the
        // two sheets apart.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OperatorsBSFragment");
        if (getArguments() != null) {
            propertyTypes = getArguments().getStringArrayList("Property");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The sheet is set as both callback and listener, so binding events reach the methods of
        // this class.
        binding = (SelectPropertyTypeBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_property_type_list_bottomsheet, container, false);
        binding.setCallback(this);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setListener(this);
        binding.reset();

        // A layout listener is added on every onCreateView call; nothing here removes it.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 6));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));

        // This sheet fills both listener slots of the adapter, so adapter callbacks arrive at the
        // methods of this class.
        PropertyTypeAdapter adapter = new PropertyTypeAdapter(context, propertyTypes, this, this);
        binding.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public final void onSelect2(String item) {
        // The listener is notified before dismiss() runs. If listener is null, the exception skips dismiss() as
        // well.
        listener.onSelect2(item);
        dismiss();
    }

    @Override
    public final void onConfirm() {
        // Calls dismiss() without notifying the listener, so the caller hears nothing from this path.
        dismiss();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // touch_outside is the id that the Material bottom sheet layout gives the area around the
        // sheet; it is passed here together with null.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    /**
     * From here on every override is empty, so events of these kinds that reach this sheet are
     * dropped.
     */
    @Override
    public final void onSearchQuery(String query) {}

    @Override
    public final void onRefresh() {}

    @Override
    public final void onMoneyRequestLoaded(MoneyRequest request) {}

    @Override
    public final void onPushMessageReceived(PushMessage message) {}

    @Override
    public final void onRetry() {}

    @Override
    public final void onFeatureLoaded(AppFeature feature) {}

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

    @Override
    public final void onErrorCode(int code) {}

    /**
     * Neither onDismissed nor onCancelled informs the listener, so closing without a choice sends
     * nothing back.
     */
    @Override
    public final void onDismissed() {}

    @Override
    public final void onSuccess() {}

    @Override
    public final void onSavingsGoalClicked(SavingsGoal goal, int position) {}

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

    @Override
    public final void onFilterSelected(int index) {}


    @Override
    public void setPage(int page) {}
    @Override
    public void setProgress(int progress) {}
    @Override
    public void setSpan(int span) {}
    @Override
    public void setSelected(int selectedPosition) {}
    @Override
    public void setVisible(boolean visible) {}
    @Override
    public void setSortMode(int sortMode) {}
    @Override
    public void setColor(int color) {}
    @Override
    public void setEnabled(boolean enabled) {}
    @Override
    public void setTabIndex(int tabIndex) {}
    @Override
    public void clearList() {}
    @Override
    public void showItem(com.dalneTor.domain.model.response.MoneyRequest item) {}
    @Override
    public void showProduct(com.dalneTor.domain.model.response.RequestMoneyItem product) {}
    @Override
    public void showAd(com.dalneTor.domain.model.response.Language language) {}
    @Override
    public void showPrice(com.dalneTor.domain.model.response.NationalityOption priceHigh) {}
    @Override
    public void showSeller(com.dalneTor.domain.model.response.OfferDetail seller) {}
    @Override
    public void showPosition(int position, com.dalneTor.domain.model.response.Beneficiary beneficiary) {}
    @Override
    public void showData(Object data) {}
    @Override
    public void showDetail(com.dalneTor.domain.model.response.BillAccount accountDetail) {}
    @Override
    public void showFilter(com.dalneTor.domain.model.response.BillType filterType) {}
    @Override
    public void showRecord(com.dalneTor.domain.model.response.SavingOption option, int position) {}
    @Override
    public void hideProgress() {}
    @Override
    public void showStore(com.dalneTor.domain.model.response.WithdrawalReasonInfo receivingInfo) {}
    @Override
    public void showEmpty() {}
    @Override
    public void showSubscription(com.dalneTor.domain.model.response.VehicleInsurance subscription) {}
    @Override
    public void showEmptyState() {}
    @Override
    public void showFilterResult(com.dalneTor.domain.model.response.BillType filterType) {}
    @Override
    public void showBrand(com.dalneTor.domain.model.response.TransferRequest2 brand) {}
    @Override
    public void hideCart() {}
    @Override
    public void showMessage(boolean showMessage, String messageType) {}
    @Override
    public void showCart(com.dalneTor.domain.model.response.Biller options) {}
    @Override
    public void insertItemAt(int position, com.dalneTor.domain.model.response.MoneyRequest beneficiary) {}
    @Override
    public void showSummary(com.dalneTor.domain.model.response.BillAccount account) {}
    @Override
    public void updateItemAt(int position, com.dalneTor.domain.model.response.MoneyRequest product) {}
    @Override
    public void showReview(com.dalneTor.domain.model.response.TravelInsurance review) {}
    @Override
    public void showError() {}
    @Override
    public void showRating(com.dalneTor.domain.model.response.ScheduledTransaction rating) {}
    @Override
    public void showItems(java.util.ArrayList<com.dalneTor.domain.model.response.MoneyRequest> beneficiaryResults) {}
    @Override
    public void showList(java.util.List<com.dalneTor.domain.model.response.DropdownOption> categoryList) {}
    @Override
    public void showSellerDetail(app.payment.model.SplitEvent seller) {}
    @Override
    public void showCartItem(com.dalneTor.domain.model.response.MoneyRequest sellers) {}
    @Override
    public void showBanner(com.dalneTor.domain.model.response.SavingsGoal banner) {}
    @Override
    public void showLink(com.dalneTor.domain.model.response.TransactionData transactionData) {}
    @Override
    public void showOptions(java.util.List<com.dalneTor.domain.model.response.Biller> walletOptions) {}
    @Override
    public void showCouponDetail(com.dalneTor.domain.model.response.InsuranceQuote2 filter) {}
    @Override
    public void showAddress(com.dalneTor.domain.model.response.BillerInfo2 options) {}
    @Override
    public void showTitle(String categories) {}
    @Override
    public void showOffer(com.dalneTor.domain.model.response.BankAccount offer) {}
    @Override
    public void showNotice(com.dalneTor.domain.model.response.AppFeature feature) {}
    @Override
    public void showCoupon(com.dalneTor.domain.model.response.InsuranceQuote2 coupon) {}
    @Override
    public void showSellers(java.util.ArrayList<app.payment.model.SplitEvent> sellers) {}
    @Override
    public void showDetailItem(com.dalneTor.domain.model.response.BillAccount accounts) {}
    @Override
    public void showReceipt(com.dalneTor.domain.model.response.LifeInsurance dropdownOptions) {}
    @Override
    public void showProducts(java.util.ArrayList<com.dalneTor.domain.model.response.RequestMoneyItem> products) {}
    @Override
    public void showProductDetail(com.dalneTor.domain.model.response.RequestMoneyItem product) {}
    @Override
    public void showCategory(com.dalneTor.domain.model.response.PayeeInfo categories) {}
    @Override
    public void showProductsList(java.util.ArrayList<com.dalneTor.domain.model.response.RequestMoneyItem> beneficiaryList) {}
    @Override
    public void showCoupons(com.dalneTor.domain.model.response.PushMessage categories) {}
    @Override
    public void showInvoice(com.dalneTor.domain.model.response.HomeInsuranceProperty dropdownOptions) {}
    @Override
    public void showCategoryItem(com.dalneTor.domain.model.response.DropdownOption priceList) {}
    @Override
    public void showProductPreview(com.dalneTor.domain.model.response.RequestMoneyItem product) {}
    @Override
    public void showBannerDetail(com.dalneTor.domain.model.response.SavingsGoal banner) {}
    @Override
    public void showData2(Object category) {}
    @Override
    public void showVoucher(com.dalneTor.domain.model.response.InsuranceQuote2 offer) {}
    @Override
    public void showCount(int count) {}
    @Override
    public void showWishlistItem(com.dalneTor.domain.model.response.RequestMoneyItem product) {}
    @Override
    public void showProgress() {}
    @Override
    public void showPromotion(com.dalneTor.domain.model.response.QueryAnswer answer) {}
    @Override
    public void onSearchQueryChanged(String query) {}
    @Override
    public void onFilterResponse(com.dalneTor.domain.model.response.OfferDetail response) {}
    @Override
    public void onFilterReset() {}
    @Override
    public void onSelectionChanged(java.util.ArrayList selected, boolean isSingleSelection) {}
    @Override
    public void onStateChanged(boolean isLoading, app.payment.model.SplitRequestModel data) {}
    @Override
    public void onCancel() {}
    @Override
    public void onCountSelected(int count) {}
    @Override
    public void onDismiss() {}
    @Override
    public void onFiltersSelected(java.util.ArrayList filters) {}
    @Override
    public void onDetailsLoaded(com.dalneTor.domain.model.response.RequestMoneyItem item) {}
    @Override
    public void onItemToggled(String value, boolean isSelected) {}
    @Override
    public void onRangeSelected(String startRange, String startLabel, String endRange, String endLabel, String selectionLabel) {}
}
