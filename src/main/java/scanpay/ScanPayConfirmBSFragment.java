/*
 * Shows a bottom sheet that asks the user to confirm a scan-to-pay transfer. onCreate copies the
 * payer account, payee details, amount, currency, exchange rate, offer and QR text out of the
 * argument bundle, and onCreateView binds them into the confirmation layout. When the QR text
 * contains the localized UPI label, onCreateView also converts the amount between MUR and INR and
 * writes both values into the SessionManager singleton. Confirming notifies the static listener
 * and then dismisses; cancelling only dismisses.
 */
package scanpay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.FundTransferDetails;
import com.dalneTor.domain.model.response.InvoiceFxDetails;
import com.dalneTor.domain.model.response.MerchantInfo;
import com.dalneTor.domain.model.response.OfferResult;
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Locale;

import app.contact.ImageCaptureHelper;

import localization.LocalizationManager;

import operators.BottomSheetLayoutListener;

import session.SessionManager;

import app.scanpay.ui.TransactionSheetBinding;

import app.util.AnalyticsManager;
import app.util.AppUtils;
import androidx.annotation.Nullable;

public class ScanPayConfirmBSFragment extends BottomSheetDialogFragment implements ScanPayListener {

    /**
     * These fields are filled from the arguments in onCreate and read in onCreateView, so the
     * bundle must be set before the fragment is created.
     */
    public BankAccount customerAccount;
    public FundTransferDetails merchantDetails;
    public MerchantInfo upiMerchantDetails;
    public Double amount;
    public OfferResult validateOfferResponse;
    public InvoiceFxDetails exchangeRate;
    public String currency = "";
    /**
     * Because this is static, every instance shares one listener, and it must be assigned before
     * the user confirms: onConfirmed calls it directly.
     */
    public static ScanPayListener listener;
    public TransactionSheetBinding binding;
    public String description,upiQrString="";

    public ScanPayConfirmBSFragment() {
    }

    @Override
    public void onConfirmed() {
        // The listener is notified before dismiss() runs, on confirm only; a cancel skips the listener.
        listener.onConfirmed();
        dismiss();
    }

    @Override
    public void onCancelled() {
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removes the click handler on the dialog's outside-touch area, so a tap outside the sheet
        // no longer acts on the dialog.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "ScanPayConfirmBSFragment");
        if (getArguments() != null) {
            customerAccount = getArguments().getParcelable("customerAccountModel");
            merchantDetails = getArguments().getParcelable("merchantDetailsResponse");
            upiMerchantDetails = getArguments().getParcelable("upimerchantDetailsResponse");
            merchantDetails = getArguments().getParcelable("merchantDetailsResponse");
            // Bundle.getDouble returns 0.0 when the key is absent, so a missing amount shows and
            // converts as zero.
            amount = getArguments().getDouble("amount");
            currency = getArguments().getString("Currency");
            description = getArguments().getString("description");
            exchangeRate = getArguments().getParcelable("exchangerate");
            validateOfferResponse = getArguments().getParcelable("validateOfferResponse");
            upiQrString=getArguments().getString("UpiQrString");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the dialog
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_scan_pay_details, container, false);

        binding.setAccount(customerAccount);
        binding.setPayee(merchantDetails);
        binding.setAmountFormatter(AppUtils.getInstance());
        // Gives the layout this fragment as its ScanPayListener, so the layout can call
        // onConfirmed and onCancelled.
        binding.setPaymentOption(this);
        binding.setStringResolver(LocalizationManager.getInstance());
        binding.setConvertedAmount(amount);
        // This stays 0.0 on both non-UPI paths, so those paths bind an original amount of zero.
        Double conversionRate=0.0;
            if (upiQrString!=null) {
                // The UPI branch runs only when the QR text contains the localized "lbl_upi"
                // string. It is the only branch that shows the converted-amount views and writes
                // amounts to the session.
                if (upiQrString.contains(LocalizationManager.getInstance().getString("lbl_upi"))) {
                    binding.mobileLabelText.setVisibility(View.GONE);
                    if(upiMerchantDetails!=null){
                        if (upiMerchantDetails.getMerchantUPIID() != null) {
                            binding.descriptionText.setText(LocalizationManager.getInstance().getString("lbl_upi_id") + upiMerchantDetails.getMerchantUPIID());
                        }
                        if(upiMerchantDetails.getMerchantName()!=null){
                            binding.upiLabelText.setText(upiMerchantDetails.getMerchantName());
                        }
                    }
                    // If the invoice has no rate, conversionRate stays 0.0.
                    if (exchangeRate.getInvoiceFxListFx() != null) {
                        conversionRate = exchangeRate.getInvoiceFxListFx();
                    }
                    binding.setConvertedAmountLabel(currency);
                    binding.convertedText.setVisibility(View.VISIBLE);
                    binding.convertedAmountView.setVisibility(View.VISIBLE);
                    // Worked example: currency "mur", rate 0.5 and amount 100 give an original
                    // amount and session actualAmount of 50.0, a transactionAmount of 100.0, and
                    // the label INR.
                    if (currency.equalsIgnoreCase("MUR")) {
                        if (conversionRate != null) {
                            // Formatting with "%.2f" and parsing back rounds to two decimals.
                            // Locale.US keeps the separator a dot, so parseDouble can read the
                            // formatted text.
                            binding.setOriginalAmount(Double.parseDouble(String.format(Locale.US, "%.2f", (conversionRate * amount))));
                            SessionManager.getInstance().actualAmount = Double.parseDouble(String.format(Locale.US, "%.2f", (conversionRate * amount)));
                        }
                        binding.setMerchantName("INR");
                        SessionManager.getInstance().transactionAmount = Double.parseDouble(String.format(Locale.US, "%.2f", amount));
                        ImageCaptureHelper.setLocalizedText("lbl_amntInINR", binding.convertedText);
                    } else {
                        if (conversionRate != null) {
                            // Worked example: amount 100 with rate 2 gives an original amount and
                            // session transactionAmount of 50.0, an actualAmount of 100.0, and the
                            // label MUR.
                            binding.setOriginalAmount(Double.parseDouble(String.format(Locale.US, "%.2f", (amount / conversionRate))));
                            SessionManager.getInstance().transactionAmount = Double.parseDouble(String.format(Locale.US, "%.2f", (amount / conversionRate)));
                        }
                        binding.setMerchantName("MUR");
                        SessionManager.getInstance().actualAmount = Double.parseDouble(String.format(Locale.US, "%.2f", amount));
                        ImageCaptureHelper.setLocalizedText("lbl_amntInMUR", binding.convertedText);
                    }
                } else {
                    binding.setConvertedAmountLabel(currency);
                    // For a QR string without the UPI label, the conversion views are hidden and
                    // the original amount is bound as 0.0.
                    binding.setOriginalAmount(conversionRate);
                    binding.setMerchantName("");
                    binding.convertedText.setVisibility(View.GONE);
                    binding.convertedAmountView.setVisibility(View.GONE);
                }
            }else {
                // With no QR string at all, the sheet ends in the same hidden-conversion state as
                // the non-UPI case.
                binding.setOriginalAmount(conversionRate);
                binding.setMerchantName("");
                binding.convertedText.setVisibility(View.GONE);
                binding.convertedAmountView.setVisibility(View.GONE);
                binding.setConvertedAmountLabel(currency);
            }
        binding.setMerchantUpi(description);
        binding.setAmountInfo(validateOfferResponse);
        // The listener receives this fragment and the value 9, and runs on every global layout
        // pass of the root.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this,9));
        return binding.getRoot();
    }
}
