package comparators;

import com.dalneTor.domain.model.response.SavingsGoal;

import java.util.Comparator;

/**
 * Orders the subscribed rule-based goals (kind 1, the only kind asked for) by the server's goal
 * id, lowest first; a goal without an id goes last.
 */
public final class SavingsGoalComparator implements Comparator<SavingsGoal> {
    public final int kind;

    public SavingsGoalComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(SavingsGoal a, SavingsGoal b) {
        Integer first = a.getGoalId();
        Integer second = b.getGoalId();
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        return Integer.compare(first, second);
    }
}
