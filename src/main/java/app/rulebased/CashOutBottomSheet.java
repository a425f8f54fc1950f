/*
 * Shows a Material bottom sheet whose layout is inflated through data binding and given a shared
 * utility listener, this fragment as presenter, the localization strings and the stored night-mode
 * flag. The only input it keeps is the saved-amount argument read in onCreate. onCreateView, which
 * the fragment lifecycle runs afterwards, uses that amount to enable or disable the first button.
 * Once the dialog exists, onActivityCreated detaches the sheet's outside-tap handler. onClick and
 * every ContentView callback have empty bodies, so presenter calls into this class change nothing
 * on screen.
 */
package app.rulebased;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.MaskedName;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Language;
import com.melbevio.pop.R;
import app.payment.model.SplitEvent;
import app.offer.ContentView;
import app.offers.listeners.FilterListener;
import app.databinding.ButtonBarBinding;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import localization.LocalizationManager;
import operators.BottomSheetLayoutListener;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

/**
 * As a BottomSheetDialogFragment, the view returned from onCreateView is hosted in a bottom sheet
 * dialog that the superclass creates, which is why getDialog() can be used once onActivityCreated
 * runs.
 */
public class CashOutBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements ContentView,View.OnClickListener {

    /**
     * Set in onCreateView and its root is returned from there; null before onCreateView runs.
     */
    public ButtonBarBinding binding;
    /**
     * Read from the "totalSavedAmt" argument in onCreate. It stays null when getArguments() is null, which leaves the
     * first button disabled.
     */
    public String totalSavedAmount;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the screen to analytics under the simple class name "CashOutBottomSheet" each
        // time the fragment is created, including when it is re-created after a configuration
        // change.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), getClass().getSimpleName());

        if (getArguments() != null) {
            BillType billPaymentType = getArguments().getParcelable("billPaymentType");
            Biller provider = getArguments().getParcelable("provider");
            MaskedName payerModel = getArguments().getParcelable("payerModel");
            String dynamicVal = getArguments().getString("billPaymentDynamicValue");
            String billName = getArguments().getString("billPaymentBillName");
            // Of the values read here, only this one is kept past onCreate; onCreateView uses it to set the button
            // state.
            totalSavedAmount = getArguments().getString("totalSavedAmt");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // Inflated without attaching to the container (the last argument is false), and the dialog
        // attaches the returned root. The cast requires the binding generated for
        // fragment_cash_out_bottom_sheet to be a ButtonBarBinding, otherwise ClassCastException is
        // thrown here.
        binding = (ButtonBarBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_cash_out_bottom_sheet, container, false);

        // Layout expressions that use listener, presenter, strings or loading read the values set
        // in these calls; the presenter is this fragment, whose onClick is empty.
        binding.setListener(AppUtils.getInstance());
        binding.setPresenter(this);

        binding.setStrings(LocalizationManager.getInstance());

        // The "isNightMode" preference, false when never stored, is passed into the layout
        // variable named loading.
        binding.setLoading(PrefsManager.getInstance(null).getBoolean("isNightMode", false));

        // A new global layout listener, built from this fragment and the constant 7, is added to
        // the root on each onCreateView call and is notified on every layout pass of that view
        // tree.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new BottomSheetLayoutListener(this, 7));


        // TextUtils.isEmpty is checked first, so a null amount never reaches equals. Only the
        // exact text "0.0" counts as zero: null, "" and "0.0" disable the button, while "12.5",
        // "0" or "0.00" enable it.
        if(!TextUtils.isEmpty(totalSavedAmount) && !totalSavedAmount.equals("0.0")){
            binding.firstButton.setEnabled(true);
        }else{
            binding.firstButton.setEnabled(false);
        }
        return binding.getRoot();
    }

