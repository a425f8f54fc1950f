package sorting;

import com.dalneTor.domain.model.response.RequestMoneyItem;

import java.util.Comparator;

/**
 * Orders the phone contacts read for the split and request-money pickers (kind 4: split,
 * kind 5: request money): by name, ignoring case, then by number; two rows with the same name and
 * number compare equal, so a TreeSet keeps one of them.
 */
public final class ItemComparator implements Comparator<RequestMoneyItem> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(RequestMoneyItem a, RequestMoneyItem b) {
        String first = a.getName() == null ? "" : a.getName();
        String second = b.getName() == null ? "" : b.getName();
        int byName = first.compareToIgnoreCase(second);
        if (byName != 0) {
            return byName;
        }
        return String.valueOf(a.getMobileNo()).compareTo(String.valueOf(b.getMobileNo()));
    }
}
