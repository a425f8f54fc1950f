package api.callbacks;

import com.dalneTor.domain.model.response.Biller;
import app.typeref.a_2;

import java.util.ArrayList;

/**
 * Subclassed so ArrayList<Biller> survives erasure in the superclass signature.
 */
public final class ServiceListTypeToken extends a_2<ArrayList<Biller>> {}
