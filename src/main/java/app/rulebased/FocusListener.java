/*
 * One focus listener shared by three amount screens, with type choosing the fragment: 0 for
 * AutoSaveGoalFragment, 1 for AdhocPaymentFragment, any other value for ElvaVelDetailsFragment.
 * The fragment passed in must be of the class that type selects, or the cast throws
 * ClassCastException.
 */
package app.rulebased;

import android.view.View;

import com.melbevio.pop.R;

import app.currency.ElvaVelDetailsFragment;
import app.payment.AdhocPaymentFragment;
import app.photopicker.NetworkAwareFragment;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int type;

    public final NetworkAwareFragment fragment;

    public FocusListener(NetworkAwareFragment networkAwareFragment, int type) {
        this.type = type;
        this.fragment = networkAwareFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        NetworkAwareFragment networkAwareFragment = this.fragment;
        switch (type) {
            case 0:
                AutoSaveGoalFragment autoSaveGoalFragment = (AutoSaveGoalFragment) networkAwareFragment;
                if (hasFocus) {
                    // Gaining focus raises the underline to at least 3 pixels; losing it resets
                    // the colour to btnGray and the height to 1, and clears any error.
                    autoSaveGoalFragment.binding.inputUnderline.setMinimumHeight(3);
                } else {
                    autoSaveGoalFragment.binding.inputUnderline.setBackgroundColor(autoSaveGoalFragment.getResources().getColor(R.color.btnGray));
                    autoSaveGoalFragment.binding.inputUnderline.setMinimumHeight(1);
                    autoSaveGoalFragment.showErrorMessage("");
                }
                return;
            case 1:
                AdhocPaymentFragment adhocPaymentFragment = (AdhocPaymentFragment) networkAwareFragment;
                if (hasFocus) {
                    adhocPaymentFragment.binding.inputUnderline.setMinimumHeight(3);
                } else {
                    adhocPaymentFragment.binding.inputUnderline.setBackgroundColor(adhocPaymentFragment.getResources().getColor(R.color.btnGray));
                    adhocPaymentFragment.binding.inputUnderline.setMinimumHeight(1);
                    // Same underline handling as type 0, but this fragment clears its error
                    // through showAmountError.
                    adhocPaymentFragment.showAmountError("");
                }
                return;
            default:
                ElvaVelDetailsFragment elvaVelDetailsFragment = (ElvaVelDetailsFragment) networkAwareFragment;
                // This screen has no underline handling; only losing focus clears the amount
                // error, and gaining focus does nothing.
                if (!hasFocus) {
                    elvaVelDetailsFragment.showAmountError("");
                }
                return;
        }
    }
}
