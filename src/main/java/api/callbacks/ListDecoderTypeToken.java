package api.callbacks;

import app.typeref.TypeToken;
import com.dalneTor.domain.model.response.BankAccount;

import java.util.ArrayList;

/**
 * Keeps ArrayList<BankAccount> available as a runtime Type for ListDecoder.
 */
public final class ListDecoderTypeToken extends TypeToken<ArrayList<BankAccount>> {
}
