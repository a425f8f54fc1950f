/*
 * Lets the user change their mobile PIN. The old PIN is typed into otpThird, the new PIN into
 * otpSecond and its confirmation into otpFirst. showError checks that the new PIN and its
 * confirmation match, then sends one of two signed requests, with each PIN 3DES-encrypted using
 * the session key and IV: ChangeMPINForExpirePIN when opened from OtpFragment, and ValidateMPIN
 * otherwise. Each reply reaches an ApiResultCallback through a ResourceLiveData.
 * navigateAfterResult then opens OtpFragment or OtpSuccessFragment. The callingFrom argument read
 * in onCreate picks the request, the back-press behaviour and the title bar flags; the ContentView
 * callbacks here are empty.
 */
package app.api.callback;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.AccountResponse;
import com.dalneTor.domain.model.response.AccountTypeResponse;
import com.dalneTor.domain.model.response.AddressResponse;
import com.dalneTor.domain.model.response.AlertResponse;
import com.dalneTor.domain.model.response.AtmResponse;
import com.dalneTor.domain.model.response.BalanceResponse;
import com.dalneTor.domain.model.response.BankResponse;
import com.dalneTor.domain.model.response.BeneficiaryResponse;
import com.dalneTor.domain.model.response.BillerResponse;
import com.dalneTor.domain.model.response.BranchResponse;
import com.dalneTor.domain.model.response.CardResponse;
import com.dalneTor.domain.model.response.CategoryResponse;
import com.dalneTor.domain.model.response.ChequeResponse;
import com.dalneTor.domain.model.response.CountryResponse;
import com.dalneTor.domain.model.response.CurrencyResponse;
import com.dalneTor.domain.model.response.DepositResponse;
import com.dalneTor.domain.model.response.FavouriteResponse;
import com.dalneTor.domain.model.response.LoanResponse;
import com.dalneTor.domain.model.response.NotificationResponse;
import com.dalneTor.domain.model.response.OfferResponse;
import com.dalneTor.domain.model.response.PayeeResponse;
import com.dalneTor.domain.model.response.ProductResponse;
import com.dalneTor.domain.model.response.TransactionResponse;
import com.dalneTor.domain.model.response.TransferResponse;
import com.dalneTor.domain.model.response.UtilityResponse;
import com.dalneTor.domain.model.response.VoucherResponse;
import com.dalneTor.domain.model.response.WalletResponse;
import com.melbevio.pop.R;
import app.analytics.AppStateHolder;
import com.melbevio.pop.main.home.HomeActivity;

