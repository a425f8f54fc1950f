package ob;

import com.dalneTor.domain.model.response.RequestMoneyItem;

import java.util.Comparator;

/**
 * Treats two contacts with the same mobile number as one, so the contact loader's TreeSet keeps
 * a single entry per number (kind 2 is the only kind the loader asks for).
 */
public final class ContactMobileComparator implements Comparator<RequestMoneyItem> {
    public final int kind;

    public ContactMobileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(RequestMoneyItem a, RequestMoneyItem b) {
        return String.valueOf(a.getMobileNo()).compareTo(String.valueOf(b.getMobileNo()));
    }
}
