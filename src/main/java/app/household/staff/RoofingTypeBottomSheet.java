/*
 * Lists the roof type strings passed in the fragment arguments under the key "Roof" in a vertical
 * list inside a Material bottom sheet, and returns the string handed to onSelect to the caller's
 * TypeSelectionListener. onAttach keeps the context, and onCreate reads the strings and records
 * whether the sheet was restored. onCreateView builds the bound layout and a RoofingTypeAdapter
 * with this sheet in both callback slots, and onSelect forwards the string and then dismisses. The
 * static parentListener is shared by every instance. It must be set before the sheet is shown, and
 * onDestroy clears it unless the activity is only changing configuration.
 */
package app.household.staff;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.addresspick.BottomSheetLayoutListener;
import app.binding3.RoofingTypeListBinding;
import app.offer.ContentView;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.util.AnalyticsManager;
import app.util.UiHelper;
import localization.LocalizationManager;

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
import androidx.annotation.Nullable;

/**
 * Bottom sheet that lists roof type names and passes the chosen one to parentListener. Only
 * onDismiss, onSelect, g2, i2, onCreate and onCreateView have bodies. Every other interface method here does
 * nothing.
 */
public class RoofingTypeBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements FilterListener, ContentView, TypeSelectionListener {
    /**
     * This field is static, so every instance shares one value and the last assignment wins. It
     * is released at destroy; while it is null, a pick only closes the sheet and reaches no screen.
     */
    public static TypeSelectionListener parentListener;
    /** True when the system re-created this sheet, as after a rotation or process death. */
    public boolean restored;

    /**
     * Stored in onAttach; only onCreateView reads it, passing it on to RoofingTypeAdapter.
     */
    public Context context;
    /**
     * Read once from the "Roof" argument in onCreate and null when the arguments or the key are
     * missing. No other method here reassigns it, so the sheet never changes which list the
     * adapter gets.
     */
    public ArrayList<String> roofTypes;
    /**
     * Assigned in onCreateView and replaced each time the view is recreated.
     */
    public RoofingTypeListBinding binding;

    @Override
    public void onQueryChanged(String query) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showCartItem(MoneyRequest moneyRequest) {

    }

