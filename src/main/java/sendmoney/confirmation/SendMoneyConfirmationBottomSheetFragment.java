/*
 * Shows a bottom sheet that summarises a money transfer before the user confirms it. Everything
 * shown comes from the fragment arguments read in onCreateView: the transfer request, the source
 * account, the payment type and, for recurring payments, the occurrence and frequency strings.
 * Each row is filled when its value is present; otherwise both its value and its label are hidden,
 * and a whole block collapses when its data is missing. Send and close taps are delegated to
 * listener objects that are given this fragment.
 */
package sendmoney.confirmation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalneTor.domain.model.response.BankAccount;
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.api.callback.ActionClickListener;
import app.binding.adapters.ViewBindingAdapters;
import app.binding5.SendMoneyConfirmBindingBase;
import app.offers.listeners.FilterListener;
import app.payment.model.FundTransferStepOneRequest;
import app.profile.DispatchClickListener;
import app.recharge.sheet.BottomSheetExpandListener;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.contact.ImageCaptureHelper;
import localization.LocalizationManager;

import java.util.Objects;
import androidx.annotation.Nullable;

public class SendMoneyConfirmationBottomSheetFragment extends BottomSheetDialogFragment {
    public SendMoneyConfirmBindingBase binding;
    public FundTransferStepOneRequest request;
    public BankAccount customerAccount;
    public String paymentType;
    public static FilterListener filterListener;
    /**
     * Only displayed when the payment type is the recurring one.
     */
    public String sendMoneyOccurrence,sendMoneyFrequency;

