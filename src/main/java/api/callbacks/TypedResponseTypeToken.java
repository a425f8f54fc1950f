/*
 * Captures ApiResult as a runtime Type for TypedResponseHandler's parsing.
 */
package api.callbacks;

import app.api.ApiResult;
import app.typeref.TypeToken;

public final class TypedResponseTypeToken extends TypeToken<ApiResult> {
}
