package api.callbacks;

import app.typeref.TypeToken;
import com.dalneTor.domain.model.response.AccountDetails;

import java.util.ArrayList;

/**
 * Keeps ArrayList<AccountDetails> available as a runtime Type for ListDecoder.
 */
public final class ListDecoderTypeToken extends TypeToken<ArrayList<AccountDetails>> {
}
