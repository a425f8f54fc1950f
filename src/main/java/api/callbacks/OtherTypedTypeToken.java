package api.callbacks;

import com.dalneTor.domain.model.response.TransferTransaction;
import app.typeref.a_2;

/**
 * Subclassed so TransferTransaction is kept in the superclass signature.
 */
public final class OtherTypedTypeToken extends a_2<TransferTransaction> {}
