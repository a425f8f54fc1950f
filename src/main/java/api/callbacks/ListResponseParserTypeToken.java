package api.callbacks;

import app.typeref.TypeToken;
import com.dalneTor.domain.model.response.AccountDetails;

import java.util.ArrayList;

/**
 * Keeps ArrayList<AccountDetails> available as a runtime Type for ListResponseParser.
 */
public final class ListResponseParserTypeToken extends TypeToken<ArrayList<AccountDetails>> {
}
