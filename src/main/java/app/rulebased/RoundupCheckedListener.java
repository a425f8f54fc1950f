/*
 * Reacts to the activation switch of the round-off fragment by setting its title and description
 * labels from the goal click type and the new checked state. It then refreshes the proceed button
 * and hides the keyboard.
 */
package app.rulebased;

import android.widget.CompoundButton;

import app.contact.ImageCaptureHelper;

public final class RoundupCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final RoundOffFragment fragment;

    public RoundupCheckedListener(RoundOffFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only a ROUNDUP goal with the switch on shows the goal name under the round-up condition
        // title. ROUNDUP with the switch off, and every other goal type in either state, show the
        // deactivate texts.
        if(fragment.onGoalClickType.equalsIgnoreCase("ROUNDUP")){
            if(b){
                fragment.binding.activateDescription.setText(fragment.goalName);
                ImageCaptureHelper.setLocalizedTextView("lbl_roundup_cond", fragment.binding.activateTitle);
            }else {
                ImageCaptureHelper.setLocalizedTextView("lbl_act_deactivate", fragment.binding.activateDescription);
                ImageCaptureHelper.setLocalizedTextView("lbl_roundup_act_desc", fragment.binding.activateTitle);
            }
        }else {
            ImageCaptureHelper.setLocalizedTextView("lbl_act_deactivate", fragment.binding.activateDescription);
            ImageCaptureHelper.setLocalizedTextView("lbl_roundup_act_desc", fragment.binding.activateTitle);
        }
        fragment.updateProceedButton();
        fragment.hideKeyboard();
    }

}
