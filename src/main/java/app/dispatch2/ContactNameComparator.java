package app.dispatch2;

import com.dalneTor.domain.model.response.RequestMoneyItem;

import java.util.Comparator;

/**
 * Orders the phone contacts read for a money request by name, ignoring case (kind 2 is the only
 * kind the contact loader asks for).
 */
public final class ContactNameComparator implements Comparator<RequestMoneyItem> {
    public final int kind;

    public ContactNameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(RequestMoneyItem a, RequestMoneyItem b) {
        return String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
    }
}
