package app.recharge.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.k_2;
import androidx.databinding.DataBindingUtil;

import app.databinding3.ProfileBaseBinding;
import app.util.AnalyticsManager;
import app.util.AppUtils;

import com.dalneTor.domain.model.response.AccountDetails;
import com.dalneTor.domain.model.response.PaymentCreditor;
import com.dalneTor.domain.model.response.RechargePlan;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import localization.LocalizationManager;

/**
 * Confirmation sheet for a recharge. Account, plan, operator and split contacts come from the
 * fragment arguments and are handed to the binding.
 */
public class RechargeConfirmSheet extends BottomSheetDialogFragment implements RechargeConfirmListener {

    public ProfileBaseBinding binding;
    public RechargePlan plans;
    public PaymentCreditor operators;
    public AccountDetails customerAccount;
    public RequestMoneyItem selectedSplitContacts;

    /**
     * Static, so one listener is shared by every instance, and it stays set after the sheet goes
     * away.
     */
    public static RechargeConfirmListener listener;


    @Override
    public void g2() {
        S = true;
        // For touch outside
        k_2.s(u0_3, R.id.touch_outside, null);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void j2(Bundle savedInstanceState) {
        super.j2(savedInstanceState);


        // track screen change
        AnalyticsManager.requireInstance().setCurrentScreen(T1(), "RechargeConfirmBSFragment");
        // With no arguments, all four fields stay null and the binding receives nulls. The keys
        // must match those used by the caller.
        if (v != null) {
            customerAccount = v.getParcelable("customerAccountModel");
            plans = v.getParcelable("plans");
            operators = v.getParcelable("operators");
            selectedSplitContacts = v.getParcelable("SelectedSplitContacts");
        }
    }

    @Override
    public void onConfirm() {
        // Read once into a local so the null check and the call see the same listener.
        RechargeConfirmListener recharge = listener;
        if (recharge != null) {
            recharge.onConfirm();
            // R2 runs only after a listener is notified. With no listener set, confirming does
            // nothing.
            R2();
        }
    }

    @Override
    public void onCancel() {
        // Unlike onConfirm, this runs whether or not a listener is set.
        R2();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ProfileBaseBinding) DataBindingUtil.c(inflater, R.layout.fragment_confirm_recharge_details, container);
        binding.setCustomerAccount(customerAccount);
        binding.setPlans(plans);
        binding.setOperators(operators);
        binding.setSelectedSplitContacts(selectedSplitContacts);
        AppUtils instance = AppUtils.getInstance();
        binding.setAppUtils(instance);
        binding.setListener(this);
        binding.setLocalization(LocalizationManager.getInstance());
        // Type 0 is the RechargeConfirmSheet case of BottomSheetExpandListener. Any other value
        // would make its cast fail.
        binding.d_3.getViewTreeObserver()
                .addOnGlobalLayoutListener(new BottomSheetExpandListener(this, 0));
        return binding.d_3;
    }
}
