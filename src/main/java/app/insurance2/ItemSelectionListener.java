/*
 * Callback that receives one selected item as a string.
 */
package app.insurance2;

public interface ItemSelectionListener {
    void onItemSelected(String selectedItem);
}
