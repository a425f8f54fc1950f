package api.callbacks;

import com.dalneTor.domain.model.response.TransactionList;

/**
 * Fixes TransactionList as the type exposed through the inherited type field, for use by
 * TypedResponseCallbackB.
 */
public final class TypedResponseCallbackBToken extends app.typeref.TypeToken<TransactionList>
{
}
