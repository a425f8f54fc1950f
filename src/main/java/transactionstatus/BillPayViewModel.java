package transactionstatus;

import android.app.Dialog;

/**
 * The goal-complete sheet (layout fragment_goal_complete) as its binding and its expand listener
 * see it: both of the sheet's buttons close it, and the listener expands its dialog.
 * savings.SavingsGoalCompleteBSFragment is the sheet.
 */
public interface BillPayViewModel {
    void dismiss();

    Dialog getDialog();
}
