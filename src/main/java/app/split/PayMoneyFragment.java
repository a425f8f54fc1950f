/*
 * Screen for paying a money request. It takes an amount and a description, picks the debit
 * account, and can check a selected offer with the server before opening a confirm bottom sheet
 * that carries a FundTransferStepOneRequest. onAttach stores the context, onCreate reads the
 * arguments and builds the OfferViewModel, and onCreateView inflates the binding.
 * onActivityCreated then wires the listeners and defaults, so later steps rely on all four having
 * run. The fields payMoney, customerAccount, selectedOffer and callingFrom are shared by every
 * path. The fragment puts itself in two static callback slots on the bottom sheets, and onDestroy
 * clears them.
 */
package app.split;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.accounts.ui.CustomerAccountAdapter;
import api.callbacks.BillersService;
import app.binding2.PayRequestBaseBinding;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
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
import com.dalneTor.domain.model.response.OfferResult;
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
import constants.ConstantsHolder;
import app.contact.ImageCaptureHelper;
import factory.ViewModelFactory;
import app.analytics.AppStateHolder;
import app.json.OfferQuery;
import app.offers.listeners.FilterListener;
import localization.LocalizationManager;
import app.network.mpin.FundTransferPresenter;
import network.NetworkUtils;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offer.LoadingView;
import app.offers.OffersBottomSheetFragment;
import app.payment.model.CreditorInfo;
import app.payment.model.DebtorInfo;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.payment.model.FundTransferStepOneRequest;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import selftransfer.FocusDispatcher;
import session.SessionManager;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import viewmodel.OfferViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import androidx.annotation.Nullable;

public class PayMoneyFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener, ContentView, FilterListener, DialogCallback, LoadingView {


    /**
     * Starts as the constant default. onCreateView replaces it with the session's transaction
     * limit for PTC or SPT when callingFrom names one of the two known screens.
     */
    public double fee = ConstantsHolder.DEFAULT_FEE;

    public PayRequestBaseBinding binding;

    public Calendar calendar;

    /**
     * First filled with the server date in onActivityCreated, then overwritten with the ISO form
     * of date each time buildTransferRequest runs.
     */
    public String formattedDate;

    public Context context;

    /**
     * Read from the "PayMoneyObject" argument. It stays null when the fragment was created without
     * arguments, and buildTransferRequest reads it without a null check.
     */
    public MoneyRequest payMoney;

    public List<BankAccount> customerAccounts;

    /**
     * The debit account. onActivityCreated defaults it to the profile's first account, showOffer
     * replaces it with a non-null value, and proceedToAddPayee may reassign it.
     */
    public BankAccount customerAccount;

    /**
     * The device time taken in onActivityCreated. buildTransferRequest formats it as the
     * transaction date.
     */
    public Date date;

    /**
     * Picks the transaction type code and the screen title. A value of "FavouritesDetailFragment"
     * is rewritten to "PayToContactFragment" at the end of onActivityCreated, so favourites are
     * treated as pay-to-contact.
     */
    public String callingFrom;

    public ArrayList<OfferDetail> offers;

    public OfferDetail selectedOffer;

    public OfferViewModel viewModel;

    public boolean offersLoaded;

    /**
     * Most interface callbacks from here on have empty bodies in this fragment. Only the methods
     * with code take part in the pay flow.
     */
    @Override
    public final void onSearchQueryChanged(String query) {

    }

    @Override
    public final void showData(Object data) {

    }

    @Override
    public final void showData2(Object data) {

    }

    @Override
    public final void onSelectionChanged(ArrayList items, boolean isEmpty) {

    }

    @Override
    public final void showItem(MoneyRequest item) {

    }

    @Override
    public final void showSummary(BillAccount bill) {

    }

    @Override
    public final void showDetail(BillAccount bill) {

    }

    @Override
    public final void onConfirm(boolean accepted, DialogInterface dialogInterface, String message) {

    }

