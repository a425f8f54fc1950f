/*
 * Holds List<VehicleInsurance> in its generic superclass for ReceiptListResponseCallback.
 */
package api.callbacks;

import app.typeref.TypeToken;

import com.dalneTor.domain.model.response.VehicleInsurance;

import java.util.List;

public final class ReceiptListTypeToken extends TypeToken<List<VehicleInsurance>> {
}
