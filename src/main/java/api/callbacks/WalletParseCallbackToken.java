package api.callbacks;

import app.payment.model.SelfDeclaredAddress;

/**
 * Fixes SelfDeclaredAddress as the type exposed through the inherited type field.
 */
public final class WalletParseCallbackToken extends app.typeref.TypeToken<SelfDeclaredAddress>
{
}
