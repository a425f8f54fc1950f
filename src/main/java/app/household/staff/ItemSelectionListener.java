/*
 * Callback for the text of a tapped PropertyTypeAdapter row, invoked by PropertyClickHandler.
 */
package app.household.staff;

public interface ItemSelectionListener {
    void onSelect2(String item);
}
