/*
 * Shows a confirmation sheet for a transfer between the customer's own accounts, filled from its
 * arguments, and hands the outcome back to the self-transfer screen held in the static
 * parentFragment. onCreateView inflates and binds the layout, and onActivityCreated then stops
 * outside taps from closing the sheet. Each of the two clicks dismisses the sheet first and then
 * calls the host, so the host must be set before a click lands.
 */
package transferconfirm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding3.KycBaseBinding;
import app.util.AnalyticsManager;
import app.util.AppUtils;

import com.dalneTor.domain.model.response.BankAccount;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melbevio.pop.R;

import localization.LocalizationManager;
import selftransfer.SelfTransferHost;
import transfer.TransferListener;

/**
 * Confirmation sheet of a transfer between the customer's own accounts: shows the source and
 * target accounts, the amount and the description that SelfTransferFragment put in its arguments.
 * Confirm submits the transfer on the self-transfer screen; close only dismisses.
 */
public class SelfTransferConfirmBottomSheet extends BottomSheetDialogFragment implements TransferListener {

    /**
     * Set by the self-transfer screen just before the sheet is shown.
     */
    public static SelfTransferHost parentFragment;

    public KycBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SelfTransferConfirmBSFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (KycBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_self_transfer, container, false);
        binding.setLocalizer(LocalizationManager.getInstance());
        binding.setActionHandler(AppUtils.getInstance());
        // The sheet passes itself as the details model, so the layout's confirm and close clicks
        // arrive at onConfirmClick and onIconClick.
        binding.setDetailsModel(this);
        Bundle args = getArguments();
        if (args != null) {
            binding.setPrimaryDetails((BankAccount) args.getParcelable("customerAccountModel"));
            binding.setSecondaryDetails((BankAccount) args.getParcelable("toCustomerAccountModel"));
            String amount = args.getString("amount");
            // An empty or missing amount binds null; otherwise the text is parsed, so "250.5"
            // becomes 250.5, and text that is not a number makes Double.valueOf throw
            // NumberFormatException.
            binding.setAmount(TextUtils.isEmpty(amount) ? null : Double.valueOf(amount));
            binding.setCurrencyCode(args.getString("description"));
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Dropping the listener on the dialog's outside area means a tap beside the sheet no
        // longer closes it; only the two buttons do.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public void onConfirmClick() {
        // The host is read before dismiss(); with no host set, the click only closes the sheet.
        SelfTransferHost host = parentFragment;
        dismiss();
        if (host != null) {
            host.submitTransfer();
        }
    }

    @Override
    public void onIconClick() {
        SelfTransferHost host = parentFragment;
        dismiss();
        if (host != null) {
            host.onDismiss();
        }
    }
}
