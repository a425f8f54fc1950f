package app.vehicle;

/**
 * Callback that receives the chosen vehicle type as its text.
 */
public interface VehicleTypeSelectionListener {
 void onTypeSelected(String type);
}
