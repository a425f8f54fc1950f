/*
 * A bottom sheet dialog that lists the customer's bank accounts so one can be chosen for a
 * self-transfer. onCreate reads whether the pick is for the source side and which account to
 * preselect. onCreateView then inflates the list, fills an AccountAdapter from the session's
 * customer profile and preselects that account. The chosen account is delivered by the adapter to
 * the static transferHost, so that field must be set before the sheet is shown.
 */
package app.transfer.accountpicker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalneTor.domain.model.response.BankAccount;

import app.databinding3.EntriesListBinding;
import app.util.AnalyticsManager;
import localization.LocalizationManager;
import operators.BottomSheetLayoutListener;
import selftransfer.SelfTransferHost;
import session.SessionManager;
import androidx.annotation.Nullable;

public class SelfTransferBankAccountBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements AccountPickerHost {
    public EntriesListBinding binding;
    public BankAccount customerAccount;
    /**
     * Static and shared by every instance; the adapter casts it to SelfTransferFragment when an
     * account is picked.
     */
    public static SelfTransferHost transferHost;
    /**
     * True when choosing the source account, which sends the pick to the first stepper.
     */
    public boolean fromAccount;
    /**
     * Saved in onAttach so the adapter can show its alert dialog with it.
     */
    public Context context;

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
          // Clears the click listener on the dialog's outside-touch area, so a tap outside the
          // sheet no longer runs it.
          getDialog().findViewById(com.melbevio.pop.R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public final void onAttach(Context context) {
        this.context=context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SelfTransferBankAccountBSFragment");
        Bundle args = getArguments();
        if (args != null) {
            // Defaults to false when the argument is missing, so the pick then goes to the second
            // stepper.
            this.fromAccount = args.getBoolean("isFromAccount", false);
            this.customerAccount = args.getParcelable("customerAccountModel");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = (EntriesListBinding) DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_choose_account_bottomsheet, container, false);
        binding.refreshViews();
        binding.setStrings(LocalizationManager.getInstance());
        binding.setIsLoading(fromAccount);
        binding.getRoot()
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 2));
        // Orientation 1 is LinearLayoutManager.VERTICAL, with the order not reversed.
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(binding.mRecyclerView.getContext(), 1, false));
        AccountAdapter adapter = new AccountAdapter(this);
        binding.setItem(adapter);
        // Both the profile and its account list must be non-null. Otherwise accounts stays null
        // and the list shows no rows.
        if (SessionManager.getInstance().customerProfile != null && SessionManager.getInstance().customerProfile.getCustomerAccountModelList() != null) {
            adapter.accounts = SessionManager.getInstance().customerProfile.getCustomerAccountModelList();

            // selectedAccount is set before selectAccount, so the two compare equal. Only the
            // check marks update, and neither the alert nor the dismiss runs.
            if (customerAccount != null) {
                adapter.selectedAccount = customerAccount;
                adapter.selectAccount(customerAccount);
            }
        }
        return binding.getRoot();
    }
}
