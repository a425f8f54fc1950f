package api.callbacks;

import app.api.ApiResult;

/**
 * Fixes ApiResult as the type exposed through the inherited type field, for use when
 * MessageResponseCallback parses a body.
 */
public final class MessageResponseCallbackToken extends app.typeref.TypeToken<ApiResult>
{
}
