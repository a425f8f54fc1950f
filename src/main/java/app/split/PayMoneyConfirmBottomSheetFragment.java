/*
 * Shows a bottom sheet confirming a money transfer before it is sent. onAttach keeps the context,
 * and onCreate reads the transfer request, the debit account and the offer result from the
 * arguments. onCreateView then inflates the binding, binds the amount, offer, strings and
 * preference flag, and fills the creditor, account and remarks rows. Each row is hidden when its
 * data is blank. Title and progress-area clicks are handed to listener objects that receive this
 * fragment and a numeric code.
 */
package app.split;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.addresspick.BottomSheetLayoutListener;
import app.api.callback.ActionClickListener;
import app.api.callback.ObjectClickListener;
import app.binding.adapters.ViewBindingAdapters;
import app.binding2.BasePayMoneyConfirmBinding;
import app.offers.listeners.FilterListener;
import app.payment.model.FundTransferStepOneRequest;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.OfferResult;
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.core.content.ContextCompat;
import localization.LocalizationManager;

import java.util.Objects;
import androidx.annotation.Nullable;

public class PayMoneyConfirmBottomSheetFragment extends BottomSheetDialogFragment {
    public static FilterListener sDefaultConfig;
    /**
     * Read from the "ftStepTwoRequest" argument. It stays null when the fragment has no arguments.
     */
    public FundTransferStepOneRequest stepTwoRequest;
    public BankAccount customerAccount;
    public OfferResult validateOfferResponse;
    /**
     * Set in onAttach, before onCreateView uses it for the preference lookup and the logo
     * drawable.
     */
    public Context context;
    public BasePayMoneyConfirmBinding binding;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs once the dialog exists. Clearing the listener on the outside-touch view stops
        // a tap outside the sheet from cancelling it.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }
    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "PayMoneyConfirmBottomSheetFragment");

        // With no arguments bundle, all three fields remain null.
        Bundle data = getArguments();
        if (data != null) {
            stepTwoRequest = data.getParcelable("ftStepTwoRequest");
            customerAccount = data.getParcelable("CustomerAccObject");
            validateOfferResponse  = data.getParcelable("validateOfferResponse");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_pay_money_bottomsheet, container, false);
        binding.setPayment(validateOfferResponse);
        // This line dereferences stepTwoRequest, so the arguments must carry a request for the
        // view to inflate.
        binding.setAmount(AppUtils.getInstance().formatMoney(stepTwoRequest.getMurAmount()));
        binding.setListener(AppUtils.getInstance());
        binding.setStrings(LocalizationManager.getInstance());
        // The isNightMode preference, false when unset, is bound as the busy variable.
        binding.setBusy(PrefsManager.getInstance(context).getBoolean("isNightMode", false));

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 9));

        FundTransferStepOneRequest request = stepTwoRequest;
        if (request != null) {
            // The creditor row appears only for a non-empty name. A missing creditor or a blank
            // name hides both the label and the value.
            if (request.getCreditorInformation() != null && (!TextUtils.isEmpty(request.getCreditorInformation().getCreditorName()) && !request.getCreditorInformation().getCreditorName().isEmpty())) {
                binding.creditorText.setText(request.getCreditorInformation().getCreditorName());
            } else {
                binding.creditorText.setVisibility(View.GONE);
                binding.creditorLabel.setVisibility(View.GONE);
            }
            if (customerAccount != null) {
                // Hide the account block only when logo, bank name and account number are all missing
                if (customerAccount.getBankLogoPath() == null && customerAccount.getBankName() == null && TextUtils.isEmpty(customerAccount.getBankName()) && customerAccount.getAccountNumber() == null && TextUtils.isEmpty(customerAccount.getAccountNumber())) {
                    binding.accountContainer.setVisibility(View.GONE);
                } else {

                    // The circlecolor drawable is used directly when there is no logo path, and it
                    // is also passed as the fallback for the image load.
                    if (customerAccount.getBankLogoPath() != null)
                        ViewBindingAdapters.loadImageWithFallback(binding.bankLogo, customerAccount.getBankLogoPath(), ContextCompat.getDrawable(context, R.drawable.circlecolor), null, null);
                    else
                        binding.bankLogo.setImageResource(R.drawable.circlecolor);
                    if (customerAccount.getBankName() != null && !customerAccount.getBankName().isEmpty()) {
                        binding.bankNameText.setText(customerAccount.getBankName());
                    } else {
                        binding.bankNameText.setVisibility(View.GONE);
                    }
                    if (customerAccount.getAccountNumber() != null && !customerAccount.getAccountNumber().isEmpty()) {
                        // The account number is shown masked. requireNonNull throws if maskAccount
                        // returns null.
                        binding.accountNumberText.setText(Objects.requireNonNull(AppUtils.getInstance().maskAccount((customerAccount.getAccountNumber()))));
                    } else {
                        binding.accountNumberText.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Without a request, the account block is hidden even if an account was supplied.
            binding.accountContainer.setVisibility(View.GONE);
        }
        Objects.requireNonNull(request);
        // Remarks appear only when non-empty. Otherwise both the remarks label and the remarks
        // text are hidden.
        if (!TextUtils.isEmpty(request.getDebitRemarks()) && !request.getDebitRemarks().isEmpty()) {
            binding.remarksText.setText(request.getDebitRemarks());
        } else {
            binding.remarksText.setVisibility(View.GONE);
            binding.remarksLabel.setVisibility(View.GONE);
        }

        // The title tap is delegated to a listener holding this fragment and code 10. The progress
        // area at 232 uses code 14.
        binding.titleText.setOnClickListener(new ObjectClickListener(this, 10));

        binding.progressContainer.setOnClickListener(new ActionClickListener(this, 14));
        return binding.getRoot();
    }


}
