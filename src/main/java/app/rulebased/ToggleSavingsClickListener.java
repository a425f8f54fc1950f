/*
 * In Edit mode, a click opens the cash-out dialog through RoundOffFragment.showCashOutDialog,
 * passing the switch's current checked state; in any other mode the click does nothing.
 */
package app.rulebased;

import android.view.View;

public final class ToggleSavingsClickListener implements View.OnClickListener {

    public final RoundOffFragment fragment;

    public ToggleSavingsClickListener(RoundOffFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if(fragment.callingFrom.equalsIgnoreCase("Edit")){
            if (fragment.binding.activateSwitch.isChecked()){
                RoundOffFragment.showCashOutDialog(fragment, fragment.context90,true);
            }else {
                RoundOffFragment.showCashOutDialog(fragment, fragment.context90,false);
            }
        }    }
}
