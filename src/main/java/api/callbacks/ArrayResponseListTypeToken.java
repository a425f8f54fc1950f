/*
 * Captures ArrayList<RequestMoneyItem> as a runtime Type for ArrayResponseListHandler's parsing.
 */
package api.callbacks;

import app.typeref.TypeToken;
import com.dalneTor.domain.model.response.RequestMoneyItem;

import java.util.ArrayList;

public final class ArrayResponseListTypeToken extends TypeToken<ArrayList<RequestMoneyItem>> {
}
