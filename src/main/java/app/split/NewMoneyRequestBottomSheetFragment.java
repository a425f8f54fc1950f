/*
 * Shows a bottom sheet for one money request, built from a RequestMoneyItem read from the
 * arguments under "TransactionDetailsObject". onCreate reads that item, and onCreateView binds it
 * to the layout along with the night-mode flag, the localizer and formatters, then replaces
 * defaultAmount with the session's "SPT" limit. onCreateView also attaches listener objects to the
 * amount and message fields, the remind button and the close icon; each listener gets this
 * fragment and a numeric code. refreshSubmitState enables the remind button only when both fields
 * hold text, and showError shows or clears a status line. Hiding the sheet dismisses it and
 * reports false to a static shared listener, while most interface callbacks are empty.
 */
package app.split;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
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
import com.dalneTor.domain.model.response.ProductItem;
import com.dalneTor.domain.model.response.CategoryItem;
import com.dalneTor.domain.model.response.CatalogEntry;
import com.dalneTor.domain.model.response.AccountSummary;
import com.dalneTor.domain.model.response.PaymentOption;
import com.dalneTor.domain.model.response.ServiceItem;
import com.dalneTor.domain.model.response.BankDetail;
import com.dalneTor.domain.model.response.ContactEntry;
import com.dalneTor.domain.model.response.CurrencyRate;
import com.dalneTor.domain.model.response.BranchInfo;
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding2.SplitPayDetailsBindingBase;
import app.api.callback.FragmentClickListener;
import app.api.callback.ObjectClickListener;
import constants.ConstantsHolder;
import app.offers.listeners.FilterListener;
import localization.LocalizationManager;
import app.payment.model.SplitEvent;
import app.offer.ContentView;
import app.offer.DialogCallback;
import selftransfer.FocusDispatcher;
import session.SessionManager;
import app.recharge.sheet.BottomSheetExpandListener;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.annotation.Nullable;

public class NewMoneyRequestBottomSheetFragment extends BottomSheetDialogFragment implements DialogCallback, ContentView {

    /**
     * Static, so one value is shared by every instance of this sheet. The hidden-state callback in
     * onCreateDialog calls it without a null check, so it has to be assigned before the sheet can
     * be hidden.
     */
    public static FilterListener bottomSheetListener;
    /**
     * Starts at the ConstantsHolder default and is overwritten in onCreateView with the session
     * limit for "SPT" each time the view is built.
     */
    public double defaultAmount = ConstantsHolder.DEFAULT_AMOUNT;
    public SplitPayDetailsBindingBase binding;
    public RequestMoneyItem transactionDetails;
    /**
     * Set in onAttach and used in onCreateView to read preferences, so it is in place before the
     * view is inflated.
     */
    public Context context;

