/*
 * Type token for TransferTransaction, the target type GsonTypedCallbackB parses replies into.
 */
package api.callbacks;

import com.dalneTor.domain.model.response.TransferTransaction;
import app.typeref.TypeToken;

public final class OtherTypedTypeToken extends TypeToken<TransferTransaction> {}
