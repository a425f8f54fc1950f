/*
 * Holds List<TravelInsurance> for ListResponseCallback; the nested SavingsGoalList holds
 * ArrayList<SavingsGoal> the same way.
 */
package api.callbacks;

import app.typeref.TypeToken;

import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.TravelInsurance;

import java.util.ArrayList;
import java.util.List;

public final class ListResponseTypeToken extends TypeToken<List<TravelInsurance>> {

    public static final class SavingsGoalList extends TypeToken<ArrayList<SavingsGoal>> {
    }
}
