/*
 * Presents a bottom sheet dialog that lists string entries passed in through the fragment
 * arguments, and forwards a value given to onMessage to a shared static callback before closing.
 * onAttach stores the context. onCreate reads the list under the key BuildingOccupiedPeriod.
 * onCreateView inflates the layout, sets up a vertical RecyclerView and builds a
 * BuildingOccupiedPeriodAdapter over that same list. The fragment lifecycle guarantees the context
 * and the list are set before the adapter is created. onActivityCreated stops taps outside the
 * sheet from cancelling the dialog.
 */
package app.household.staff;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransferRequest2;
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
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.addresspick.BottomSheetLayoutListener;
import app.binding3.BuildingUnoccupiedBaseBinding;
import app.insurance.StringCallback;
import app.offers.listeners.FilterListener;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.util.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

public class OperatorsBottomSheet extends BottomSheetDialogFragment implements FilterListener, ContentView, StringCallback {
    /**
     * Static, so one value is shared by every instance, and whichever assignment came last is the
     * one onMessage reaches. It is dereferenced without a check, so it must be non-null before
     * onMessage runs.
     */
    public static StringCallback callback;
    /**
     * Set in onAttach and handed to the adapter, which uses it to resolve the string that its
     * divider check compares against.
     */
    public Context context;
    /**
     * Assigned in onCreateView and null before that, so nothing should read it earlier in the
     * lifecycle.
     */
    public BuildingUnoccupiedBaseBinding binding;
    /**
     * Stays null until onCreate finds a bundle in v. A null list gives the adapter zero rows rather than
     * an error.
     */
    public ArrayList<String> occupiedPeriods;

    /**
     * This override and the other FilterListener, ContentView and StringCallback overrides have
     * empty bodies, except onConfirm and onMessage. Calling them has no effect on the sheet.
     */
    @Override
    public final void setVisible(boolean visible) {

    }

    @Override
    public final void showLink(TransactionData link) {

    }

    @Override
    public final void showMessage(boolean success, String message) {

    }

    @Override
    public final void showData(Object data) {

    }

    @Override
    public final void showOptions(List options) {

    }

    @Override
    public final void showRecord(SavingOption option, int position) {

    }

    @Override
    public final void clearList() {

    }

    @Override
    public final void onDetailsLoaded(RequestMoneyItem item) {

    }

    @Override
    public final void onSelectionChanged(ArrayList list, boolean select) {

    }

    @Override
    public final void onFiltersSelected(ArrayList list) {

    }

    @Override
    public final void onVisibilityChanged(boolean visible) {

    }

    @Override
    public final void onStateChanged(boolean checked, SplitRequestModel model) {

    }

    @Override
    public final void onRangeSelected(String min, String max, String startDate, String endDate, String key) {

    }

    @Override
    public final void onCountSelected(int type) {

    }

    @Override
    public final void onFilterReset() {

    }

    @Override
    public final void onFilterResponse(OfferDetail filterResponse) {

    }

    @Override
    public final void onSearchQueryChanged(String query) {

    }

    @Override
    public final void onRetry() {

    }

    @Override
    public final void onLoadingFinished() {

    }

