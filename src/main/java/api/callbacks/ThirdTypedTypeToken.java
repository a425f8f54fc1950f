/*
 * Type token for TransactionAuthResponse, the target type GsonTypedCallbackC parses replies into.
 */
package api.callbacks;

import com.dalneTor.domain.model.response.TransactionAuthResponse;
import app.typeref.TypeToken;

public final class ThirdTypedTypeToken extends TypeToken<TransactionAuthResponse> {}