    /**
     * Static, so a single value is shared by all instances of this sheet and outlives any one of
     * them.
     */
    public static FilterListener sharedConfig;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // BottomSheetDialog puts a click listener on its touch_outside view that cancels the
        // dialog; replacing it with null means a tap outside the sheet no longer dismisses it.
        // getDialog() must be non-null here, which holds when the fragment is shown as a dialog.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);

    }

    /**
     * Clicks delivered to this fragment as a View.OnClickListener are ignored.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * This and each ContentView override below, through hideError, has an empty body, so a
     * presenter calling them on this sheet neither updates views nor throws.
     */
    @Override
    public void showEmpty() {
        // stub
    }

    @Override
    public void showError() {
        // stub
    }

    @Override
    public void showData(Object data) {
        // stub
    }

    @Override
    public void showData2(Object data) {
        // stub
    }

    @Override
    public void showTitle(String title) {
        // stub
    }

    @Override
    public void showMessage(boolean bool,String message) {

    }

    @Override
    public void showRecord(SavingOption record, int i) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void showBanner(SavingsGoal bann) {

    }


    @Override
    public void showList(List list) {

    }


    @Override
    public void clearList() {

    }


    @Override
    public void insertItemAt(int i, MoneyRequest o) {

    }

    @Override
    public void updateItemAt(int i, MoneyRequest o) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {
        // stub
    }

    @Override
    public void showReview(TravelInsurance r) {
        // stub
    }
    @Override
    public void showSeller(OfferDetail s) {
        // stub
    }

    /**
     * showWishlistItem is overloaded: this version takes a RequestMoneyItem and the one further
     * down takes a MoneyRequest. Java picks between them by the argument's declared type at the
     * call site, and both are empty.
     */
    @Override
    public void showWishlistItem(RequestMoneyItem item) {
        // stub
    }

    @Override
    public void showCategoryItem(DropdownOption category) {
        // stub
    }

    @Override
    public void showStore(WithdrawalReasonInfo shop) {
        // stub
    }

    @Override
    public void showLink(TransactionData order) {
        // stub
    }



    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {
        // stub
    }

    @Override
    public void showPosition(int position, Beneficiary favourite) {
        // stub
    }

    @Override
    public void showCoupons(PushMessage coupon) {
        // stub
    }

    @Override
    public void showCount(int unseen) {
        // stub
    }

    @Override
    public void showAd(Language ad) {
        // stub
    }

    @Override
    public void showItems(ArrayList criterias) {
        // stub
    }

    @Override
    public void showProducts(ArrayList products) {
        // stub
    }

    @Override
    public void showProductsList(ArrayList products) {
        // stub
    }

    @Override
    public void showPromotion(QueryAnswer p) {
        // stub
    }

    @Override
    public void showNotice(AppFeature notice) {
        // stub
    }

    /**
     * showCoupon, showVoucher and showCouponDetail all take an InsuranceQuote2, so a caller
     * chooses among them by method name only; each is empty here.
     */
    @Override
    public void showCoupon(InsuranceQuote2 c) {
        // stub
    }

    @Override
    public void showVoucher(InsuranceQuote2 vou) {
        // stub
    }

    @Override
    public void showCouponDetail(InsuranceQuote2 c) {
        // stub
    }

    @Override
    public void showCart(Biller order) {
        // stub
    }

    @Override
    public void showRating(ScheduledTransaction r) {

    }

    @Override
    public void showOffer(BankAccount offer) {

    }

    @Override
    public void showSellers(ArrayList sellers) {

    }

    @Override
    public void showCategory(PayeeInfo category) {

    }

    @Override
    public void showSellerDetail(SplitEvent seller) {

    }

    @Override
    public void showCartItem(MoneyRequest item) {

    }

    @Override
    public void showWishlistItem(MoneyRequest item) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showSummary(BillAccount summary) {

    }

    @Override
    public void showAddress(BillerInfo2 address) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public void showBannerDetail(SavingsGoal banner) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showDetail(BillAccount order) {

    }

    @Override
    public void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public void showProductDetail(BillAccount order) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void setSpan(int i) {

    }

    @Override
    public void setVisible(boolean topVisible) {

    }

    @Override
    public void setEnabled(boolean b) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void setSortMode(int mode) {

    }

    @Override
    public void setSelected(int init) {

    }

    @Override
    public void showFilter(BillType filter) {

    }

    @Override
    public void showFilterResult(BillType result) {

    }

    @Override
    public void setTabIndex(int index) {

    }
    @Override
    public void showPrice(NationalityOption bann) {

    }

    @Override
    public void showEmptyState() {

    }


    @Override
    public void showDetailItem(BillAccount item) {

    }

    @Override
    public void hideError() {

    }

}
