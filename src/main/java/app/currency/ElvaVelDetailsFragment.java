/*
 * Shows a pay-by-QR amount screen and submits the payment in one of two modes, chosen each time by
 * whether upiQrString contains the localized "lbl_upi" text. onAttach keeps the context, onCreate
 * reads the QR details from the arguments, and onCreateView binds the views and pre-fills the
 * amount and extra-amount fields from the merchant data. showError checks the amount, account and
 * any offer, then either calls validateOffer or opens the confirm sheet. onConfirmed later sends a
 * UPI transaction or hands a fund-transfer request to FundTransferPresenter. The confirm and
 * offers sheets call back through static fields that this fragment sets and clears in onDestroy.
 */
package app.currency;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.QrCodeDetails;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.FundTransferDetails;
import com.dalneTor.domain.model.response.MerchantInfo;
import com.dalneTor.domain.model.response.OfferResult;
import com.dalneTor.domain.model.response.InvoiceFxDetails;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.BankAccount;
import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.dispatch2.BundleFactory;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import app.network.PaymentApiService;
import app.network.mpin.FundTransferPresenter;
import app.observer2.ResponseObserver;
import app.offer.DialogCallback;
import app.offer.LoadingView;
import app.offers.OffersBottomSheetFragment;
import app.offers.listeners.FilterListener;
import app.payment.model.CreditorInfo;
import app.payment.model.DebtorInfo;
import app.payment.model.FxRateRequest;
import app.payment.model.PaymentRequest;
import app.payment.model.SplitRequestModel;
import app.payment.model.FundTransferStepOneRequest;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.rulebased.FocusListener;
import app.scanpay.ui.ProfileFragmentBinding;
import app.profile.DismissDialogClickListener;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import api.callbacks.BillersService;
import api.callbacks.ServiceObjectParserBeta;
import api.callbacks.ServiceObjectParserEpsilon;
import constants.ConstantsHolder;
import localization.LocalizationManager;
import scanpay.ScanPayConfirmBSFragment;
import scanpay.ScanPayListener;
import session.SessionManager;
import network.NetworkUtils;
import app.contact.ImageCaptureHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides its own fields, methods here rely on onCreateView having created binding and
 * accountPicker. They also rely on showError having set customerAccount before the confirm sheet
 * calls onConfirmed.
 */
public class ElvaVelDetailsFragment extends NetworkAwareFragment implements LoadingView, ScanPayListener, FilterListener, ElvaVelRepo, DialogCallback, PhotoPickerActivity.ActivityListener {
    /**
     * Created in onCreateView; every method that reads the amount, extra-amount or description
     * fields needs it to exist.
     */
    public ProfileFragmentBinding binding;
    public final Bundle args = new Bundle();
    /**
     * Stored in onAttach and used for dialogs, resources and network checks; onCreate also casts
     * it to PhotoPickerActivity.
     */
    public Context context42;
    public ElvaVelViewModel viewModel;
    /**
     * Built in onCreateView from the session profile's account list; showError reads the chosen
     * account from it.
     */
    public BankAccountAdapter accountPicker;
    /**
     * Set by showError just before the confirm sheet opens; onConfirmed and buildUpiRequest read
     * its account number, bank id and currency.
     */
    public BankAccount customerAccount;
    public ContentHolder transferViewModel;
    /**
     * Set through onFilterResponse; while non-null, showError checks the offer minimum and routes
     * through validateOffer instead of opening the confirm sheet directly.
     */
    public OfferDetail selectedOffer;
    /**
     * onNetworkRestored repeats validateOffer only while this is false.
     */
    public boolean offerValidated;
    /**
     * Taken from qrDetails in onCreate; the merchant path of onConfirmed and validateOffer read
     * the creditor and id fields from it.
     */
    public FundTransferDetails merchantDetails;
    /**
     * Read from the "UpiMerchantData" argument only in UPI mode; onCreateView and buildUpiRequest
     * dereference it there.
     */
    public MerchantInfo upiMerchantDetails;
    public static final int ZERO_INDEX = 0;
    public QrCodeDetails qrDetails;
    public int spinnerIndex;
    /**
     * The two currency labels offered by spCountry in UPI mode; the selected one is copied to
     * tvLabel3 and passed on as "Currency" by openConfirmSheet.
     */
    public final String[] options = {LocalizationManager.getInstance().getString("lbl_inr"),
            LocalizationManager.getInstance().getString("txt_mur")};
    /**
     * Holds the default until onCreateView reads the "SAP" rate from SessionManager.
     */
    public double transactionLimit = ConstantsHolder.DEFAULT_RATE;
    public boolean amountEdited = false;
    /**
     * showError's UPI branch goes on only when this and its fx value are set; buildUpiRequest
     * reads its fx, markup, transaction number and MCC code.
     */
    public InvoiceFxDetails exchangeRate;
    /**
     * Replaced in onCreate only when the arguments carry a non-null "UpiQrString".
     */
    public String upiQrString = "=";

