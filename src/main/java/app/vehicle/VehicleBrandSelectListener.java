/*
 * Single callback that receives the VehicleTypeOption chosen from a list.
 */
package app.vehicle;

import com.dalneTor.domain.model.response.VehicleTypeOption;

public interface VehicleBrandSelectListener {
    void onBrandSelected(VehicleTypeOption item);
}
