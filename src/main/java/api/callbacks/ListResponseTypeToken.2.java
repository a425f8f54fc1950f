package api.callbacks;

import app.typeref.TypeToken;
import com.dalneTor.domain.model.response.SavingsGoal;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<SavingsGoal> readable as a runtime Type despite erasure.
 */
public final class ListResponseTypeToken extends TypeToken<ArrayList<SavingsGoal>> {
}
