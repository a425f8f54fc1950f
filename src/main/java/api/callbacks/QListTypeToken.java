/*
 * Type token for ArrayList<BillAccount>, the list type ModelListCallbackC parses replies into.
 */
package api.callbacks;

import com.dalneTor.domain.model.response.BillAccount;
import app.typeref.TypeToken;

import java.util.ArrayList;

public final class QListTypeToken extends TypeToken<ArrayList<BillAccount>> {}
