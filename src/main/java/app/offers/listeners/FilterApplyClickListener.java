/*
 * Handles taps on the filter sheet's labels and on its apply button, choosing the behaviour from
 * an int mode fixed at construction. Mode 0 toggles the Pending box from its label, and any value
 * other than 0 or 1 toggles the Completed box. When either box is ticked, the other statuses that
 * the request-money caller shows are unticked. Mode 1 turns the ticked boxes into a list of status
 * strings, hands the list to the sheet's static callback and closes the sheet. Every change goes
 * through setChecked, so the boxes' own check listeners also run.
 */
package app.offers.listeners;

import android.view.View;

import java.util.ArrayList;

public final class FilterApplyClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; FilterBottomSheetFragment.onCreateView sets it once per
     * label.
     */
    public final int mode;
    public final FilterBottomSheetFragment sheet;

    public FilterApplyClickListener(FilterBottomSheetFragment sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            // Pending label: a tap on a ticked box only unticks it. Otherwise Pending is ticked
            // and Completed, Declined, Cancelled and Expired are unticked, leaving Pending alone
            // in that group. All and Failed are not touched.
            case 0:
                FilterBottomSheetFragment filterBottomSheet = this.sheet;
                if(filterBottomSheet.binding.filterPending.isChecked()) {
                    filterBottomSheet.binding.filterPending.setChecked(false);
                }else{
                    filterBottomSheet.binding.filterComplete.setChecked(false);
                    filterBottomSheet.binding.filterPending.setChecked(true);
                    filterBottomSheet.binding.filterDeclined.setChecked(false);
                    filterBottomSheet.binding.filterCancelled.setChecked(false);
                    filterBottomSheet.binding.filterExpired.setChecked(false);
                }
                return;
            case 1:
                FilterListener filterListener = FilterBottomSheetFragment.callback;
                FilterBottomSheetFragment filterBottomSheet2 = this.sheet;
                filterBottomSheet2.getClass();
                // The boxes are read in a fixed order, so the list always follows ALL, COMPLETED,
                // PENDING, DECLINED, FAILED, CANCELLED, EXPIRED for whichever are ticked. Hidden
                // boxes are read too. For example, Pending and Expired ticked gives [PENDING,
                // EXPIRED]. These are the same strings that onCreateView matches in the
                // preSelectedFilter argument.
                ArrayList<String> preSelectedFilter = new ArrayList<>();
                if (filterBottomSheet2.binding.filterAll.isChecked()) {
                    preSelectedFilter.add("ALL");
                }
                if (filterBottomSheet2.binding.filterComplete.isChecked()) {
                    preSelectedFilter.add("COMPLETED");
                }
                if (filterBottomSheet2.binding.filterPending.isChecked()) {
                    preSelectedFilter.add("PENDING");
                }
                if (filterBottomSheet2.binding.filterDeclined.isChecked()) {
                    preSelectedFilter.add("DECLINED");
                }
                if (filterBottomSheet2.binding.filterFailed.isChecked()) {
                    preSelectedFilter.add("FAILED");
                }
                if (filterBottomSheet2.binding.filterCancelled.isChecked()) {
                    preSelectedFilter.add("CANCELLED");
                }
                if (filterBottomSheet2.binding.filterExpired.isChecked()) {
                    preSelectedFilter.add("EXPIRED");
                }
                // With nothing ticked, the list is never sent empty. "HistoryFragment" gets "ALL",
                // and every other caller gets "CLEAR", including "DorleRexFragment".
                if (!filterBottomSheet2.binding.filterAll.isChecked() && !filterBottomSheet2.binding.filterComplete.isChecked() && !filterBottomSheet2.binding.filterPending.isChecked() && !filterBottomSheet2.binding.filterDeclined.isChecked() && !filterBottomSheet2.binding.filterFailed.isChecked() && !filterBottomSheet2.binding.filterCancelled.isChecked() && !filterBottomSheet2.binding.filterExpired.isChecked()) {
                    if (filterBottomSheet2.callingFrom.equals("HistoryFragment")) {
                        preSelectedFilter.add("ALL");
                    } else {
                        preSelectedFilter.add("CLEAR");
                    }
                }
                // callback is the static listener from the latest newInstance call. It is told
                // before dismiss() runs.
                FilterBottomSheetFragment.callback.onFiltersSelected(preSelectedFilter);
                // The sheet closes only after the callback has returned, so an exception thrown by
                // the callback leaves it open.
                filterBottomSheet2.dismiss();
                return;
            default:
                // Same pattern as mode 0, applied to the Completed label.
                FilterBottomSheetFragment filterBottomSheet3 = this.sheet;
                if(filterBottomSheet3.binding.filterComplete.isChecked()) {
                    filterBottomSheet3.binding.filterComplete.setChecked(false);
                }else{
                    filterBottomSheet3.binding.filterComplete.setChecked(true);
                    filterBottomSheet3.binding.filterPending.setChecked(false);
                    filterBottomSheet3.binding.filterDeclined.setChecked(false);
                    filterBottomSheet3.binding.filterCancelled.setChecked(false);
                    filterBottomSheet3.binding.filterExpired.setChecked(false);
                }
                return;
        }
    }
}
