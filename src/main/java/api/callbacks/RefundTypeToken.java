/*
 * Holds RequestMoneyListResponse for RefundResponseCallback, which reads its rawType.
 */
package api.callbacks;

import app.typeref.TypeToken;

import com.dalneTor.domain.model.response.RequestMoneyListResponse;

public final class RefundTypeToken extends TypeToken<RequestMoneyListResponse> {
}
