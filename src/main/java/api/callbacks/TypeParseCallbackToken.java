package api.callbacks;

import com.dalneTor.domain.model.response.TransferTransaction;

/**
 * Fixes TransferTransaction as the type exposed through the inherited type field.
 */
public final class TypeParseCallbackToken extends app.typeref.TypeToken<TransferTransaction>
{
}