    @Override
    public final void onDetailsLoaded(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showOptions(List options) {

    }

    @Override
    public final void showList(List billList) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showBanner(SavingsGoal favouriteBanner) {

    }

    @Override
    public final void showItems(ArrayList products) {

    }

    @Override
    public final void showCategory(PayeeInfo billDetails) {

    }

    @Override
    public final void showCount(int count) {

    }

    @Override
    public final void showProduct(RequestMoneyItem product) {

    }

    @Override
    public final void showPrice(NationalityOption priceItem) {

    }

    @Override
    public final void showFilterResult(BillType billType) {

    }

    @Override
    public final void showSeller(OfferDetail seller) {

    }

    @Override
    public final void showWishlistItem(RequestMoneyItem product) {

    }

    @Override
    public final void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public final void showAddress(BillerInfo2 address) {

    }

    /**
     * An empty or null message clears the label, hides it and resets the divider to gray. Any
     * other text is shown under the amount and turns the divider to the error colour.
     */
    public final void showAmountError(String message) {
        if (TextUtils.isEmpty(message)) {
            binding.sendLabel.setText("");
            binding.sendLabel.setVisibility(View.GONE);
            binding.divider.setBackgroundColor(getResources().getColor(R.color.btnGray));
        } else {
            binding.sendLabel.setVisibility(View.VISIBLE);
            binding.sendLabel.setText(message);
            binding.divider.setBackgroundColor(getResources().getColor(R.color.tilError));
        }
    }

    @Override
    public final void showReview(TravelInsurance travel) {

    }

    @Override
    public final void showVoucher(InsuranceQuote2 quote) {

    }

    @Override
    public final void showCoupon(InsuranceQuote2 quote) {

    }

    /**
     * Only re-validates while offersLoaded is false and an offer is selected.
     */
    @Override
    public final void onNetworkRestored() {
        if (!offersLoaded && selectedOffer != null)
            validateOffer();
    }

    @Override
    public final void showFilter(BillType billType) {

    }

    @Override
    public final void showReceipt(LifeInsurance lifeInsurance) {

    }

    @Override
    public final void showStore(WithdrawalReasonInfo pickupItem) {

    }

    @Override
    public final void showCoupons(PushMessage coupons) {

    }

    @Override
    public final void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public final void showLink(TransactionData linkedAccount) {

    }

    @Override
    public final void showProducts(ArrayList products) {

    }

    @Override
    public final void showCart(Biller body) {

    }

    @Override
    public final void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public final void showCartItem(MoneyRequest cartItem) {

    }

    /**
     * A null account is ignored, so the account chosen earlier stays in place.
     */
    @Override
    public final void showOffer(BankAccount offer) {
        if (offer != null) {
            customerAccount = offer;
        }
    }

    @Override
    public final void showSellers(ArrayList sellers) {

    }

    @Override
    public final void setPage(int i) {

    }

    @Override
    public final void showRating(ScheduledTransaction rating) {

    }

    @Override
    public final void hideCart() {

    }

    @Override
    public final void showProductDetail(RequestMoneyItem product) {

    }

    @Override
    public final void showBrand(TransferRequest2 address) {

    }

    @Override
    public final void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public final void setColor(int color) {

    }

    @Override
    public final void setSpan(int s) {

    }

    @Override
    public final void setSelected(int i) {

    }

    /**
     * Enables or disables the next control by switching both the enabled and clickable states of
     * titleView together.
     */
    public final void setNextEnabled(boolean isEnabled) {
        binding.titleView.setEnabled(isEnabled);
        binding.titleView.setClickable(isEnabled);
    }

    @Override
    public final void showCategoryItem(DropdownOption subCategory) {

    }

    /**
     * Builds the first-step transfer request from the current inputs and payMoney. It expects
     * payMoney and customerAccount to be non-null, and the amount field to hold a number once
     * commas and spaces are removed.
     */
    public final FundTransferStepOneRequest buildTransferRequest() {

        String userCurrency = binding.requestingToView.getText().toString();

        AppUtils appUtils = AppUtils.getInstance();

        // Overwrites the server date string with the device date captured in onActivityCreated.
        formattedDate = appUtils.formatIsoDate(date);

        FundTransferStepOneRequest transferRequest = new FundTransferStepOneRequest();

        transferRequest.setToId(payMoney.getToId());

        transferRequest.setToType(payMoney.getToType());

        // "PayToContactFragment" maps to code PTC. "RequestMoneyFragment" maps to SPT and also
        // copies the dependent id. An empty callingFrom defaults to SPT. Any other non-empty value
        // sets no type code at all.
        if (!TextUtils.isEmpty(callingFrom)) {

            if (callingFrom.equals("PayToContactFragment")) {
                transferRequest.setTransactionTypeCode("PTC");
            } else if (callingFrom.equals("RequestMoneyFragment")) {
                transferRequest.setTransactionTypeCode("SPT");
                transferRequest.setDependentId(payMoney.getDependentId());
            }

        } else {
            transferRequest.setTransactionTypeCode("SPT");
        }
        transferRequest.setToType(payMoney.getToType());

        if (selectedOffer != null)
            transferRequest.setOfferId(selectedOffer.getOfferId());

        // Falls back to the currency text shown in requestingToView when the request has no
        // transaction currency of its own.
        if (TextUtils.isEmpty(payMoney.getTransactionCurrency()))
            transferRequest.setTransactionCurrency(userCurrency);
        else
            transferRequest.setTransactionCurrency(payMoney.getTransactionCurrency());

        transferRequest.setCreditorCurrency(payMoney.getCreditorCurrency());

        // The debtor currency is set only when the account reports a currency type; otherwise it
        // stays unset.
        if (customerAccount != null && customerAccount.getCurrencyType() != null)
            transferRequest.setDebitorCurrency(customerAccount.getCurrencyType());

        Editable textEditable = binding.amountInput.getText();

        Objects.requireNonNull(textEditable);

        // Separators are stripped before parsing. For example, "1, 250.50" becomes "1250.50",
        // which parses to 1250.5. An empty field makes parseDouble throw NumberFormatException.
        transferRequest.setTransactionAmount(Double.parseDouble(textEditable.toString()
                .trim().replaceAll(",", "").replaceAll(" ", "")));

        transferRequest.setPaymentType("INST");

        // Both remark fields get the same description text. An empty description sends empty
        // strings instead of leaving the fields unset.
        if (!TextUtils.isEmpty(binding.descriptionInput.getText())) {
            transferRequest.setDebitRemarks(binding.descriptionInput.getText().toString());
            transferRequest.setCreditRemarks(binding.descriptionInput.getText().toString());
        } else {
            transferRequest.setDebitRemarks("");
            transferRequest.setCreditRemarks("");
        }

        Editable textEditable2 = binding.amountInput.getText();

        Objects.requireNonNull(textEditable2);

        // The MUR amount is parsed from the same field as the transaction amount, so the two are
        // always equal.
        transferRequest.setMurAmount(Double.parseDouble(textEditable2.toString()
                .trim().replaceAll(",", "").replaceAll(" ", "")));
        transferRequest.setTransactionDate(formattedDate);

        transferRequest.setParam1(payMoney.getMobileNo());
        transferRequest.setParam2(payMoney.getParam2());
        transferRequest.setParam3(payMoney.getParam3());
        transferRequest.setParam4(payMoney.getParam4());

        transferRequest.setRepeatDailyTransactionId(payMoney.getRepeatDailyTransactionId());

        // Debtor details come from the chosen account and the logged-in customer's name. Creditor
        // details come from the request being paid.
        DebtorInfo debtorInfo = new DebtorInfo();
        debtorInfo.setDebtorAccountNumber(customerAccount.getAccountNumber());
        debtorInfo.setDebtorBankId(customerAccount.getBankId());
        debtorInfo.setDebtorName(SessionManager.getInstance().customerProfile.getName());

        CreditorInfo creditorInfo = new CreditorInfo();
        creditorInfo.setCreditorName(payMoney.getRequestedBy());
        creditorInfo.setCreditorAccountNumber(payMoney.getCreditorAccountNumber());
        creditorInfo.setCreditorBankId(payMoney.getCreditorBankId());

        transferRequest.setDebitorInformation(debtorInfo);
        transferRequest.setCreditorInformation(creditorInfo);

        return transferRequest;
    }

    @Override
    public final void onArgumentsReceived(Bundle args) {

    }

    @Override
    public final void showProductsList(ArrayList<RequestMoneyItem> beneficiaryList) {

    }

    /**
     * Despite its name, this shows the confirmation dialog for removing the currently selected
     * offer.
     */
    @Override
    public final void showSpinner() {
        // Yes drops the selected offer and continues to the confirm step with no offer-validation
        // response. No only closes the dialog.
        new AlertDialog.Builder(context).setMessage(LocalizationManager.getInstance()
                .getString("msg_remove_offer"))
                .setPositiveButton(LocalizationManager.getInstance().getString("btn_yes"), ((c, h) -> {
                        selectedOffer = null;
                        proceedToAddPayee(null);
                })).setNegativeButton(LocalizationManager.getInstance()
                        .getString("btn_no"), ((dialog, which) -> {
                })).create()
                .show();
    }

    /**
     * Opens the offers bottom sheet. The offer list and current selection go through the bundle
     * handed to showBottomSheet, while the sheet's own arguments stay empty. The fragment is
     * registered as the sheet's static callback, and onDestroy clears it only if it still points
     * here.
     */
    @Override
    public final void onTimeout() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("offers", offers);
        bundle.putParcelable("offer_selected", selectedOffer);
        UiHelper uiHelper = UiHelper.getInstance();
        FragmentActivity activity = getActivity();
        OffersBottomSheetFragment.callback = this;
        OffersBottomSheetFragment offersSheet = new OffersBottomSheetFragment();
        offersSheet.setArguments(new Bundle());
        uiHelper.showBottomSheet(activity, offersSheet, "OffersBottomSheetFragment", bundle);
    }

