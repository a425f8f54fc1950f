package app.payment;

import com.dalneTor.domain.model.response.SavingsGoal;

import java.util.Comparator;

public class GoalRateComparator implements Comparator {

    /**
     * Sorts goals by total saved amount, from the highest to the lowest; a missing amount is set to zero first.
     */
    @Override
    public int compare(Object o1, Object o2) {
        SavingsGoal c1 = (SavingsGoal) o1;
        SavingsGoal c2 = (SavingsGoal) o2;

        // This writes 0.0 back into the goal itself, so no compared goal keeps a null amount after
        // sorting. Zero then ranks below any positive amount.
        if (c1.getTotalSavedAmt() == null) c1.setTotalSavedAmt(0.0);
        if (c2.getTotalSavedAmt() == null) c2.setTotalSavedAmt(0.0);

        return c1.getTotalSavedAmt().compareTo(c2.getTotalSavedAmt()) * -1; // 1 for ascending and -1 for descending
    }

}
