/*
 * Shows a bottom sheet that confirms a tax payment, filling its data binding from the string and
 * parcelable arguments and reporting the user's choice through the static callback. The opening
 * screen sets callback before showing the sheet. onConfirmClick then calls onProceed and
 * onIconClick calls onCancel, each followed by dismiss. Nothing here clears callback, so it stays
 * set after the sheet closes.
 */
package app.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding3.TransferConfirmBinding;
import app.util.AnalyticsManager;
import app.util.AppUtils;

import com.dalneTor.domain.model.response.BankAccount;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melbevio.pop.R;

import localization.LocalizationManager;
import operators.BottomSheetLayoutListener;
import transfer.TransferListener;

/**
 * Confirmation sheet of a tax payment: shows the TAN, amount, date, description and source account
 * that TaxPaymentFragment put in its arguments, and hands the answer back through the static callback.
 */
public class TaxPaymentConfirmSheet extends BottomSheetDialogFragment implements TransferListener {

    /**
     * Set by the opening screen just before the sheet is shown.
     */
    public static ConfirmCallback callback;

    public TransferConfirmBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the screen name to analytics each time the fragment is created, including when
        // it is re-created.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "TaxPaymentConfirmBSFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TransferConfirmBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_tax_payment, container, false);
        binding.setFormatter(AppUtils.getInstance());
        binding.setStringResolver(LocalizationManager.getInstance());
        binding.setSourceAccount(this);
        Bundle args = getArguments();
        // Without arguments the binding fields are left unset, and a missing key gives null for
        // that field.
        if (args != null) {
            binding.setFromAccount(args.getString("tan_number"));
            binding.setFormatterLabel(args.getString("amount"));
            binding.setAmountText(args.getString("transaction_date"));
            binding.setDescriptionText(args.getString("description"));
            binding.setAccountInfo((BankAccount) args.getParcelable("customerAccountModel"));
        }
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 13));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clearing the click listener on the dialog's touch_outside view means a tap outside the
        // sheet no longer dismisses it.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public void onConfirmClick() {
        // The static field is read once into a local, so the null check and the call use the same
        // value. With no callback set, the sheet still dismisses.
        ConfirmCallback confirm = callback;
        if (confirm != null) {
            confirm.onProceed();
        }
        dismiss();
    }

    @Override
    public void onIconClick() {
        // Follows the same pattern as the confirm tap, but reports a cancel.
        ConfirmCallback confirm = callback;
        if (confirm != null) {
            confirm.onCancel();
        }
        dismiss();
    }
}
