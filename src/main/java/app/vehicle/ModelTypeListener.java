/*
 * Single-method callback that receives one chosen VehicleModelOption.
 */
package app.vehicle;

import com.dalneTor.domain.model.response.VehicleModelOption;

public interface ModelTypeListener {

    void onModelSelected(VehicleModelOption modelOption);
}
