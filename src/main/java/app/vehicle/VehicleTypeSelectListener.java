package app.vehicle;

import com.dalneTor.domain.model.response.VehicleType;

/**
 * Callback for the VehicleType entry a user picks.
 */
public interface VehicleTypeSelectListener {
    void onVehicleTypeSelected(VehicleType typeOpt);
}