    @Override
    public final void onFiltersSelected(ArrayList selection) {

    }

    /**
     * Final step before confirmation: settles the debit account, checks the minimum amount and
     * opens the confirm sheet. The response is the offer-validation result, or null when there is
     * no offer to validate.
     */
    public final void proceedToAddPayee(OfferResult response) {
        // With exactly one account, that account is always used. With several and none chosen yet,
        // the loop does not break, so the last checked account wins. For accounts [A checked, B, C
        // checked] the result is C.
        if (customerAccounts != null && customerAccounts.size() == 1) {
            customerAccount = customerAccounts.get(0);
        } else if (customerAccount == null && customerAccounts != null) {
            for (int i = 0; i < customerAccounts.size(); i++) {
                if (customerAccounts.get(i).isChecked()) {
                    customerAccount = customerAccounts.get(i);
                }
            }
        }

        Editable textEditable = binding.amountInput.getText();

        Objects.requireNonNull(textEditable);

        double amt = Double.parseDouble(textEditable.toString()
                .trim().replaceAll(",", "").replaceAll(" ", ""));
        // Amounts below 1.0 are refused. For example, 0.99 shows the localized
        // err_min_transfer_amt message and turns the divider red instead of opening the sheet.
        if (amt >= 1.0) {
            binding.sendLabel.setText("");
            binding.sendLabel.setVisibility(View.GONE);
            // The offer mode is copied onto the validation response so the confirm sheet sees how
            // the offer applies.
            if (selectedOffer != null)
                response.setOfferMode(selectedOffer.getOfferMode());

            Bundle bundle = new Bundle();
            bundle.putParcelable("ftStepTwoRequest", buildTransferRequest());
            bundle.putParcelable("validateOfferResponse", response);
            // The account is added only when one was found, so the confirm sheet must handle a
            // missing "CustomerAccObject".
            if (customerAccount != null)
                bundle.putParcelable("CustomerAccObject", customerAccount);

            UiHelper uiHelper = UiHelper.getInstance();
            FragmentActivity activity = getActivity();
            Bundle sheetArguments = new Bundle();
            // Registers this fragment in the confirm sheet's static slot before showing it.
            // onDestroy clears the slot when it still refers to this fragment.
            PayMoneyConfirmBottomSheetFragment.sDefaultConfig = this;
            PayMoneyConfirmBottomSheetFragment confirmSheet = new PayMoneyConfirmBottomSheetFragment();
            confirmSheet.setArguments(sheetArguments);
            uiHelper.showBottomSheet(activity, confirmSheet, "AddPayeeFragment", bundle);

        } else {
            binding.sendLabel.setVisibility(View.VISIBLE);
            ImageCaptureHelper.setLocalizedTextView("err_min_transfer_amt", binding.sendLabel);
            binding.divider.setBackgroundColor(getResources().getColor(R.color.tilError));
        }
    }

