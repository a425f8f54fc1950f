/*
 * Shows the transmission-type strings from the fragment arguments as a vertical list in a Material
 * bottom-sheet dialog and returns the chosen one. onAttach keeps the Context, and onCreate reads
 * the list and records whether the fragment was re-created. onCreateView builds the data-bound
 * layout and a TransmissionTypeAdapter that is given this sheet, and onActivityCreated then stops
 * taps outside the sheet from cancelling the dialog. The choice goes out through the static
 * transmissionListener, so the return path is shared state, not a callback passed to each
 * instance.
 */
package app.vehicle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.binding3.BaseTransmissionBinding;
import app.offer.ContentView;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.recharge.sheet.BottomSheetExpandListener;
import app.util.AnalyticsManager;
import app.util.UiHelper;
import localization.LocalizationManager;
import androidx.annotation.Nullable;

/**
 * Bottom sheet listing transmission types. A row pick comes back through
 * onTransmissionTypeSelected, which passes it to the static transmissionListener and then calls
 * dismiss(). Only onConfirm and that path act; every other override is left empty.
 */
public class VehicleTransmissionBottomSheet extends BottomSheetDialogFragment implements FilterListener, ContentView, OnTransmissionTypeListener {

    /**
     * Static, so all instances share one listener, and each assignment replaces it for every
     * sheet. It must be non-null before a type is picked, or the pick only closes the sheet;
     * onDestroy releases it.
     */
    public static OnTransmissionTypeListener transmissionListener;
    /** True when the system re-created this sheet, as after a rotation or process death. */
    public boolean restored;
    /**
     * Kept only so onCreateView can hand it to TransmissionTypeAdapter. It holds whatever onAttach last received,
     * or null if onAttach was never called.
     */
    public Context context;
    /**
     * Read once in onCreate from the "VehicleTransmissionTypeList" argument. It is null when there
     * are no arguments or the key is absent.
     */
    public ArrayList<String> transmissionTypes;
    /**
     * Null until onCreateView runs; after that it holds the most recently inflated layout.
     */
    public BaseTransmissionBinding binding;

    @Override
    public void onAttach(Context context) {
        // Stored before super is called. onCreateView reads it later, and onAttach always comes
        // before onCreateView in the fragment lifecycle.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onConfirm() {
        // Closes the sheet without notifying transmissionListener, so no type is reported through
        // this path.
        dismiss();
    }

