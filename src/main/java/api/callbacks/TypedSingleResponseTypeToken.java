/*
 * Captures TransferTransaction as a runtime Type for TypedSingleResponseHandler.
 */
package api.callbacks;

import app.typeref.TypeToken;
import com.dalneTor.domain.model.response.TransferTransaction;

public final class TypedSingleResponseTypeToken extends TypeToken<TransferTransaction> {
}
