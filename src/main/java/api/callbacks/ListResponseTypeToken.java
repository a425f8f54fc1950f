package api.callbacks;

import app.typeref.TypeToken;

import com.dalneTor.domain.model.response.TravelInsurance;

import java.util.List;

/**
 * Keeps List<TravelInsurance> in its generic superclass; ListResponseCallback reads its rawType.
 */
public final class ListResponseTypeToken extends TypeToken<List<TravelInsurance>> {
}
