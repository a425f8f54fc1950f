/*
 * Supplies ArrayList<RequestMoneyItem> as a runtime Type for ArrayResponseDecoder's JSON parsing.
 */
package api.callbacks;

import app.typeref.TypeToken;
import com.dalneTor.domain.model.response.RequestMoneyItem;

import java.util.ArrayList;

public final class ArrayResponseDecoderTypeToken extends TypeToken<ArrayList<RequestMoneyItem>> {
}
