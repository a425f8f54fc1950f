/*
 * Checkbox listener that makes the ticked status the only one ticked in a small group. Modes 0 and
 * 1 serve the split-and-pay Completed and Declined boxes, where the group is Completed, Pending
 * and Declined. Any other mode serves the History/DorleRex Pending box, where the group is All,
 * Completed, Pending and Failed. Unticking a box only clears that box.
 */
package app.offers.listeners;

import android.widget.CompoundButton;

public final class FilterOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final FilterBottomSheetFragment sheet;

    public FilterOptionCheckListener(FilterBottomSheetFragment sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0:
                FilterBottomSheetFragment filterBottomSheet = this.sheet;
                // Example: with Pending ticked, ticking Completed unticks Pending. Pending's own
                // listener then only clears Pending again, which is already false, so nothing more
                // fires.
                if (isChecked) {
                    filterBottomSheet.binding.filterComplete.setChecked(true);
                    filterBottomSheet.binding.filterPending.setChecked(false);
                    filterBottomSheet.binding.filterDeclined.setChecked(false);
                } else {
                    filterBottomSheet.binding.filterComplete.setChecked(false);
                }
                return;
            case 1:
                FilterBottomSheetFragment filterBottomSheet2 = this.sheet;
                if (isChecked) {
                    filterBottomSheet2.binding.filterComplete.setChecked(false);
                    filterBottomSheet2.binding.filterPending.setChecked(false);
                    filterBottomSheet2.binding.filterDeclined.setChecked(true);
                } else {
                    filterBottomSheet2.binding.filterDeclined.setChecked(false);
                }
                return;
            default:
                FilterBottomSheetFragment filterBottomSheet3 = this.sheet;
                if(isChecked) {
                    // Pending is set first. It is already true when this runs from its own box, so
                    // that call changes nothing.
                    filterBottomSheet3.binding.filterPending.setChecked(true);
                    filterBottomSheet3.binding.filterComplete.setChecked(false);
                    filterBottomSheet3.binding.filterAll.setChecked(false);
                    filterBottomSheet3.binding.filterFailed.setChecked(false);
                }else{
                    filterBottomSheet3.binding.filterPending.setChecked(false);
                }
                return;
        }
    }
}