    /**
     * Runs once the dialog exists and removes the click handler that the bottom sheet dialog sets
     * on its outside-touch area, so a tap outside the sheet no longer acts through that handler.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SendMoneyConfirmationBottomSheetFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SendMoneyConfirmBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_send_money_details, container, false);

        // Arguments are read here because they are used straight away below. Without arguments
        // none of the transfer rows are filled, and the payment type text is set from a null
        // value, which leaves it empty.
        if (getArguments() != null) {
            request = getArguments().getParcelable("ftStepOneRequest");
            customerAccount = getArguments().getParcelable("CustomerAccObject");
            paymentType = getArguments().getString("PaymentType");
            sendMoneyOccurrence = getArguments().getString("sendMoneyOccurrence");
            sendMoneyFrequency = getArguments().getString("sendMoneyFrequency");
        }

        // Added before the content is filled, so the listener sees the layout passes caused by the
        // text and visibility changes below.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetExpandListener(this, 12));

        // Labels get their localized text by key; the value views next to them are filled below.
        ImageCaptureHelper.setLocalizedTextView("hnt_amount", binding.tvTxtAmount);
        ImageCaptureHelper.setLocalizedTextView("lbl_sending_to", binding.tvTxtSendingTo);
        ImageCaptureHelper.setLocalizedTextView("lbl_from_account", binding.tvTxtFromAccount);
        ImageCaptureHelper.setLocalizedTextView("hnt_when", binding.tvTxtWhen);
        ImageCaptureHelper.setLocalizedTextView("lbl_payment_type", binding.tvTxtPayType);
        ImageCaptureHelper.setLocalizedTextView("hnt_occurrence", binding.tvTxtOccurrence);
        ImageCaptureHelper.setLocalizedTextView("hnt_frequency", binding.tvTxtFrequency);
        ImageCaptureHelper.setLocalizedTextView("hnt_description", binding.tvTxtDescription);
        ImageCaptureHelper.setLocalizedTextView("btn_confirm_send", binding.sendButton);

        FundTransferStepOneRequest transactionRequest = this.request;
        binding.tvPayType.setText(paymentType);

        if (transactionRequest != null) {
            // Shows the debit currency, a space, then the amount as formatted by formatMoney. If
            // either value is missing, both the amount and its label are hidden.
            if (transactionRequest.getMurAmount() != null &&
                    transactionRequest.getDebitorCurrency() != null)
                binding.tvAmount.setText
                        (transactionRequest.getDebitorCurrency() + " " + AppUtils.getInstance().formatMoney(transactionRequest.getMurAmount()));
            else {
                binding.tvAmount.setVisibility(View.GONE);
                binding.tvTxtAmount.setVisibility(View.GONE);
            }

            // Reads the name through getCreditorInformation(), so the request must carry creditor
            // information; a null or empty name hides the row and its label.
            if (transactionRequest.getCreditorInformation().getCreditorName() != null && !transactionRequest.getCreditorInformation().getCreditorName().isEmpty()) {
                binding.tvSendingToName.setText(transactionRequest.getCreditorInformation().getCreditorName());
            } else {
                binding.tvSendingToName.setVisibility(View.GONE);
                binding.tvTxtSendingTo.setVisibility(View.GONE);
            }

            if (customerAccount != null) {
                // The account block stays visible when any one of logo path, bank name or account
                // number is non-null, and each part then shows or hides on its own. For example, a
                // logo path alone shows the logo and hides the name and number rows. With no
                // account, or all three values null, the whole block hides.
                if (customerAccount.getBankLogoPath() != null ||
                        customerAccount.getBankName() != null ||
                        !TextUtils.isEmpty(customerAccount.getBankName()) ||
                        customerAccount.getAccountNumber() != null ||
                        !TextUtils.isEmpty(customerAccount.getAccountNumber())) {

                    if (customerAccount.getBankLogoPath() != null) {
                        // Loads the logo from its path. The drawable used as fallback is the same
                        // one set directly below when there is no path.
                        ViewBindingAdapters.loadImageWithFallback
                                (binding.fromAccountBankLogo,
                                        customerAccount.getBankLogoPath(),
                                        ContextCompat.getDrawable(binding.getRoot().getContext(),
                                                2131230967),
                                        null, null);
                    } else {
                        binding.fromAccountBankLogo.setImageResource(2131230967);
                    }

                    if (customerAccount.getBankName() != null && !customerAccount.getBankName().isEmpty()) {
                        binding.tvBankName.setText(customerAccount.getBankName());
                    } else {
                        binding.tvBankName.setVisibility(View.GONE);
                    }

                    if (customerAccount.getAccountNumber() != null && !customerAccount.getAccountNumber().isEmpty()) {
                        // The number is shown masked by maskAccount; a null mask result throws
                        // rather than setting null text.
                        String accountNumber = AppUtils.getInstance().maskAccount(customerAccount.getAccountNumber());
                        Objects.requireNonNull(accountNumber);
                        binding.tvAccNumber.setText(accountNumber);
                    } else {
                        binding.tvAccNumber.setVisibility(View.GONE);
                    }
                } else {
                    binding.accountDetailsLayout.setVisibility(View.GONE);
                }
            } else {
                binding.accountDetailsLayout.setVisibility(View.GONE);
            }

            if (transactionRequest.getTransactionDate() != null && !transactionRequest.getTransactionDate().isEmpty()) {
                // The date string is reformatted by formatDateLabel before display.
                binding.tvSendingDate.setText(AppUtils.getInstance().formatDateLabel(transactionRequest.getTransactionDate()));
            } else {
                binding.tvSendingDate.setVisibility(View.GONE);
                binding.tvTxtWhen.setVisibility(View.GONE);
            }

            // Occurrence and frequency appear only when paymentType equals the localized recurring
            // label and both strings are non-empty. paymentType must be non-null here, because
            // equals is called on it. Example: recurring with an occurrence set but an empty
            // frequency hides the whole block.
            if (paymentType.equals(LocalizationManager.getInstance().getString("lbl_recurring"))) {
                if (!TextUtils.isEmpty(sendMoneyOccurrence) &&
                        !TextUtils.isEmpty(sendMoneyFrequency)) {
                    if (!TextUtils.isEmpty(sendMoneyOccurrence)) {
                        binding.tvOccurrence.setText(sendMoneyOccurrence);
                    } else {
                        binding.tvTxtOccurrence.setVisibility(View.GONE);
                        binding.tvOccurrence.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(sendMoneyFrequency)) {
                        binding.tvFrequency.setText(sendMoneyFrequency);
                    } else {
                        binding.tvTxtFrequency.setVisibility(View.GONE);
                        binding.tvFrequency.setVisibility(View.GONE);
                    }
                } else {
                    binding.occurrenceFrequencyLayout.setVisibility(View.GONE);
                }
            } else {
                binding.occurrenceFrequencyLayout.setVisibility(View.GONE);
            }

            // The debit remarks fill the description row; null or empty remarks hide both the row
            // and its label.
            if (transactionRequest.getDebitRemarks() != null && !transactionRequest.getDebitRemarks().isEmpty()) {
                binding.tvDescription.setText(transactionRequest.getDebitRemarks());
            } else {
                binding.tvDescription.setVisibility(View.GONE);
                binding.tvTxtDescription.setVisibility(View.GONE);
            }

        }

        // The confirm and close taps go to listener objects given this fragment and fixed codes,
        // so the sheet itself holds no send or close logic.
        binding.sendButton.setOnClickListener(new ActionClickListener(this, 9));

        binding.closeSheetFrame.setOnClickListener(new DispatchClickListener(this, 4));

        return binding.getRoot();
    }
}
