package api.callbacks;

import java.util.ArrayList;

import app.payment.model.SplitEvent;

/**
 * Fixes ArrayList<SplitEvent> as the generic type exposed through the inherited type field.
 */
public final class ArrayParseCallbackToken extends app.typeref.TypeToken<ArrayList<SplitEvent>>
{
}
