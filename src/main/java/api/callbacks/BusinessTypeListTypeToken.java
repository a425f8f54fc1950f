/*
 * Captures List<BusinessTypeSummary> as a runtime Type for fetchBusinessTypeTransactions in
 * TransactionRequests.
 */
package api.callbacks;

import app.typeref.TypeToken;
import com.dalneTor.domain.model.response.BusinessTypeSummary;

import java.util.List;

public final class BusinessTypeListTypeToken extends TypeToken<List<BusinessTypeSummary>> {
}
