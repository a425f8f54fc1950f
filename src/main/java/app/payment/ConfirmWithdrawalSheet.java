/*
 * Shows a bottom sheet where the user confirms a withdrawal from a smart goal. onAttach keeps the
 * context, and onCreate takes the reason list and the goal from the arguments. onCreateView binds
 * both to the layout, preselects the first reason and fills the reason list. A tap on one of the
 * payment-type views (onClick) reveals that list, and the adapter is built with this sheet.
 * showStore takes a chosen reason, hides the list again and shows or hides the amount field.
 * updateSubmitEnabled runs after each of these steps, so the confirm button tracks whether the
 * reason text is empty.
 */
package app.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.SmartDepositBindingBase;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import adapters.SelectQuestionAdapter;
import localization.LocalizationManager;
import operators.BottomSheetLayoutListener;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.InterestDetails;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.MaskedName;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PolicyQuote;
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

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

/**
 * Bottom sheet for confirming a withdrawal from a smart goal. It lists the withdrawal reasons and
 * shows the goal's name, duration and amount. Only showStore, onClick, updateSubmitEnabled and the
 * overrides i2, onCreate and onCreateView act here; the other ContentView and DialogCallback methods do nothing.
 */
public class ConfirmWithdrawalSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements ContentView,
        View.OnClickListener, DialogCallback {

    /**
     * Inflated in onCreateView. showStore, updateSubmitEnabled and onClick reach their views
     * through it, so they need onCreateView to have run first.
     */
    public SmartDepositBindingBase binding;
    /**
     * Built in onCreateView with this sheet as its ContentView. Its questions field is set from
     * withdrawalQuestions.getListTransactions().
     */
    public SelectQuestionAdapter paymentTypeAdapter;
    /**
     * Stored by onAttach; onCreateView uses it to open PrefsManager for the night-mode flag.
     */
    public Context context;
    /**
     * Carries the reason list via getListTransactions(). onCreateView checks it for null before
     * preselecting a reason, and onClick uses the list's size to choose the list height.
     */
    public InterestDetails withdrawalQuestions;
    public static FilterListener filterListener;
    /**
     * The goal being withdrawn from, read from the arguments in onCreate. onCreateView reads its
     * name, duration, amount and isMonthly flag directly, so it must be present in the arguments.
     */
    public TransferRequest2 smartGoalsDetails;
    /**
     * The reason currently chosen. onCreateView sets it to the first reason in the list, and showStore
     * replaces it when the user picks another.
     */
    public WithdrawalReasonInfo selectedPaymentType;


    @Override
    public void showRecord(final SavingOption record, int position) {

    }

    @Override
    public void showProduct(final RequestMoneyItem item) {

    }

    @Override
    public void showReceipt(final LifeInsurance insurance) {

    }

    @Override
    public void showAddress(final BillerInfo2 billerInfo) {

    }

    @Override
    public void showOffer(final BankAccount accountDetails) {

    }

    @Override
    public void showInvoice(final HomeInsuranceProperty property) {

    }

    @Override
    public void showMessage(final boolean success, final String message) {

    }

    @Override
    public void showStore(final WithdrawalReasonInfo storeData) {
        // The chosen reason's text goes into the remarks field. updateSubmitEnabled reads this
        // same field at the end, so a reason with empty text leaves confirm disabled.
        binding.remarksField.setText(storeData.getReason());

        // Hiding the list closes the picker that onClick opened.
        binding.accountRecycler.setVisibility(View.GONE);
        selectedPaymentType = storeData;
        // Reason id 1 is the only one that shows the amount field. Any other id also clears
        // amountField, so an amount typed while id 1 was selected does not stay behind in the
        // hidden field.
        if (storeData.getWithdrawReasonId() == 1) {
            binding.amountInputLayout.setVisibility(View.VISIBLE);
        } else {
            binding.amountInputLayout.setVisibility(View.GONE);
            binding.amountField.setText("");
        }

        updateSubmitEnabled();

    }

    @Override
    public void showCouponDetail(final InsuranceQuote2 quote) {

    }

    @Override
    public void showCoupon(final InsuranceQuote2 quote) {

    }

    @Override
    public void showVoucher(final InsuranceQuote2 quote) {

    }

    @Override
    public void showQuote(final PolicyQuote quote) {

    }

    @Override
    public void showQuoteDetail(final PolicyQuote quote) {

    }

    @Override
    public void showQuoteSummary(final PolicyQuote quote) {

    }

    @Override
    public void showReview(final TravelInsurance insurance) {

    }

    @Override
    public void setColor(final int value) {

    }

    @Override
    public void showOptions(final List results) {

    }

    @Override
    public void showDetailItem(final BillAccount account) {

    }

    @Override
    public void showSubscription(final VehicleInsurance insurance) {

    }

    @Override
    public void showLink(final TransactionData transactionData) {

    }

    @Override
    public void showRating(final ScheduledTransaction transaction) {

    }

    @Override
    public void showPrice(final NationalityOption option) {

    }

    @Override
    public void showProductsList(final ArrayList objects) {

    }

    @Override
    public void showData(final Object data) {

    }

    @Override
    public void onResponse(final Object response) {

    }

    @Override
    public void showProducts(final ArrayList objects) {

    }

    @Override
    public void showTitle(final String title) {

    }

    @Override
    public void onMessage(final String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removing the click listener from the dialog's touch_outside view means a tap outside the
        // sheet no longer runs the dialog's outside-tap handler.
        getDialog().findViewById(com.melbevio.pop.R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public void showCount(final int showCount) {

    }

    @Override
    public void showSummary(final BillAccount account) {

    }

    @Override
    public void showSeller(final OfferDetail offerDetail) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showDetail(final BillAccount account) {

    }

    @Override
    public void showAccount(final BillAccount account) {

    }

    @Override
    public void showBannerDetail(final SavingsGoal savingsGoal) {

    }

    @Override
    public void setProgress(final int progress) {

    }

    @Override
    public void showFilterResult(final BillType reviewModel) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void setSpan(final int span) {

    }

    @Override
    public void setTabIndex(final int index) {

    }

    @Override
    public void showItems(final ArrayList offer) {

    }

    @Override
    public void showSellers(final ArrayList sellers) {

    }

    @Override
    public void setSelected(final int position) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNotice(final AppFeature offerDetail) {

    }

    @Override
    public void showBrand(final TransferRequest2 customerSmartGoalsDetails) {

    }

    @Override
    public void showPosition(final int position, final Beneficiary brand) {

    }

    @Override
    public void insertItemAt(final int position, final MoneyRequest request) {

    }

    @Override
    public void showFilter(final BillType billType) {

    }

    @Override
    public void showBanner(final SavingsGoal savingsGoal) {

    }

    @Override
    public void showList(final List itemList) {

    }

    @Override
    public void setPage(final int page) {

    }

    @Override
    public void showCoupons(final PushMessage pushMessage) {

    }

    @Override
    public void setSortMode(final int mode) {

    }

    @Override
    public void setEnabled(final boolean enabled) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showPromotion(final QueryAnswer promotion) {

    }

    @Override
    public void updateItemAt(final int position, final MoneyRequest request) {

    }

    @Override
    public void showBillDetails(final PayeeInfo billDetails) {

    }

    @Override
    public void showLanguage(final Language language) {

    }

    @Override
    public void showSplitEvent(final SplitEvent splitEvent) {

    }

    @Override
    public void showCart(final Biller cartItem) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void setVisible(final boolean visibility) {

    }

    @Override
    public void showItem(final MoneyRequest item) {

    }

    @Override
    public void showCartItem(final MoneyRequest item) {

    }

    @Override
    public void onConfirm(final boolean value, final DialogInterface dialog, final String extra) {

    }

    /**
     * Keeps the passed context before delegating; onCreateView reads preferences through it.
     */
    @Override
    public void onAttach(final Context context) {
        this.context = context;
        super.onAttach(context);
    }

    /**
     * Reads the withdrawal reasons and the goal from the bundle in v when it is present. onCreateView
     * depends on both values.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AnalyticsManager instance = AnalyticsManager.requireInstance();
        // Reports the screen to analytics under the class's simple name, "ConfirmWithdrawalSheet".
        instance.setCurrentScreen(getActivity(), this.getClass().getSimpleName());
        if (getArguments() != null) {
            final BillType billPaymentType = (BillType) getArguments().getParcelable("billPaymentType");
            final Biller provider = (Biller) getArguments().getParcelable("provider");
            final MaskedName payerModel = (MaskedName) getArguments().getParcelable("payerModel");
            final String billPaymentDynamicValue = getArguments().getString("billPaymentDynamicValue");
            final String billPaymentBillName = getArguments().getString("billPaymentBillName");
            // Bundle keys are case-sensitive: "WithdrawalQuestions" starts with a capital letter,
            // while "customerSmartGoalsDetails" does not.
            withdrawalQuestions = (InterestDetails) getArguments().getParcelable("WithdrawalQuestions");
            smartGoalsDetails = (TransferRequest2) getArguments().getParcelable("customerSmartGoalsDetails");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the dialog fragment attaches the returned root view
        // itself.
        binding = (SmartDepositBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_confirm_withdrawal, container, false);
        binding.setAppUtils(AppUtils.getInstance());
        // The sheet itself becomes the layout's viewModel variable, so the layout can reach its
        // public members.
        binding.setViewModel(this);
        binding.setStrings(LocalizationManager.getInstance());



        binding.setAccountDetails(withdrawalQuestions);
        // A reason is preselected only when the list exists and has at least one entry. With an
        // empty list, selectedPaymentType stays null and the remarks field keeps its inflated
        // text.
        if (withdrawalQuestions != null && withdrawalQuestions.getListTransactions()!=null && withdrawalQuestions.getListTransactions().size()>0) {
            selectedPaymentType = withdrawalQuestions.getListTransactions().get(0);
           int d =  withdrawalQuestions.getListTransactions().size();
            binding.remarksField.setText(withdrawalQuestions.getListTransactions().get(0).getReason());

            // At startup the amount field follows the first reason's text, compared
            // case-insensitively with "Other" (so "OTHER" also shows the field). showStore decides
            // by reason id instead.
            if (withdrawalQuestions.getListTransactions().get(0).getReason().equalsIgnoreCase("Other")){
                binding.amountInputLayout.setVisibility(View.VISIBLE);
            } else {
                binding.amountInputLayout.setVisibility(View.GONE);
            }

        }

        binding.setRemarks(smartGoalsDetails.getSmartGoalName());
        // The duration gets a " Months" suffix; for example, a duration of 6 gives "6 Months".
        binding.setAccountName(smartGoalsDetails.getDuration().toString() +" Months");
        binding.setAmountText(smartGoalsDetails.getGoalAmt().toString());
        // The stored isNightMode preference, false when unset, is bound to the amountValid
        // variable.
        binding.setAmountValid(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 8));

        binding.customerBankLayout.setOnClickListener(this);
        binding.remarksInputLayout.setOnClickListener(this);
        binding.remarksField.setOnClickListener(this);


        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed.
        binding.accountRecycler.setLayoutManager(new LinearLayoutManager(binding.accountRecycler.getContext(), 1, false));
        paymentTypeAdapter = new SelectQuestionAdapter(this);
        // The adapter's list is assigned directly, then notifyDataSetChanged runs before the
        // adapter is attached to the RecyclerView.
        paymentTypeAdapter.questions = withdrawalQuestions.getListTransactions();
        paymentTypeAdapter.notifyDataSetChanged();
        binding.accountRecycler.setAdapter(paymentTypeAdapter);

        // With fewer than two reasons the list wraps its content. Otherwise, including when
        // withdrawalQuestions or its list is null, the list gets a fixed height of 200 pixels, so
        // for example five reasons scroll inside that height.
        if( withdrawalQuestions != null && withdrawalQuestions.getListTransactions()!=null && withdrawalQuestions.getListTransactions().size()<2){
            ViewGroup.LayoutParams params = binding.accountRecycler.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.accountRecycler.setLayoutParams(params);
        }else {
            ViewGroup.LayoutParams params = binding.accountRecycler.getLayoutParams();
            params.height = 200; // Fixed height of 200 pixels
            binding.accountRecycler.setLayoutParams(params);
        }
        // Monthly goals show both the description text and the transferring-to label; other goals
        // hide both.
        if (smartGoalsDetails.isMonthly()) {
            binding.descriptionText.setVisibility(View.VISIBLE);
            binding.transferringToLabel.setVisibility(View.VISIBLE);
        } else {
            binding.descriptionText.setVisibility(View.GONE);
            binding.transferringToLabel.setVisibility(View.GONE);
        }

       // Sets the confirm button's first state from the preselected reason's text.
       updateSubmitEnabled();
        return binding.getRoot();
    }

    /**
     * Confirm is enabled only while remarksField holds text: "" disables it, and any non-empty
     * reason enables it. Call it after every change to that field, as showStore and onCreateView
     * do.
     */
    public void updateSubmitEnabled() {
        binding.confirmButton.setEnabled(
                !TextUtils.isEmpty(binding.remarksField.getText().toString())
        );
    }


    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        // Only the three payment-type ids open the list; a click from any other view returns at
        // once.
        if (id != com.melbevio.pop.R.id.rlPaymentType && id != com.melbevio.pop.R.id.tilPaymentType
                && id != com.melbevio.pop.R.id.etPaymentType) {
            return;
        }
        binding.accountRecycler.performClick();
        binding.accountRecycler.setVisibility(View.VISIBLE);

        // Applies the same height rule as onCreateView each time the list opens, so the list's
        // size again depends on how many reasons there are.
        if (withdrawalQuestions != null && withdrawalQuestions.getListTransactions()!=null && withdrawalQuestions.getListTransactions().size()<2){
            ViewGroup.LayoutParams params = binding.accountRecycler.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.accountRecycler.setLayoutParams(params);
        }else {
            ViewGroup.LayoutParams params = binding.accountRecycler.getLayoutParams();
            params.height = 200; // Fixed height of 200 pixels
            binding.accountRecycler.setLayoutParams(params);
        }
    }

    @Override
    public void dismissView() {

    }

}
