/*
 * Shows recharge details in a bottom-sheet dialog and forwards confirmation to a listener held in
 * a static field. onCreate reads the account, plans, operators and contact parcelables from the
 * arguments. onCreateView, which the fragment lifecycle runs after onCreate, binds them into the
 * inflated layout, passes the fragment itself through setUserState and registers
 * BottomSheetExpandListener with type 0. Confirming notifies the static listener and then
 * dismisses; cancelling only dismisses.
 */
package app.recharge.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ProfileBaseBinding;
import app.util.AnalyticsManager;
import app.util.AppUtils;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.PaymentCreditor;
import com.dalneTor.domain.model.response.RechargePlan;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import localization.LocalizationManager;
import androidx.annotation.Nullable;

public class RechargeConfirmSheet extends BottomSheetDialogFragment implements RechargeConfirmListener {

    public ProfileBaseBinding binding;
    public RechargePlan plans;
    public PaymentCreditor operators;
    public BankAccount customerAccount;
    public RequestMoneyItem selectedSplitContacts;

    /**
     * Static, so every instance reports to the same listener, and it stays set after a sheet is
     * dismissed.
     */
    public static RechargeConfirmListener listener;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // getDialog() must be non-null at this point. Clearing the click listener on the dialog's
        // touch_outside view removes whatever tap handler that view held.
        super.onActivityCreated(savedInstanceState);
        // For touch outside
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // track screen change
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "RechargeConfirmBSFragment");
        // Each key that is missing leaves its field null, and the binding then receives null for
        // that value.
        if (getArguments() != null) {
            customerAccount = getArguments().getParcelable("customerAccountModel");
            plans = getArguments().getParcelable("plans");
            operators = getArguments().getParcelable("operators");
            selectedSplitContacts = getArguments().getParcelable("SelectedSplitContacts");
        }
    }

    @Override
    public void onConfirm() {
        RechargeConfirmListener recharge = listener;
        if (recharge != null) {
            recharge.onConfirm();
            // dismiss() runs only after a listener is notified. With no listener set, confirming does
            // nothing.
            dismiss();
        }
    }

    @Override
    public void onCancel() {
        // Cancelling dismisses without notifying the listener.
        dismiss();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ProfileBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_recharge_details, container, false);
        binding.setAccount(customerAccount);
        binding.setItem(plans);
        binding.setSummary(operators);
        binding.setProfile(selectedSplitContacts);
        AppUtils instance = AppUtils.getInstance();
        binding.setCallback(instance);
        binding.setUserState(this);
        binding.setViewModel(LocalizationManager.getInstance());
        // Type 0 selects the branch that casts this fragment back to RechargeConfirmSheet before
        // it looks up and expands the dialog's sheet frame.
        binding.getRoot().getViewTreeObserver()
                .addOnGlobalLayoutListener(new BottomSheetExpandListener(this, 0));
        return binding.getRoot();
    }
}