    /**
     * Empty and does not dismiss, so within this class only onConfirm and a type pick close the
     * sheet.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onArgumentsReceived(Bundle arguments) {

    }

    @Override
    public void onCountSelected(int count) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends the same screen name as VehicleSeatsBottomSheet, so analytics records both sheets
        // under one name.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OperatorsBSFragment");
        // The arguments are read only here, so the list must be in the bundle before the fragment
        // is created. The brace-less if covers only the next statement.
        if (getArguments() != null)
            transmissionTypes = getArguments().getStringArrayList("VehicleTransmissionTypeList");
        // Re-created by the system: the static listener is gone with the process or is the
        // destroyed screen, so a choice goes to the screen under this sheet (see onTransmissionTypeSelected).
        restored = savedInstanceState != null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Not on a rotation: the sheet comes back, and a tap on its rows still needs a listener.
        if (!requireActivity().isChangingConfigurations()) transmissionListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the dialog adds the returned view itself.
        binding = (BaseTransmissionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_transmission_type_list_bottomsheet, container, false);
        // With the sheet as lifecycle owner, LiveData used by the layout is observed only while
        // this fragment is active.
        binding.setLifecycleOwner((androidx.lifecycle.LifecycleOwner) VehicleTransmissionBottomSheet.this);
        binding.setViewModel(LocalizationManager.getInstance());
        // The layout receives this sheet as a binding variable, alongside the localized strings
        // set just above.
        binding.setBottomSheet(this);
        binding.clearSelection();

        // Built with this sheet and the value 7, and registered on the root's view tree on each
        // onCreateView.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetExpandListener(this, 7));

        // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed, so the rows
        // run top to bottom in list order.
        binding.rvOperators.setLayoutManager(new LinearLayoutManager(binding.rvOperators.getContext(), 1, false));

        // Receives the Context kept in onAttach, the list read in onCreate, and this sheet twice.
        // Both fields are set by now because onAttach and onCreate run before onCreateView.
        TransmissionTypeAdapter mAdapter = new TransmissionTypeAdapter(context, transmissionTypes, this, this);
        // Handed to the layout as a binding variable rather than set on rvOperators directly.
        binding.setOperatorsAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // In the Material bottom-sheet dialog, touch_outside is the view behind the sheet.
        // Clearing its click listener stops an outside tap from cancelling the dialog.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public void onStateChanged(boolean visible, SplitRequestModel model) {

    }

    @Override
    public void showMessage(boolean success, String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showItem(MoneyRequest request) {

    }

    @Override
    public void showList(List list) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showDetail(BillAccount value) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showCount(int count) {

    }

    /**
     * Leaves transmissionTypes and the adapter unchanged.
     */
    @Override
    public void clearList() {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest request) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest request) {

    }

    @Override
    public void showDetailItem(BillAccount value) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void setTabIndex(int currentPosition) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void showProducts(ArrayList list) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void showProductsList(ArrayList items) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem product) {

    }

    @Override
    public void showProgress(boolean visible) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void showAddress(BillerInfo2 itemData) {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void showSellers(ArrayList sellers) {

    }

    @Override
    public void showSellerDetail(SplitEvent seller) {

    }

    @Override
    public void showItems(ArrayList items) {

    }

    @Override
    public void showPrice(NationalityOption value) {

    }

    @Override
    public void showBanner(SavingsGoal value) {

    }

    @Override
    public void showBrand(TransferRequest2 product) {

    }

    @Override
    public void showBannerDetail(SavingsGoal value) {

    }

    @Override
    public void showReview(TravelInsurance purchase) {

    }

    @Override
    public void showRating(ScheduledTransaction purchase) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty delivery) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 payment) {

    }

    @Override
    public void showLink(TransactionData transaction) {

    }

    @Override
    public void showReceipt(LifeInsurance claim) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 quote) {

    }

    @Override
    public void showSubscription(VehicleInsurance policy) {

    }

    @Override
    public void showPromotion(QueryAnswer feature) {

    }

    @Override
    public void showCoupons(PushMessage policy) {

    }

    @Override
    public void showFilter(BillType option) {

    }

    @Override
    public void showFilterResult(BillType option) {

    }

    @Override
    public void showCategory(PayeeInfo option) {

    }

    @Override
    public void showCategoryItem(DropdownOption option) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showCart(Biller sale) {

    }

    @Override
    public void showCartItem(MoneyRequest request) {

    }

    @Override
    public void showOffer(BankAccount sale) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showNotice(AppFeature status) {

    }

    @Override
    public void showTitle(String filter) {

    }

    @Override
    public void showSummary(BillAccount seller) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 sale) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem subscription) {

    }

    @Override
    public void setColor(int tab) {

    }

    @Override
    public void showAd(Language details) {

    }

    @Override
    public void showRecord(SavingOption rewardDetails, int offset) {

    }

    @Override
    public void showPosition(int pos, Beneficiary beneficiary) {

    }

    /**
     * Neither rebuilds nor notifies the adapter, so the rows stay as they were.
     */
    @Override
    public void reload() {

    }

    @Override
    public void onRangeSelected(String low, String high, String unitCode, String min, String max) {

    }

    /**
     * This no-argument onDismiss comes from FilterListener. It is a different method from
     * DialogFragment's onDismiss(DialogInterface), which this class does not override, so closing
     * the sheet runs nothing here.
     */
    @Override
    public void onDismiss() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onFilterResponse(OfferDetail response) {

    }

    @Override
    public void onSearchQueryChanged(String query) {

    }

    @Override
    public void setEnabled(boolean active) {

    }

    @Override
    public void setSelected(int selected) {

    }

    @Override
    public void onFilterReset() {

    }

    /**
     * Empty, so a close request through FilterListener leaves the sheet open.
     */
    @Override
    public void onClose() {

    }

    @Override
    public void setSortMode(int sortMode) {

    }

    @Override
    public void onItemToggled(String label, boolean isChecked) {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem body) {

    }

    @Override
    public void onSelectionChanged(ArrayList selected, boolean allSelected) {

    }

    /**
     * Ignores the options; the rows come only from the arguments read in onCreate.
     */
    @Override
    public void onOptionsLoaded(List options) {

    }

    /**
     * Forwards the choice before calling dismiss(), so transmissionListener always receives the value
     * first. If transmissionListener is null, nothing is notified and the sheet just closes.
     */
    @Override
    public void onTransmissionTypeSelected(String transmissionType) {
        if (restored) {
            // Only a screen that shows its form can take the choice; with none, the sheet just closes.
            transmissionListener = UiHelper.screenUnder(this, OnTransmissionTypeListener.class);
        }
        if (transmissionListener != null) transmissionListener.onTransmissionTypeSelected(transmissionType);
        dismiss();
    }


}