    @Override
    public final void showMessage(boolean isError, String event) {

    }

    @Override
    public final void onFilterReset() {

    }

    @Override
    public final void clearList() {

    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onRangeSelected(String min, String max, String selectedMinLabel,
                                      String selectedMaxLabel, String tag) {

    }

    /**
     * Stores whatever the offers sheet returns, including null, which clears the selection. The
     * binding is updated only for a non-null offer, so after a null the previous offer stays
     * displayed.
     */
    @Override
    public final void onFilterResponse(OfferDetail seller) {
        selectedOffer = seller;
        if (selectedOffer != null) {
            binding.setTransaction(selectedOffer);
        }
    }

    /**
     * Asks the server whether the selected offer applies to this merchant and amount. It expects
     * selectedOffer and payMoney to be non-null.
     */
    public final void validateOffer() {

        OfferQuery params = new OfferQuery();
        params.put("offerId", selectedOffer.getOfferId());
        params.put("merchantId", payMoney.getToId());
        Editable pattern = binding.amountInput.getText();
        Objects.requireNonNull(pattern);
        params.put("transactionAmount", Double.parseDouble(pattern.toString()
                .trim().replaceAll(",", "").replaceAll(" ", "")));

        NetworkUtils networkUtils = NetworkUtils.getInstance();
        // With no network the call is skipped silently. onNetworkRestored is the path that retries
        // it.
        if (networkUtils.isNetworkAvailable(context)) {
            // The observer continues to proceedToAddPayee only when ResultObserver.success accepts
            // the result. The endpoint string passed there is the same one onMessage matches to
            // retry validation.
            viewModel.repository.validateOffer(params)
                    .observe(getViewLifecycleOwner(), r -> { if (app.dispatch2.ResultObserver.success((app.core.result.Resource) r, this, binding.getRoot(), "CustomerAPI/Offers/ValidateOffer")) proceedToAddPayee((OfferResult) ((app.core.result.Resource) r).getData()); });
        }
    }


    /**
     * The arguments bundle starts empty, so callers must add callingFrom, PayMoneyObject and
     * offers themselves before onCreate reads them.
     */
    public static PayMoneyFragment newInstance() {
        Bundle args = new Bundle();
        PayMoneyFragment fragment = new PayMoneyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        // The context is stored before super.onAttach and is used throughout, for dialogs, network
        // checks, drawables and the activity cast.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onDestroy() {
        // The static slots are cleared only when they still hold this instance, so a newer
        // fragment that registered later is not unhooked.
        if (OffersBottomSheetFragment.callback == this)
            OffersBottomSheetFragment.callback = null;
        if (PayMoneyConfirmBottomSheetFragment.sDefaultConfig == this)
            PayMoneyConfirmBottomSheetFragment.sDefaultConfig = null;
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "PayMoneyFragment");
        ViewModelFactory factory = new ViewModelFactory(BillersService.getBillersInstance());
        // The view model is scoped to this fragment's own ViewModelStore and built with the
        // billers service through the factory.
        viewModel = new ViewModelProvider(getViewModelStore(),
                factory).get(OfferViewModel.class);

        BaseBundle arguments = getArguments();
        if (arguments != null) {
            callingFrom = arguments.getString("callingFrom");
            payMoney = getArguments().getParcelable("PayMoneyObject");
            offers = getArguments().getParcelableArrayList("offers");

        }
    }

