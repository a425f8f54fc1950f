package api.callbacks;

import app.typeref.TypeToken;
import com.dalneTor.domain.model.response.AccountDetails;

import java.util.ArrayList;

/**
 * Keeps ArrayList<AccountDetails> available as a runtime Type after erasure.
 */
public final class ListResponseDecoderTypeToken extends TypeToken<ArrayList<AccountDetails>> {
}
