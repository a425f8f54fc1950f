/*
 * Screen where the user sets the installment for a savings goal whose total, term and interest
 * rate arrive as fragment arguments. onCreate reads those arguments. onCreateView derives the
 * suggested installment, the interest and the expected total, fills the layout, wires the spinner,
 * text and editor listeners, and then runs updateSavingsProgress once. updateSavingsProgress
 * projects what the typed installment would reach over the term and, while showComparison is set,
 * shows how far ahead of or behind the expected total that is. Submitting packs the goal, schedule
 * day and computed amounts into a Bundle and adds SmartGoalPaymentFragment. Nearly all ContentView
 * and DialogCallback callbacks are empty.
 */
package app.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AppStateHolder;
import app.binding.adapters.ViewBindingAdapters;
import app.databinding.AbstractEnterAmountBinding;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.SmartGoalDetails;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import viewmodel.SmartGoalViewModel;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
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

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import localization.LocalizationManager;

public class CreateGoalFragment2 extends NetworkAwareFragment implements View.OnClickListener, DialogCallback, ContentView {

    public AbstractEnterAmountBinding binding;
    public static final int DEFAULT_INDEX = 0;
    public Context context;
    public String goalName;
    public ArrayList<String> monthOptions;
    public int goalMonths;
    public double rateOfInterest;
    /**
     * Parcelable read in onCreate; its answer list at index 1 is parsed as the goal total for
     * every calculation here.
     */
    public SmartGoalDetails smartGoalAmount;
    /**
     * Not a per-month rate: it holds goalMonths / 12, the term in years, so 6 months gives 0.5.
     */
    public double monthlyRate;
    /**
     * Parsed with Integer.parseInt on submit, so it must hold a numeric day string by then;
     * nothing in this class assigns it.
     */
    public String scheduleDay;
    /**
     * interestPayable and expectedAmount describe the whole goal, installmentAmount is total /
     * months, amount is the interest on one typed installment, and customerInstallmentAmount is
     * the projected total from the typed installment.
     */
    public double interestPayable, expectedAmount, customerInstallmentAmount, installmentAmount, amount;
    public SavingsGoal splitEventData;
    /**
     * Gates the ahead/behind message in updateSavingsProgress; onResume resets it to false, and
     * nothing else in this class sets it.
     */
    public boolean showComparison = false;

    @Override
    public void onConfirm(boolean confirm, DialogInterface dialog, String value) {

    }

    @Override
    public void showProduct(RequestMoneyItem productMoney) {

    }

    @Override
    public void showProducts(ArrayList productMoneyList) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showOffer(BankAccount customerResponse) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showSeller(OfferDetail sellerInfo) {

    }

    @Override
    public void showBrand(TransferRequest2 brandPartner) {

    }

    @Override
    public void showItem(MoneyRequest moneyRequest) {

    }

    @Override
    public void showRecord(SavingOption settlementDetails, int code) {

    }

