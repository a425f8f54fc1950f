package transactionstatus;

/**
 * The screen behind the goal-complete sheet (layout fragment_goal_complete) as its binding
 * sees it: both of the sheet's buttons close it.
 */
public interface BillPayViewModel {
    void dismiss();
}