    @Override
    public final void onAttach(Context context) {
        // Stored before super.onAttach, so the field is already set for every later lifecycle
        // step.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);

        // Reports this screen name to analytics each time the fragment is created, including after
        // recreation.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "NewMoneyRequestBottomSheetFragment");

        // Arguments are optional. Without them transactionDetails stays null, and onCreateView
        // binds that null into the layout.
        if (getArguments() != null) {
            transactionDetails = getArguments().getParcelable("TransactionDetailsObject");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attach because the dialog fragment adds the returned root view itself.
        binding = (SplitPayDetailsBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_new_money_request_bottomsheet, container, false);

        // The layout's "selected" variable receives the night-mode preference, which defaults to
        // false when it has never been stored.
        binding.setSelected(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setLocalizer(LocalizationManager.getInstance());
        binding.setAmountFormatter(AppUtils.getInstance());
        binding.setStringFormatter(UiHelper.getInstance());

        // Binds the item read in onCreate; the lifecycle runs onCreate before onCreateView, so the
        // field is already filled or null.
        binding.setRequest(transactionDetails);

        SessionManager sessionManager = SessionManager.getInstance();
        // The constant default is replaced by the per-session limit stored under the "SPT" key.
        defaultAmount = sessionManager.getTransactionLimit("SPT");

        ViewTreeObserver viewTreeObserver = binding.getRoot().getViewTreeObserver();
        // The listener gets this fragment and code 13 and runs on each global layout pass of the
        // root view, not just the first.
        viewTreeObserver.addOnGlobalLayoutListener(new BottomSheetExpandListener(this, 13));

        //Ensure that the focus behavior is as expected on the amount textbox
        binding.amountInput.setOnFocusChangeListener(new FocusDispatcher(this, 5));
        // Amount edits go through RequestAmountWatcher, which holds this fragment.
        binding.amountInput.addTextChangedListener(new RequestAmountWatcher(this));

        //Add the focus listener to the message box
        binding.etMessage.setOnFocusChangeListener(new FocusDispatcher(this, 3));
        // Message edits go through AfterChangeWatcher, which holds this fragment, so both fields
        // report changes back to the same sheet.
        binding.etMessage.addTextChangedListener(new AfterChangeWatcher(this));

        // Both click targets use generic listener classes that take this fragment plus a selector
        // code (7 for remind, 9 for close), so the actual click action is chosen inside those
        // classes.
        binding.btnRemind.setOnClickListener(new FragmentClickListener(7, this));
        binding.ivClose.setOnClickListener(new ObjectClickListener(this, 9));

        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removing the click listener from the dialog's touch_outside view stops a tap outside the
        // sheet from cancelling it through that view. getDialog() is non-null here because
        // onCreateDialog has already run.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The callback is added to the dialog's own BottomSheetBehavior, so it sees every state
        // change of this sheet.
        dialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onStateChanged(View bottomSheet, int newState) {
                // 5: the sheet has been hidden
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // dismiss() runs first, and then the shared listener is told false with no data. All
                    // other states fall through untouched.
                    NewMoneyRequestBottomSheetFragment.this.dismiss();
                    // The boolean false and a null payload are the only signal the shared listener
                    // gets that this sheet went away.
                    bottomSheetListener.onStateChanged(false, null);
                }
            }

            @Override
            public final void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        return dialog;
    }

    /**
     * Static and given the fragment explicitly, so helper objects holding a fragment reference can
     * call it. The amount is trimmed and stripped of commas and spaces, and the message is
     * trimmed; both must then be non-empty. For example, amount "1, 000" becomes "1000" and
     * counts, but " , " becomes "" and disables the button. requireNonNull throws if either
     * EditText returns null text.
     */
    public static void refreshSubmitState(NewMoneyRequestBottomSheetFragment fragment) {
        boolean isClickable = (!TextUtils.isEmpty(Objects.requireNonNull(fragment
                .binding.amountInput.getText()).toString().trim()
                .replaceAll(",","")
                .replaceAll(" ",""))
                && !TextUtils.isEmpty(Objects.requireNonNull
                (fragment.binding.etMessage.getText()).toString().trim()));

        // Sets both flags, so the button ignores taps and also draws in its disabled state.
        fragment.binding.btnRemind.setClickable(isClickable);
        fragment.binding.btnRemind.setEnabled(isClickable);
    }

    /**
     * A null or empty identifier hides the status text, empties it and restores the gray divider.
     * Any other string is shown as the status text, and the divider turns to the error colour.
     */
    public final void showError(String identifier) {
        if (TextUtils.isEmpty(identifier)) {
            binding.tvPendingStatus.setText("");
            binding.tvPendingStatus.setVisibility(View.GONE);
            binding.divider.setBackgroundColor(getResources().getColor(R.color.btnGray));
        } else {
            binding.tvPendingStatus.setVisibility(View.VISIBLE);
            binding.tvPendingStatus.setText(identifier);
            binding.divider.setBackgroundColor(getResources().getColor(R.color.tilError));
        }
    }

    /**
     * Dialog answers are ignored here; this sheet opens no confirm dialog of its own.
     */
    @Override
    public final void onConfirm(boolean result, DialogInterface dialog, String identifier) {}

    /**
     * Every ContentView override from here on has an empty body, so calls from shared code reach
     * this sheet but change nothing.
     */
    @Override
    public final void clearList() {}

    @Override
    public final void showItem(MoneyRequest item) {}

    @Override
    public final void showAd(com.dalneTor.domain.model.response.Language language) {}

    public final void onDismiss() {}

    @Override
    public final void showBanner(SavingsGoal banner) {}

    @Override
    public final void showList(List<com.dalneTor.domain.model.response.DropdownOption> categoryList) {}

    @Override
    public final void insertItemAt(int position, MoneyRequest beneficiary) {}

    @Override
    public final void updateItemAt(int position, MoneyRequest product) {}

    @Override
    public final void showCouponDetail(InsuranceQuote2 filter) {}

    @Override
    public final void showAddress(BillerInfo2 options) {}

    @Override
    public final void setPage(int page) {}

    @Override
    public final void showCart(Biller options) {}

    @Override
    public final void showPrice(com.dalneTor.domain.model.response.NationalityOption priceHigh) {}

    @Override
    public final void hideProgress() {}

    @Override
    public final void showDetail(com.dalneTor.domain.model.response.BillAccount accountDetail) {}

    @Override
    public final void showFilter(com.dalneTor.domain.model.response.BillType filterType) {}

    @Override
    public final void showReview(TravelInsurance review) {}

    @Override
    public final void setProgress(int progress) {}

    @Override
    public final void showRating(ScheduledTransaction rating) {}

    @Override
    public final void showFilterResult(com.dalneTor.domain.model.response.BillType filterType) {}

    @Override
    public final void showEmpty() {}

    @Override
    public final void setSpan(int span) {}

    @Override
    public final void showSeller(OfferDetail seller) {}

    @Override
    public final void showBrand(com.dalneTor.domain.model.response.TransferRequest2 brand) {}

    @Override
    public final void showMessage(boolean showMessage, String messageType) {}

    @Override
    public final void setSelected(int selectedPosition) {}

    @Override
    public final void showData(Object data) {}

    @Override
    public final void setSortMode(int sortMode) {}

    @Override
    public final void showProduct(RequestMoneyItem product) {}

    @Override
    public final void showItems(ArrayList<MoneyRequest> beneficiaryResults) {}

    @Override
    public final void showStore(WithdrawalReasonInfo receivingInfo) {}

    @Override
    public final void showCoupons(PushMessage categories) {}

    @Override
    public final void setColor(int color) {}

    @Override
    public final void showPromotion(QueryAnswer answer) {}

    @Override
    public final void showEmptyState() {}

    @Override
    public final void hideCart() {}

    @Override
    public final void showRecord(SavingOption option, int position) {}

    @Override
    public final void onMessage(String identifier) {}

    @Override
    public final void showData2(Object category) {}

    @Override
    public final void showTitle(String categories) {}

    @Override
    public final void showSummary(com.dalneTor.domain.model.response.BillAccount account) {}

    @Override
    public final void showInvoice(HomeInsuranceProperty dropdownOptions) {}

    @Override
    public final void showOptions(List<Biller> walletOptions) {}

    @Override
    public final void showReceipt(LifeInsurance dropdownOptions) {}

    @Override
    public final void showWishlistItem(RequestMoneyItem product) {}

    @Override
    public final void setVisible(boolean visible) {}

    @Override
    public final void showSubscription(VehicleInsurance subscription) {}

    @Override
    public final void showSellers(ArrayList<app.payment.model.SplitEvent> sellers) {}

    @Override
    public final void showLink(com.dalneTor.domain.model.response.TransactionData transactionData) {}

    @Override
    public final void showOffer(com.dalneTor.domain.model.response.BankAccount offer) {}

    @Override
    public final void showNotice(com.dalneTor.domain.model.response.AppFeature feature) {}

    @Override
    public final void showBannerDetail(SavingsGoal banner) {}

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {}

    @Override
    public final void showVoucher(InsuranceQuote2 offer) {}

    @Override
    public final void setTabIndex(int tabIndex) {}

    @Override
    public final void showError() {}

    @Override
    public final void showCartItem(MoneyRequest sellers) {}

    /**
     * Empty here. SplitDetailsFragment uses this same callback to send a payment reminder.
     */
    @Override
    public final void showProductDetail(RequestMoneyItem product) {}

    @Override
    public final void setEnabled(boolean enabled) {}

    @Override
    public final void showProgress() {}

    @Override
    public final void showDetailItem(com.dalneTor.domain.model.response.BillAccount accounts) {}

    /**
     * Empty here. SplitDetailsFragment uses this same callback to open its cancel-request dialog.
     */
    @Override
    public final void showProductPreview(RequestMoneyItem transactionDetails) {}

    @Override
    public final void showCategory(com.dalneTor.domain.model.response.PayeeInfo categories) {}

    @Override
    public final void showSellerDetail(app.payment.model.SplitEvent seller) {}

    @Override
    public final void showProducts(ArrayList<RequestMoneyItem> products) {}

    @Override
    public final void showProductsList(ArrayList<RequestMoneyItem> beneficiaryList) {}

    @Override
    public final void showCategoryItem(com.dalneTor.domain.model.response.DropdownOption priceList) {}

    @Override
    public final void showPosition(int position, Beneficiary beneficiary) {}

    /**
     * The last of the empty ContentView callbacks.
     */
    @Override
    public final void showCount(int count) {}
}
