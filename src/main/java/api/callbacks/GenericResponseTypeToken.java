package api.callbacks;

import com.dalneTor.domain.model.response.KycUpdateResponse;
import app.typeref.TypeToken;

/**
 * Keeps KycUpdateResponse (the answer to the KYC personal-details update) in its generic superclass; GenericResponseCallback reads its rawType.
 */
public final class GenericResponseTypeToken extends TypeToken<KycUpdateResponse> {
}