    @Override
    public void showDetail(BillAccount billAccount) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }

    @Override
    public void showList(List moneyRequest) {

    }

    @Override
    public void insertItemAt(int index, MoneyRequest moneyRequest) {

    }

    @Override
    public void onTransactionSelected(ScheduledTransaction scheduledTransaction) {

    }

    @Override
    public void updateItemAt(int index, MoneyRequest moneyRequest) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onSelectionChanged(ArrayList selectedItems, boolean isMultiSelectMode) {

    }

    @Override
    public void showSeller(OfferDetail offerDetail) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showFilter(BillType billType) {

    }

    @Override
    public void showAddress(BillerInfo2 billerInfo2) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showCart(Biller biller) {

    }

    @Override
    public void showOffer(BankAccount accountDetails) {

    }

    @Override
    public void showPrice(NationalityOption nationalityOption) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showCategoryItem(DropdownOption dropdownOption) {

    }

    @Override
    public void showCategory(PayeeInfo billDetails) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void setSpan(int spanCount) {

    }

    @Override
    public void showRating(ScheduledTransaction scheduledTransaction) {

    }

    @Override
    public void onOptionsLoaded(List options) {

    }

    @Override
    public void showLink(TransactionData link) {

    }

    @Override
    public void showMessage(boolean STATUS_SUCCESS, String message) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void onStateChanged(boolean isItemSelected, SplitRequestModel data) {

    }

    /**
     * A bundle delivered here is ignored; roofTypes comes only from getArguments() in onCreate.
     */
    @Override
    public void onBundleReceived(Bundle bundle) {

    }

    @Override
    public void showProduct(RequestMoneyItem it) {

    }

    @Override
    public void showProducts(ArrayList products) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty info) {

    }

    @Override
    public void showBrand(TransferRequest2 smartGoal) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public void showEmpty(boolean visible) {

    }

    @Override
    public void onFiltersCleared() {

    }

    /**
     * dismiss() removes the fragment, so onDestroy runs and, outside a configuration change,
     * clears parentListener just as after a selection.
     */
    @Override
    public void onDismiss() {
        // Calls only dismiss(). Unlike onSelect, this path never notifies parentListener, so the caller
        // receives no roof type.
        dismiss();
    }

    @Override
    public void onPositionSelected(int position) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showRecord(SavingOption item, int position) {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showTitle(String info) {

    }

    @Override
    public void showDetailItem(BillAccount billAccount) {

    }

    @Override
    public void showSubscription(VehicleInsurance receipt) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removes the click listener from the Material bottom sheet's touch_outside view, so a tap
        // on the dimmed area no longer closes the dialog. Other ways of closing, such as the back
        // button, are not changed by this line.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public void showOptions(List optionsList) {

    }

    @Override
    public void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem it) {

    }

    @Override
    public void setVisible(boolean isVisible) {

    }

    @Override
    public void showReview(TravelInsurance details) {

    }

    @Override
    public void onAttach(Context context) {
        // Kept for k2, which passes it to the adapter. It is null there if onAttach has not run first.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void showItems(ArrayList products) {

    }

    @Override
    public void showCategoryDetail(PayeeInfo billDetails) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager analyticsManager = AnalyticsManager.requireInstance();
        // Reports "OperatorsBSFragment", the same screen name ConstructionBottomSheet uses, on
        // every creation including a restore.
        analyticsManager.setCurrentScreen(getActivity(), "OperatorsBSFragment");
        Bundle bundle = getArguments();
        // Without arguments, roofTypes keeps its previous value, which is null on a new instance.
        if (bundle != null) {
            roofTypes = bundle.getStringArrayList("Roof");
        }
        // Re-created by the system: the static listener is gone with the process or is the
        // destroyed screen, so a choice goes to the screen under this sheet (see onSelect).
        restored = savedInstanceState != null;
    }

    @Override
    public void onDestroy() {
        // The fragment is still attached during onDestroy, so requireActivity() does not throw.
        // Since parentListener is static, this clears it for any other instance that is still
        // open.
        super.onDestroy();
        // Not on a rotation: the sheet comes back, and a tap on its rows still needs a listener.
        if (!requireActivity().isChangingConfigurations()) parentListener = null;
    }

    @Override
    public void onFiltersReset() {

    }

    @Override
    public void showNotice(AppFeature info) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment puts the returned root into the sheet
        // itself.
        binding = (RoofingTypeListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_roofing_type_list_bottomsheet, container, false);
        // Binds this sheet as the layout's list state variable. No lifecycle owner is set on this
        // binding, so LiveData read by its expressions is taken once per binding pass rather than
        // observed.
        binding.setListState(this);
        // The layout's text comes from the localization singleton.
        binding.setLocalizer(LocalizationManager.getInstance());
        // The same sheet is bound a second time, under the roofing selection variable.
        binding.setRoofingSelection(this);
        binding.reset();

        // Fires after each layout pass of the root and goes away with the view.
        // BottomSheetLayoutListener receives this sheet and the value 7, and that class decides
        // how the value is used.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 7));

        // Orientation 1 is vertical and reverseLayout is false, so roofTypes are drawn top to
        // bottom in list order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), 1, false));
        // Either argument may be null here: context if onAttach has not run, and roofTypes if the
        // "Roof" argument was missing. The sheet fills both listener parameters.
        RoofingTypeAdapter adapter = new RoofingTypeAdapter(context,roofTypes,this,this);
        // Only the binding variable is set. setAdapter is not called here, so any attachment to
        // recyclerView comes from the layout's binding expression on its next binding pass.
        binding.setRoofingAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onSelect(String roofType) {
        // The value is forwarded first and dismiss() runs second, so the caller already has the value
        // when dismiss() runs. If parentListener is null, nothing is notified and the sheet just closes.
        if (restored) {
            // Only a screen that shows its form can take the choice; with none, the sheet just closes.
            parentListener = UiHelper.screenUnder(this, TypeSelectionListener.class);
        }
        // Example: with restored false and parentListener set by the caller, onSelect("Tile")
        // calls parentListener.onSelect("Tile") and then closes the sheet. With restored true, the
        // field is first overwritten by the screen found under the sheet, which can be null.
        if (parentListener != null) parentListener.onSelect(roofType);
        // Runs whether or not a listener was notified. An exception thrown by the listener skips
        // it and leaves the sheet open.
        dismiss();
    }

    @Override
    public void showStore(WithdrawalReasonInfo branch) {

    }

    @Override
    public void onFiltersApplied() {

    }

    @Override
    public void showBannerDetail(SavingsGoal banner) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 insuranceQuote2) {

    }

    /**
     * roofTypes is never reassigned after onCreate, so filters selected here do not change what
     * the sheet lists.
     */
    @Override
    public void onFiltersSelected(ArrayList selectedFilters) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void setSortMode(int sortMode) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void onProductSelected(RequestMoneyItem it) {

    }

    @Override
    public void onItemToggled(String option, boolean b) {

    }

    @Override
    public void showMoneyRequest(MoneyRequest moneyRequest) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem it) {

    }

    @Override
    public void onFilterClosed() {

    }

    @Override
    public void setEnabled(boolean isEnabled) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onRangeSelected(String fulfillmentType, String categoryId, String rent, String categoryId1, String biller) {

    }

    @Override
    public void showAd(Language ad) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem it) {

    }

    @Override
    public void showSummary(BillAccount info) {

    }

    @Override
    public void showSellerDetail(SplitEvent item) {

    }

    @Override
    public void showProductsList(ArrayList products) {

    }

    @Override
    public void showSellers(ArrayList items) {

    }

    @Override
    public void showCoupons(PushMessage coupons) {

    }

    @Override
    public void showPosition(int index, Beneficiary item) {

    }

    @Override
    public void onCountSelected(int count) {

    }

}