    @Override
    public void setSelected(int currentAccountIndex) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo storeBranch) {

    }

    @Override
    public void showSellers(ArrayList franchiseePartners) {

    }

    @Override
    public void showMessage(boolean positive, String errorMessage) {

    }

    @Override
    public void showData(Object responseData) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showCoupons(PushMessage coupons) {

    }

    @Override
    public void showSummary(BillAccount comm) {

    }

    @Override
    public void updateItemAt(int itemId, MoneyRequest moneyRequest) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 coup) {

    }

    @Override
    public void setVisible(boolean isVisible) {

    }

    @Override
    public void showData2(Object response) {

    }

    @Override
    public void showPromotion(QueryAnswer promotions) {

    }

    @Override
    public void showTabIndex(int index) {

    }

    @Override
    public void showCategoryItem(DropdownOption categoryType) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 couponItem) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showCart(Biller franchiseePartner) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 couponItem) {

    }

    @Override
    public void setProgress(int charCount) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showReceipt(LifeInsurance premiumPayment) {

    }

    @Override
    public void showReview(TravelInsurance bankCurrency) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem paymentMethod) {

    }

    @Override
    public void showPrice(NationalityOption paymentOption) {

    }

    @Override
    public void showRating(ScheduledTransaction positive) {

    }

    @Override
    public void showAddress(BillerInfo2 address) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem wishlistItem) {

    }

    @Override
    public void showDetail(BillAccount comm) {

    }

    @Override
    public void showDetailItem(BillAccount emqSubscription) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem productMoney) {

    }

    @Override
    public void showFilter(BillType currentFilter) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showList(List list) {

    }

    @Override
    public void showLink(TransactionData result) {

    }

    @Override
    public void showCartItem(MoneyRequest moneyRequest) {

    }

    @Override
    public void showProductsList(ArrayList productMoneyList) {

    }

    @Override
    public void setTabIndex(int rate) {

    }

    @Override
    public void setPage(int currentPage) {

    }

    @Override
    public void showCount(int currentPage) {

    }

    @Override
    public void setEnabled(boolean selected) {
        // Only a false value triggers a recalculation from the current amount text; true leaves
        // the projection unchanged.
        if (!selected) {
            updateSavingsProgress();
        }

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showCategory(PayeeInfo category) {

    }

    @Override
    public void showItems(ArrayList savingsProducts) {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }

    @Override
    public void showSubscription(VehicleInsurance premiumPayment) {

    }

    @Override
    public void showAd(Language ad) {

    }

    @Override
    public void showBannerDetail(SavingsGoal banner) {

    }

    @Override
    public void showPosition(int pos, Beneficiary selectedBeneficiary) {

    }

    @Override
    public void showNotice(AppFeature subscription) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showSellerDetail(SplitEvent sellerInfo) {

    }

    @Override
    public void insertItemAt(int i, MoneyRequest moneyRequest) {

    }

    @Override
    public void onMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            if ("CustomerAPI/Savings/GetSavingsCategories".equals(message)) {
            }
        }
    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void onAttach(Context context) {
        // Kept before super so the later lookups of PrefsManager, hideKeyboard and addFragment
        // have a Context to use.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the goal fields stay null or zero, and onCreateView then dereferences
        // smartGoalAmount and splitEventData, so this fragment depends on being created with these
        // keys.
        if (arguments != null) {
            smartGoalAmount = (SmartGoalDetails) arguments.getParcelable("CalculateSmartGoalAmount");
            goalName = arguments.getString("GoalName");
            goalMonths = arguments.getInt("goalMonth");
            rateOfInterest = arguments.getDouble("goalRateOfInterest");
            splitEventData = arguments.getParcelable("splitEventDataObject");
        }
        // Triggers the view model load each time the fragment is created; its results are not
        // observed in this class.
        new ViewModelProvider(this).get(SmartGoalViewModel.class).loadData();
        // Reports the class's simple name as the current analytics screen.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_fragment_create_new_goal, container, false);
        binding.setStrings(LocalizationManager.getInstance());
        // Clears the amount first; the suggested installment is written into it a few lines below.
        binding.clearAmountInput();
        binding.dateSelectionInput.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.setFocusCallback(this);
        final PrefsManager prefsManager = PrefsManager.getInstance(context);
        boolean isNightModeEnable = prefsManager.getBoolean("isNightMode", false);
        binding.setButtonEnabled(isNightModeEnable);
        // The saved night-mode preference decides whether the dark or the light icon URL of
        // splitEventData is loaded into the title image.
        if (isNightModeEnable) {
            ViewBindingAdapters.loadImageWithFallback(binding.titleImage, splitEventData.getDarkThemeIcon(), null, null, null);

        } else {
            ViewBindingAdapters.loadImageWithFallback(binding.titleImage, splitEventData.getLightThemeIcon(), null, null, null);
        }
        // Shows total / months with two decimals plus grouping, e.g. a total of 12000 over 12
        // months shows 1,000.00. The same quotient is kept unrounded in installmentAmount.
        binding.amountInput.setText(AppUtils.getInstance().formatGroupedNumber(String.format("%.2f",
                Double.parseDouble(smartGoalAmount.getSmartGoalAnswares().get(1).getAnswer()) / goalMonths)));
        installmentAmount = Double.parseDouble(smartGoalAmount.getSmartGoalAnswares().get(1).getAnswer()) / goalMonths;
        AppCompatEditText editText = binding.amountInput;
        // Puts the cursor after the prefilled text so typing appends to it.
        editText.setSelection(editText.getText().toString().length());
        monthOptions = new ArrayList<>();
        // The spinner offers days as strings "1" to "28".
        for (int i = 1; i <= 28; i++) {
            monthOptions.add(String.valueOf(i));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, monthOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.dateSpinner.setAdapter(adapter);
        binding.dateSpinner.setOnItemSelectedListener(new AccountSpinnerListener(this));
        // A View holds one click listener, so this replaces the one set on dateSelectionInput
        // above, and its clicks no longer reach onClick.
        binding.dateSelectionInput.setOnClickListener(new ForwardClickListener(this));
        // The watcher is given this fragment; updates to the amount go through it.
        binding.amountInput.addTextChangedListener(new AmountInputWatcher(this));
        monthlyRate = Double.parseDouble(String.valueOf(goalMonths)) / 12;
        // Simple interest on the goal total: total × rate × years / 100. With 12000, 5% and 12
        // months: 12000 × 5 × 1.0 / 100 = 600, so expectedAmount is 12600.
        interestPayable = (Double.parseDouble(smartGoalAmount.getSmartGoalAnswares().get(1).getAnswer()) * rateOfInterest * monthlyRate) / 100;
        expectedAmount = Double.parseDouble(smartGoalAmount.getSmartGoalAnswares().get(1).getAnswer()) + interestPayable;
        // Picks singular or plural wording; 0 or a negative term also takes the singular branch.
        if (goalMonths > 1) {
            binding.durationText.setText(MessageFormat.format("{0} Months", goalMonths));

        } else {
            binding.durationText.setText(MessageFormat.format("{0} Month", goalMonths));
        }
        binding.interestRateText.setText(MessageFormat.format("{0}%", rateOfInterest));
        // Amounts are shown with two decimals through formatNumber and prefixed with the currency
        // label.
        binding.interestPayoutText.setText(MessageFormat.format("MUR {0}", AppUtils.getInstance().formatNumber(String.format("%.2f", interestPayable))));
        binding.expectedAmountText.setText(MessageFormat.format("MUR {0}", AppUtils.getInstance().formatNumber(String.format("%.2f", expectedAmount))));
        binding.savingGoalTitleText.setText(goalName);
        // Runs the projection once for the prefilled installment; showComparison is still false
        // here, so the difference layout is hidden.
        updateSavingsProgress();
        // Passes this fragment to DoneActionListener so an editor action on the amount field can
        // call back into it.
        binding.amountInput.setOnEditorActionListener(new DoneActionListener(this));
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is handled; other views registered with this listener are
        // ignored.
        if (view == binding.submitButton) {
            Bundle bundle = new Bundle();
            bundle.putString("GoalName", goalName);
            bundle.putInt("goalMonth", goalMonths);
            bundle.putParcelable("CalculateSmartGoalAmount", smartGoalAmount);
            bundle.putParcelable("splitEventDataObject", splitEventData);
            // Commas from the grouped display are stripped before parsing, so "1,250.00" is stored
            // as 1250.0.
            bundle.putDouble("amount", Double.parseDouble(binding.amountInput.getText().toString().replace(",", "")));
            bundle.putString("Date", String.valueOf(TextUtils.isEmpty(binding.dateSelectionInput.getText().toString())));
            bundle.putInt("schedulePay", Integer.parseInt(scheduleDay));
            //storing interest rate
            bundle.putDouble("rateOfInterest", rateOfInterest);

            // Locale.US forces a dot as the decimal separator, so the two-decimal string always
            // parses back; this rounds the amounts to cents before they are sent on.
            bundle.putDouble("InstallmentAmt", Double.parseDouble(String.format(Locale.US, "%.2f", installmentAmount)));
            bundle.putDouble("CustomerInstallmentAmt", Double.parseDouble(String.format(Locale.US, "%.2f", customerInstallmentAmount)));
            // Unlike the other amounts, interest is passed on unrounded.
            bundle.putDouble("InterestPayable", interestPayable);
            bundle.putDouble("ExpectedAmt", Double.parseDouble(String.format(Locale.US, "%.2f", expectedAmount)));
            UiHelper uiHelper = UiHelper.getInstance();
            Fragment fragment = new SmartGoalPaymentFragment();
            fragment.setArguments(new Bundle());
            // The goal data reaches the next screen only through this bundle, which addFragment
            // receives together with the tag, container id and the int and boolean options.
            uiHelper.addFragment(context, fragment, "PaymentFragment", bundle, R.id.frameLayoutMain, 2, false);
        }
    }

    @Override
    public void showCouponsDetail(PushMessage productMoney) {

    }


    @Override
    public void onResume() {
        // Reapplied on every resume so the colour, closed keyboard and toolbar state hold after
        // returning from the payment screen.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        UiHelper.getInstance().hideKeyboard(context);
        super.onResume();
        // Each resume starts with the comparison hidden until something sets showComparison again.
        showComparison = false;
        // Pushes the screen title and a fixed set of flags to the shared app state.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_create_new_goal"), "", "", true, true, false, true, false, 0, true, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);

    }

    /**
     * Recomputes the projection from the text currently in the amount field. That text must parse
     * as a number after commas are removed, or parseDouble throws.
     */
    public final void updateSavingsProgress() {
        // Interest on one installment, using the same formula as for the goal. With an installment
        // of 1000, 5% and 1.0 years this is 50.
        amount = Double.parseDouble(binding.amountInput.getText().toString().replace(",", "")) * rateOfInterest * monthlyRate / 100;
        // Projected total = (installment + its interest) × months: (1000 + 50) × 12 = 12600.
        customerInstallmentAmount = (Double.parseDouble(binding.amountInput.getText().toString().replace(",", "")) + amount) * goalMonths;
        // Both values are rounded to cents through Locale.US strings so the equality test below
        // compares them at two decimals.
        customerInstallmentAmount = Double.parseDouble(String.format(Locale.US, "%.2f", customerInstallmentAmount));
        expectedAmount = Double.parseDouble(String.format(Locale.US, "%.2f", expectedAmount));
        if (showComparison) {
            // Typing 1100 instead gives (1100 + 55) × 12 = 13860, which beats 12600, so the text
            // reports being ahead by 1260.
            if (customerInstallmentAmount > expectedAmount) {
                binding.amountDifferenceLayout.setVisibility(View.VISIBLE);
                binding.amountDifferenceText.setText(MessageFormat.format("You are ahead of MUR {0}", customerInstallmentAmount - expectedAmount));

            } else if (customerInstallmentAmount == expectedAmount) {
                binding.amountDifferenceLayout.setVisibility(View.GONE);

            } else {
                binding.amountDifferenceLayout.setVisibility(View.VISIBLE);
                binding.amountDifferenceText.setText(MessageFormat.format("You are lagging behind of MUR {0}", expectedAmount - customerInstallmentAmount));

            }
        } else {
            // With the comparison off, the difference layout stays hidden whatever the amounts
            // are.
            binding.amountDifferenceLayout.setVisibility(View.GONE);

        }
    }

}
