/*
 * Opens the contact picker when a touch on RechargeFragment's number field is released over the
 * field's right-hand compound drawable. Any other touch is left to the field itself.
 */
package app.recharge;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melbevio.pop.R;

import app.dispatch2.BundleFactory;
import app.split.NewMoneyRequestFragment;
import app.util.UiHelper;

public final class RechargeTouchListener implements View.OnTouchListener {

    public final RechargeFragment owner;

    public RechargeTouchListener(RechargeFragment rechargeFragment) {
        owner = rechargeFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean result;
        int i = RechargeFragment.DEFAULT_VALUE;
        // A release counts as on the icon when rawX is at least the field's right edge minus the
        // right drawable's width; for example, with a right edge of 1000 and a drawable 60 wide,
        // rawX 940 or more opens the picker. Index 2 of getCompoundDrawables is the right
        // drawable.
        RechargeFragment rechargeFragment = owner;
        // A tap released on the right-hand drawable opens the contact picker
        if (motionEvent.getAction() != MotionEvent.ACTION_UP || motionEvent.getRawX() < rechargeFragment.binding.inputField.getRight() - rechargeFragment.binding.inputField.getCompoundDrawables()[2].getBounds().width()) {
            // Returning false lets the field keep its normal touch handling, such as focus and
            // cursor placement.
            result = false;
        } else {
            Bundle extras = BundleFactory.of("callingFrom", "RechargeFragment");
            UiHelper uiHelper = UiHelper.getInstance();
            Context context = rechargeFragment.attachedContext;
            // The picker reports back through this static listener, so it is set before the picker
            // is shown.
            NewMoneyRequestFragment.selectionListener = rechargeFragment;
            Bundle requestMoneyArgs = new Bundle();
            Fragment requestMoneyFragment = new NewMoneyRequestFragment();
            requestMoneyFragment.setArguments(requestMoneyArgs);
            uiHelper.addFragment(context, requestMoneyFragment, "NewMoneyRequestFragment", extras, R.id.frameLayoutMain, 2, false);
            // Consuming the release stops the field from also handling it.
            result = true;
        }
        return result;
    }
}
