package api.callbacks;

import com.dalneTor.domain.model.response.TransactionAuthResponse;
import app.typeref.a_2;

/**
 * Subclassed so TransactionAuthResponse is kept in the superclass signature.
 */
public final class ThirdTypedTypeToken extends a_2<TransactionAuthResponse> {}
