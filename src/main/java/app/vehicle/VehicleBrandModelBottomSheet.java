/*
 * Shows vehicle model options in a bottom sheet and reports the tapped option to a
 * ModelTypeListener before closing. onCreate reads the options from the "modelList" argument and
 * records whether the system re-created the sheet. onCreateView inflates the layout and hands the
 * options to a ModelTypeAdapter, which is given this sheet as its callback target. The listener is
 * a static field that callers set before showing the sheet; after a re-creation, onModelSelected
 * looks it up from the screen underneath instead. onDestroy clears the listener unless the
 * activity is only changing configuration, and onActivityCreated stops taps outside the sheet from
 * closing it.
 */
package app.vehicle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.addresspick.BottomSheetLayoutListener;
import app.binding3.ServiceListBinding;
import app.offer.ContentView;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.util.AnalyticsManager;
import app.util.UiHelper;
import localization.LocalizationManager;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Beneficiary;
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
import com.dalneTor.domain.model.response.VehicleModelOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;

import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

public class VehicleBrandModelBottomSheet extends BottomSheetDialogFragment implements FilterListener, ContentView, ModelTypeListener {


    /**
     * Set in onCreateView and used only there; it is null until the view has been inflated.
     */
    public ServiceListBinding binding;

    /**
     * Filled once in onCreate from the arguments and given as is to the adapter, so the rows show
     * this list in its own order.
     */
    public ArrayList<VehicleModelOption> modelList;

    /**
     * This single static slot is shared by every instance, so the last assignment wins. It must be
     * set before a model is tapped, or the tap only closes the sheet; onDestroy releases it.
     */
    public static ModelTypeListener listener;
    /** True when the system re-created this sheet, as after a rotation or process death. */
    public boolean restored;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * This callback and most of the others below it have empty bodies. The sheet gets its rows
     * only through its arguments, so data pushed through these methods has no effect on what is
     * shown.
     */
    @Override
    public void showList(List response) {

    }

    @Override
    public void showMessage(boolean status, String message) {

    }

    @Override
    public void showNotice(AppFeature response) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showOptions(List data) {

    }

