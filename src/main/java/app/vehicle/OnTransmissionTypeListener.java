/*
 * Callback through which a chosen transmission type is delivered as a string.
 */
package app.vehicle;

public interface OnTransmissionTypeListener {
    void onTransmissionTypeSelected(String transmissionType);
}
