/*
 * Callback interface that reports one selected string value.
 */
package app.household.staff;

public interface ValueSelectionListener {
    void onValueSelected(String value);
}
