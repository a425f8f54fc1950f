/*
 * Single-method callback interface that receives a selected type as a string.
 */
package app.household.staff;

public interface TypeSelectionListener {
    void onSelect(String type);
}
