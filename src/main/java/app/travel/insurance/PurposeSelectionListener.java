/*
 * Callback through which a chosen travel purpose string is passed onward.
 */
package app.travel.insurance;

public interface PurposeSelectionListener {
    void onTravelPurposeSelected(String purpose);
}
