/*
 * Screen for paying tax from one of the customer's accounts: the user enters a TAN, an amount, an
 * optional description and a date, then picks an account and confirms. onAttach stores the
 * context, onCreate sets the calendar and the default transaction date, and onCreateView inflates
 * the form, links a TaxPaymentViewState to the same binding and loads the session's accounts.
 * onSubmit validates the form and opens a confirmation bottom sheet, which can reach back through
 * a static callback field. onProceed, the confirm callback, builds a fund-transfer step-one
 * request from the same fields and the account chosen in onSubmit.
 */
package app.profile3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AppStateHolder;
import app.confirm.ConfirmCallback;
import app.confirm.TaxPaymentConfirmSheet;
import app.contact.ImageCaptureHelper;
import app.currency.BankAccountAdapter;
import app.databinding3.DetailFormBinding;
import app.dispatch2.BundleFactory;
import app.network.mpin.FundTransferPresenter;
import app.offer.ContentView;
import app.payment.model.DebtorInfo;
import app.payment.model.SplitEvent;
import app.payment.model.FundTransferStepOneRequest;
import app.photopicker.NetworkAwareFragment;
import session.SessionManager;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import localization.LocalizationManager;

public class TaxPaymentFragment extends NetworkAwareFragment implements ProfileModel, ConfirmCallback, ContentView {
    /**
     * The pattern gives a two-digit day, a short month name in the default locale and a four-digit
     * year. DateSetListener uses it for any picked date that is not labelled as today.
     */
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
    /**
     * Set in onCreateView. onSubmit, onProceed, onResume and DateSetListener all dereference it,
     * so none of them may run before the view exists.
     */
    public DetailFormBinding binding;
    /**
     * The context from onAttach, used for resources, preferences, dialogs and the transfer
     * presenter.
     */
    public Context fragmentContext;
    /**
     * Sent as "transaction_date". It starts from the session default date in onCreate and is replaced
     * whenever DateSetListener runs.
     */
    public String transactionDate;

    /**
     * Created in onCreate at the current device time. DateSetListener overwrites only its year,
     * month and day.
     */
    public Calendar calendar;
    /**
     * Created in onCreateView; it writes the picked date into calendar, transactionDate and the date field.
     */
    public DateSetListener tanWatcher;
    /**
     * Kept only when its mobile number is empty or exactly 8 characters; it is pushed into the
     * binding on every onResume.
     */
    public RequestMoneyItem mobileInfo;
    /**
     * Holds the session's accounts. onSubmit reads the selected account from it.
     */
    public BankAccountAdapter accountListViewModel;
    /**
     * Null until onSubmit copies the selected account here after validation. onProceed reads its
     * number and bank id, so it relies on onSubmit having run first.
     */
    public BankAccount customerAccount;
    /**
     * Created in onCreateView and sharing binding. onSubmit reads the TAN and amount fields
     * through it.
     */
    public TaxPaymentViewState viewState;

    /**
     * Empty, like every interface callback here except onProceed, onSubmit and showWishlistItem.
     * The screen reacts to no other view event.
     */
    @Override
    public final void showProgress() {

    }

    @Override
    public final void showItem(MoneyRequest data) {

    }

