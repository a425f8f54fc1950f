/*
 * Captures List<HomeInsuranceProperty> as a runtime Type for ListHandler's JSON parsing.
 */
package api.callbacks;

import app.typeref.TypeToken;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;

import java.util.List;

public final class ListHandlerTypeToken extends TypeToken<List<HomeInsuranceProperty>> {
}
