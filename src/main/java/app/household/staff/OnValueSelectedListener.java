/*
 * Callback contract that hands over one chosen string through onValueSelected.
 */
package app.household.staff;

public interface OnValueSelectedListener {
    void onValueSelected(String propertyType);
}
