/*
 * Bottom sheet that lists life cover types and hands the picked one to a static
 * CoverSelectionListener. onCreate reads the string list stored under "LifeCoverTypes" in the
 * arguments, and onAttach keeps the context. onCreateView binds the layout and builds a
 * LifeCoverAdapter from both, with this sheet passed twice, as the adapter's ContentView and its
 * CoverSelectionListener. onItemSelected2 forwards a choice to sListener and closes the sheet,
 * while onCloseRequested only closes it. Every other interface callback has an empty body.
 */
package app.insurance2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.offer.ContentView;
import app.offers.listeners.FilterListener;
import app.payment.model.PaymentRequestModel;
import app.payment.model.SplitRequestModel;
import app.binding3.OperatorsBinding;
import app.addresspick.BottomSheetLayoutListener;
import localization.LocalizationManager;
import app.util.AnalyticsManager;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.FeatureDetail;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

public class LifeCoverListBottomSheet extends BottomSheetDialogFragment implements FilterListener, ContentView, CoverSelectionListener {
    /**
     * Static, so the receiver is shared by all instances and outlives any one sheet. It must be
     * set before a selection arrives, and the most recent assignment is the one called.
     */
    public static CoverSelectionListener sListener;
    /**
     * Assigned in onCreateView; null before the view is created.
     */
    public OperatorsBinding binding;
    /**
     * Null when the arguments are missing or lack the key, since Bundle.getStringArrayList returns
     * null then. LifeCoverAdapter turns a null list into zero rows.
     */
    public ArrayList<String> coverTypes;
    /**
     * The context from onAttach. The adapter later uses it to resolve its "others" string.
     */
    public Context context;

    /**
     * Setting a null click listener on the dialog's touch_outside view replaces the one the
     * Material bottom sheet dialog installs, so tapping outside the sheet does not close it.
     */
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    /**
     * From here on, the FilterListener and ContentView callbacks are empty except onCloseRequested
     * and onItemSelected2. Data, progress and error updates sent here have no visible effect.
     */
    @Override
    public final void onQueryChanged(String query) {}

    @Override
    public final void showEmpty() {}

    @Override
    public final void showCartItem(MoneyRequest item) {}

    @Override
    public final void showSummary(BillAccount data) {}

    @Override
    public final void clearList() {}

    @Override
    public final void showBannerDetail(SavingsGoal data) {}

    @Override
    public final void showOptions(List items) {}

    @Override
    public final void insertItemAt(int position, MoneyRequest newItem) {}

    @Override
    public final void onOfferSelected(OfferDetail offer) {}

    @Override
    public final void updateItemAt(int position, MoneyRequest newItem) {}

    @Override
    public final void showVoucher(InsuranceQuote2 data) {}

    @Override
    public final void showAddress(BillerInfo2 data) {}

    @Override
    public final void showCount(int count) {}

    @Override
    public final void showCart(Biller data) {}

    @Override
    public final void showOffer(BankAccount offer) {}

    @Override
    public final void showProgress() {}

    @Override
    public final void showPrice(NationalityOption data) {}

    @Override
    public final void showCategory(PayeeInfo data) {}

    @Override
    public final void showReview(TravelInsurance data) {}

    @Override
    public final void showRating(ScheduledTransaction item) {}

    @Override
    public final void showFilterResult(BillType data) {}

    @Override
    public final void hideLoading() {}

    @Override
    public final void showSeller(OfferDetail seller) {}

    @Override
    public final void showGoal(TransferRequest2 goal) {}

    @Override
    public final void showMessage(boolean success, String message) {}

    @Override
    public final void showData(Object data) {}

    @Override
    public final void removeItemAt(int position) {}

    @Override
    public final void onFilterApplied(Bundle bundle) {}

    @Override
    public final void showProduct(RequestMoneyItem product) {}

    @Override
    public final void showProducts(ArrayList items) {}

    @Override
    public final void showStore(WithdrawalReasonInfo data) {}

    @Override
    public final void showCoupons(PushMessage data) {}

    @Override
    public final void showPage(int page) {}

    @Override
    public final void showPromotion(QueryAnswer data) {}

    /**
     * Span and tab changes are ignored; the list keeps the single-column vertical layout manager
     * set in onCreateView.
     */
    @Override
    public final void setSpan(int spanCount) {

    }

    @Override
    public final void setTabIndex(int position) {

    }

    /**
     * Options delivered through this callback are dropped, because the adapter is built only once,
     * in onCreateView.
     */
    @Override
    public final void onOptionsLoaded(List options) {

    }

    @Override
    public final void onPositionSelected(int position) {

    }

    @Override
    public final void onCloseRequested() {
        // A close request only runs dismiss(). No cover type is passed to the listener.
        dismiss();
    }

