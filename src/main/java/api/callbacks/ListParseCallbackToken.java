package api.callbacks;

import com.dalneTor.domain.model.response.BillDetails;

import java.util.ArrayList;

/**
 * Binds ArrayList<BillDetails> as the type argument exposed through field b.
 */
public final class ListParseCallbackToken extends vc.a_2<ArrayList<BillDetails>>
{
}
