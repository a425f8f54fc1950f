/*
 * Captures MessageWithResponseModel as a runtime Type for TypedRecordHandler's parsing.
 */
package api.callbacks;

import app.typeref.TypeToken;
import com.dalneTor.domain.model.response.MessageWithResponseModel;

public final class TypedRecordTypeToken extends TypeToken<MessageWithResponseModel> {
}
