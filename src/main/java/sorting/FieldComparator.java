package sorting;

import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.SavingsGoal;

import java.util.Comparator;

/**
 * Orders a list by its items' name, ignoring case, chosen by kind: 3 the rule-based goals not yet
 * subscribed and 4 the smart goals without interest (both by goal name), 5 the full payee grid
 * (by payee name). A missing name sorts first.
 */
public final class FieldComparator implements Comparator<Object> {
    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return String.valueOf(name(a)).compareToIgnoreCase(String.valueOf(name(b)));
    }

    public String name(Object item) {
        String name = kind == 5 ? ((Beneficiary) item).getName() : ((SavingsGoal) item).getGoalName();
        return name == null ? "" : name;
    }
}
