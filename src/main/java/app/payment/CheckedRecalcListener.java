/*
 * Bridges a checkbox to SmartGoalPaymentFragment: any change of checked state, whether set or
 * cleared, makes the fragment re-evaluate its submit button state.
 */
package app.payment;

import android.widget.CompoundButton;

/**
 * Recalculate when checkbox toggled
 */
public final class CheckedRecalcListener implements CompoundButton.OnCheckedChangeListener {
    public final SmartGoalPaymentFragment fragment;

    public CheckedRecalcListener(SmartGoalPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.updateSubmitButtonState();
    }
}
