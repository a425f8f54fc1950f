/*
 * Single callback that receives one chosen string, such as a license number.
 */
package app.vehicle;

public interface NumberSelectListener {
    void onNumberSelected(String item);

}
