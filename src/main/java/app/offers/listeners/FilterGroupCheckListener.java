/*
 * Keeps the request-money caller's five statuses (Completed, Pending, Declined, Cancelled,
 * Expired) down to one ticked box. Mode 0 handles Pending, mode 1 handles Expired, and any other
 * value handles Completed. It runs whenever its box changes, whether from a tap, a label listener
 * or code. CompoundButton notifies only on a real change, so the nested listener calls stop after
 * one round.
 */
package app.offers.listeners;

import android.widget.CompoundButton;

public final class FilterGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final FilterBottomSheetFragment sheet;

    public FilterGroupCheckListener(FilterBottomSheetFragment sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0:
                FilterBottomSheetFragment filterBottomSheet = this.sheet;
                // Setting Pending to true changes nothing here and fires nothing. Each of the four
                // unticks runs that box's listener, whose untick branch only clears the same box.
                if(isChecked) {
                    filterBottomSheet.binding.filterComplete.setChecked(false);
                    filterBottomSheet.binding.filterPending.setChecked(true);
                    filterBottomSheet.binding.filterDeclined.setChecked(false);
                    filterBottomSheet.binding.filterCancelled.setChecked(false);
                    filterBottomSheet.binding.filterExpired.setChecked(false);
                }else{
                    // Unticking leaves every other box unchanged.
                    filterBottomSheet.binding.filterPending.setChecked(false);
                }
                return;
            case 1:
                FilterBottomSheetFragment filterBottomSheet2 = this.sheet;
                if(isChecked) {
                    filterBottomSheet2.binding.filterComplete.setChecked(false);
                    filterBottomSheet2.binding.filterPending.setChecked(false);
                    filterBottomSheet2.binding.filterDeclined.setChecked(false);
                    filterBottomSheet2.binding.filterCancelled.setChecked(false);
                    filterBottomSheet2.binding.filterExpired.setChecked(true);
                }else{
                    filterBottomSheet2.binding.filterExpired.setChecked(false);
                }
                return;
            default:
                FilterBottomSheetFragment filterBottomSheet3 = this.sheet;
                if(isChecked) {
                    filterBottomSheet3.binding.filterComplete.setChecked(true);
                    filterBottomSheet3.binding.filterPending.setChecked(false);
                    filterBottomSheet3.binding.filterDeclined.setChecked(false);
                    filterBottomSheet3.binding.filterCancelled.setChecked(false);
                    filterBottomSheet3.binding.filterExpired.setChecked(false);
                }else{
                    filterBottomSheet3.binding.filterComplete.setChecked(false);
                }
                return;
        }
    }
}
