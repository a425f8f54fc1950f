package app.travel.insurance;

import java.util.Comparator;

/**
 * Orders the picked country names alphabetically, ignoring case (TravelInsuranceFragment sorts
 * selectedCountries with it before joining them into the label).
 */
public final class SortOrderComparator implements Comparator<String> {
    public final int kind;

    public SortOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String a, String b) {
        return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
    }
}
