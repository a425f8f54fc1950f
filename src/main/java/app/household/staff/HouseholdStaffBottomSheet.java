/*
 * Presents a bottom-sheet dialog that lists the strings passed in its arguments and hands the one
 * the user picks to a listener before closing. onCreate reads the list and whether the system
 * re-created the sheet. onCreateView then builds the data-bound layout and a HouseholdStaffAdapter
 * over that list, passing this sheet as both the adapter's content view and its selection
 * listener. A pick arrives in onValueSelected, which forwards the value to the static listener, or
 * after re-creation to the screen under the sheet, and then dismisses. onActivityCreated removes
 * the outside-tap handler, so a tap on the dimmed area no longer closes the sheet.
 */
package app.household.staff;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.offer.ContentView;
import app.offers.listeners.FilterListener;
import app.binding3.OperatorsBindingBase;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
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
import com.dalneTor.domain.model.response.Beneficiary;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import app.recharge.sheet.BottomSheetExpandListener;
import localization.LocalizationManager;
import app.util.AnalyticsManager;
import androidx.annotation.Nullable;
import app.recharge.sheet.BottomSheetExpandListener;
import app.util.UiHelper;

/**
 * Because the sheet implements FilterListener, ContentView and OnValueSelectedListener, it carries
 * many callbacks; apart from onValueSelected and onConfirm, those interface methods have empty
 * bodies.
 */
public class HouseholdStaffBottomSheet extends BottomSheetDialogFragment implements FilterListener, ContentView, OnValueSelectedListener {
    /**
     * This field is static, so every instance of the sheet shares one listener, and setting it
     * replaces the one any other instance was using. It is released at destroy; while it is null,
     * a pick only closes the sheet and reaches no screen.
     */
    public static OnValueSelectedListener listener;
    /** True when the system re-created this sheet, as after a rotation or process death. */
    public boolean restored;
    /**
     * This stays null until onCreate finds arguments. If the sheet is shown without them it
     * remains null, and the adapter then shows no rows.
     */
    public ArrayList<String> staffIds;
    /**
     * Set in onCreateView and kept for the life of the view.
     */
    public OperatorsBindingBase binding;

