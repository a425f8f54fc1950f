/*
 * Captures ArrayList<SavingOption> as a runtime Type for ArrayResponseHandler.
 */
package api.callbacks;

import app.typeref.TypeToken;
import com.dalneTor.domain.model.response.SavingOption;

import java.util.ArrayList;

public final class ArrayResponseTypeToken extends TypeToken<ArrayList<SavingOption>> {
}
