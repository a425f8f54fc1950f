/*
 * Shows, in a bottom-sheet dialog, the strings passed under the argument key
 * VehicleMotorizationTypeList, and reports the one chosen. onAttach keeps the Context and onCreate
 * reads the list; onCreate also records whether the system re-created the sheet. onCreateView
 * builds the binding and a VehicleMotorizationTypeAdapter that gets this sheet as both its
 * ContentView and its OnMotorizationTypeListener. onTypeSelected passes the string to the static
 * typeSelectionListener, or after a re-creation to the screen that UiHelper.screenUnder finds, and
 * then closes the sheet. The caller puts the list in the arguments and assigns
 * typeSelectionListener before showing the sheet; onDestroy clears that field unless the activity
 * is changing configuration.
 */
package app.vehicle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.binding3.AbstractRecyclerDataBinding;
import app.offers.listeners.FilterListener;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.recharge.sheet.BottomSheetExpandListener;
import app.util.AnalyticsManager;
import app.util.UiHelper;

public class VehicleMotorizationTypeBottomSheet extends BottomSheetDialogFragment implements FilterListener, ContentView, OnMotorizationTypeListener {

    /**
     * Assigned in onCreateView, so it is null before the view exists.
     */
    public AbstractRecyclerDataBinding binding;
    /**
     * Stays null when there are no arguments or no list under the key; the adapter then shows no
     * rows.
     */
    public ArrayList<String> vehicleTypes;
    /**
     * The Context from onAttach, handed to the adapter for its string-resource lookup.
     */
    public Context context;
    /**
     * Static, so one value is shared by every instance and outlives any single sheet. It must be
     * assigned before a row is tapped, or the tap only closes the sheet; onDestroy releases it.
     */
    public static OnMotorizationTypeListener typeSelectionListener;
    /** True when the system re-created this sheet, as after a rotation or process death. */
    public boolean restored;

    @Override
    public void onAttach(@NonNull Context context) {
        // Stored before super.onAttach. onCreateView reads it later, once the fragment is
        // attached.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including re-creations by the system, so the fixed screen name
        // is reported each time.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(),"OperatorsBSFragment");
        Bundle bundle = getArguments();
        if(bundle != null){
            // Bundle.getStringArrayList returns null when the key is absent or holds another type,
            // leaving vehicleTypes null.
            vehicleTypes = bundle.getStringArrayList("VehicleMotorizationTypeList");
        }
        // Re-created by the system: the static listener is gone with the process or is the
        // destroyed screen, so a choice goes to the screen under this sheet (see onTypeSelected).
        restored = savedInstanceState != null;

    }

    @Override
    public void onDestroy() {
        // onDestroy runs before onDetach, so requireActivity still finds the host activity here.
        super.onDestroy();
        // Not on a rotation: the sheet comes back, and a tap on its rows still needs a listener.
        if (!requireActivity().isChangingConfigurations()) typeSelectionListener = null;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching. A DialogFragment's returned view is placed in its dialog by
        // the framework.
        binding = (AbstractRecyclerDataBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_motorization_type_list_bottomsheet, container, false);
        // The sheet itself serves as the binding's content model and, on the line after next, as
        // its item handler.
        binding.setContentModel(this);
        binding.setStrings(LocalizationManager.getInstance());
        binding.setItemHandler(this);
        binding.onItemClick();
        // Registers a global-layout listener built from this sheet and the constant 6. Such a
        // listener fires on every layout pass of the root until it is removed.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetExpandListener(this,6));
        // Orientation 1 is RecyclerView.VERTICAL and false means not reversed, so rows run top to
        // bottom in list order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), 1, false));
        // Built after onCreate, so vehicleTypes and context are already set. If the view is
        // re-created, it gets a new adapter over the same list.
        VehicleMotorizationTypeAdapter adapter = new VehicleMotorizationTypeAdapter(context,vehicleTypes,this,this);
        // Handed to the binding as its list model. This method never calls recyclerView.setAdapter
        // itself.
        binding.setListModel(adapter);
        return binding.getRoot();
    }

    /**
     * Of the interface overrides in this sheet, only dismiss, onConfirm and onTypeSelected do
     * anything; all the others have empty bodies.
     */
    @Override
    public void onFilterResponse(OfferDetail offerDetail) {

    }

