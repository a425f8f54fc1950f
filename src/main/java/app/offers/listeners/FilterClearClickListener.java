/*
 * Click handler for the sheet's clear label and for the Pending label in two caller layouts,
 * choosing the behaviour from a mode given at construction. Mode 1 unticks the boxes, reports a
 * single-entry list through the sheet's static callback, and dismisses the sheet. Modes 0 and 2
 * toggle Pending and untick the other statuses that their caller shows.
 */
package app.offers.listeners;

import android.view.View;

import java.util.ArrayList;

public final class FilterClearClickListener implements View.OnClickListener {
    public final int mode;
    public final FilterBottomSheetFragment sheet;

    public FilterClearClickListener(FilterBottomSheetFragment sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }
    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            // Split-and-pay Pending label: ticking Pending also unticks Completed and Declined.
            case 0:
                FilterBottomSheetFragment filterBottomSheet = this.sheet;
                if(filterBottomSheet.binding.filterPending.isChecked()) {
                    filterBottomSheet.binding.filterPending.setChecked(false);
                }else{
                    filterBottomSheet.binding.filterComplete.setChecked(false);
                    filterBottomSheet.binding.filterPending.setChecked(true);
                    filterBottomSheet.binding.filterDeclined.setChecked(false);
                }
                return;
            case 1:
                FilterListener filterListener = FilterBottomSheetFragment.callback;
                FilterBottomSheetFragment filterBottomSheet2 = this.sheet;
                // The boxes are unticked before the callback runs. The result always has exactly
                // one entry: ALL for HistoryFragment and CLEAR otherwise, matching what apply
                // sends when nothing is ticked.
                filterBottomSheet2.clearAllSelections();
                ArrayList<String> preSelectedFilter = new ArrayList<>();
                if (filterBottomSheet2.callingFrom.equals("HistoryFragment")) {
                    preSelectedFilter.add("ALL");
                } else {
                    preSelectedFilter.add("CLEAR");
                }
                FilterBottomSheetFragment.callback.onFiltersSelected(preSelectedFilter);
                filterBottomSheet2.dismiss();
                return;
            default:
                // History/DorleRex Pending label: ticking Pending also unticks All, Completed and
                // Failed.
                FilterBottomSheetFragment filterBottomSheet3 = this.sheet;
                if(filterBottomSheet3.binding.filterPending.isChecked()) {
                    filterBottomSheet3.binding.filterPending.setChecked(false);
                }else{
                    filterBottomSheet3.binding.filterPending.setChecked(true);
                    filterBottomSheet3.binding.filterAll.setChecked(false);
                    filterBottomSheet3.binding.filterComplete.setChecked(false);
                    filterBottomSheet3.binding.filterFailed.setChecked(false);
                }
                return;
        }
    }
}
