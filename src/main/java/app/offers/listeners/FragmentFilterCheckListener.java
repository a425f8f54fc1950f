/*
 * Checkbox listener that holds its fragment as a plain Fragment and casts it per mode, so the mode
 * and the fragment type must agree. Modes 0 to 3 act on a FilterBottomSheetFragment. Mode 0 is the
 * request-money Cancelled box, 1 the split-and-pay Pending box, 2 the History/DorleRex Completed
 * box, and 3 the History/DorleRex Failed box. Each mode ticks its box and unticks the rest of its
 * group; unticking clears only that box.
 */
package app.offers.listeners;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.rulebased.RoundOffFragment;

public final class FragmentFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * For modes 0 to 3, a fragment that is not a FilterBottomSheetFragment throws
     * ClassCastException on the first change.
     */
    public final Fragment fragment;

    /**
     * This constructor takes the mode first, whereas the sibling listeners take the sheet first.
     */
    public FragmentFilterCheckListener(int mode, Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0:
                FilterBottomSheetFragment filterBottomSheet = (FilterBottomSheetFragment) this.fragment;
                if(isChecked) {
                    filterBottomSheet.binding.filterComplete.setChecked(false);
                    filterBottomSheet.binding.filterPending.setChecked(false);
                    filterBottomSheet.binding.filterDeclined.setChecked(false);
                    filterBottomSheet.binding.filterCancelled.setChecked(true);
                    filterBottomSheet.binding.filterExpired.setChecked(false);
                }else{
                    filterBottomSheet.binding.filterCancelled.setChecked(false);
                }
                return;
            case 1:
                // Mode 1 also unticks Cancelled and Expired, which the split-and-pay layout hides.
                // This stops preselected hidden statuses from being sent alongside Pending.
                FilterBottomSheetFragment filterBottomSheet2 = (FilterBottomSheetFragment) this.fragment;
                if(isChecked) {
                    filterBottomSheet2.binding.filterComplete.setChecked(false);
                    filterBottomSheet2.binding.filterPending.setChecked(true);
                    filterBottomSheet2.binding.filterDeclined.setChecked(false);
                    filterBottomSheet2.binding.filterCancelled.setChecked(false);
                    filterBottomSheet2.binding.filterExpired.setChecked(false);
                }else{
                    filterBottomSheet2.binding.filterPending.setChecked(false);
                }
                return;
            case 2:
                // Example: in the History layout with Failed ticked, ticking Completed unticks
                // Failed. Failed's mode 3 listener then runs its untick branch, which clears only
                // Failed.
                FilterBottomSheetFragment filterBottomSheet3 = (FilterBottomSheetFragment) this.fragment;
                if(isChecked) {
                    filterBottomSheet3.binding.filterComplete.setChecked(true);
                    filterBottomSheet3.binding.filterAll.setChecked(false);
                    filterBottomSheet3.binding.filterPending.setChecked(false);
                    filterBottomSheet3.binding.filterFailed.setChecked(false);
                }else{
                    filterBottomSheet3.binding.filterComplete.setChecked(false);
                }
                return;
            case 3:
                FilterBottomSheetFragment filterBottomSheet4 = (FilterBottomSheetFragment) this.fragment;
                if (isChecked){
                    filterBottomSheet4.binding.filterFailed.setChecked(true);
                    filterBottomSheet4.binding.filterPending.setChecked(false);
                    filterBottomSheet4.binding.filterComplete.setChecked(false);
                    filterBottomSheet4.binding.filterAll.setChecked(false);
                }else{
                    filterBottomSheet4.binding.filterFailed.setChecked(false);
                }
                return;
            default:
                RoundOffFragment roundOffFragment = (RoundOffFragment) this.fragment;
                int i = RoundOffFragment.DEFAULT_FLAG;
                roundOffFragment.getClass();
                throw null;
        }
    }
}
