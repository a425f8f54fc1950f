/*
 * Shows vehicle brand options in a bottom sheet and passes on the one the user taps. onAttach
 * keeps the Context. onCreate reads the BrandList array from the fragment arguments and notes
 * whether the sheet came back from saved state. onCreateView inflates the data-bound layout and
 * gives the list to a BrandTypeAdapter, passing this sheet in two roles. A tap reaches
 * onBrandSelected, which calls the static listener (on a restored sheet, one looked up beneath it)
 * and then dismisses; onDestroy clears that static field except during a configuration change.
 */
package app.vehicle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.addresspick.BottomSheetLayoutListener;
import app.binding3.OperatorListBinding;
import app.offer.ContentView;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.util.AnalyticsManager;
import app.util.UiHelper;
import localization.LocalizationManager;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.ResponseRecord;
import com.dalneTor.domain.model.response.VehicleTypeOption;
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

/**
 * Bottom sheet listing VehicleTypeOption brands. A pick is passed to sharedListener and then dismiss() is
 * called. Most callbacks from the implemented interfaces are empty here and have no effect.
 */
public class OperatorsBottomSheet extends BottomSheetDialogFragment implements FilterListener, ContentView, VehicleBrandSelectListener {
    /**
     * Null until onCreateView inflates fragment_vehicle_brand_list_bottomsheet. The layout
     * receives this sheet as both its listener and its item, and the LocalizationManager as its
     * model.
     */
    public OperatorListBinding binding;
    /**
     * Static, so every instance shares it; onDestroy releases it once the sheet is gone. While it
     * is null, a picked brand only closes the sheet and reaches no screen.
     */
    public static VehicleBrandSelectListener sharedListener;
    /** True when the system re-created this sheet, as after a rotation or process death. */
    public boolean restored;
    /**
     * Stays null when there are no arguments or no BrandList key; otherwise this same list object
     * is given to the adapter.
     */
    public ArrayList<VehicleTypeOption> brandList;
    /**
     * Set in onAttach, which runs before onCreate and onCreateView, so the adapter built in
     * onCreateView always gets a non-null Context.
     */
    public Context context;

    @Override
    public final void setTabIndex(int index) {

    }

    @Override
    public final void onCreate(Bundle arguments) {
        // The parameter named arguments is the saved-state Bundle, not getArguments(). It is null
        // on a first creation, and the restored flag is worked out from it.
        super.onCreate(arguments);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OperatorsBSFragment");

        // Fragment arguments are kept when the fragment is re-created, so a restored sheet gets
        // the same brand list back.
        Bundle args = getArguments();
        if (args != null) {
            brandList = args.getParcelableArrayList("BrandList");
        }
        // Re-created by the system: the static listener is gone with the process or is the
        // destroyed screen, so a choice goes to the screen under this sheet (see onBrandSelected).
        restored = arguments != null;
    }

    @Override
    public void onDestroy() {
        // If the static field stayed set after a final close, it would keep the last screen
        // reachable after this sheet is gone.
        super.onDestroy();
        // Not on a rotation: the sheet comes back, and a tap on its rows still needs a listener.
        if (!requireActivity().isChangingConfigurations()) sharedListener = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the view returned here is attached by the fragment
        // machinery, not by the inflater.
        binding = (OperatorListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_brand_list_bottomsheet, container, false);
        binding.setListener(this);
        binding.setModel(LocalizationManager.getInstance());
        binding.setItem(this);
        binding.refresh();
        // A global layout listener runs after each layout pass of the root, so it sees the sheet
        // once its size is known.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 2));
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the rows in their normal,
        // not reversed, order.
        binding.rvList.setLayoutManager(new LinearLayoutManager(binding.rvList.getContext(), 1, false));
        // brandList is read here, so it holds whatever onCreate found, possibly null.
        BrandTypeAdapter adapter = new BrandTypeAdapter(context, brandList, this, this);
        binding.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clearing the click listener on the material dialog's touch_outside view means a tap
        // outside the sheet no longer cancels it.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public final void onSearchQueryChanged(String query) {

    }

    @Override
    public final void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showOffer(BankAccount offer) {

    }

    @Override
    public final void showBrand(TransferRequest2 banner) {

    }

