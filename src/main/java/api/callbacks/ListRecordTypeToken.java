/*
 * Captures List<LifeInsurance> as a runtime Type for ListRecordHandler.
 */
package api.callbacks;

import app.typeref.TypeToken;
import com.dalneTor.domain.model.response.LifeInsurance;

import java.util.List;

public final class ListRecordTypeToken extends TypeToken<List<LifeInsurance>> {
}
