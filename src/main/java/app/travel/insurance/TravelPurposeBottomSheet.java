/*
 * Bottom-sheet dialog that lists the travel purposes passed in its arguments and forwards the one
 * picked to a shared static listener. onCreate reads the list from the "TravelPurposeList"
 * argument, and onCreateView builds a TravelPurposeAdapter over it with this sheet as the
 * adapter's listener. A selection arriving at onTravelPurposeSelected goes to purposeListener, and
 * then the sheet dismisses itself. Order matters: onAttach stores the context and onCreate reads
 * the list before onCreateView hands both to the adapter, and purposeListener must be assigned
 * before any selection arrives. Of the interface overrides, only onCancel and
 * onTravelPurposeSelected have non-empty bodies.
 */
package app.travel.insurance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding3.AbstractServiceListBinding;
import app.offers.listeners.FilterListener;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.recharge.sheet.BottomSheetExpandListener;
import app.util.AnalyticsManager;
import localization.LocalizationManager;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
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
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

public class TravelPurposeBottomSheet extends BottomSheetDialogFragment implements FilterListener, ContentView, PurposeSelectionListener {
    /**
     * Static, so one listener is shared by every instance and stays set when a sheet is recreated.
     * It is read only in onTravelPurposeSelected.
     */
    public static PurposeSelectionListener purposeListener;
    /**
     * Assigned in onAttach and passed to the adapter, which uses it to resolve the "others"
     * string.
     */
    public Context context;
    /**
     * Filled from the arguments in onCreate. It stays null when there are no arguments or the key
     * is missing, and the adapter reports that as zero rows.
     */
    public ArrayList<String> travelPurposes;
    /**
     * Assigned in onCreateView and null before then.
     */
    public AbstractServiceListBinding binding;

    /**
     * A fragment needs a public no-argument constructor so the framework can recreate it, which is
     * why the list arrives through the arguments Bundle.
     */
    public TravelPurposeBottomSheet() {
    }

    @Override
    public void showError() {

    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }

    @Override
    public void showList(List data) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest main) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest detailItem) {

    }

    @Override
    public void showDetail(BillAccount detail) {

    }

    @Override
    public void showAd(Language message) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showPrice(NationalityOption message) {

    }

    @Override
    public void showCategory(PayeeInfo message) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showAddress(BillerInfo2 message) {

    }

    @Override
    public void showBrand(TransferRequest2 smartGoal2) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void setTabIndex(int tabIndex) {

    }

    @Override
    public void showCoupons(PushMessage coupons) {

    }

    @Override
    public void showFilter(BillType filter) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void setSelected(int selected) {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void showOffer(BankAccount account) {

    }

    @Override
    public void showMessage(boolean b, String s) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void showItems(ArrayList arrayList) {

    }

    @Override
    public void showCart(Biller biller) {

    }

    @Override
    public void showReceipt(LifeInsurance purchase) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showRecord(SavingOption record, int rewardId) {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 voucher) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem product) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void showPromotion(QueryAnswer promoAnswer) {

    }

    @Override
    public void showSellers(ArrayList sellerList) {

    }

    @Override
    public void showFilterResult(BillType result) {

    }

    @Override
    public void showCategoryItem(DropdownOption categoryItem) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showBannerDetail(SavingsGoal bannerDetail) {

    }

    @Override
    public void showDetailItem(BillAccount detailItem) {

    }

    @Override
    public void showSummary(BillAccount summary) {

    }

    @Override
    public void setSortMode(int layoutMode) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void addItem(MoneyRequest item) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem productDetail) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem previewItem) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 couponDetail) {

    }

    @Override
    public void showSeller(SplitEvent seller) {

    }

    @Override
    public void showProducts(ArrayList productList) {

    }

    @Override
    public void showProductsList(ArrayList productsList) {

    }

    @Override
    public void showLink(TransactionData link) {

    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {

    }

    @Override
    public void showCount(int itemCount) {

    }

    @Override
    public void onSearchQueryChanged(String text) {

    }

    @Override
    public void onFilterResponse(OfferDetail filterRes) {

    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onSelectionChanged(ArrayList selectedItem, boolean isGrouping) {

    }

    @Override
    public void onOptionsLoaded(List options) {

    }

    @Override
    public void onStateChanged(boolean isFilterApplied, SplitRequestModel param) {

    }

    @Override
    public void onArgumentsReceived(Bundle arguments) {

    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
        // Cancelling ends with the same dismiss() call that follows a selection, but purposeListener is
        // never told.
        dismiss();
    }

    @Override
    public void onCountSelected(int count) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onSelectionChanged(ArrayList selectedServices) {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem details) {

    }

    @Override
    public void onItemToggled(String id, boolean isAvailable) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onRangeSelected(String categoryName, String year, String average, String thisMonth, String lastMonth) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passing null leaves touch_outside clickable, because setOnClickListener makes a view
        // clickable. Taps outside the sheet are therefore consumed and no longer cancel the
        // dialog. getDialog() is non-null here when the fragment is shown as a dialog, since the
        // dialog is built before the view is created.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public void onAttach(Context context) {
        // Assigned here, before onCreate and onCreateView run, so the field is ready when
        // onCreateView passes it to the adapter.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onTravelPurposeSelected(String purpose) {
        // The shared listener is called before dismiss(). If it is null or throws, dismiss() is never reached
        // and the sheet's own handling stops here.
        purposeListener.onTravelPurposeSelected(purpose);
        dismiss();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the screen to analytics under the name "OperatorsBSFragment" each time the
        // fragment is created, including after recreation.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OperatorsBSFragment");
        // getArguments() is null when the sheet was created without setArguments. In that case
        // travelPurposes keeps its null default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getStringArrayList returns null when the key is absent, which gives the same
            // zero-row result.
            this.travelPurposes = bundle.getStringArrayList("TravelPurposeList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container. The layout's generated binding class is
        // AbstractServiceListBinding.
        binding = (AbstractServiceListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_travel_purpose_list_bottomsheet, container, false);
        // The sheet itself is handed to the layout as both the footer and the header-state
        // variable.
        binding.setFooter(this);
        binding.setStrings(LocalizationManager.getInstance());
        binding.setHeaderState(this);
        binding.refreshBindings();
        // A BottomSheetExpandListener, given this sheet and the value 9, is called on every global
        // layout pass of the root view.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetExpandListener(this, 9));
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed,
        // so the purposes form one top-to-bottom column.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), 1, false));
        // The sheet is passed as both ContentView and PurposeSelectionListener, so a call on the
        // adapter's listener lands in onTravelPurposeSelected, which forwards to purposeListener
        // and then dismisses. The adapter uses the context and travelPurposes values set in
        // onAttach and onCreate, which run before this method.
        TravelPurposeAdapter purposeAdapter = new TravelPurposeAdapter(this.context, this.travelPurposes, this, this);
        // The adapter is handed to the layout through the items variable rather than set on
        // recyclerView directly in this code.
        binding.setItems(purposeAdapter);
        return binding.getRoot();
    }

}