    @Override
    public final void setProgress(int status) {

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void setSortMode(int i) {

    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        calendar = Calendar.getInstance();

        // The account list from the session profile is shared, so resetting the checked flags
        // below changes the session's objects. The list then opens with no account ticked.
        customerAccounts = SessionManager.getInstance().customerProfile.getCustomerAccountModelList();

        if (customerAccounts != null && !customerAccounts.isEmpty()) {
            for (int i = 0; i < customerAccounts.size(); i++) {
                customerAccounts.get(i).setChecked(false);
            }
            binding.contactList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            CustomerAccountAdapter adapter = new CustomerAccountAdapter(this, customerAccounts);
            binding.contactList.setAdapter(adapter);
        }

        // Night mode gets the rounded sheet background
        if (binding.enabled) {
            Drawable background = ContextCompat.getDrawable(context,
                    R.drawable.rounded_corner_rectangle_sheet_white);
            binding.detailsLayout.setBackground(background);
        }

        // Activity Callbacks
        ((PhotoPickerActivity) context).activityListener = this;

        binding.amountInput.setOnFocusChangeListener(new FocusDispatcher(this, 4));


        // Amount and description edits go through these watchers, which receive the fragment so
        // they can update its state.
        binding.amountInput.addTextChangedListener(new AmountInputWatcher(this));
        binding.descriptionInput.addTextChangedListener(new FieldsFilledWatcher(this));

        formattedDate = SessionManager.getInstance().appSettings.getCurrentServerDate();
        date = calendar.getTime();

        // The default debit account is the profile's first account. proceedToAddPayee keeps it
        // unless the profile has exactly one account.
        if (SessionManager.getInstance().customerProfile != null &&
                SessionManager.getInstance().customerProfile.getCustomerAccountModelList() != null &&
                !SessionManager.getInstance().customerProfile.getCustomerAccountModelList().isEmpty()) {
            customerAccount = SessionManager.getInstance().customerProfile.getCustomerAccountModelList().get(0);
        }

        // Sets the initial next state. It is enabled only when the amount, with commas and spaces
        // stripped, and the trimmed description are both non-empty. An amount of " , " counts as
        // empty.
        if (payMoney != null) {
            Editable textEditable = binding.amountInput.getText();
            Objects.requireNonNull(textEditable);
            boolean isEnabled = false;
            if (!TextUtils.isEmpty(textEditable.toString().trim()
                    .replaceAll(",", "").replaceAll(" ", ""))) {
                Editable testEditable = binding.descriptionInput.getText();
                Objects.requireNonNull(testEditable);
                if (!TextUtils.isEmpty(testEditable.toString().trim())) {
                    isEnabled = true;
                }
            }
            setNextEnabled(isEnabled);
        }
        if (!TextUtils.isEmpty(callingFrom) && callingFrom.equals("FavouritesDetailFragment"))
            callingFrom = "PayToContactFragment";

    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // Everything bound to the layout (offers, payMoney, callingFrom) must already be loaded by
        // onCreate, because the binding reads it here.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_pay_money, container, false);
        binding.setStrings(LocalizationManager.getInstance());
        binding.setEnabled(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setTransactions(offers);
        binding.setContact(this);
        binding.setAmountFormatter(AppUtils.getInstance());
        binding.setDescriptionFormatter(UiHelper.getInstance());
        binding.setPayMoney(payMoney);
        binding.setPayeeName(callingFrom);

        // The fee field takes the session limit for the matching transaction code. Other
        // callingFrom values keep the default constant.
        if ("PayToContactFragment".equals(callingFrom))
            fee = SessionManager.getInstance().getTransactionLimit("PTC");
        else if ("RequestMoneyFragment".equals(callingFrom))
            fee = SessionManager.getInstance().getTransactionLimit("SPT");
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        UiHelper uiHelper = UiHelper.getInstance();
        FragmentActivity activity = getActivity();
        // The status bar colour is set before super.onResume. The title then depends on
        // callingFrom: the pay-to-contact title for that screen, and the request-money title for
        // every other value.
        int s = ContextCompat.getColor(requireActivity(), R.color.aquamarine);
        uiHelper.setStatusBarColor2(activity, s);
        super.onResume();
        LocalizationManager strings = LocalizationManager.getInstance();
        String receiveMoney = strings.getString("ttl_request_money");
        String title = !TextUtils.isEmpty(callingFrom) &&
                callingFrom.equals("PayToContactFragment")
                ?
                LocalizationManager.getInstance().getString("ttl_pay_to_contact")
                :
                receiveMoney;
        // Pushes the screen title and a fixed set of flags to the shared app state, then marks
        // refreshing as finished.
        AppStateHolder.appState.applyFilters(true, title, ""
                , "", true, true,
                false, true, false, 0,
                false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    /**
     * Each time the fragment becomes visible, step one of the transfer is submitted again with a
     * freshly built request. callingFrom is passed to the presenter in a bundle.
     */
    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (visible) {
            Bundle bundle = new Bundle();
            bundle.putString("callingFrom", callingFrom);
            FundTransferPresenter presenter = new FundTransferPresenter(this, context, bundle, null);
            presenter.submitStep1(buildTransferRequest());
        }
    }

    @Override
    public final void setEnabled(boolean isEnabled) {

    }

    @Override
    public final void setVisible(boolean visible) {

    }

    @Override
    public final void onDismiss() {

    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void onConfirm() {

    }

    @Override
    public final void onLoadingFinished() {

    }

    @Override
    public final void hideProgress() {

    }

    /**
     * Despite its name, this is the submit path. With an offer selected, the amount must reach the
     * offer's minimum before the server validation runs. Without an offer, it goes straight to the
     * confirm step.
     */
    @Override
    public final void showError() {

        if (selectedOffer != null) {
            Editable textEditable = binding.amountInput.getText();

            Objects.requireNonNull(textEditable);

            double value = Double.parseDouble(textEditable.toString()
                    .trim().replaceAll(",", "").replaceAll(" ", ""));
            // The minimum is compared with its fractional part, so a minimum of 99.99 refuses 99.5.
            if (Double.compare(value, selectedOffer.getMinimumTrnAmount().doubleValue()) >= 0) {
                validateOffer();
            } else {
                // Builds the minimum-amount error as currency, formatted minimum and localized
                // text. For a minimum of 100 this reads as the MUR label, the formatted 100, then
                // the err_minimum_amount text.
                String currency = context.getResources().getString(R.string.txt_mur);
                double minimumAmount = selectedOffer.getMinimumTrnAmount().doubleValue();
                String error = String.format("%s %s %s", currency,
                        AppUtils.getInstance().formatMoney(minimumAmount),
                        LocalizationManager.getInstance().getString("err_minimum_amount"));
                showAmountError(error);
            }
        } else {
            proceedToAddPayee(null);
        }

        // The keyboard is hidden on every branch, including when the amount is refused.
        UiHelper.getInstance().hideKeyboard(context);
    }

    @Override
    public final void onRetry() {

    }

    @Override
    public final void onStateChanged(boolean isFilled, SplitRequestModel response) {

    }

    @Override
    public final void showSellerDetail(app.payment.model.SplitEvent seller) {

    }

    @Override
    public final void showRecord(SavingOption savingOption, int x) {

    }

    @Override
    public final void showNotice(AppFeature coupon) {

    }

    @Override
    public final void onItemToggled(String id, boolean isChecked) {

    }

    @Override
    public final void insertItemAt(int pos, MoneyRequest item) {

    }

    @Override
    public final void updateItemAt(int pos, MoneyRequest item) {

    }

    @Override
    public final void showPosition(int position, Beneficiary beneficiary) {

    }

    @Override
    public final void showAd(com.dalneTor.domain.model.response.Language language) {

    }


    @Override
    public final void onOptionsLoaded(List options) {

    }

    @Override
    public final void onCountSelected(int count) {

    }

    @Override
    public final void setTabIndex(int tabIndex) {

    }

    /**
     * A message carrying the offer-validation endpoint name triggers a fresh validation. That is
     * the same endpoint tag validateOffer hands to ResultObserver.
     */
    @Override
    public final void onMessage(String message) {
        if ("CustomerAPI/Offers/ValidateOffer".equals(message)) {
            validateOffer();
        }
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 filter) {

    }

    @Override
    public final void showDetailItem(BillAccount accounts) {

    }

    @Override
    public final void showBannerDetail(SavingsGoal banner) {

    }
}
