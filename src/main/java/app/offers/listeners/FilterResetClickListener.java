/*
 * Label click handler that toggles one status box: a tap on a ticked box unticks it, otherwise it
 * ticks the box and unticks the other statuses that caller shows. Mode 0 is the split-and-pay
 * Completed label, mode 1 the History/DorleRex Completed label, and any other mode the
 * History/DorleRex Failed label. These changes also run the boxes' check listeners, which enforce
 * the same single choice.
 */
package app.offers.listeners;

import android.view.View;

public final class FilterResetClickListener implements View.OnClickListener {
    public final int mode;
    public final FilterBottomSheetFragment sheet;

    public FilterResetClickListener(FilterBottomSheetFragment sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                FilterBottomSheetFragment filterBottomSheet = this.sheet;
                // Reads the current state of the box, because a label tap carries no checked
                // value.
                if(filterBottomSheet.binding.filterComplete.isChecked()) {
                    filterBottomSheet.binding.filterComplete.setChecked(false);
                }else{
                    filterBottomSheet.binding.filterComplete.setChecked(true);
                    filterBottomSheet.binding.filterPending.setChecked(false);
                    filterBottomSheet.binding.filterDeclined.setChecked(false);
                }
                return;
            case 1:
                FilterBottomSheetFragment filterBottomSheet2 = this.sheet;
                if(filterBottomSheet2.binding.filterComplete.isChecked()) {
                    filterBottomSheet2.binding.filterComplete.setChecked(false);
                }else{
                    filterBottomSheet2.binding.filterComplete.setChecked(true);
                    filterBottomSheet2.binding.filterAll.setChecked(false);
                    filterBottomSheet2.binding.filterPending.setChecked(false);
                    filterBottomSheet2.binding.filterFailed.setChecked(false);
                }
                return;
            default:
                FilterBottomSheetFragment filterBottomSheet3 = this.sheet;
                // Failed is ticked before the others are unticked. Its check listener then unticks
                // the same three boxes, so the second pass changes nothing.
                if(filterBottomSheet3.binding.filterFailed.isChecked()) {
                    filterBottomSheet3.binding.filterFailed.setChecked(false);
                }else{
                    filterBottomSheet3.binding.filterFailed.setChecked(true);
                    filterBottomSheet3.binding.filterPending.setChecked(false);
                    filterBottomSheet3.binding.filterAll.setChecked(false);
                    filterBottomSheet3.binding.filterComplete.setChecked(false);
                }
                return;
        }
    }
}
