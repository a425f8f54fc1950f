/*
 * Bottom-sheet dialog where the user types the details needed to continue a payment or money
 * request. The caller name taken from the arguments in onCreate decides which fields must be
 * filled before the submit control is enabled. It is also handed to the layout through data
 * binding. When the sheet is dragged to the hidden state, the dialog is dismissed and the static
 * FilterListener callback is told with an empty item and false. Taps outside the sheet are
 * neutralised once the activity is created. Every ContentView and DialogCallback method is
 * implemented as an empty body.
 */
package app.split;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.BaseInputFormBinding;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import localization.LocalizationManager;
import operators.BottomSheetLayoutListener;
import com.dalneTor.domain.model.response.AccountResponse;
import com.dalneTor.domain.model.response.AdResponse;
import com.dalneTor.domain.model.response.AddressResponse;
import com.dalneTor.domain.model.response.BannerResponse;
import com.dalneTor.domain.model.response.BrandResponse;
import com.dalneTor.domain.model.response.CartResponse;
import com.dalneTor.domain.model.response.CategoryResponse;
import com.dalneTor.domain.model.response.CouponsResponse;
import com.dalneTor.domain.model.response.FilterResponse;
import com.dalneTor.domain.model.response.InvoiceResponse;
import com.dalneTor.domain.model.response.ItemResponse;
import com.dalneTor.domain.model.response.LimitResponse;
import com.dalneTor.domain.model.response.LinkResponse;
import com.dalneTor.domain.model.response.NoticeResponse;
import com.dalneTor.domain.model.response.OfferResponse;
import com.dalneTor.domain.model.response.PositionResponse;
import com.dalneTor.domain.model.response.PriceResponse;
import com.dalneTor.domain.model.response.QuoteResponse;
import com.dalneTor.domain.model.response.RatingResponse;
import com.dalneTor.domain.model.response.ReceiptResponse;
import com.dalneTor.domain.model.response.RecordResponse;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.ReviewResponse;
import com.dalneTor.domain.model.response.SellerResponse;
import com.dalneTor.domain.model.response.SubscriptionResponse;
import com.dalneTor.domain.model.response.SummaryResponse;
import com.dalneTor.domain.model.response.VoucherResponse;
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for entering a mobile number manually.
 */
public class ManualContactPayBottomSheetFragment extends BottomSheetDialogFragment implements ContentView, DialogCallback {

    /**
     * Static, so every instance of this sheet shares the same listener, and it must be assigned
     * before the sheet can reach the hidden state. onStateChanged calls it with no null check.
     */
    public static FilterListener callback;
    public Context context;
    /**
     * Name of the screen that opened this sheet, read from the "callingFrom" argument. It drives
     * the required-field rule in updateSubmitButton.
     */
    public String callingFrom;
    public BaseInputFormBinding binding;

    /**
     * Enables and makes clickable the title view, which acts as the submit control, only when the
     * required inputs are non-empty. For example, an amount of "50" with an empty note stays
     * disabled when opened from NewMoneyRequestFragment, but is enabled from any other caller.
     */
    public void updateSubmitButton() {
        boolean isDataAdded;

        // The button is enabled only once the required fields are filled in.
        if (!TextUtils.isEmpty(callingFrom) && callingFrom.equals("NewMoneyRequestFragment")) {
            isDataAdded = !TextUtils.isEmpty(binding.noteInput.getText()) && !TextUtils.isEmpty(binding.amountInput.getText());
        } else {
            isDataAdded = !TextUtils.isEmpty(binding.amountInput.getText());
        }

        // Both clickable and enabled are set, so the view neither reacts to taps nor shows an
        // active state while data is missing.
        binding.titleText.setClickable(isDataAdded);
        binding.titleText.setEnabled(isDataAdded);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports this sheet to analytics under a fixed screen name on every creation.
        AnalyticsManager.requireInstance().setCurrentScreen(this.getActivity(), "ManualContactPayBottomSheetFragment");

        // get data from arguments
        if (getArguments() != null) {
            // Without arguments callingFrom stays null, and the sheet uses the amount-only rule
            // and binds null text.
            callingFrom = getArguments().getString("callingFrom");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calling setOnClickListener with null still leaves the outside-touch view clickable. This
        // replaces the dialog's own listener, so a tap outside the sheet no longer dismisses it.
        // It relies on getDialog being non-null, which holds once onCreateDialog has run.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog, which
        // exposes the BottomSheetBehavior used below.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Only the fully hidden state reacts. Dragging, settling, collapsing and expanding
                // are ignored, as are slide offsets in onSlide.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ManualContactPayBottomSheetFragment.this.dismiss();
                    // The sheet is dismissed first, then the shared listener gets an empty item
                    // with false, so the opener learns the sheet closed without a selection.
                    ManualContactPayBottomSheetFragment.callback.onItemToggled("", false);
                }

            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (BaseInputFormBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_enter_mobile_number_bottomsheet, container, false);
        // The night-mode preference, false when unset, is passed into the layout through
        // setEditable.
        binding.setEditable(PrefsManager.getInstance(this.context).getBoolean("isNightMode", false));

        binding.setStrings(LocalizationManager.getInstance());
        // Registers this fragment as the binding's formatter variable, so layout expressions can
        // call its public methods.
        binding.setFormatter(this);
        // The caller name is bound as text, so the layout can react to which screen opened the
        // sheet.
        binding.setText(callingFrom);
        // Adds a global layout listener on the root. It fires after every layout pass, not just
        // the first.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 12));
        return binding.getRoot();
    }

