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
import focus.FocusChangeListener;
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

/**
 * Bottom sheet for a money-request reminder. It has amount and message fields, a remind button
 * that stays disabled until both hold text, and a close button.
 */
public class NewMoneyRequestBottomSheetFragment extends BottomSheetDialogFragment implements DialogCallback, ContentView {

    /**
     * Shared by every instance. It must be set before any sheet is hidden, because the hide
     * callback calls it directly.
     */
    public static FilterListener bottomSheetListener;
    /**
     * This is only an initial value. onCreateView replaces it with the session's "SPT" double.
     */
    public double defaultAmount = ConstantsHolder.DEFAULT_AMOUNT;
    public SplitPayDetailsBindingBase binding;
    public RequestMoneyItem transactionDetails;
    public Context context;

    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);

        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "NewMoneyRequestBottomSheetFragment");

        if (getArguments() != null) {
            // If the key is absent, transactionDetails stays null and the binding receives null as
            // the request.
            transactionDetails = getArguments().getParcelable("TransactionDetailsObject");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SplitPayDetailsBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_new_money_request_bottomsheet, container, false);

        // Night-mode preference, false when unset.
        binding.setSelected(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setLocalizer(LocalizationManager.getInstance());
        binding.setAmountFormatter(AppUtils.getInstance());
        binding.setStringFormatter(UiHelper.getInstance());

        binding.setRequest(transactionDetails);

        SessionManager sessionManager = SessionManager.getInstance();
        // Read from the session on each view creation, so a recreated view picks up the current
        // value.
        defaultAmount = sessionManager.getTransactionLimit("SPT");

        ViewTreeObserver viewTreeObserver = binding.getRoot().getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new BottomSheetExpandListener(this, 13));

        //Ensure that the focus behavior is as expected on the amount textbox
        binding.etSearch.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        binding.etSearch.addTextChangedListener(new AmountTextWatcher3(this));

        //Add the focus listener to the message box
        binding.etMessage.setOnFocusChangeListener(new FocusDispatcher(this, 3));
        binding.etMessage.addTextChangedListener(new AfterChangeWatcher(this));

        binding.btnRemind.setOnClickListener(new FragmentClickListener(7, this));
        binding.ivClose.setOnClickListener(new ObjectClickListener(this, 9));

        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Only state changes are acted on. The slide callback below is empty.
        dialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onStateChanged(View bottomSheet, int newState) {
                // 5: the sheet has been hidden
                if (newState == 5) {
                    // dismiss() runs first, and then the shared listener is told false with no data. All
                    // other states fall through untouched.
                    NewMoneyRequestBottomSheetFragment.this.dismiss();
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
     * The amount counts as filled only after trimming and removing commas and spaces. For example,
     * " 1,000 " gives "1000" and enables the button, while " , " gives "" and disables it. The
     * message is only trimmed, so spaces alone keep the button disabled. Only emptiness is tested,
     * not whether the amount is a number. requireNonNull throws if either field returns null text.
     */
    public static void refreshSubmitState(NewMoneyRequestBottomSheetFragment fragment) {
        boolean isClickable = (!TextUtils.isEmpty(Objects.requireNonNull(fragment
                .binding.etSearch.getText()).toString().trim()
                .replaceAll(",","")
                .replaceAll(" ",""))
                && !TextUtils.isEmpty(Objects.requireNonNull
                (fragment.binding.etMessage.getText()).toString().trim()));

        // Clickable and enabled are set together, so a disabled button both looks inactive and
        // ignores taps.
        fragment.binding.btnRemind.setClickable(isClickable);
        fragment.binding.btnRemind.setEnabled(isClickable);
    }

    /**
     * A null or empty string clears and hides the status text and returns the divider to btnGray.
     * Any other string is shown exactly as given, with the divider in tilError.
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

    @Override
    public final void onConfirm(boolean result, DialogInterface dialog, String identifier) {}

    @Override
    public final void onClose() {}

    @Override
    public final void onMoneyRequestClicked(MoneyRequest request) {}

    @Override
    public final void onProductSelected(ProductItem product) {}

    @Override
    public final void onDismiss() {}

    @Override
    public final void onSavingsGoalSelected(SavingsGoal goal) {}

    @Override
    public final void onListLoaded(List list) {}

    @Override
    public final void onMoneyRequestAccepted(int position, MoneyRequest request) {}

    @Override
    public final void onMoneyRequestDeclined(int position, MoneyRequest request) {}

    @Override
    public final void onQuoteSelected(InsuranceQuote2 quote) {}

    @Override
    public final void onBillerInfoSelected(BillerInfo2 billerInfo) {}

    @Override
    public final void onTabSelected(int position) {}

    @Override
    public final void onBillerSelected(Biller biller) {}

    @Override
    public final void onCategorySelected(CategoryItem category) {}

    @Override
    public final void onRefresh() {}

    @Override
    public final void onCatalogEntrySelected(CatalogEntry entry) {}

    @Override
    public final void onAccountSelected(AccountSummary account) {}

    @Override
    public final void onTravelInsuranceSelected(TravelInsurance insurance) {}

    @Override
    public final void onPageChanged(int page) {}

    @Override
    public final void onScheduledTransactionSelected(ScheduledTransaction transaction) {}

    @Override
    public final void onPaymentOptionSelected(PaymentOption option) {}

    @Override
    public final void onBackClicked() {}

    @Override
    public final void onItemRemoved(int position) {}

    @Override
    public final void onOfferSelected(OfferDetail offer) {}

    @Override
    public final void onServiceSelected(ServiceItem service) {}

    @Override
    public final void onResult(boolean success, String message) {}

    @Override
    public final void onPositionSelected(int position) {}

    @Override
    public final void onItemClicked(Object item) {}

    @Override
    public final void onCountChanged(int count) {}

    @Override
    public final void onRequestSelected(RequestMoneyItem item) {}

    @Override
    public final void onItemsLoaded(ArrayList items) {}

    @Override
    public final void onWithdrawalReasonSelected(WithdrawalReasonInfo reason) {}

    @Override
    public final void onPushMessageSelected(PushMessage message) {}

    @Override
    public final void onItemSelected(int position) {}

    @Override
    public final void onQueryAnswered(QueryAnswer answer) {}

    @Override
    public final void onEmpty() {}

    @Override
    public final void onCompleted() {}

    @Override
    public final void onSavingOptionSelected(SavingOption option, int position) {}

    @Override
    public final void onMessage(String identifier) {}

    @Override
    public final void onItemLongClicked(Object item) {}

    @Override
    public final void onSearch(String query) {}

    @Override
    public final void onProductRemoved(ProductItem product) {}

    @Override
    public final void onPropertySelected(HomeInsuranceProperty property) {}

    @Override
    public final void onDataLoaded(List list) {}

    @Override
    public final void onLifeInsuranceSelected(LifeInsurance insurance) {}

    @Override
    public final void onRequestDeclined(RequestMoneyItem item) {}

    @Override
    public final void onToggle(boolean enabled) {}

    @Override
    public final void onVehicleInsuranceSelected(VehicleInsurance insurance) {}

    @Override
    public final void onResultsLoaded(ArrayList results) {}

    @Override
    public final void onPaymentOptionRemoved(PaymentOption option) {}

    @Override
    public final void onBankSelected(BankDetail bank) {}

    @Override
    public final void onContactSelected(ContactEntry contact) {}

    @Override
    public final void onSavingsGoalRemoved(SavingsGoal goal) {}

    @Override
    public final void onQuoteRemoved(InsuranceQuote2 quote) {}

    @Override
    public final void onQuoteUpdated(InsuranceQuote2 quote) {}

    @Override
    public final void onStepChanged(int step) {}

    @Override
    public final void onCleared() {}

    @Override
    public final void onMoneyRequestSelected(MoneyRequest request) {}

    @Override
    public final void showProductDetail(RequestMoneyItem product) {}

    @Override
    public final void onLoadingChanged(boolean loading) {}

    @Override
    public final void onRetry() {}

    @Override
    public final void onCurrencySelected(CurrencyRate rate) {}

    @Override
    public final void showProductPreview(RequestMoneyItem transactionDetails) {}

    @Override
    public final void onProductUpdated(ProductItem product) {}

    @Override
    public final void onSplitEventSelected(SplitEvent event) {}

    @Override
    public final void onEntriesLoaded(ArrayList entries) {}

    @Override
    public final void onRecordsLoaded(ArrayList records) {}

    @Override
    public final void onBranchSelected(BranchInfo branch) {}

    @Override
    public final void onBeneficiarySelected(int position, Beneficiary beneficiary) {}

    @Override
    public final void onOptionSelected(int position) {}
}
