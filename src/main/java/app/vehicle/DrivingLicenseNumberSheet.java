package app.vehicle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.VehicleModelListBaseBinding;
import app.offer.ContentView;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.recharge.sheet.BottomSheetExpandListener;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillerInfo2;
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
import localization.LocalizationManager;
import app.util.AnalyticsManager;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

/**
 * Bottom sheet listing driving-license number choices. The chosen number is passed to the static
 * sNumberListener. The FilterListener and ContentView methods here are empty, apart from
 * onConfirm, onNumberSelected and onActivityCreated.
 */
public class DrivingLicenseNumberSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements FilterListener, ContentView, NumberSelectListener {
    public VehicleModelListBaseBinding binding;
    public ArrayList<String> numberOfYears;
    public Context context;
    /**
     * Static, so one value is shared by every instance of this sheet and outlives any single one.
     * It also keeps the object it refers to reachable until it is replaced or released at destroy;
     * while it is null, a chosen row only closes the sheet.
     */
    public static NumberSelectListener sNumberListener;
    /** True when the system re-created this sheet, as after a rotation or process death. */
    public boolean restored;

    public DrivingLicenseNumberSheet() {

    }

    @Override
    public void onAttach(Context context) {
        // Stored before super runs so that onCreateView can hand this context to the adapter later.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Record the open screen for analytics
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OperatorsBSFragment");
        Bundle args = getArguments();
        // Without arguments, numberOfYears stays null and the list shows no rows, because the
        // adapter counts a null list as empty.
        if (args != null) {
            // The key must match the one the caller used when filling the bundle. A missing key
            // also leaves numberOfYears null.
            numberOfYears = args.getStringArrayList("NumberOfYearsOfDrivingLicenseClick");
        }
        // Re-created by the system: the static listener is gone with the process or is the
        // destroyed screen, so a choice goes to the screen under this sheet (see onNumberSelected).
        restored = savedInstanceState != null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Not on a rotation: the sheet comes back, and a tap on its rows still needs a listener.
        if (!requireActivity().isChangingConfigurations()) sNumberListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Initiate the binding object for the fragment
        binding = (VehicleModelListBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_driving_license_number_bottomsheet, container, false);
        // Set the handler for the fragment
        binding.setHandler(this);
        // Set the viewModel for the fragment
        binding.setViewModel(LocalizationManager.getInstance());
        // Set the listener for the fragment
        binding.setListener(this);
        binding.refresh();
        // Expand the sheet once its layout is ready
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetExpandListener(this, 5));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), RecyclerView.VERTICAL, false));
        /*Set the adapter*/
        DrivingLicenseAdapter brandTypeAdapter = new DrivingLicenseAdapter(context, numberOfYears, this, this);
        // The adapter gets the context stored in onAttach and the list read in j2, so creating this view
        // relies on both having run first. This sheet also acts as the adapter's
        // NumberSelectListener.
        binding.setAdapter(brandTypeAdapter);
        // Return the binding root view
        return binding.getRoot();
    }

    @Override
    public void onItemToggled(String item, boolean selected) {

    }

    @Override
    public void onArgumentsReceived(Bundle arguments) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        dismiss();
    }

    @Override
    public void onFiltersSelected(ArrayList options) {

    }

    @Override
    public void onRangeSelected(String min, String max, String selectedMin, String selectedMax, String type) {

    }

    @Override
    public void onFilterResponse(OfferDetail response) {

    }

    @Override
    public void onSearchQueryChanged(String query) {

    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void onOptionsLoaded(List otions) {

    }

    @Override
    public void onSelectionChanged(ArrayList selectedOptions, boolean clearCurrentFilterSection) {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem optionDetails) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showItem(MoneyRequest valueF) {

    }

    @Override
    public void showDetail(BillAccount valueF) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showVoucher(InsuranceQuote2 valueF) {

    }

    @Override
    public void showCartItem(MoneyRequest model) {

    }

    @Override
    public void showBanner(SavingsGoal valueF) {

    }

    @Override
    public void showList(List valueF) {

    }

    @Override
    public void updateItemAt(int index, MoneyRequest savingsGoal) {

    }

    @Override
    public void insertItemAt(int index, MoneyRequest savingsGoal) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 valueF) {

    }

    @Override
    public void showAddress(BillerInfo2 valueF) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showCart(Biller valueF) {

    }

    @Override
    public void showOffer(BankAccount valueF) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showPrice(NationalityOption valueF) {

    }

    @Override
    public void showCategory(PayeeInfo valueF) {

    }

    @Override
    public void showReview(TravelInsurance valueF) {

    }

    @Override
    public void setTabIndex(int currentItem) {

    }

    @Override
    public void showRating(ScheduledTransaction valueF) {

    }

    @Override
    public void showFilter(BillType valueF) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void setPage(int index) {

    }

    @Override
    public void showSeller(OfferDetail valueF) {

    }

    @Override
    public void showBrand(TransferRequest2 valueF) {

    }

    @Override
    public void showMessage(boolean success, String message) {

    }

    @Override
    public void setColor(int colorRes) {

    }

    @Override
    public void showData2(Object value) {

    }

    @Override
    public void setSpan(int value) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onStateChanged(boolean isOpen, SplitRequestModel model) {

    }

    @Override
    public void showProduct(RequestMoneyItem valueF) {

    }

    @Override
    public void showProducts(ArrayList<RequestMoneyItem> brandModels) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo valueF) {

    }

    @Override
    public void showCoupons(PushMessage valueF) {

    }

    @Override
    public void setSortMode(int mode) {

    }

    @Override
    public void showPromotion(QueryAnswer valueF) {

    }

    @Override
    public void showProductsList(ArrayList<RequestMoneyItem> brandModels) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem changePlan) {

    }

    @Override
    public void showRecord(SavingOption item, int index) {

    }

    @Override
    public void showData(Object value) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showSummary(BillAccount valueF) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty valueF) {

    }

    @Override
    public void showItems(ArrayList items) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showReceipt(LifeInsurance valueF) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem model) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem groupPlan) {

    }

    @Override
    public void setEnabled(boolean isEnabled) {

    }

    @Override
    public void showDetailItem(BillAccount bill) {

    }

    @Override
    public void showSubscription(VehicleInsurance valueF) {

    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void showSellers(ArrayList offerDetailModel) {

    }

    @Override
    public void showFilterResult(BillType response) {

    }

    @Override
    public void showAd(Language item) {

    }

    @Override
    public void showNotice(AppFeature valueF) {

    }

    @Override
    public void stopRefreshing() {

    }

    @Override
    public void showLink(TransactionData value) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void showBannerDetail(SavingsGoal valueF) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 lifeInsurance) {

    }

    @Override
    public void showPosition(int i, Beneficiary recentSendersByMobileNumberData) {

    }

    @Override
    public void showSellerDetail(SplitEvent model) {

    }

    @Override
    public void setSelected(int position) {

    }

    @Override
    public void showCategoryItem(DropdownOption item) {

    }

    @Override
    public void setVisible(boolean visibility) {

    }

    @Override
    public void setEnabled(int stringRes) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onNumberSelected(String item) {
        // The static listener is notified before dismiss() runs. If sNumberListener is null, this
        // notifies nothing and the sheet just closes.
        if (restored) {
            // Only a screen that shows its form can take the choice; with none, the sheet just closes.
            sNumberListener = UiHelper.screenUnder(this, NumberSelectListener.class);
        }
        if (sNumberListener != null) sNumberListener.onNumberSelected(item);
        dismiss();
    }

    @Override
    public void onCountSelected(int year) {

    }

}
