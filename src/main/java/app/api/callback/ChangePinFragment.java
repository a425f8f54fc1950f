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

    public OtpBinding binding;
    public ChangePinViewModel viewModel;

    public String callingFrom;
    public static final int INITIAL_STATE = 0;

    public Context context;

    public ChangeMpinRequest pinModel;

    public boolean notFromProfile;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.getInstance().logScreen(requireContext(), "ChangePinFragment");
        if (getArguments() != null) {
            callingFrom = getArguments().getString("callingFrom", "");
        }
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(ChangePinViewModel.class);
        viewModel.repository = CustomerApiRequests.getThirdInstance();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_pin, container, false);
        binding.setViewModel(this);
        binding.setStrings(LocalizationManager.getInstance());
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        UiHelper.getInstance().showKeyboard(context, binding.otpThird);
        binding.iconThird.setOnClickListener(new FragmentClickListener(0, ChangePinFragment.this));
        binding.iconSecond.setOnClickListener(new ObjectClickListener(ChangePinFragment.this, 0));
        binding.iconFirst.setOnClickListener(new ActionClickListener(ChangePinFragment.this, 0));
        notFromProfile = TextUtils.isEmpty(callingFrom) || !callingFrom.equals("ProfileFragment");
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        HomeBackCallback homeBackCallback = new HomeBackCallback(this, notFromProfile);
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, homeBackCallback);

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).setupToolbar(true, LocalizationManager.getInstance().getString("ttl_change_mpin"), "", "", !notFromProfile, true, false, true, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        ((HomeActivity) requireActivity()).showBottomNavigation(false);
    }

    public final void clearFields() {
        binding.otpThird.setText("");
        binding.otpSecond.setText("");
        binding.otpFirst.setText("");
    }

    public final void changeMpinForExpiredPin() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            OtpPinVerification otpPinVerification = new OtpPinVerification();
            ChangeMpinRequest changeMpinRequest = new ChangeMpinRequest();
            String key = SessionManager.getInstance().securityKeys.getTripleDESKey();
            String iv = SessionManager.getInstance().securityKeys.getTripleDESIV();

            changeMpinRequest.setOldMPIN(AppUtils.getInstance().encrypt3Des(binding.otpThird.getText().toString().trim(), key, iv));
            changeMpinRequest.setNewMPIN(AppUtils.getInstance().encrypt3Des(binding.otpSecond.getText().toString().trim(), key, iv));
            changeMpinRequest.setConfirmNewMPIN(AppUtils.getInstance().encrypt3Des(binding.otpFirst.getText().toString().trim(), key, iv));
            otpPinVerification.setRequest(changeMpinRequest);

            ResourceLiveData liveData = new ResourceLiveData<>();
            String json = new JsonSerializer().toJson(otpPinVerification);
            String request = RequestSigner.getInstance().buildRequestBody(json, "CustomerAPI/Registrations/ChangeMPINForExpirePIN");
            ApiClient.getInstance().enqueueRequest(request, new ObjectHandler(liveData));
            liveData.observe(this, new ApiResultCallback(this, 1));
        }
    }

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

    public final void navigateAfterResult(String message) {
        if (TextUtils.isEmpty(message)) {
            Bundle bundle = BundleFactory.of("callingFrom", "ChangePinFragment");
            bundle.putParcelable("pinModel", pinModel);
            OtpFragment otpFragment = OtpFragment.newInstance();
            UiHelper.getInstance().replaceFragment(context, otpFragment, "OtpFragment", bundle, R.id.frameLayoutMain, 2, false);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("navigateTo", "LoginFragment");
        bundle.putString("string", message);

        Fragment otpSuccessFragment = new OtpSuccessFragment();
        otpSuccessFragment.setArguments(new Bundle());
        UiHelper.getInstance().replaceFragment(context, otpSuccessFragment, "OtpSuccessFragment", bundle, R.id.frameLayoutMain, 2, false);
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

    @Override
    public final void showError() {
        boolean isValid = false;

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
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onDismiss() {}

    @Override
    public final void onPayeeLoaded(PayeeResponse payee) {}

    @Override
    public final void onAccountTypeLoaded(AccountTypeResponse accountType) {}

    @Override
    public final void onCancel() {}

    @Override
    public final void onTransactionLoaded(TransactionResponse transaction) {}

    @Override
    public final void onListLoaded(List list) {}

    @Override
    public final void onPayeeSelected(int position, PayeeResponse payee) {}

    @Override
    public final void onPayeeClicked(int position, PayeeResponse payee) {}

    @Override
    public final void onCategoryLoaded(CategoryResponse category) {}

    @Override
    public final void onCountryLoaded(CountryResponse country) {}

    @Override
    public final void onItemSelected(int position) {}

    @Override
    public final void onNotificationLoaded(NotificationResponse notification) {}

    @Override
    public final void onBankLoaded(BankResponse bank) {}

    @Override
    public final void onRefresh() {}

    @Override
    public final void onAtmLoaded(AtmResponse atm) {}

    @Override
    public final void onAccountLoaded(AccountResponse account) {}

    @Override
    public final void onVoucherLoaded(VoucherResponse voucher) {}

    @Override
    public final void onItemClicked(int position) {}

    @Override
    public final void onTransferLoaded(TransferResponse transfer) {}

    @Override
    public final void onBranchLoaded(BranchResponse branch) {}

    @Override
    public final void onBackClicked() {}

    @Override
    public final void onItemRemoved(int position) {}

    @Override
    public final void onDepositLoaded(DepositResponse deposit) {}

    @Override
    public final void onBalanceLoaded(BalanceResponse balance) {}

    @Override
    public final void onResult(boolean success, String message) {}

    @Override
    public final void onTabSelected(int position) {}

    @Override
    public final void onDataReceived(Object data) {}

    @Override
    public final void onPageSelected(int position) {}

    @Override
    public final void onBeneficiaryLoaded(BeneficiaryResponse beneficiary) {}

    @Override
    public final void onItemsLoaded(ArrayList list) {}

    @Override
    public final void onWalletLoaded(WalletResponse wallet) {}

    @Override
    public final void onLoanLoaded(LoanResponse loan) {}

    @Override
    public final void onOptionSelected(int position) {}

    @Override
    public final void onOfferLoaded(OfferResponse offer) {}

    @Override
    public final void onRetry() {}

    @Override
    public final void onProductSelected(ProductResponse product, int position) {}

    @Override
    public final void onItemReceived(Object item) {}

    @Override
    public final void onError(String message) {}

    @Override
    public final void onAccountTypeSelected(AccountTypeResponse accountType) {}

    @Override
    public final void onCardLoaded(CardResponse card) {}

    @Override
    public final void onListUpdated(List list) {}

    @Override
    public final void onChequeLoaded(ChequeResponse cheque) {}

    @Override
    public final void onBeneficiarySelected(BeneficiaryResponse beneficiary) {}

    @Override
    public final void onLoading(boolean loading) {}

    @Override
    public final void onUtilityLoaded(UtilityResponse utility) {}

    @Override
    public final void onItemsUpdated(ArrayList list) {}

    @Override
    public final void onBranchSelected(BranchResponse branch) {}

    @Override
    public final void onAlertLoaded(AlertResponse alert) {}

    @Override
    public final void onBillerLoaded(BillerResponse biller) {}

    @Override
    public final void onTransactionSelected(TransactionResponse transaction) {}

    @Override
    public final void onCategorySelected(CategoryResponse category) {}

    @Override
    public final void onCategoryClicked(CategoryResponse category) {}

    @Override
    public final void onPositionChanged(int position) {}

    @Override
    public final void onComplete() {}

    @Override
    public final void onPayeeUpdated(PayeeResponse payee) {}

    @Override
    public final void onBeneficiaryClicked(BeneficiaryResponse beneficiary) {}

    @Override
    public final void onVisibilityChanged(boolean visible) {}

    @Override
    public final void onCloseClicked() {}

    @Override
    public final void onCurrencyLoaded(CurrencyResponse currency) {}

    @Override
    public final void onBeneficiaryRemoved(BeneficiaryResponse beneficiary) {}

    @Override
    public final void onAccountTypeClicked(AccountTypeResponse accountType) {}

    @Override
    public final void onSplitEvent(SplitEvent splitEvent) {}

    @Override
    public final void onItemsSelected(ArrayList list) {}

    @Override
    public final void onItemsRemoved(ArrayList list) {}

    @Override
    public final void onAddressLoaded(AddressResponse address) {}

    @Override
    public final void onFavouriteSelected(int position, FavouriteResponse favourite) {}

    @Override
    public final void onCountChanged(int count) {}
}
