package api.callbacks;

import com.dalneTor.domain.model.response.BillerInfo2;

import java.util.ArrayList;

/**
 * Fixes ArrayList<BillerInfo2> as the generic type exposed through the inherited type field.
 */
public final class ListParseCallbackBToken extends app.typeref.TypeToken<ArrayList<BillerInfo2>>
{
}
