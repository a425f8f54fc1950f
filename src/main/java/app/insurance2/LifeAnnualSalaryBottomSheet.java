/*
 * Bottom sheet that lists annual salary options and hands the chosen one to a static listener.
 * onCreate reads the string list stored under "LifeAnnualSalary" in the arguments, and onAttach
 * keeps the context. onCreateView binds the layout and builds an AnnualSalaryAdapter from both,
 * passing this sheet as the adapter's ContentView and ItemSelectionListener. A selection arriving
 * in onItemSelected is forwarded to sListener and closes the sheet; onCloseRequested closes it
 * without a value. Every other interface callback has an empty body.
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
import app.binding3.OperatorListBaseBinding;
import localization.LocalizationManager;
import app.recharge.sheet.BottomSheetExpandListener;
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
import app.recharge.sheet.BottomSheetExpandListener;

public class LifeAnnualSalaryBottomSheet extends BottomSheetDialogFragment implements FilterListener, ContentView, ItemSelectionListener {
    /**
     * Static, so one receiver is shared by every instance and stays set after the sheet is gone.
     * The caller must assign it before a row is picked, and the last assignment wins.
     */
    public static ItemSelectionListener sListener;
    /**
     * Null until onCreateView inflates the layout.
     */
    public OperatorListBaseBinding binding;
    /**
     * Null if the sheet had no arguments or the key was absent, since Bundle.getStringArrayList
     * returns null for a missing key.
     */
    public ArrayList<String> salaryOptions;
    /**
     * Set in onAttach, before super.onAttach runs, and later given to the adapter in onCreateView.
     */
    public Context context;

    /**
     * Runs once the dialog exists. Setting a null click listener on the touch_outside view
     * replaces the handler the Material bottom sheet dialog installs there. A tap outside the
     * sheet therefore no longer closes it, and the sheet goes away only through onItemSelected or
     * onCloseRequested.
     */
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    /**
     * From here on, every interface callback has an empty body except onCloseRequested and
     * onItemSelected. Queries, list updates, progress and error states sent to this sheet change
     * nothing on screen.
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
    public final void setSpan(int spanCount) {}

    @Override
    public final void showRating(ScheduledTransaction item) {}

    @Override
    public final void showFilterResult(BillType data) {}

    @Override
    public final void hideLoading() {}

    @Override
    public final void setTabIndex(int position) {}

    @Override
    public final void showSeller(OfferDetail seller) {}

    @Override
    public final void onOptionsLoaded(List options) {}

    @Override
    public final void showGoal(TransferRequest2 goal) {}

    @Override
    public final void showMessage(boolean success, String message) {}

    @Override
    public final void onPositionSelected(int position) {}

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
     * Closes without calling sListener, so the receiver gets no callback when the sheet is closed
     * this way.
     */
    @Override
    public final void onCloseRequested() {
        dismiss();
    }

    @Override
    public final void onCountSelected(int count) {}

    @Override
    public final void hideProgress() {}

    @Override
    public final void showError() {}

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
    public final void showInvoice(HomeInsuranceProperty data) {}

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
    public final void showNotice(AppFeature appFeature) {}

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

    @Override
    public final void onItemsLoaded(ArrayList items) {}

    @Override
    public final void onFilterReset() {

    }

    /**
     * Multi-select changes are ignored; only the single string passed to onItemSelected is handed
     * on.
     */
    @Override
    public final void onSelectionChanged(ArrayList selectedItems, boolean isSingleSelect) {

    }

    /**
     * This is the ItemSelectionListener method, and the sheet passes itself to its adapter in that
     * role. The string is forwarded to sListener exactly as received.
     */
    @Override
    public final void onItemSelected(String selectedItem) {
        // The static listener has no null check. If it was never assigned, this throws
        // NullPointerException and dismiss() is not reached. The choice is delivered first and dismiss() runs
        // after.
        sListener.onItemSelected(selectedItem);
        dismiss();
    }

    @Override
    public final void setEnabled(boolean isEnabled) {

    }

    /**
     * The context is stored first so that it is in place when onCreateView, which runs after
     * attachment, builds the adapter.
     */
    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    /**
     * Reports the screen name "OperatorsBSFragment" to AnalyticsManager on each creation, then
     * copies the salary list out of the arguments. With no arguments, salaryOptions keeps its
     * prior value, which is null on a new instance.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OperatorsBSFragment");
        Bundle bundle = getArguments();
        if (bundle != null) {
            salaryOptions = bundle.getStringArrayList("LifeAnnualSalary");
        }
    }

    /**
     * Toggle events for split items have no effect on this sheet.
     */
    @Override
    public final void onStateChanged(boolean isChecked, SplitRequestModel clickedItem) {

    }

    @Override
    public final void onLoadingFinished() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // salaryOptions must be filled by onCreate before this runs. The adapter receives the value the
        // field holds now, and a new list assigned to the field later does not reach it.
        this.binding = (OperatorListBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_life_annual_salary_bottomsheet, container, false);
        // The sheet itself is the handler and the listener variable of the layout. The shared
        // LocalizationManager instance is its view model.
        binding.setHandler(this);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setListener(this);
        binding.refresh();
        // The listener gets this sheet and the fixed argument 1. It is registered on the root's
        // view tree observer, so it is called on global layout passes once the sheet is laid out.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetExpandListener(this, 1));
        // Orientation 1 is RecyclerView.VERTICAL, and false keeps the order unreversed, so options
        // run top to bottom in list order.
        binding.salaryList.setLayoutManager(new LinearLayoutManager(binding.salaryList.getContext(), 1, false));
        // The adapter gets the attach-time context, the list read from the arguments, and this
        // sheet twice, once for each listener role.
        final AnnualSalaryAdapter adapter = new AnnualSalaryAdapter(context, salaryOptions, this, this);
        // Only the binding's adapter variable is set here; this method never calls setAdapter on
        // salaryList itself.
        binding.setAdapter(adapter);
        // The returned root becomes the dialog's content view.
        return binding.getRoot();
    }

}
