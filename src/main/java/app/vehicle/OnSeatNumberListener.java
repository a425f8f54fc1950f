/*
 * Callback through which a chosen seat number is delivered as a string.
 */
package app.vehicle;

public interface OnSeatNumberListener {
    void onSeatNumberSelected(String seatNumber);
}
