package api.callbacks;

import com.dalneTor.domain.model.response.PayeeInfo;

import java.util.ArrayList;

/**
 * Binds ArrayList<PayeeInfo> as the type argument exposed through field b.
 */
public final class ListParseCallbackToken extends app.typeref.TypeToken<ArrayList<PayeeInfo>>
{
}
