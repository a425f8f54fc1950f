/*
 * Label click handler that toggles one box from its label. Mode 0 handles the History/DorleRex All
 * label, and any other mode handles the split-and-pay Declined label.
 */
package app.offers.listeners;

import android.view.View;

public final class FilterToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final FilterBottomSheetFragment sheet;

    public FilterToggleClickListener(FilterBottomSheetFragment sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                FilterBottomSheetFragment filterBottomSheet = this.sheet;
                // The test is negated compared with the other label handlers, but the effect is
                // the same. An unticked box is ticked and its group is unticked; a ticked box is
                // only unticked.
                if(!filterBottomSheet.binding.filterAll.isChecked()) {
                    filterBottomSheet.binding.filterAll.setChecked(true);
                    filterBottomSheet.binding.filterComplete.setChecked(false);
                    filterBottomSheet.binding.filterPending.setChecked(false);
                    filterBottomSheet.binding.filterFailed.setChecked(false);
                }else{
                    filterBottomSheet.binding.filterAll.setChecked(false);
                }
                return;
            default:
                FilterBottomSheetFragment filterBottomSheet2 = this.sheet;
                if(!filterBottomSheet2.binding.filterDeclined.isChecked()) {
                    // Only Completed and Pending are unticked, which are the other statuses shown
                    // in the split-and-pay layout.
                    filterBottomSheet2.binding.filterComplete.setChecked(false);
                    filterBottomSheet2.binding.filterPending.setChecked(false);
                    filterBottomSheet2.binding.filterDeclined.setChecked(true);
                }else{
                    filterBottomSheet2.binding.filterDeclined.setChecked(false);
                }
                return;
        }
    }
}