    /**
     * Asks whether to remove the offer; "yes" goes to DialogClickListener with code 1 for this
     * fragment, and "no" goes to DismissDialogClickListener with code 3.
     */
    @Override
    public void showSpinner() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context42);
        builder.setMessage(LocalizationManager.getInstance().getString("msg_remove_offer"));
        builder.setPositiveButton(LocalizationManager.getInstance().getString("btn_yes"), new DialogClickListener(ElvaVelDetailsFragment.this, 1));
        builder.setNegativeButton(LocalizationManager.getInstance().getString("btn_no"), new DismissDialogClickListener(3));
        builder.show();
    }

    /**
     * Runs the proceed checks in order: rapid-click guard, then amount, then disabled account,
     * then offer minimum, and finally either offer validation or the confirm sheet. The UPI branch
     * adds an up-front exchange-rate check.
     */
    @Override
    public void showError() {
        // Drops a repeated tap so two confirm sheets or two validations are not started.
        if (AppUtils.getInstance().isRapidClick())
            return;
        if (upiQrString.contains(LocalizationManager.getInstance().getString("lbl_upi"))) {
            // Both exchangeRate and its fx value must be set to go on.
            if (exchangeRate != null && exchangeRate.getInvoiceFxListFx()!=null) {
                // A failed check leaves the error shown by validateAmount and stops here.
                if (validateAmount()) {
                    customerAccount = accountPicker.getSelectedAccount();
                    // A disabled account shows an alert and stops; nothing is sent.
                    if (customerAccount.isBankDisabled()) {
                        UiHelper.showAlertDialog(context42, LocalizationManager.getInstance().getString("msg_account_disable_transfer"), ElvaVelDetailsFragment.this.canDismiss());
                    } else if (selectedOffer != null) {
                        // Compares only the main amount with the offer minimum after commas and
                        // spaces are stripped. For example, "1,250.50" gives 1250.5; with a
                        // minimum of 1000 that is >= 0, so the offer is validated.
                        if (Double.compare(Double.parseDouble(binding.etName.getText()
                                .toString()
                                .trim()
                                .replaceAll(",", "")
                                .replaceAll(" ", "")), selectedOffer.getMinimumTrnAmount().doubleValue()) >= 0)
                            validateOffer();
                        else {
                            // Joins the txt_mur resource, the formatted minimum and the localized
                            // message, separated by single spaces.
                            String error = String.format("%s %s %s",
                                    context42.getResources().getString(R.string.txt_mur),
                                    AppUtils.getInstance().formatMoney(selectedOffer.getMinimumTrnAmount()),
                                    LocalizationManager.getInstance().getString("err_minimum_amount"));
                            showAmountError(error);
                        }
                    } else {
                        // With no offer, binds the chosen account and opens the confirm sheet with
                        // no offer result.
                        binding.setContactInfo(customerAccount);
                        openConfirmSheet(null);
                    }
                }
            }
            else {
                // Shown when the UPI rate is missing; it cannot be cancelled, so the user must
                // press OK, which is handled by CurrencyConfirmListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(context42);
                builder.setTitle(context42.getString(R.string.app_name_local));
                builder.setMessage(LocalizationManager.getInstance().getString("msg_invalid_conversionRate"));
                builder.setCancelable(false);
                builder.setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"), new CurrencyConfirmListener(this));

                Dialog alertDialog = builder.create();
                // A dialog fresh from create() is not yet showing, so this branch always shows it.
                if (!alertDialog.isShowing()) {
                    {
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    }
                }
            }
        } else {
            // Merchant mode: the same checks as the UPI branch, without the exchange-rate gate.
            if (validateAmount()) {
                customerAccount = accountPicker.getSelectedAccount();
                if (customerAccount.isBankDisabled()) {
                    UiHelper.showAlertDialog(context42, LocalizationManager.getInstance().getString("msg_account_disable_transfer"), ElvaVelDetailsFragment.this.canDismiss());
                } else if (selectedOffer != null) {
                    if (Double.compare(Double.parseDouble(binding.etName.getText()
                            .toString()
                            .trim()
                            .replaceAll(",", "")
                            .replaceAll(" ", "")), selectedOffer.getMinimumTrnAmount().doubleValue()) >= 0)
                        validateOffer();
                    else {
                        String error = String.format("%s %s %s",
                                context42.getResources().getString(R.string.txt_mur),
                                AppUtils.getInstance().formatMoney(selectedOffer.getMinimumTrnAmount()),
                                LocalizationManager.getInstance().getString("err_minimum_amount"));
                        showAmountError(error);
                    }
                } else {
                    binding.setContactInfo(customerAccount);
                    openConfirmSheet(null);
                }
            }
        }
    }

    /**
     * Validate minimum amount.
     */
    public boolean validateAmount() {
        if (Double.parseDouble(binding.etName.getText()
                .toString()
                .trim()
                .replaceAll(",", "")
                .replaceAll(" ", "")) >= 1) {
            // Clears the message but leaves the divider colour as it is; showAmountError with an
            // empty text resets the colour.
            binding.tvLabel4.setText("");
            binding.tvLabel4.setVisibility(View.GONE);
            return true;

        } else {
            // Shows the localized minimum-transfer message and turns the divider red.
            binding.tvLabel4.setVisibility(View.VISIBLE);
            ImageCaptureHelper.setLocalizedText("err_min_transfer_amt", binding.tvLabel4);
            binding.dividerTop.setBackgroundColor(context42.getResources().getColor(R.color.tilError));
            return false;
        }
    }

    /**
     * An empty or null message hides the error and restores the gray divider; any other text is
     * shown with a red divider.
     */
    public void showAmountError(String error) {
        if (TextUtils.isEmpty(error)) {
            binding.tvLabel4.setText("");
            binding.tvLabel4.setVisibility(View.GONE);
            binding.dividerTop.setBackgroundColor(getResources().getColor(R.color.btnGray));
        } else {
            binding.tvLabel4.setVisibility(View.VISIBLE);
            binding.tvLabel4.setText(error);
            binding.dividerTop.setBackgroundColor(getResources().getColor(R.color.tilError));
        }
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach so the context is ready for onCreate and onCreateView.
        this.context42 = context;
        super.onAttach(context);
    }

    /**
     * On confirm changes event.
     *
     * @param event the event
     * @param tag   the tag
     */
    @Override
    public void onConfirm(boolean event, DialogInterface dialog, String tag) {
        if (event && tag.equals("CustomerAPI/Offers/ValidateOffer")) {
            validateOffer();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "ElvaVelDetailsFragment");
        // The factory is given this fragment as the view, so viewModel.view points back here;
        // validateOffer relies on that.
        final ViewModelFactory repositories = new ViewModelFactory(this, BillersService.getBillProvidersInstance());
        viewModel = new ViewModelProvider(getViewModelStore(), repositories).get(ElvaVelViewModel.class);
        transferViewModel = new ViewModelProvider(this).get(ContentHolder.class);
        // Creates the shared PaymentApiService only once and reuses it as the navigator of every
        // ContentHolder.
        if (PaymentApiService.instance == null) {
            PaymentApiService.instance = new PaymentApiService();
        }
        transferViewModel.navigator = PaymentApiService.instance;

        final Bundle bundle = getArguments();
        if (bundle != null) {
            qrDetails = bundle.getParcelable("detailsFromQrCodeAndMobileNumber");
            // The "=" default is kept unless the arguments carry a UPI string.
            if (getArguments().getString("UpiQrString") != null) {
                upiQrString = getArguments().getString("UpiQrString");
            }
            // Stays null when the QR details lack merchant details.
            if (qrDetails != null && qrDetails.getResMerchantDetails() != null) {
                merchantDetails = qrDetails.getResMerchantDetails();
            }
            if (upiQrString != null && upiQrString.contains(LocalizationManager.getInstance().getString("lbl_upi"))) {
                upiMerchantDetails = getArguments().getParcelable("UpiMerchantData");
            }

        }
        ((PhotoPickerActivity) context42).activityListener = this;
    }

    /**
     * open bottom sheet fragment for confirmation
     */
    public void openConfirmSheet(OfferResult validateOfferResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("merchantDetailsResponse", merchantDetails);
        bundle.putParcelable("upimerchantDetailsResponse", upiMerchantDetails);
        bundle.putParcelable("customerAccountModel", customerAccount);
        bundle.putString("UpiQrString", upiQrString);
        bundle.putString("Currency", binding.tvLabel3.getText().toString());
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim().replaceAll(",", "").replaceAll(" ", ""))) {
            bundle.putDouble("amount",
                    Double.parseDouble(binding.etName.getText().toString().trim().replaceAll(",", "").replaceAll(" ", "")));
        } else {
            bundle.putDouble("amount",
                    Double.parseDouble(binding.etName.getText().toString().trim().replaceAll(",", "").replaceAll(" ", ""))
                            + Double.parseDouble(binding.etPhone.getText().toString().trim().replaceAll(",", "").replaceAll(" ", "")));
        }
        // The description goes in only when it was typed.
        if (!TextUtils.isEmpty(binding.etEmail.getText())) {
            bundle.putString("description", binding.etEmail.getText().toString());
        }
        bundle.putParcelable("validateOfferResponse", validateOfferResponse);
        bundle.putParcelable("exchangerate", exchangeRate);
        ScanPayConfirmBSFragment.listener = this;
        ScanPayConfirmBSFragment confirmSheet = new ScanPayConfirmBSFragment();
        // The sheet gets an empty arguments bundle; the data bundle is handed to showBottomSheet
        // separately.
        confirmSheet.setArguments(new Bundle());
        UiHelper.getInstance().showBottomSheet(getActivity(), confirmSheet,
                "ScanPayConfirmBSFragment", bundle);

    }

    /**
     * Server api call for validate offers
     */
    public void validateOffer() {

        OfferQuery mValidateOfferRequest = new OfferQuery();
        mValidateOfferRequest.put("offerId", selectedOffer.getOfferId());
        mValidateOfferRequest.put("merchantId", merchantDetails.getToId());
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim().replaceAll(",", "").replaceAll(" ", ""))) {
            mValidateOfferRequest.put("transactionAmount",
                    Double.parseDouble(binding.etName.getText().toString().trim().replaceAll(",", "").replaceAll(" ", "")));
        } else {
            Double amount = Double.parseDouble(binding.etName.getText().toString().trim().replaceAll(",", "").replaceAll(" ", ""))
                    + Double.parseDouble(binding.etPhone.getText().toString().trim().replaceAll(",", "").replaceAll(" ", ""));
            mValidateOfferRequest.putString("transactionAmount", AppUtils.getInstance().formatTwoDecimals(amount));
        }

        ElvaVelViewModel elvaVelViewModel = this.viewModel;
        if (NetworkUtils.getInstance().isNetworkAvailable(this.context42)) {
            LiveData data = BillersService.validateOffer(mValidateOfferRequest);
            // viewModel.view is this fragment, as set in onCreate, so the cast gives the lifecycle
            // owner for the observer; ResponseObserver gets code 14.
            ElvaVelDetailsFragment owner = (ElvaVelDetailsFragment) elvaVelViewModel.view;
            data.observe(owner, new ResponseObserver(owner, 14));
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding first, then lifecycle owner, so LiveData-backed bindings update only while the
        // view is alive.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_scan_and_pay_details, container, false);
        binding.setLifecycleOwner(this);
        // UPI mode shows the currency picker and seeds tvLabel3 with its initial selection;
        // tapping rlFirst opens it, and choices go to CurrencySpinnerListener.
        if (upiQrString.contains(LocalizationManager.getInstance().getString("lbl_upi"))) {
            ArrayAdapter adapter = new ArrayAdapter(context42, android.R.layout.simple_spinner_dropdown_item, options);
            binding.spCountry.setAdapter(adapter);
            binding.tvLabel3.setText(binding.spCountry.getSelectedItem().toString());
            binding.ivEdit.setVisibility(View.VISIBLE);
            binding.spCountry.setVisibility(View.VISIBLE);

            binding.rlFirst.setOnClickListener(new SpinnerOpenListener(this));
            binding.spCountry.setOnItemSelectedListener(new CurrencySpinnerListener(this));
        } else {
            binding.ivEdit.setVisibility(View.GONE);
            binding.spCountry.setVisibility(View.GONE);

        }
        binding.setProfileModel(this);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setUserInfo(qrDetails);
        binding.setCallbacks(AppUtils.getInstance());
        // Passes the stored night-mode flag, false by default, into the layout.
        binding.setLoggedIn(PrefsManager.getInstance(context42).
                getBoolean("isNightMode", false));
        //To set RC List
        RecyclerView recyclerView = binding.rvList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        accountPicker = new BankAccountAdapter();
        binding.setState(accountPicker);
        // Fills the account picker only when the session profile and its account list exist;
        // selectAccount is given -1.
        if (SessionManager.getInstance().customerProfile != null) {
            if (SessionManager.getInstance().customerProfile.getCustomerAccountModelList() != null) {
                accountPicker.accounts = SessionManager.getInstance().customerProfile.getCustomerAccountModelList();
                accountPicker.selectAccount(-1);
            }
        }
        // In UPI mode, DeferredRefresh runs 3000 ms later on the thread that created the Handler.
        if (upiQrString != null && upiQrString.contains(LocalizationManager.getInstance().getString("lbl_upi"))) {
            Handler handler = new Handler();
            handler.postDelayed(new DeferredRefresh(this), 3000);
        }
        // Replaces the default with the session's "SAP" limit.
        transactionLimit = SessionManager.getInstance().getTransactionLimit("SAP");
        // Hides tvLabel10 and tvLabel11 up front; the merchant switch below may hide them again.
        hideUpiViews();
        if (!upiQrString.contains(LocalizationManager.getInstance().getString("lbl_upi"))) {
            if (merchantDetails != null) {
                if (merchantDetails.getTransactionAmount() != null) {
                    binding.etName.setText(AppUtils.getInstance().formatTwoDecimals(merchantDetails.getTransactionAmount()));
                }
                if (merchantDetails.getIsTipConvenienceIndicator() && !TextUtils.isEmpty(merchantDetails.getTipConvenienceIndicatorType())) {
                    // The indicator type decides the extra-amount field. "01" leaves it editable
                    // and empty. "02" fills the fixed value and locks the field. "03" fills a
                    // percentage of the transaction amount and locks it, so 200 with "2.5" gives
                    // 5.00. Any other type only hides the views.
                    switch (merchantDetails.getTipConvenienceIndicatorType()) {
                        case "01":
                            break;
                        case "02":
                            if (!TextUtils.isEmpty(merchantDetails.getTipConvenienceIndicatorValue())) {
                                binding.etPhone.setText(AppUtils.getInstance().formatTwoDecimals(Double.parseDouble(merchantDetails.getTipConvenienceIndicatorValue())));
                            }
                            binding.etPhone.setEnabled(false);
                            break;
                        case "03":
                            if (!TextUtils.isEmpty(merchantDetails.getTipConvenienceIndicatorValue())
                                    && merchantDetails.getTransactionAmount() != null) {
                                double amount = merchantDetails.getTransactionAmount();
                                Double percentage = Double.parseDouble(merchantDetails.getTipConvenienceIndicatorValue());
                                binding.etPhone.setText(AppUtils.getInstance().formatTwoDecimals(amount * percentage / 100));
                            }
                            binding.etPhone.setEnabled(false);
                            break;
                        default:
                            hideUpiViews();
                            break;
                    }
                } else {
                    hideUpiViews();
                }
            }
        } else {
            // UPI mode shows the merchant name and the UPI id label instead of the merchant
            // details; upiMerchantDetails must be set here.
            binding.tvLabel9.setVisibility(View.VISIBLE);
            binding.tvLabel12.setText(upiMerchantDetails.getMerchantName());
           binding.tvLabel9.setText(LocalizationManager.getInstance().getString("lbl_upi_id") + upiMerchantDetails.getMerchantUPIID());
            binding.tvLabel7.setVisibility(View.GONE);

        }

        // Watchers are attached last, so the pre-filled text above does not pass through them as
        // user edits.
        binding.etName.addTextChangedListener(new AmountTextWatcher(this));
        binding.etName.setOnFocusChangeListener(new FocusListener(this, 2));
        binding.etPhone.addTextChangedListener(new FeeTextWatcher(this));
        binding.etEmail.addTextChangedListener(new RefreshTextWatcher(this));

        return binding.getRoot();
    }

    /**
     * hide views
     */
    public void hideUpiViews() {
        binding.tvLabel10.setVisibility(View.GONE);
        binding.tvLabel11.setVisibility(View.GONE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMessage(String tag) {
        if (tag.equals("CustomerAPI/Offers/ValidateOffer")) {
            validateOffer();
        }
    }


    /**
     * Left empty: dismissal needs no action on this screen.
     */
    @Override
    public void onDismiss() {

    }

    @Override
    public void onItemToggled(String value, boolean isSelected) {
    }

    @Override
    public void onFiltersSelected(ArrayList filters) {

    }


    @Override
    public void onRangeSelected(String minimumAmount, String minimumAmountCurrency, String transactionAverage, String maximumAmount, String maximumAmountCurrency) {

    }

    @Override
    public void onSelectionChanged(ArrayList list, boolean isCalledFromDateFilte) {
    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem item) {
    }


    /**
     * Opens the offers bottom sheet.
     */
    @Override
    public void onTimeout() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("offers", (ArrayList) qrDetails.getOffers());
        bundle.putParcelable("offer_selected", selectedOffer);
        Bundle arguments = new Bundle();
        OffersBottomSheetFragment.callback = this;
        OffersBottomSheetFragment offersSheet = new OffersBottomSheetFragment();
        offersSheet.setArguments(arguments);
        UiHelper.getInstance().showBottomSheet(getActivity(), offersSheet,
                "OffersBottomSheetFragment", bundle);

    }

    @Override
    public void onResume() {
        // Status bar colour is set before super.onResume.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Sets the shared app state for this screen with the localized scan-and-pay title; the
        // following flags are passed as they stand.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_scan_and_pay"), "",
                "", true, true, false, true, false, 0, false, false, false, false, false, false, false,
                false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        // Clears each static callback only if it still points at this fragment. This keeps a newer
        // screen's registration intact and stops the sheets from calling a destroyed fragment.
        if (ScanPayConfirmBSFragment.listener == this) {
            ScanPayConfirmBSFragment.listener = null;
        }
        if (OffersBottomSheetFragment.callback == this) {
            OffersBottomSheetFragment.callback = null;
        }
        super.onDestroy();
    }


    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onFilterResponse(OfferDetail mOfferDetail) {
        // A null pick clears selectedOffer but leaves the previously bound offer on screen.
        selectedOffer = mOfferDetail;
        if (selectedOffer != null) {


            binding.setAccount(selectedOffer);
            binding.executePendingBindings();

        }
    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onSearchQueryChanged(String searchQuery) {
    }


    @Override
    public void onCountSelected(int count) {
    }


    /**
     * Submits the UPI transaction or the merchant payment.
     */
    @Override
    public void onConfirmed() {
        Bundle bundle = BundleFactory.of("callingFrom", "ElvaVelFragment");
        if (upiQrString.contains(LocalizationManager.getInstance().getString("lbl_upi"))) {
            NetworkUtils networkUtils = NetworkUtils.getInstance();
            boolean onNetwork = networkUtils.isNetworkAvailable(context42);
            if (onNetwork) {
                // Stops listening for network changes once the request is on its way.
                unregisterNetworkListener();
                PaymentRequest upiRequest = buildUpiRequest();
                ResourceLiveData upiTransferResponse = new ResourceLiveData<>();
                // The serializer escapes '=' and '&'; the request body needs them as plain characters.
                String json = new JsonSerializer().toJson(upiRequest).replace("\\u003d", "=").replace("\\u0026", "&");
                String payload = RequestSigner.getInstance().buildRequestBody(json, "CustomerAPI/FundTransfers/UPITransaction");
                ApiClient.getInstance().enqueueRequest(payload, new ServiceObjectParserBeta(upiTransferResponse));
                upiTransferResponse.observe(this, new PaymentResultObserver(ElvaVelDetailsFragment.this, 1));
            }

        } else {
            FundTransferPresenter presenter = new FundTransferPresenter(this, context42, bundle, null);
            FundTransferStepOneRequest generateMessage = new FundTransferStepOneRequest();
            generateMessage.setTransactionTypeCode("SAP");
            generateMessage.setTransactionCurrency(context42.getResources().getString(R.string.txt_mur));
            generateMessage.setCreditorCurrency(merchantDetails.getCurrencyType());
            generateMessage.setDebitorCurrency(customerAccount.getCurrencyType());
            // The transaction and MUR amounts are both the main amount, or the main amount plus
            // the extra amount when the extra field has text.
            if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim().replaceAll(",", "").replaceAll(" ", ""))) {
                generateMessage.setTransactionAmount(Double.parseDouble(binding.etName.getText().toString().trim().replaceAll(",", "").replaceAll(" ", "")));
                generateMessage.setMurAmount(Double.parseDouble(binding.etName.getText().toString().trim().replaceAll(",", "").replaceAll(" ", "")));
            } else {
                Double amount = Double.parseDouble(binding.etName.getText().toString().trim().replaceAll(",", "").replaceAll(" ", ""))
                        + Double.parseDouble(binding.etPhone.getText().toString().trim().replaceAll(",", "").replaceAll(" ", ""));
                generateMessage.setTransactionAmount(amount);
                generateMessage.setMurAmount(amount);
            }

            generateMessage.setPaymentType("INST");
            generateMessage.setToId(merchantDetails.getToId());
            generateMessage.setToType(merchantDetails.getToType());
            if (!TextUtils.isEmpty(String.valueOf(merchantDetails.getDependentId()))) {
                generateMessage.setDependentId(merchantDetails.getDependentId());
            }
            if (!TextUtils.isEmpty(binding.etEmail.getText())) {
                generateMessage.setDebitRemarks(binding.etEmail.getText().toString());
            }
            // Uses the server's current date from the session settings, not the device clock.
            generateMessage.setTransactionDate(SessionManager.getInstance().appSettings.getCurrentServerDate());

            DebtorInfo debtorInfo = new DebtorInfo();
            debtorInfo.setDebtorAccountNumber(customerAccount.getAccountNumber());
            debtorInfo.setDebtorBankId(customerAccount.getBankId());
            debtorInfo.setDebtorName(SessionManager.getInstance().customerProfile.getName());
            CreditorInfo creditorInfo = new CreditorInfo();
            creditorInfo.setCreditorName(merchantDetails.getCreditorName());
            creditorInfo.setCreditorAccountNumber(merchantDetails.getCreditorAccountNumber());
            creditorInfo.setCreditorBankId(merchantDetails.getCreditorBankId());

            // Each optional merchant value falls back to an empty string, so params 1 to 4 are
            // never left unset.
            if (merchantDetails.getCreditorMobileNumber() != null
                    && !TextUtils.isEmpty(merchantDetails.getCreditorMobileNumber())) {
                generateMessage.setParam1(merchantDetails.getCreditorMobileNumber());
            } else {
                generateMessage.setParam1("");
            }

            if (merchantDetails.getParam2() != null
                    && !TextUtils.isEmpty(String.valueOf(merchantDetails.getParam2()))) {
                generateMessage.setParam2(String.valueOf(merchantDetails.getParam2()));
            } else {
                generateMessage.setParam2("");
            }
            if (merchantDetails.getParam3() != null
                    && !TextUtils.isEmpty(merchantDetails.getParam3())) {
                generateMessage.setParam3(merchantDetails.getParam3());
            } else {
                generateMessage.setParam3("");
            }
            if (merchantDetails.getMerchantAccountId() != null
                    && !TextUtils.isEmpty(String.valueOf(merchantDetails.getMerchantAccountId()))) {
                generateMessage.setParam4(String.valueOf(merchantDetails.getMerchantAccountId()));
            } else {
                generateMessage.setParam4("");
            }
            generateMessage.setRepeatDailyTransactionId(merchantDetails.getRepeatDailyTransactionId());
            generateMessage.setDebitorInformation(debtorInfo);
            generateMessage.setCreditorInformation(creditorInfo);
            if (selectedOffer != null) {
                generateMessage.setOfferId(selectedOffer.getOfferId());
            }
            if (qrDetails != null) {
                generateMessage.setQrCode(qrDetails.getQrCode());
            }


            // FundTransferPresenter takes over from step one, with the "callingFrom" bundle given
            // at construction.
            presenter.submitStep1(generateMessage);


        }
    }

    @Override
    public void onStateChanged(boolean isEdited, SplitRequestModel splitList2) {
    }

    /**
     * Repeats the offer validation that validateOffer skipped while offline.
     */
    @Override
    public void onNetworkRestored() {
        // Validates again only while offerValidated is false and an offer is selected.
        if (!offerValidated && selectedOffer != null)
            validateOffer();
    }

    @Override
    public void onConfirm() {
    }

    /**
     * Fetches the UPI fx rate when the network is available.
     *
     * @param fragment the fragment that receives the result
     */
    public static void fetchFxRate(ElvaVelDetailsFragment fragment) {
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        boolean onNetwork = networkUtils.isNetworkAvailable(fragment.context42);
        if (onNetwork) {
            fragment.unregisterNetworkListener();
            FxRateRequest fxRateRequest = new FxRateRequest();
            fxRateRequest.setCustomerId(SessionManager.getInstance().customerProfile.getCustomerId());
            ResourceLiveData fxRateResponse = new ResourceLiveData<>();
            String payload = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(fxRateRequest),
                    "CustomerAPI/Merchant/ReceiptUPIQRFxRate");
            ApiClient.getInstance().enqueueRequest(payload, new ServiceObjectParserEpsilon(fxRateResponse));
            fxRateResponse.observe(fragment, new PaymentResultObserver(fragment, 0));
        }

    }

    /**
     * Enables the proceed button only when an amount is entered and the description is filled.
     *
     * @param fragment the fragment whose button is updated
     */
    public static void updateConfirmButton(ElvaVelDetailsFragment fragment) {
        ProfileFragmentBinding binding = fragment.binding;
        View proceedButton = binding.btnSave;
        proceedButton.setEnabled(!TextUtils.isEmpty(binding.etName.getText().toString())
                && !TextUtils.isEmpty(fragment.binding.etEmail.getText()));
    }

    /**
     * Builds the UPI transaction request.
     */
    public PaymentRequest buildUpiRequest() {
        PaymentRequest request = new PaymentRequest();

        CreditorInfo creditorInfo = new CreditorInfo();
        DebtorInfo debitorInformationModel = new DebtorInfo();
        request.setPaymentTypeInstant();
        if (SessionManager.getInstance().transactionAmount != null) {
            request.setTransactionAmount(SessionManager.getInstance().transactionAmount);
            request.setMurAmount(SessionManager.getInstance().transactionAmount);
        }
        if (SessionManager.getInstance().actualAmount != null) {
            request.setActualAmount(SessionManager.getInstance().actualAmount);
        }
        request.setConversionRate(exchangeRate.getInvoiceFxListFx());
        request.setTransactionCurrency(LocalizationManager.getInstance().getString("txt_mur"));
        // UPI payments carry a fixed target id of 0, and params 1 and 4 are cleared; the payee
        // comes from the QR string and the UPI id.
        request.setToId(0);
        request.setParam2(exchangeRate.getInvoiceFxListMkup());
        request.setParam3(upiMerchantDetails.getMerchantUPIID());
        request.setDebitRemarks(binding.etEmail.getText().toString());
        request.setMobileNumber(SessionManager.getInstance().customerProfile.getMobileNo());
        request.setUPITransactionNumber(exchangeRate.getUpiTransactionNumber());
        request.clearParam1();
        request.clearParam4();
        request.setQrString(upiQrString);
        debitorInformationModel.setDebtorAccountNumber(customerAccount.getAccountNumber());
        debitorInformationModel.setDebtorBankId(customerAccount.getBankId());
        debitorInformationModel.setDebtorName(SessionManager.getInstance().customerProfile.getName());
        creditorInfo.setCreditorName(upiMerchantDetails.getMerchantName());
        creditorInfo.setCreditorAccountNumber(upiMerchantDetails.getAccountNumber());
        creditorInfo.setCreditorBankId(upiMerchantDetails.getBankId());
        request.setCreditorInformation(creditorInfo);
        request.setDebitorInformation(debitorInformationModel);
        if (exchangeRate.getMccCode() != null) {
            request.setMccCode(exchangeRate.getMccCode());
        }

        return request;
    }

    /**
     * Left empty: visibility changes need no action here.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onArgumentsReceived(Bundle bundle) {

    }

    @Override
    public void onOptionsLoaded(List options) {

    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onCancelled() {
    }
}