    @Override
    public final void showCategory(PayeeInfo category) {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showSubscription(VehicleInsurance invoice) {

    }

    @Override
    public final void showCount(int count) {

    }

    @Override
    public final void clearList() {

    }

    @Override
    public final void onFilterReset() {

    }

    @Override
    public final void insertItemAt(int index, MoneyRequest item) {

    }

    @Override
    public final void showList(List list) {

    }

    /**
     * Cancelling and picking a brand both end by calling dismiss().
     */
    @Override
    public final void onCancel() {
        dismiss();
    }

    @Override
    public final void onFilterResponse(OfferDetail offer) {

    }

    @Override
    public final void showProductsList(ArrayList products) {

    }

    @Override
    public final void showMessage(boolean success, String message) {

    }

    @Override
    public final void showFilterResult(BillType invoice) {

    }

    @Override
    public final void updateItemAt(int position, MoneyRequest item) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showOptions(List options) {

    }

    @Override
    public final void onOptionsLoaded(List options) {

    }

    /**
     * Empty, unlike onCancel, so this callback does not close the sheet. It is also distinct from
     * DialogFragment's onDismiss(DialogInterface), which this class does not override.
     */
    @Override
    public final void onDismiss() {

    }

    @Override
    public final void showCartItem(MoneyRequest item) {

    }

    @Override
    public final void showReview(TravelInsurance review) {

    }

    @Override
    public final void showPrice(NationalityOption item) {

    }

    @Override
    public final void showSeller(OfferDetail offer) {

    }

    @Override
    public final void showSellerDetail(SplitEvent item) {

    }

    /**
     * ClickDispatcher kind 0 reports a brand row tap by calling onBrandSelected on
     * BrandTypeAdapter's listener, and this sheet is one of the objects handed to that adapter.
     */
    @Override
    public final void onBrandSelected(VehicleTypeOption typeOpt) {
        // Forwarded before dismiss(). If sharedListener is null, nothing is notified and the sheet just closes.
        if (restored) {
            // Only a screen that shows its form can take the choice; with none, the sheet just closes.
            sharedListener = UiHelper.screenUnder(this, VehicleBrandSelectListener.class);
        }
        // The choice is delivered before dismiss(), so the receiving screen can act while this
        // sheet is still attached.
        if (sharedListener != null) sharedListener.onBrandSelected(typeOpt);
        dismiss();
    }

    @Override
    public final void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public final void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 coupon) {

    }

    @Override
    public final void showDetailItem(BillAccount item) {

    }

    @Override
    public final void showVoucher(InsuranceQuote2 voucher) {

    }

    @Override
    public final void onStateChanged(boolean enabled, SplitRequestModel invoice) {

    }

    @Override
    public final void showBannerDetail(PushMessage banner) {

    }

    @Override
    public final void showAd(Language item) {

    }

    @Override
    public final void onRangeSelected(String field, String operator, String type, String dataType, String value) {

    }

    @Override
    public final void showCoupons(PushMessage coupons) {

    }

    @Override
    public final void onFiltersSelected(ArrayList filters) {

    }

    @Override
    public final void showRating(ScheduledTransaction rating) {

    }

    @Override
    public final void showDetail(BillAccount data) {

    }

    @Override
    public final void onDetailsLoaded(RequestMoneyItem item) {

    }

    @Override
    public final void showCart(Biller cart) {

    }

    @Override
    public final void showItem(MoneyRequest item) {

    }

    @Override
    public final void showBanner(SavingsGoal banner) {

    }

    @Override
    public final void showAddress(BillerInfo2 address) {

    }

    @Override
    public final void showSellers(ArrayList items) {

    }

    @Override
    public final void hideCart() {

    }

    @Override
    public final void onItemToggled(String itemId, boolean isChecked) {

    }

    @Override
    public final void setPage(int page) {

    }

    @Override
    public final void showFilter(BillType filter) {

    }

    @Override
    public final void setSortMode(int mode) {

    }

    @Override
    public final void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void showData2(Object item) {

    }

    @Override
    public final void onLoadingFinished() {

    }

    @Override
    public final void setSpan(int span) {

    }

    @Override
    public final void setVisible(boolean visible) {

    }

    @Override
    public final void onVisibilityChanged(boolean visible) {

    }

    @Override
    public final void showError() {

    }

    @Override
    public final void showProductDetail(RequestMoneyItem item) {

    }

    @Override
    public final void onArgumentsReceived(Bundle args) {

    }

    @Override
    public final void showRecord(SavingOption record, int position) {

    }

    @Override
    public final void setSelected(int index) {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void showProductPreview(RequestMoneyItem item) {

    }

    @Override
    public final void onClosed() {

    }

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public final void showData(Object data) {

    }

    @Override
    public final void setColor(int color) {

    }

    @Override
    public final void setProgress(int value) {

    }

    @Override
    public final void showLink(TransactionData item) {

    }

    @Override
    public final void showItems(ArrayList productList) {

    }

    @Override
    public final void showProduct(RequestMoneyItem item) {

    }

    @Override
    public final void showCategoryItem(DropdownOption item) {

    }

    @Override
    public final void showWishlistItem(RequestMoneyItem item) {

    }

    @Override
    public final void showSummary(BillAccount summary) {

    }

    @Override
    public final void showProducts(ArrayList products) {

    }

    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void setEnabled(boolean enabled) {

    }

    @Override
    public final void showPosition(int position, Beneficiary invoice) {

    }

    @Override
    public final void onListLoaded(ArrayList list, boolean refreshed) {

    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onRetry() {

    }

    @Override
    public final void scrollToPosition(int position) {

    }

    @Override
    public final void showResponseRecord(ResponseRecord record) {

    }


}