    @Override
    public void showDetails(BillAccount data) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem details) {

    }

    @Override
    public void showBrand(TransferRequest2 details) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void showDetailItem(BillAccount itemData) {

    }

    @Override
    public void showSeller(OfferDetail data) {

    }

    @Override
    public void showCategoryItem(DropdownOption cartData) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each creation of the sheet, including a re-creation by the system, reports a screen to
        // analytics under the fixed name given here.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OperatorsBSFragment");

        if (getArguments() != null) {
            // If v is null or has no "modelList" entry, modelList is null, and it is handed to
            // ModelTypeAdapter as is in onCreateView.
            modelList = getArguments().getParcelableArrayList("modelList");
        }
        // Re-created by the system: the static listener is gone with the process or is the
        // destroyed screen, so a choice goes to the screen under this sheet (see onModelSelected).
        restored = savedInstanceState != null;
    }

    @Override
    public void onDestroy() {
        // requireActivity() still works after super.onDestroy(), because a fragment is destroyed
        // before it is detached from its activity.
        super.onDestroy();
        // Not on a rotation: the sheet comes back, and a tap on its rows still needs a listener.
        if (!requireActivity().isChangingConfigurations()) listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false, so the returned root is not added to container here; the dialog
        // attaches it when it shows the sheet.
        binding = (ServiceListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_brand_model_bottomsheet, container, false);

        // The sheet is bound both as the layout's listener variable and as its item variable, and
        // LocalizationManager is bound as its model. All three are set before refresh() so the
        // first evaluation sees them.
        binding.setListener(this);
        binding.setModel(LocalizationManager.getInstance());
        binding.setItem(this);
        binding.refresh();
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 3));

        // Orientation 1 is LinearLayoutManager.VERTICAL and reverseLayout is false, so rows stack
        // from top to bottom in list order. For example, a list of three options shows the option
        // at index 0 at the top.
        binding.rvList.setLayoutManager(new LinearLayoutManager(binding.rvList.getContext(), 1, false));
        // The adapter is built on every onCreateView call, including after a rotation, and it
        // receives the same modelList that onCreate restored from the arguments.
        ModelTypeAdapter adapter = new ModelTypeAdapter(modelList, this, this);
        binding.setAdapter(adapter);

        return binding.getRoot();
    }


    @Override
    public void onSearchQueryChanged(String query) {

    }

    @Override
    public void setVisible(boolean enabled) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }


    @Override
    public void showItem(MoneyRequest order) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest cartData) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest cartData) {


    }

    @Override
    public void showCartItem(MoneyRequest orderData) {

    }

    @Override
    public void showRecord(SavingOption product, int mode) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showCart(Biller cartData) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showProgress(WithdrawalReasonInfo data) {

    }

    @Override
    public void showProductList(ArrayList data) {

    }

    @Override
    public void showBannerDetail(SavingsGoal data) {

    }

    @Override
    public void showRating(ScheduledTransaction data) {

    }

    @Override
    public void showCoupons(PushMessage data) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 data) {

    }

    @Override
    public void showPromotion(QueryAnswer data) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 details) {

    }

    @Override
    public void showSellerDetail(SplitEvent details) {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }

    @Override
    public void showSellers(ArrayList data) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty data) {

    }

    @Override
    public void showReceipt(LifeInsurance details) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem product) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showSubscription(VehicleInsurance details) {

    }

    @Override
    public void showProducts(ArrayList data) {

    }

    @Override
    public void showReview(TravelInsurance data) {

    }


    @Override
    public void showAddress(BillerInfo2 details) {

    }

    @Override
    public void showTitle(String data) {

    }

    @Override
    public void setSelected(int position) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 details) {

    }

    @Override
    public void showItems(ArrayList data) {

    }

    @Override
    public void showOffer(BankAccount details) {

    }

    @Override
    public void showDetail(BillAccount account) {

    }

    @Override
    public void onItemToggled(String item, boolean selected) {

    }

    @Override
    public void showSummary(BillAccount details) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void setProgress(int coupons) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void setSortMode(int position) {

    }

    @Override
    public void setPage(int position) {

    }

    @Override
    public void setTabIndex(int position) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showPrice(NationalityOption price) {

    }

    @Override
    public void showFilter(BillType productItem) {

    }

    @Override
    public void showFilterResult(BillType productItem) {

    }

    @Override
    public void showCategory(PayeeInfo data) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showAd(Language data) {

    }

    @Override
    public void showPosition(int position, Beneficiary details) {

    }

    @Override
    public void showDetailList(BillAccount data) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // touch_outside is the view in the Material bottom sheet dialog that covers the dimmed
        // area. Its own click listener cancels the dialog, so setting it to null means taps
        // outside the sheet no longer close it. The sheet then closes only through dismiss(),
        // which onModelSelected and onConfirm call.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public void showLink(TransactionData data) {

    }

    @Override
    public void onModelSelected(VehicleModelOption option) {
        // The listener receives the option before dismiss() runs. If listener is null, nothing is notified
        // and the sheet just closes.
        if (restored) {
            // Only a screen that shows its form can take the choice; with none, the sheet just closes.
            listener = UiHelper.screenUnder(this, ModelTypeListener.class);
        }
        if (listener != null) listener.onModelSelected(option);
        // dismiss() runs after the listener returns, so the listener still sees the sheet as shown
        // when it handles the option.
        dismiss();
    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onOptionsLoaded(List options) {

    }

    /**
     * This callback has an empty body, unlike dismiss() further down, so calling it leaves the
     * sheet open.
     */
    @Override
    public void onDismiss() {

    }


    @Override
    public void onCountSelected(int count) {

    }

    @Override
    public void onRangeSelected(String startKm1, String startKm2, String endKm1, String endKm2, String rangeType) {

    }

    @Override
    public void onDetailsLoaded(PayeeInfo details) {

    }

    @Override
    public void onConfirm() {
        // Confirming only calls dismiss(); the listener is not told about any model.
        dismiss();
    }

    @Override
    public void onFiltersSelected(ArrayList selectedFilter) {

    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onSelectionChanged(ArrayList selected, boolean isMultiSelectChecked) {

    }

    /**
     * This override passes through to the dialog's own dismiss(), so calling dismiss() on this sheet
     * closes it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onStateChanged(boolean enabled, SplitRequestModel model) {

    }

    @Override
    public void onVisibilityChanged(boolean enabled) {

    }

    /**
     * This callback is empty, so bundles delivered here do not change the rows. The list is read
     * once, from getArguments() in onCreate.
     */
    @Override
    public void onArgumentsReceived(Bundle bundle) {

    }

}
