/*
 * Callback that carries one chosen string to its receiver.
 */
package app.insurance2;

public interface CoverSelectionListener {
    void onItemSelected2(String item);
}