    @Override
    public void onFiltersSelected(ArrayList filters) {

    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point the dialog exists, since DialogFragment creates it before onCreateView.
        // Clearing the click listener of the dialog's touch_outside view means a tap there no
        // longer runs the listener the dialog had set on it.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void showAddress(BillerInfo2 address) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showCategory(PayeeInfo categoryType) {

    }

    @Override
    public void showData2(Object resultObj) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty data) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showList(List dataList) {

    }

    @Override
    public void showRating(ScheduledTransaction data) {

    }

    @Override
    public void setSelected(int selected) {

    }

    @Override
    public void showFilter(BillType billTypes) {

    }

    @Override
    public void showFilterResult(BillType billTypes) {

    }

    @Override
    public void showMessage(boolean isError, String message) {

    }

    @Override
    public void updateItemAt(int insertPos, MoneyRequest item) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo data) {

    }

    @Override
    public void showDetailItem(BillAccount billAccount) {

    }

    @Override
    public void showSummary(BillAccount details) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem wishItem) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void insertItemAt(int insertPos, MoneyRequest item) {

    }

    @Override
    public void showDetail(BillAccount biller) {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }


	@Override
    public void showEmpty() {

    }

    @Override
    public void showLink(TransactionData data) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void setProgress(int state) {

    }

    @Override
    public void showCategoryItem(DropdownOption dropdownOption) {

    }

    @Override
    public void setSortMode(int sortMode) {

    }

    @Override
    public void setVisible(boolean isVisible) {

    }

    @Override
    public void showRecord(SavingOption option, int selectedOptionPosition) {

    }

    @Override public void showBannerDetail(SavingsGoal bannerDetailModel) {

    }

    @Override
    public void showPromotion(QueryAnswer answer) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void showOffer(BankAccount data) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void showCartItem(MoneyRequest cartItem) {

    }

    @Override
    public void showSellerDetail(SplitEvent event) {

    }

    @Override
    public void onOptionsLoaded(List options) {

    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem type) {

    }

    @Override
    public void onSearchQueryChanged(String query) {

    }

    @Override
    public void onStateChanged(boolean value, SplitRequestModel requestModel) {

    }

    @Override
    public void showProducts(ArrayList<RequestMoneyItem> productList) {

    }

    @Override
    public void showAd(Language language) {

    }

    @Override
    public void onSelectionChanged(ArrayList selectedItems, boolean isTrade) {

    }

    @Override
    public void onCountSelected(int totalCount) {

    }

    @Override
    public void showProduct(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void showReceipt(LifeInsurance data) {

    }

    @Override
    public void showPrice(NationalityOption option) {

    }

    @Override
    public void onItemToggled(String item, boolean isSelected) {

    }

    @Override
    public void onArgumentsReceived(Bundle bundle) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void onRangeSelected(String fromAge, String toAge, String gender ,String city, String area) {

    }

    @Override
    public void showSubscription(VehicleInsurance data) {

    }

    @Override
    public void showProductsList(ArrayList productList) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {

    }

    @Override
    public void showItems(ArrayList items) {

    }

    @Override
    public void showSellers(ArrayList sellerList) {

    }

    @Override
    public void showCart(Biller cartItem) {

    }

    @Override
    public void setEnabled(boolean isEnabled) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showNotice(AppFeature appFeature) {

    }

    @Override
    public void showCoupons(PushMessage pushMessage) {

    }

    /**
     * This override passes through to DialogFragment.dismiss(), so calling dismiss() on this sheet
     * closes it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void showError() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onConfirm() {
        // Ends with the same dismiss() call as onTypeSelected, but reports no type to
        // typeSelectionListener.
        dismiss();
    }

    @Override
    public void onVisibilityChanged(boolean isShown) {

    }

    // Forwards the chosen type to the registered listener and closes the sheet
    @Override
    public void onTypeSelected(String type) {
        // Runs before dismiss(), so the listener receives the type first.
        if (restored) {
            // Only a screen that shows its form can take the choice; with none, the sheet just closes.
            typeSelectionListener = UiHelper.screenUnder(this, OnMotorizationTypeListener.class);
        }
        // When the sheet was restored, the lookup above has overwritten the static field. Any
        // instance that reads the field then sees that screen until it is reassigned or cleared in
        // onDestroy.
        if (typeSelectionListener != null) typeSelectionListener.onTypeSelected(type);

        dismiss();
    }



}
