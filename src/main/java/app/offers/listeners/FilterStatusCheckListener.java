/*
 * Checkbox listener for two single-choice groups. Mode 0 handles the request-money Declined box
 * and unticks Completed, Pending, Cancelled and Expired. Any other mode handles the
 * History/DorleRex All box and unticks Completed, Pending and Failed. Unticking either box clears
 * only that box.
 */
package app.offers.listeners;

import android.widget.CompoundButton;

public final class FilterStatusCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final FilterBottomSheetFragment sheet;

    public FilterStatusCheckListener(FilterBottomSheetFragment sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0:
                FilterBottomSheetFragment filterBottomSheet = this.sheet;
                if (isChecked) {
                    filterBottomSheet.binding.filterComplete.setChecked(false);
                    filterBottomSheet.binding.filterPending.setChecked(false);
                    filterBottomSheet.binding.filterDeclined.setChecked(true);
                    filterBottomSheet.binding.filterCancelled.setChecked(false);
                    filterBottomSheet.binding.filterExpired.setChecked(false);
                } else {
                    filterBottomSheet.binding.filterDeclined.setChecked(false);
                }
                return;
            default:
                FilterBottomSheetFragment filterBottomSheet2 = this.sheet;
                if(isChecked) {
                    // All is already true when this runs from its own box, so setting it again
                    // fires nothing because the state does not change.
                    filterBottomSheet2.binding.filterAll.setChecked(true);
                    filterBottomSheet2.binding.filterComplete.setChecked(false);
                    filterBottomSheet2.binding.filterPending.setChecked(false);
                    filterBottomSheet2.binding.filterFailed.setChecked(false);
                }else{
                    filterBottomSheet2.binding.filterAll.setChecked(false);
                }
                return;
        }
    }
}