    @Override
    public final void showSummary(BillAccount response) {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showFilterResult(BillType myEntityBody) {

    }

    @Override
    public final void showOptions(List list) {

    }

    @Override
    public final void insertItemAt(int position, MoneyRequest data) {

    }

    @Override
    public final void updateItemAt(int position, MoneyRequest data) {

    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 couponResponse) {

    }

    @Override
    public final void showReceipt(LifeInsurance data) {

    }

    @Override
    public final void setTabIndex(int tabIndex) {

    }

    @Override
    public final void showAddress(BillerInfo2 data) {

    }

    @Override
    public final void showOffer(BankAccount offerResponse) {

    }

    @Override
    public final void hideCart() {

    }

    @Override
    public final void showSeller(OfferDetail offerResponse) {

    }

    @Override
    public final void showBrand(TransferRequest2 brandResponse) {

    }

    @Override
    public final void showInvoice(HomeInsuranceProperty data) {

    }

    @Override
    public final void setPage(int currentScheme) {

    }

    @Override
    public final void showStore(WithdrawalReasonInfo data) {

    }

    @Override
    public final void showCoupons(PushMessage couponsResponse) {

    }

    @Override
    public final void clearList() {

    }

    @Override
    public final void showCount(int s) {

    }

    @Override
    public final void showReview(TravelInsurance data) {

    }

    @Override
    public final void showCategory(PayeeInfo data) {

    }

    @Override
    public final void showMessage(boolean checked, String message) {

    }

    @Override
    public final void setSortMode(int mode) {

    }

    @Override
    public final void showData(Object resp) {

    }

    @Override
    public final void setSelected(int position) {

    }

    @Override
    public final void showProduct(RequestMoneyItem response) {

    }

    @Override
    public final void showItems(ArrayList list) {

    }

    @Override
    public final void showPrice(NationalityOption data) {

    }

    @Override
    public final void showRating(ScheduledTransaction data) {

    }

    @Override
    public final void setColor(int i) {

    }

    @Override
    public final void showCart(Biller mobiles) {

    }

    @Override
    public final void onProceed() {
        // Starts fund-transfer step 1 with the tax payment (type ITR) of the confirmed form, tagged
        // with callingFrom "RechargeFragment".
        Bundle args = BundleFactory.of("callingFrom", "RechargeFragment");
        // Type "ITR" with payment type "INST". The same parsed amount is used for both the
        // transaction amount and the MUR amount.
        FundTransferStepOneRequest request = new FundTransferStepOneRequest();
        request.setTransactionTypeCode("ITR");
        // This parse has no catch, so it relies on the amount field still holding text that passed
        // onSubmit's numeric check.
        double amount = Double.parseDouble(binding.codeInput.getText().toString());
        request.setTransactionAmount(amount);
        request.setMurAmount(amount);
        // The currency is the txt_mur string resource, read through the context stored in
        // onAttach.
        request.setTransactionCurrency(fragmentContext.getResources().getString(com.melbevio.pop.R.string.txt_mur));
        request.setPaymentType("INST");
        // This is the session server date from onCreate unless a date was picked since.
        request.setTransactionDate(transactionDate);
        // param1 carries the TAN. The description becomes the debit remarks only when the field is
        // non-empty.
        request.setParam1(binding.emailInput.getText().toString());
        if (!TextUtils.isEmpty(binding.firstNameInput.getText())) {
            request.setDebitRemarks(binding.firstNameInput.getText().toString());
        }
        // Sender id and debtor name come from the session profile, while the account number and
        // bank id come from customerAccount.
        request.setSenderId(SessionManager.getInstance().customerProfile.getCustomerId());
        DebtorInfo debtorInfo = new DebtorInfo();
        debtorInfo.setDebtorAccountNumber(customerAccount.getAccountNumber());
        debtorInfo.setDebtorBankId(customerAccount.getBankId());
        debtorInfo.setDebtorName(SessionManager.getInstance().customerProfile.getName());
        request.setDebitorInformation(debtorInfo);
        // A new presenter is built for each confirmation, with this fragment as its view and the
        // callingFrom bundle.
        new FundTransferPresenter(this, fragmentContext, args, null).submitStep1(request);
    }

    /**
     * Declining the confirmation resets nothing: the form keeps its values and customerAccount
     * stays set.
     */
    @Override
    public final void onCancel() {

    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showEmptyState() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showBannerDetail(SavingsGoal banner) {
    }

    /**
     * Checks the TAN first and the amount second. A failed check shows its own error and stops
     * before any account is read or the sheet opens.
     */
    @Override
    public final void onSubmit() {
        TaxPaymentViewState viewState = this.viewState;
        Context context = this.fragmentContext;
        Editable tanText = viewState.binding.emailInput.getText();
        Objects.requireNonNull(tanText);
        int length = tanText.toString().length();
        boolean valid = false;
        // A TAN has exactly 8 characters and the amount must be positive.
        if (length != 8) {
            // Example: "ABC1234" has 7 characters and gets err_tan on the TAN layout. The filter
            // from onCreateView caps entry at 8, so only shorter values reach this branch.
            ImageCaptureHelper.setLocalizedError("err_tan", viewState.binding.tanLayout);
        } else {
            Editable amountText = viewState.binding.codeInput.getText();
            Objects.requireNonNull(amountText);
            double enteredAmount;
            try {
                enteredAmount = Double.parseDouble(amountText.toString());
            } catch (NumberFormatException e) {
                // Text that cannot be parsed, such as "." or "", is treated as 0, so it falls into
                // the minimum-amount error below instead of throwing.
                enteredAmount = 0.0;
            }
            // Zero and negative amounts fail: the error label is shown and the divider takes the
            // tilError colour. Example: "0.00" parses to 0.0 and is rejected.
            if (enteredAmount <= 0.0) {
                viewState.binding.titleText.setVisibility(View.VISIBLE);
                ImageCaptureHelper.setLocalizedTextView("err_min_transfer_amt", viewState.binding.titleText);
                viewState.binding.divider.setBackgroundColor(context.getResources().getColor(com.melbevio.pop.R.color.tilError));
            } else {
                valid = true;
            }
        }
        if (valid) {
            // The account is read only after both checks pass. A disabled bank stops here with an
            // alert, and no sheet is shown.
            customerAccount = accountListViewModel.getSelectedAccount();
            if (customerAccount.isBankDisabled()) {
                UiHelper.getInstance().showAlertDialog(fragmentContext, LocalizationManager.getInstance().getString("msg_account_disable_transfer"), isVisible());
            } else {
                // Pushes the chosen account into the binding before the sheet opens.
                binding.setStatus(customerAccount);
                Bundle args = new Bundle();
                // binding and viewState.binding are the same object (assigned in onCreateView), so these are
                // the fields validated above.
                args.putString("tan_number", binding.emailInput.getText().toString());
                // The amount is sent as the raw field text, not as the parsed double.
                args.putString("amount", binding.codeInput.getText().toString());
                args.putString("transaction_date", transactionDate);

                // The description key is left out of the bundle entirely when the field is empty.
                if (!TextUtils.isEmpty(binding.firstNameInput.getText())) {
                    args.putString("description", binding.firstNameInput.getText().toString());
                }
                args.putParcelable("customerAccountModel", customerAccount);
                UiHelper uiHelper = UiHelper.getInstance();
                FragmentActivity activity = this.getActivity();
                // This is a static field, so each submit overwrites whatever fragment an earlier
                // submit stored there.
                TaxPaymentConfirmSheet.callback = this;
                Bundle sheetArgs = new Bundle();
                TaxPaymentConfirmSheet sheet = new TaxPaymentConfirmSheet();
                // The sheet's own arguments stay empty; the form values travel in the args passed
                // to showBottomSheet together with the tag.
                sheet.setArguments(sheetArgs);
                uiHelper.showBottomSheet(activity, sheet, "TaxPaymentConfirmBSFragment", args);
            }
        }
    }

    @Override
    public final void showRecord(SavingOption resp, int position) {

    }

    @Override
    public final void showData2(Object data) {

    }

    @Override
    public final void showTitle(String s) {

    }

    @Override
    public final void showDetailItem(BillAccount response) {

    }

    @Override
    public final void showPromotion(QueryAnswer couponResponse) {

    }

    @Override
    public final void showList(List list) {

    }

    @Override
    public final void showBanner(SavingsGoal accountResponse) {

    }

    @Override
    public final void showWishlistItem(RequestMoneyItem mobileInfo) {
        // Example: a 7-digit number clears mobileInfo and shows err_mobile_number. An empty or
        // null number, or one of exactly 8 characters, is stored.
        if (!TextUtils.isEmpty(mobileInfo.getMobileNo()) && mobileInfo.getMobileNo().length() != 8) {
            this.mobileInfo = null;
            UiHelper.getInstance().showAlertDialog(fragmentContext, LocalizationManager.getInstance().getString("err_mobile_number"), isVisible());
            return;
        }
        this.mobileInfo = mobileInfo;
    }

    @Override
    public final void setEnabled(boolean state) {

    }

    @Override
    public final void showSubscription(VehicleInsurance data) {

    }

    @Override
    public final void onAttach(Context context) {
        // onCreateView and onSubmit read this context.
        this.fragmentContext = context;
        super.onAttach(context);
    }

    @Override
    public final void showProducts(ArrayList list) {

    }

    @Override
    public final void showPayee(PushMessage mobiles) {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reports this screen name to analytics each time the fragment is created.
        AnalyticsManager.requireInstance().setCurrentScreen(this.getActivity(), "TaxPaymentFragment");
        this.calendar = Calendar.getInstance();
        // This is the default date until one is picked. The calendar is not set from it, so the
        // picker's first state follows the device clock rather than the server date.
        this.transactionDate = SessionManager.getInstance().appSettings.getCurrentServerDate();
    }

    @Override
    public final void showNotice(AppFeature mItem) {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the root is returned to the framework at the end of
        // this method.
        binding = (DetailFormBinding) DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_tax_payment, container, false);
        binding.setProfile(this);
        binding.setLocalization(LocalizationManager.getInstance());
        binding.setDeviceHelper(AppUtils.getInstance());
        // Reads fragmentContext, so it depends on the context already stored in onAttach. Defaults to
        // day mode.
        binding.setLoading(PrefsManager.getInstance(fragmentContext).getBoolean("isNightMode", false));
        // The view state and the binding point at each other: the binding exposes it as
        // controller, and it reads fields through viewState.binding. Both links must be set before
        // any text or focus event, because updateSubmitEnabled and the focus listener dereference
        // that binding.
        viewState = new TaxPaymentViewState();
        binding.setController(viewState);
        viewState.binding = binding;
        binding.accountList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        accountListViewModel = new BankAccountAdapter();
        binding.setAccountInfo(accountListViewModel);
        // Accounts are assigned only when the session has a profile with an account list;
        // otherwise this method sets no accounts on the adapter.
        if (SessionManager.getInstance().customerProfile != null && SessionManager.getInstance().customerProfile.getCustomerAccountModelList() != null) {
            BankAccountAdapter adapter = this.accountListViewModel;
            adapter.accounts = SessionManager.getInstance().customerProfile.getCustomerAccountModelList();
            adapter.selectAccount(-1);
        }
        // Built here, after binding exists, because it writes into binding.lastNameInput.
        tanWatcher = new DateSetListener(this);
        // Forces upper case and caps the TAN at 8 characters, the exact length that onSubmit and
        // the focus check require.
        binding.emailInput.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});
        return binding.getRoot();
    }

    @Override
    public final void showLink(TransactionData response) {

    }

    @Override
    public final void showFilter(BillType myEntityBody) {

    }

    @Override
    public final void showVoucher(InsuranceQuote2 couponResponse) {

    }

    @Override
    public final void showCoupon(InsuranceQuote2 couponResponse) {

    }

    @Override
    public final void setProgress(int position) {

    }

    @Override
    public final void reload() {

    }

    @Override
    public final void showCartItem(MoneyRequest data) {

    }

    @Override
    public final void showProductPreview(RequestMoneyItem response) {

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Configures the shared app state with the localized tax payment title and a fixed set of
        // flags each time the screen resumes.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_tax_payment"), "", "", true, true, false, true, false, 0,
                false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        // Re-applies the stored mobile entry on each resume. It is null when none was kept or when
        // the last one was rejected.
        binding.setAccountResponse(mobileInfo);
    }

    @Override
    public final void setVisible(boolean resp) {

    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void showCategoryItem(DropdownOption option) {

    }

    @Override
    public final void showProductDetail(RequestMoneyItem response) {

    }

    @Override
    public final void showDetail(BillAccount detailResponse) {

    }

    @Override
    public final void showSellerDetail(SplitEvent data) {

    }

    @Override
    public final void showSellers(ArrayList list) {

    }

    @Override
    public final void showProductsList(ArrayList list) {

    }

    @Override
    public final void showAd(Language response) {

    }

    @Override
    public final void showPosition(int pos, Beneficiary mobile) {

    }

    @Override
    public final void setSpan(int action) {

    }
}
