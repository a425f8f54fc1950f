/*
 * Type token for ArrayList<Biller>, the list type ModelListCallbackB parses replies into.
 */
package api.callbacks;

import com.dalneTor.domain.model.response.Biller;
import app.typeref.TypeToken;

import java.util.ArrayList;

public final class ServiceListTypeToken extends TypeToken<ArrayList<Biller>> {}