    @Override
    public final void onCountSelected(int count) {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showError() {

    }

    @Override
    public final void refreshList() {}

    @Override
    public final void showContent() {}

    @Override
    public final void showRecord(SavingOption item, int position) {}

    @Override
    public final void showData2(Object data) {}

    @Override
    public final void showTitle(String title) {}

    @Override
    public final void showDetail(BillAccount data) {}

    @Override
    public final void showNotice(AppFeature appFeature) {

    }

    @Override
    public final void showInvoice(HomeInsuranceProperty insuranceProperty) {

    }

    @Override
    public final void showList(List items) {}

    @Override
    public final void showReceipt(LifeInsurance data) {}

    @Override
    public final void showWishlistItem(RequestMoneyItem item) {}

    @Override
    public final void setLoading(boolean loading) {}

    @Override
    public final void showBrand(VehicleInsurance brand) {}

    @Override
    public final void showCategories(ArrayList items) {}

    @Override
    public final void showFilter(BillType data) {}

    @Override
    public final void showLink(TransactionData data) {}

    @Override
    public final void showBanner(SavingsGoal savingsGoal) {}

    @Override
    public final void showCouponDetail(InsuranceQuote2 data) {}

    @Override
    public final void showCoupon(InsuranceQuote2 data) {}

    @Override
    public final void setSelectedIndex(int index) {}

    @Override
    public final void showNoResults() {}

    @Override
    public final void onProductSelected(RequestMoneyItem item) {}

    @Override
    public final void onSearchChanged(String query, boolean submitted) {}

    @Override
    public final void showItem(MoneyRequest item) {}

    @Override
    public final void showProductDetail(RequestMoneyItem item) {}

    @Override
    public final void onFilterCleared() {}

    @Override
    public final void setRefreshing(boolean refreshing) {}

    @Override
    public final void showRetry() {}

    @Override
    public final void onDetailsEntered(String first, String second, String third, String fourth, String fifth) {}

    @Override
    public final void showCategoryItem(DropdownOption data) {}

    @Override
    public final void showProductItem(RequestMoneyItem item) {}

    @Override
    public final void showDetailItem(BillAccount data) {}

    @Override
    public final void showPayment(PaymentRequestModel data) {}

    @Override
    public final void showOffers(ArrayList items) {}

    @Override
    public final void showBanners(ArrayList items) {}

    @Override
    public final void showFeature(FeatureDetail data) {}

    @Override
    public final void showBeneficiary(int position, Beneficiary beneficiary) {}

    @Override
    public final void showTotal(int total) {}

    /**
     * A list delivered here is not passed to the adapter; rows come only from coverTypes as read
     * in onCreate.
     */
    @Override
    public final void onItemsLoaded(ArrayList items) {}

    @Override
    public final void onFilterReset() {

    }

    /**
     * Multi-select changes are ignored; the sheet only passes on one string, through
     * onItemSelected2.
     */
    @Override
    public final void onSelectionChanged(ArrayList selectedItems, boolean isSingleSelect) {

    }

    /**
     * This is the one method of CoverSelectionListener, the role in which the sheet is handed to
     * LifeCoverAdapter. The string is forwarded to sListener exactly as received.
     */
    @Override
    public final void onItemSelected2(String selectedItem) {
        // The static listener has no null check. If it is unassigned, this throws
        // NullPointerException and dismiss() is skipped. The choice is delivered before dismiss() runs.
        sListener.onItemSelected2(selectedItem);
        dismiss();
    }

    @Override
    public final void setEnabled(boolean isEnabled) {

    }

    /**
     * The context is kept before super.onAttach runs so that it is set by the time onCreateView
     * builds the adapter.
     */
    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    /**
     * Reports "OperatorsBSFragment" as the current screen on each creation, then reads the cover
     * list from the arguments. With no arguments, coverTypes stays null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OperatorsBSFragment");
        Bundle bundle = getArguments();
        if (bundle != null) {
            coverTypes = bundle.getStringArrayList("LifeCoverTypes");
        }
    }

    /**
     * Split item toggles do nothing on this sheet.
     */
    @Override
    public final void onStateChanged(boolean isChecked, SplitRequestModel clickedItem) {

    }

    @Override
    public final void onLoadingFinished() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // coverTypes must already hold the list read in onCreate. The adapter receives the value the
        // field has at this point, and a later reassignment of the field is not seen by it.
        this.binding = (OperatorsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_life_cover_list_bottomsheet, container, false);
        // The sheet fills the listener and selected-operator variables of the layout, and the
        // shared LocalizationManager instance is its view model.
        binding.setListener(this);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setSelectedOperator(this);
        binding.onResetRequested();
        // The listener gets this sheet and the fixed argument 8. It is registered on the root's
        // view tree observer, so it is called on global layout passes of the sheet.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 8));
        // Orientation 1 is RecyclerView.VERTICAL, and false leaves the order unreversed, so cover
        // types appear top to bottom in list order.
        binding.operatorsList.setLayoutManager(new LinearLayoutManager(binding.operatorsList.getContext(), 1, false));
        // The adapter keeps the coverTypes reference it is given here. With a null list it reports
        // zero rows instead of failing.
        final LifeCoverAdapter adapter = new LifeCoverAdapter(context, coverTypes, this, this);
        // Only the binding's adapter variable is set; this method does not call setAdapter on
        // operatorsList itself.
        binding.setOperatorsAdapter(adapter);
        // The returned root becomes the dialog's content view.
        return binding.getRoot();
    }


}