    /**
     * No-op: confirmations from dialogs leave this sheet unchanged.
     */
    @Override
    public void onConfirm(boolean confirmed, DialogInterface dialog, String tag) {

    }

    /**
     * The progress callbacks here and in hideProgress and setProgress have empty bodies, so the
     * sheet shows no loading state.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showItem(com.dalneTor.domain.model.response.MoneyRequest item) {

    }

    @Override
    public void showSummary(com.dalneTor.domain.model.response.BillAccount account) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showBanner(com.dalneTor.domain.model.response.SavingsGoal banner) {

    }

    @Override
    public void showOptions(List options) {

    }

    /**
     * List mutation callbacks such as updateItemAt, insertItemAt and clearList do nothing because
     * this sheet holds no list.
     */
    @Override
    public void updateItemAt(int position, com.dalneTor.domain.model.response.MoneyRequest product) {

    }

    @Override
    public void insertItemAt(int position, com.dalneTor.domain.model.response.MoneyRequest beneficiary) {

    }

    @Override
    public void showVoucher(com.dalneTor.domain.model.response.InsuranceQuote2 offer) {

    }

    @Override
    public void showAddress(com.dalneTor.domain.model.response.BillerInfo2 options) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void showCart(com.dalneTor.domain.model.response.Biller options) {

    }

    @Override
    public void showOffer(com.dalneTor.domain.model.response.BankAccount offer) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showPrice(com.dalneTor.domain.model.response.NationalityOption priceHigh) {

    }

    @Override
    public void showCategory(com.dalneTor.domain.model.response.PayeeInfo categories) {

    }

    @Override
    public void showReview(com.dalneTor.domain.model.response.TravelInsurance review) {

    }

    @Override
    public void setSortMode(int mode) {

    }

    @Override
    public void showRating(com.dalneTor.domain.model.response.ScheduledTransaction rating) {

    }

    @Override
    public void showFilterResult(com.dalneTor.domain.model.response.BillType filterType) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showSeller(com.dalneTor.domain.model.response.OfferDetail seller) {

    }

    @Override
    public void showBrand(com.dalneTor.domain.model.response.TransferRequest2 brand) {

    }

    @Override
    public void showMessage(boolean isNew, String message) {

    }

    @Override
    public void setProgress(int progress) {

    }

    /**
     * The data delivery callbacks showData and showData2 ignore their argument.
     */
    @Override
    public void showData(Object data) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showProduct(RequestMoneyItem item) {

    }

    @Override
    public void showProductsList(ArrayList items) {

    }

    @Override
    public void showStore(com.dalneTor.domain.model.response.WithdrawalReasonInfo receivingInfo) {

    }

    @Override
    public void showCoupons(com.dalneTor.domain.model.response.PushMessage categories) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void showCategoryItem(com.dalneTor.domain.model.response.DropdownOption priceList) {

    }

    public void onRetry() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showRecord(com.dalneTor.domain.model.response.SavingOption option, int position) {

    }

    /**
     * Messages delivered through onMessage are discarded.
     */
    @Override
    public void onMessage(String message) {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showDetailItem(com.dalneTor.domain.model.response.BillAccount accounts) {

    }

    @Override
    public void showInvoice(com.dalneTor.domain.model.response.HomeInsuranceProperty dropdownOptions) {

    }

    @Override
    public void showList(List<com.dalneTor.domain.model.response.DropdownOption> categoryList) {

    }

    @Override
    public void showReceipt(com.dalneTor.domain.model.response.LifeInsurance dropdownOptions) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem item) {

    }

    /**
     * setVisible and setEnabled have no effect. Only updateSubmitButton changes the submit
     * control's state.
     */
    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void showSubscription(com.dalneTor.domain.model.response.VehicleInsurance subscription) {

    }

    @Override
    public void showSellers(ArrayList<SplitEvent> events) {

    }

    @Override
    public void showFilter(com.dalneTor.domain.model.response.BillType filterType) {

    }

    @Override
    public void showNotice(com.dalneTor.domain.model.response.AppFeature feature) {

    }

    @Override
    public void showLink(com.dalneTor.domain.model.response.TransactionData transactionData) {

    }

    @Override
    public void showBannerDetail(com.dalneTor.domain.model.response.SavingsGoal banner) {

    }

    @Override
    public void showCoupon(com.dalneTor.domain.model.response.InsuranceQuote2 coupon) {

    }

    @Override
    public void showCouponDetail(com.dalneTor.domain.model.response.InsuranceQuote2 filter) {

    }

    /**
     * Selection index changes are ignored.
     */
    @Override
    public void setSelected(int selectedPosition) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showCartItem(com.dalneTor.domain.model.response.MoneyRequest sellers) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem item) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showPromotion(com.dalneTor.domain.model.response.QueryAnswer answer) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem item) {

    }

    @Override
    public void showDetail(com.dalneTor.domain.model.response.BillAccount accountDetail) {

    }

    @Override
    public void showSellerDetail(SplitEvent event) {

    }

    @Override
    public void showProducts(ArrayList items) {

    }

    @Override
    public void showItems(ArrayList<com.dalneTor.domain.model.response.MoneyRequest> beneficiaryResults) {

    }

    @Override
    public void showAd(com.dalneTor.domain.model.response.Language language) {

    }

    @Override
    public void showPosition(int position, com.dalneTor.domain.model.response.Beneficiary beneficiary) {

    }

    /**
     * Colour changes have no effect; the layout keeps its bound colours.
     */
    @Override
    public void setColor(int color) {

    }
}