    @Override
    public final void setProgress(final int progress) {
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showProduct(final RequestMoneyItem product) {
    }

    @Override
    public final void showDetail(final BillAccount detail) {
    }

    @Override
    public final void showCartItem(final MoneyRequest cartItem) {
    }

    @Override
    public final void showWishlistItem(final RequestMoneyItem wishlistItem) {
    }

    @Override
    public final void showCoupon(final InsuranceQuote2 coupon) {
    }

    @Override
    public final void showReceipt(final LifeInsurance receipt) {
    }

    @Override
    public final void showSubscription(final VehicleInsurance subscription) {
    }

    @Override
    public final void showNotice(final AppFeature notice) {
    }

    @Override
    public final void showVoucher(final InsuranceQuote2 voucher) {
    }

    @Override
    public final void showSellerDetail(final SplitEvent seller) {
    }

    @Override
    public final void showPosition(final int index, final Beneficiary position) {
    }

    @Override
    public final void showEmptyState() {
    }

    /**
     * Confirm ends with dismiss(), as onMessage does, while onCancel has an empty body.
     */
    @Override
    public final void onConfirm() {
        dismiss();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onAttach(final Context context) {
        // Stored before super is called, so the field is ready by the time onCreate and
        // onCreateView run. The fragment lifecycle calls both of them after onAttach.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // The screen name "OperatorsBSFragment" is reported each time onCreate runs, before any bundle
        // values are read.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OperatorsBSFragment");
        // getArguments is null when the fragment was created without arguments, and the list field
        // is then left as it was.
        final Bundle v = getArguments();
        if (v != null) {
            v.getParcelableArrayList("operators");
            // getStringArrayList gives null when the key is missing or holds a value of another
            // type. Both cases end up the same as having no arguments at all.
            this.occupiedPeriods = v.getStringArrayList("BuildingOccupiedPeriod");
        }
    }

    @Override
    public final void onMessage(String message) {
        // The value is passed on before dismiss() runs, so callback receives it first.
        callback.onMessage(message);
        // dismiss only runs after the callback returns, so if the callback throws, or is null, the
        // sheet stays open.
        dismiss();
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // attachToParent is false because the fragment returns the root view and the framework
        // attaches it.
        binding = (BuildingUnoccupiedBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_building_occupied_period_list_bottomsheet, viewGroup, false);
        // This instance is handed to the layout as both callback and listener, so any call the
        // layout's expressions make goes to the overrides in this class.
        binding.setCallback(this);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setListener(this);
        binding.reset();
        // The layout listener receives this sheet and the value 6. It is called every time the
        // root view's tree is laid out, until it is removed.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 6));
        // Orientation 1 is vertical and reverseLayout is false, so the entries appear from top to
        // bottom in list order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), 1, false));
        BuildingOccupiedPeriodAdapter adapter;
        // The sheet passes itself as both the ContentView and the StringCallback. It passes
        // occupiedPeriods exactly as onCreate read it, the same object rather than a copy.
        adapter = new BuildingOccupiedPeriodAdapter(context, occupiedPeriods, this, this);
        // The adapter reaches the RecyclerView through the binding's adapter variable, not by a
        // direct setAdapter call on recyclerView.
        binding.setAdapter(adapter);
        return binding.getRoot();
    }


    @Override
    public final void showSellers(final ArrayList sellers) {
    }

    @Override
    public final void showProducts(final ArrayList products) {
    }

    @Override
    public final void showCategory(final PayeeInfo category) {
    }

    @Override
    public final void showPrice(final NationalityOption price) {
    }

    @Override
    public final void showItems(final ArrayList items) {
    }

    @Override
    public final void showInvoice(final HomeInsuranceProperty invoice) {
    }

    @Override
    public final void showStore(final WithdrawalReasonInfo store) {
    }

    @Override
    public final void showItem(final MoneyRequest item) {
    }

    @Override
    public final void showOffer(final BankAccount offer) {
    }

    @Override
    public final void onOptionsLoaded(List options) {
    }

    @Override
    public final void showSummary(final BillAccount summary) {
    }

    @Override
    public final void showList(final List list) {
    }

    @Override
    public final void showBanner(final SavingsGoal banner) {
    }

    @Override
    public final void showDetailItem(final BillAccount detail) {
    }

    @Override
    public final void showSeller(final OfferDetail seller) {
    }

    @Override
    public final void showProductsList(final ArrayList productsList) {
    }

    @Override
    public final void showAd(final Language ad) {
    }

    @Override
    public final void showCategoryItem(final DropdownOption category) {
    }

    @Override
    public final void showCoupons(final PushMessage coupons) {
    }

    @Override
    public final void setEnabled(final boolean enabled) {
    }

    @Override
    public final void showBrand(final TransferRequest2 brand) {
    }

    @Override
    public final void showPromotion(final QueryAnswer promotion) {
    }

    @Override
    public final void showFilter(final BillType filter) {
    }

    @Override
    public final void setSortMode(final int sortMode) {
    }

    @Override
    public final void insertItemAt(final int position, final MoneyRequest item) {
    }

    @Override
    public final void updateItemAt(final int position, final MoneyRequest item) {
    }

    @Override
    public final void showReview(final TravelInsurance review) {
    }

    @Override
    public final void showBannerDetail(final SavingsGoal bannerDetail) {
    }

    @Override
    public final void setPage(final int page) {
    }

    @Override
    public final void showCart(Biller cart) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showRating(ScheduledTransaction rating) {

    }

    @Override
    public final void setColor(int index) {

    }

    @Override
    public final void hideCart() {
    }

    @Override
    public final void showAddress(BillerInfo2 address) {
    }

    @Override
    public final void showData2(Object data) {
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // touch_outside is the area around the sheet in the Material bottom sheet dialog. Clearing
        // its click listener means a tap there no longer cancels the dialog. getDialog must return
        // a dialog here, which holds when the fragment is shown as a dialog.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public final void setSpan(int span) {

    }

    @Override
    public final void setSelected(int selected) {

    }

    @Override
    public final void showFilterResult(BillType filterResult) {
    }

    @Override
    public final void showCount(int count) {
    }

    @Override
    public final void setTabIndex(int index) {

    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showProductDetail(RequestMoneyItem product) {
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 couponDetail) {
    }

    @Override
    public final void showProductPreview(RequestMoneyItem productPreview) {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadingStarted() {
    }

    @Override
    public final void onItemChecked(String value, boolean checked) {
    }

    @Override
    public final void onResult(Bundle bundle) {
    }


}
