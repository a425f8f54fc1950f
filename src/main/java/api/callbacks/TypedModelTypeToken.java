/*
 * Captures ApiResponse as a runtime Type for TypedModelHandler's parsing.
 */
package api.callbacks;

import app.typeref.TypeToken;
import com.dalneTor.domain.model.response.ApiResponse;

public final class TypedModelTypeToken extends TypeToken<ApiResponse> {
}
