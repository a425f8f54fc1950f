package api.callbacks;

import com.dalneTor.domain.model.response.SelectOption;
import app.typeref.a_2;

import java.util.ArrayList;

/**
 * Subclassed so ArrayList<SelectOption> survives erasure in the superclass signature.
 */
public final class CityListTypeToken extends a_2<ArrayList<SelectOption>> {}