    @Override
    public final void onSearchQueryChanged(String query) {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showItem(MoneyRequest item) {
    }

    @Override
    public final void showDetail(BillAccount item) {
    }

    @Override
    public final void showShare() {
    }

    @Override
    public final void showBanner(SavingsGoal item) {
    }

    @Override
    public final void showList(List items) {
    }

    @Override
    public final void updateItemAt(int position, MoneyRequest item) {
    }

    @Override
    public final void onReceiptSelected(LifeInsurance item) {
    }

    @Override
    public final void insertItemAt(int position, MoneyRequest item) {
    }

    @Override
    public final void showCoupon(InsuranceQuote2 item) {
    }

    @Override
    public final void onFilterReset() {
    }

    @Override
    public final void onSelectionChanged(ArrayList items, boolean selected) {
    }

    @Override
    public final void showSeller(OfferDetail item) {
    }

    @Override
    public final void showCount(int count) {
    }

    @Override
    public final void showNotice(AppFeature item) {
    }

    @Override
    public final void showCategory(PayeeInfo item) {
    }

    @Override
    public final void showEmptyState() {
    }

    @Override
    public final void showAd(Language item) {
    }

    @Override
    public final void showAddress(BillerInfo2 response) {
    }

    @Override
    public final void showCategoryItem(DropdownOption item) {
    }

    @Override
    public final void setTabIndex(int index) {
    }

    @Override
    public final void showInvoice(HomeInsuranceProperty item) {
    }

    @Override
    public final void showFilter(BillType item) {
    }

    @Override
    public final void hideCart() {
    }

    @Override
    public final void setPage(int page) {
    }

    @Override
    public final void showReceipt(LifeInsurance item) {
    }

    @Override
    public final void onOptionsLoaded(List items) {
    }

    @Override
    public final void showPrice(NationalityOption item) {
    }

    @Override
    public final void showMessage(boolean error, String message) {
    }

    @Override
    public final void setColor(int color) {
    }

    @Override
    public final void showData(Object data) {
    }

    @Override
    public final void setProgress(int progress) {
    }

    @Override
    public final void onStateChanged(boolean isActive, SplitRequestModel splitRequest) {
    }

    @Override
    public final void onArgumentsReceived(Bundle arguments) {
    }

    @Override
    public final void showProduct(RequestMoneyItem item) {
    }

    @Override
    public final void showProducts(ArrayList items) {
    }

    @Override
    public final void showCoupons(PushMessage item) {
    }

    @Override
    public final void showOffer(BankAccount item) {
    }

    @Override
    public final void onValueSelected(String value) {
        // The picked value reaches the listener before dismiss() runs. If the listener throws, dismiss() is
        // never reached.
        if (restored) {
            // Only a screen that shows its form can take the choice; with none, the sheet just closes.
            listener = UiHelper.screenUnder(this, OnValueSelectedListener.class);
        }
        // The restored branch above writes the static field, so the screen it finds stays the
        // shared listener for any later sheet until an onDestroy that is not a rotation clears it.
        // A null result leaves only the dismiss.
        if (listener != null) listener.onValueSelected(value);
        dismiss();
    }

    @Override
    public final void setSpan(int span) {
    }

    @Override
    public final void showPromotion(QueryAnswer item) {
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        // Confirming runs the same dismiss() step as a pick, but it reports no value to the listener.
        dismiss();
    }

    @Override
    public final void onCountSelected(int count) {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void showRecord(SavingOption data, int position) {
    }

    @Override
    public final void showData2(Object data) {
    }

    @Override
    public final void showTitle(String title) {
    }

    @Override
    public final void showSummary(BillAccount item) {
    }

    @Override
    public final void showRating(ScheduledTransaction item) {
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // super runs first because the dialog and its content are set up by the base class, and
        // getDialog() is read on the next line.
        super.onActivityCreated(savedInstanceState);
        // The Material bottom-sheet dialog closes on a tap outside the sheet through a click
        // listener on touch_outside. Clearing that listener keeps the view catching taps without
        // closing anything. Dragging the sheet down and the back key are not affected by this
        // line.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public final void showOptions(List items) {
    }

    @Override
    public final void showBrand(TransferRequest2 item) {
    }

    @Override
    public final void showWishlistItem(RequestMoneyItem item) {
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final void showLink(TransactionData item) {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void showProductsList(ArrayList items) {
    }

    @Override
    public final void showFilterResult(BillType item) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is reported under a fixed name on every onCreate, so a re-created sheet is
        // reported again.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OperatorsBSFragment");
        // Arguments may be absent, so the list is read only when a bundle exists. If the key is
        // missing, getStringArrayList also returns null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            staffIds = bundle.getStringArrayList("houseHoldStaff");
        }
        // Re-created by the system: the static listener is gone with the process or is the
        // destroyed screen, so a choice goes to the screen under this sheet (see onValueSelected).
        restored = savedInstanceState != null;
    }

    @Override
    public void onDestroy() {
        // Example: closing the sheet while the activity stays put clears listener. Rotating keeps
        // it, and the re-created sheet's restored flag then routes picks to the screen under it
        // anyway.
        super.onDestroy();
        // Not on a rotation: the sheet comes back, and a tap on its rows still needs a listener.
        if (!requireActivity().isChangingConfigurations()) listener = null;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void showReview(TravelInsurance item) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_house_hold_staff_list_bottomsheet, container,
                false);
        // The sheet itself is handed to the layout twice, as item and as sheet listener, alongside
        // the shared LocalizationManager instance.
        binding.setItem(this);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setSheetListener(this);
        binding.resetState();
        // A global-layout listener is added to the root's view tree with this sheet and the value
        // 1. It runs on each layout pass of that tree until it is removed.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetExpandListener(this, 1));
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed,
        // so rows stack top to bottom in list order.
        binding.rvOperators.setLayoutManager(new LinearLayoutManager(binding.rvOperators.getContext(), 1, false));
        // staffIds is already set because onCreate runs before onCreateView. The sheet is passed
        // as the adapter's content view and as the listener for picked values.
        HouseholdStaffAdapter employeeJobTypeAdapter = new HouseholdStaffAdapter(staffIds, this, this);
        // The adapter reaches the list through the binding rather than through a direct setAdapter
        // call on rvOperators.
        binding.setAdapter(employeeJobTypeAdapter);
        return binding.getRoot();
    }

    @Override
    public final void showSubscription(VehicleInsurance item) {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void showBannerDetail(SavingsGoal item) {
    }

    @Override
    public final void showVoucher(InsuranceQuote2 item) {
    }

    @Override
    public final void onFiltersSelected(ArrayList items) {
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 item) {
    }

    @Override
    public final void setSelected(int position) {
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void onProductSelected(RequestMoneyItem item) {
    }

    @Override
    public final void onItemToggled(String id, boolean isChecked) {
    }

    @Override
    public final void showCartItem(MoneyRequest item) {
    }

    @Override
    public final void showProductDetail(RequestMoneyItem detail) {
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void clearList() {
    }

    @Override
    public final void onRangeSelected(String minRent, String maxRent, String minSqft, String maxSqft, String userCount) {
    }

    @Override
    public final void showStore(WithdrawalReasonInfo reason) {
    }

    @Override
    public final void showProductPreview(RequestMoneyItem item) {
    }

    @Override
    public final void showDetailItem(BillAccount item) {
    }

    @Override
    public final void showSellerDetail(SplitEvent item) {
    }

    @Override
    public final void showItems(ArrayList items) {
    }

    @Override
    public final void showSellers(ArrayList items) {
    }

    @Override
    public final void showCart(Biller item) {
    }

    @Override
    public final void showPosition(int position, Beneficiary item) {
    }

    @Override
    public final void setSortMode(int type) {
    }

}