import app.photopicker.NetworkAwareFragment;
import app.dispatch2.BundleFactory;
import network.NetworkUtils;
import app.databinding3.OtpBinding;
import app.json.JsonSerializer;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.core.result.ResourceLiveData;
import localization.LocalizationManager;
import app.payment.model.ChangeMpinRequest;
import app.payment.model.MpinChange;
import app.payment.model.OtpPinVerification;
import app.payment.model.SplitEvent;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.otp.OtpFragment;
import app.otp.OtpSuccessFragment;
import api.callbacks.ObjectHandler;
import api.callbacks.CustomerApiRequests;
import api.callbacks.ObjectResponseDecoder;
import session.SessionManager;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class ChangePinFragment extends NetworkAwareFragment implements DialogCallback, ContentView {

    /**
     * Set in onCreateView; the PIN fields, error label and icons are all reached through it, so no
     * method that reads it may run before the view exists.
     */
    public OtpBinding binding;
    public ChangePinViewModel viewModel;

    /**
     * Name of the screen that opened this one. It is null when no arguments were given and "" when
     * the arguments lack the key; TextUtils.isEmpty treats both the same.
     */
    public String callingFrom;
    public static final int INITIAL_STATE = 0;

    /**
     * Captured in onAttach, before onCreate and onCreateView use it for preferences, the network
     * check and fragment transactions.
     */
    public Context context;

    /**
     * Passed on to OtpFragment as the "pinModel" parcelable when navigateAfterResult gets an empty
     * message.
     */
    public ChangeMpinRequest pinModel;

    /**
     * True unless callingFrom is exactly "ProfileFragment": for example, null, "" and
     * "OtpFragment" all give true. It drives both the back handler and one title bar flag.
     */
    public boolean notFromProfile;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports this fragment to analytics as the current screen under the fixed name
        // "ChangePinFragment".
        AnalyticsManager.requireInstance().setCurrentScreen(requireActivity(), "ChangePinFragment");
        if (getArguments() != null) {
            callingFrom = getArguments().getString("callingFrom", "");
        }
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(ChangePinViewModel.class);
        // ViewModelProvider hands back the same ViewModel across configuration changes, so the
        // repository is assigned again on every onCreate.
        viewModel.repository = CustomerApiRequests.getThirdInstance();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_pin, container, false);
        binding.setViewModel(this);
        binding.setStrings(LocalizationManager.getInstance());
        // Passes the stored "isNightMode" preference, which defaults to false, into the binding's
        // loading variable.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        UiHelper.getInstance().runDelayed(context, binding.otpThird);
        binding.iconThird.setOnClickListener(new FragmentClickListener(0, ChangePinFragment.this));
        binding.iconSecond.setOnClickListener(new ObjectClickListener(ChangePinFragment.this, 0));
        binding.iconFirst.setOnClickListener(new ActionClickListener(ChangePinFragment.this, 0));
        // Must be computed before the back callback below is created, because the callback
        // receives this value.
        notFromProfile = TextUtils.isEmpty(callingFrom) || !callingFrom.equals("ProfileFragment");
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        HomeBackCallback homeBackCallback = new HomeBackCallback(this, notFromProfile);
        // Tying the callback to the view lifecycle owner removes it automatically when the view is
        // destroyed, so a recreated view never stacks duplicate handlers.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, homeBackCallback);

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sets the shared title bar each time the screen resumes, using the localized
        // "ttl_change_mpin" title. The fifth flag is !notFromProfile, so it is true only when
        // opened from ProfileFragment.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_change_mpin"), "", "", !notFromProfile, true, false, true, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    /**
     * Empties all three PIN fields: old, new and confirmation.
     */
    public final void clearFields() {
        binding.otpThird.setText("");
        binding.otpSecond.setText("");
        binding.otpFirst.setText("");
    }

    /**
     * Used on the expired-PIN path. When the network is unavailable, nothing is sent and no
     * feedback is given here.
     */
    public final void changeMpinForExpiredPin() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            OtpPinVerification otpPinVerification = new OtpPinVerification();
            ChangeMpinRequest changeMpinRequest = new ChangeMpinRequest();
            String key = SessionManager.getInstance().securityKeys.getTripleDESKey();
            String iv = SessionManager.getInstance().securityKeys.getTripleDESIV();

            // Every PIN is trimmed, then encrypted with the same session 3DES key and IV. The
            // request is wrapped in an OtpPinVerification, unlike the ValidateMPIN body.
            changeMpinRequest.setOldMPIN(AppUtils.getInstance().encrypt3Des(binding.otpThird.getText().toString().trim(), key, iv));
            changeMpinRequest.setNewMPIN(AppUtils.getInstance().encrypt3Des(binding.otpSecond.getText().toString().trim(), key, iv));
            changeMpinRequest.setConfirmNewMPIN(AppUtils.getInstance().encrypt3Des(binding.otpFirst.getText().toString().trim(), key, iv));
            otpPinVerification.setRequest(changeMpinRequest);

            ResourceLiveData liveData = new ResourceLiveData<>();
            String json = new JsonSerializer().toJson(otpPinVerification);
            // The endpoint path is passed to the signer together with the JSON, and the same
            // string is what onMessage matches to repeat this call.
            String request = RequestSigner.getInstance().buildRequestBody(json, "CustomerAPI/Registrations/ChangeMPINForExpirePIN");
            ApiClient.getInstance().enqueueRequest(request, new ObjectHandler(liveData));
            // The observer is bound to the fragment's own lifecycle, not the view's. Mode 1 marks
            // this as the expired-PIN reply, while validateMpin uses 0.
            liveData.observe(this, new ApiResultCallback(this, 1));
        }
    }

    /**
     * Sends the three encrypted PINs to ValidateMPIN when the network is up; otherwise it silently
     * does nothing. Its reply is decoded by ObjectResponseDecoder, not the ObjectHandler used on
     * the expired-PIN path.
     */
    public final void validateMpin() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            MpinChange validateMpinRequestModel = buildValidateMpinRequest();

            ResourceLiveData liveData = new ResourceLiveData<>();
            String json = new JsonSerializer().toJson(validateMpinRequestModel);
            String request = RequestSigner.getInstance().buildRequestBody(json, "CustomerAPI/Registrations/ValidateMPIN");
            ApiClient.getInstance().enqueueRequest(request, new ObjectResponseDecoder(liveData));
            liveData.observe(this, new ApiResultCallback(this, 0));
        }
    }

    /**
     * Builds the ValidateMPIN body with the same trim-then-encrypt rule as the expired-PIN
     * request. It also calls markExistingCustomer, which the expired-PIN request does not.
     */
    public final MpinChange buildValidateMpinRequest() {
        String key = SessionManager.getInstance().securityKeys.getTripleDESKey();
        String sessionKey = SessionManager.getInstance().securityKeys.getTripleDESIV();

        MpinChange mpinChange = new MpinChange();
        mpinChange.setOldMPIN(AppUtils.getInstance().encrypt3Des(binding.otpThird.getText().toString().trim(), key, sessionKey));
        mpinChange.setNewMPIN(AppUtils.getInstance().encrypt3Des(binding.otpSecond.getText().toString().trim(), key, sessionKey));
        mpinChange.setConfirmNewMPIN(AppUtils.getInstance().encrypt3Des(binding.otpFirst.getText().toString().trim(), key, sessionKey));
        mpinChange.markExistingCustomer();

        return mpinChange;
    }

    /**
     * An empty or null message continues to OtpFragment, carrying callingFrom "ChangePinFragment"
     * and pinModel. Any other text opens OtpSuccessFragment with that text under "string" and
     * "navigateTo" set to "LoginFragment", then hides the keyboard.
     */
    public final void navigateAfterResult(String message) {
        if (TextUtils.isEmpty(message)) {
            Bundle bundle = BundleFactory.of("callingFrom", "ChangePinFragment");
            bundle.putParcelable("pinModel", pinModel);
            OtpFragment otpFragment = OtpFragment.newInstance();
            // Returning here keeps the success branch below from also running.
            UiHelper.getInstance().addFragment(context, otpFragment, "OtpFragment", bundle, R.id.frameLayoutMain, 2, false);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("navigateTo", "LoginFragment");
        bundle.putString("string", message);

        Fragment otpSuccessFragment = new OtpSuccessFragment();
        otpSuccessFragment.setArguments(new Bundle());
        // The bundle holding the message and target is handed to addFragment. The arguments set on
        // the fragment just above are a separate, empty Bundle.
        UiHelper.getInstance().addFragment(context, otpSuccessFragment, "OtpSuccessFragment", bundle, R.id.frameLayoutMain, 2, false);
        UiHelper.getInstance().hideKeyboard(context);
    }

    @Override
    public final void onMessage(String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            if ("CustomerAPI/Registrations/ValidateMPIN".equals(requestId)) {
                validateMpin();
            } else if ("CustomerAPI/Registrations/ChangeMPINForExpirePIN".equals(requestId)) {
                changeMpinForExpiredPin();
            }
        }
    }

    /**
     * Acts as the submit step: it validates the two new-PIN fields and only sends a request when
     * they match.
     */
    @Override
    public final void showError() {
        boolean isValid = false;

        // The comparison uses the untrimmed text while the requests trim it. So "1234 " and "1234"
        // count as a mismatch, and two empty fields count as a match. The old PIN is not checked
        // here.
        String secondInput = binding.otpSecond.getText().toString();
        String firstInput = binding.otpFirst.getText().toString();

        // The new PIN and its confirmation must match before anything is sent
        if (secondInput.equals(firstInput)) {
            binding.labelSecond.setVisibility(View.GONE);
            isValid = true;
        } else {
            binding.labelSecond.setVisibility(View.VISIBLE);
        }

        if (isValid) {
            // Only an exact "OtpFragment" caller takes the expired-PIN route; every other caller,
            // including none, validates instead.
            if (!TextUtils.isEmpty(callingFrom) && callingFrom.equals("OtpFragment")) {
                changeMpinForExpiredPin();
            } else {
                validateMpin();
            }
        }
    }

    @Override
    public final void onConfirm(boolean confirmed, DialogInterface dialog, String requestId) {
        if (!confirmed) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // Stored before super.onAttach, so the field is already set when any code triggered by
        // attachment runs.
        this.context = context;
        super.onAttach(context);
    }

    /**
     * This screen uses none of the ContentView display callbacks; this one and the rest through
     * showCount below are deliberately empty.
     */
    @Override
    public final void clearList() {}

    @Override
    public final void showItem(com.dalneTor.domain.model.response.MoneyRequest payee) {}

    @Override
    public final void showProduct(com.dalneTor.domain.model.response.RequestMoneyItem accountType) {}

    @Override
    public final void dismiss() {}

    @Override
    public final void showAd(com.dalneTor.domain.model.response.Language transaction) {}

    @Override
    public final void showList(java.util.List list) {}

    @Override
    public final void showPosition(int position, com.dalneTor.domain.model.response.Beneficiary payee) {}

    @Override
    public final void showRecord(com.dalneTor.domain.model.response.SavingOption position, int payee) {}

    @Override
    public final void showPrice(com.dalneTor.domain.model.response.NationalityOption category) {}

    @Override
    public final void showSeller(com.dalneTor.domain.model.response.OfferDetail country) {}

    @Override
    public final void setPage(int position) {}

    @Override
    public final void showDetail(com.dalneTor.domain.model.response.BillAccount notification) {}

    @Override
    public final void showFilter(com.dalneTor.domain.model.response.BillType bank) {}

    @Override
    public final void hideProgress() {}

    @Override
    public final void showStore(com.dalneTor.domain.model.response.WithdrawalReasonInfo atm) {}

    @Override
    public final void showSubscription(com.dalneTor.domain.model.response.VehicleInsurance account) {}

    @Override
    public final void showFilterResult(com.dalneTor.domain.model.response.BillType voucher) {}

    @Override
    public final void setProgress(int position) {}

    @Override
    public final void showBrand(com.dalneTor.domain.model.response.TransferRequest2 transfer) {}

    @Override
    public final void showCart(com.dalneTor.domain.model.response.Biller branch) {}

    @Override
    public final void showEmpty() {}

    @Override
    public final void setSpan(int position) {}

    @Override
    public final void showSummary(com.dalneTor.domain.model.response.BillAccount deposit) {}

    @Override
    public final void showReview(com.dalneTor.domain.model.response.TravelInsurance balance) {}

    /**
     * Messages sent through this ContentView callback are not shown; this screen's results go
     * through navigateAfterResult instead.
     */
    @Override
    public final void showMessage(boolean success, String message) {}

    @Override
    public final void setSelected(int position) {}

    @Override
    public final void showData(Object data) {}

    @Override
    public final void setSortMode(int position) {}

    @Override
    public final void showRating(com.dalneTor.domain.model.response.ScheduledTransaction beneficiary) {}

    @Override
    public final void showItems(java.util.ArrayList list) {}

    @Override
    public final void showCartItem(com.dalneTor.domain.model.response.MoneyRequest wallet) {}

    @Override
    public final void showBanner(com.dalneTor.domain.model.response.SavingsGoal loan) {}

    @Override
    public final void setColor(int position) {}

    @Override
    public final void showLink(com.dalneTor.domain.model.response.TransactionData offer) {}

    @Override
    public final void showEmptyState() {}

    @Override
    public final void insertItemAt(int product, com.dalneTor.domain.model.response.MoneyRequest position) {}

    @Override
    public final void showData2(Object item) {}

    @Override
    public final void showTitle(String message) {}

    @Override
    public final void showCouponDetail(com.dalneTor.domain.model.response.InsuranceQuote2 accountType) {}

    @Override
    public final void showAddress(com.dalneTor.domain.model.response.BillerInfo2 card) {}

    @Override
    public final void showOptions(java.util.List list) {}

    @Override
    public final void showOffer(com.dalneTor.domain.model.response.BankAccount cheque) {}

    @Override
    public final void showNotice(com.dalneTor.domain.model.response.AppFeature beneficiary) {}

    /**
     * Loading visibility requests from ContentView are ignored here too; the binding's loading
     * flag is set only once, in onCreateView.
     */
    @Override
    public final void setVisible(boolean loading) {}

    @Override
    public final void showCoupon(com.dalneTor.domain.model.response.InsuranceQuote2 utility) {}

    @Override
    public final void showSellers(java.util.ArrayList list) {}

    @Override
    public final void showDetailItem(com.dalneTor.domain.model.response.BillAccount branch) {}

    @Override
    public final void showReceipt(com.dalneTor.domain.model.response.LifeInsurance alert) {}

    @Override
    public final void showProductDetail(com.dalneTor.domain.model.response.RequestMoneyItem biller) {}

    @Override
    public final void showCategory(com.dalneTor.domain.model.response.PayeeInfo transaction) {}

    @Override
    public final void showCoupons(com.dalneTor.domain.model.response.PushMessage category) {}

    @Override
    public final void showInvoice(com.dalneTor.domain.model.response.HomeInsuranceProperty category) {}

    @Override
    public final void setTabIndex(int position) {}

    @Override
    public final void hideCart() {}

    @Override
    public final void showCategoryItem(com.dalneTor.domain.model.response.DropdownOption payee) {}

    @Override
    public final void showProductPreview(com.dalneTor.domain.model.response.RequestMoneyItem beneficiary) {}

    @Override
    public final void setEnabled(boolean visible) {}

    @Override
    public final void showProgress() {}

    @Override
    public final void showBannerDetail(com.dalneTor.domain.model.response.SavingsGoal currency) {}

    @Override
    public final void showVoucher(com.dalneTor.domain.model.response.InsuranceQuote2 beneficiary) {}

    @Override
    public final void showWishlistItem(com.dalneTor.domain.model.response.RequestMoneyItem accountType) {}

    @Override
    public final void showSellerDetail(SplitEvent splitEvent) {}

    @Override
    public final void showProducts(java.util.ArrayList list) {}

    @Override
    public final void showProductsList(java.util.ArrayList list) {}

    @Override
    public final void showPromotion(com.dalneTor.domain.model.response.QueryAnswer address) {}

    @Override
    public final void updateItemAt(int position, com.dalneTor.domain.model.response.MoneyRequest favourite) {}

    /**
     * The last ContentView callback, also empty.
     */
    @Override
    public final void showCount(int count) {}
}
