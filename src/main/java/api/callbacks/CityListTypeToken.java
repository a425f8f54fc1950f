/*
 * Type token for ArrayList<SelectOption>, the list type CityListCallback parses the city list
 * reply into.
 */
package api.callbacks;

import com.dalneTor.domain.model.response.SelectOption;
import app.typeref.TypeToken;

import java.util.ArrayList;

public final class CityListTypeToken extends TypeToken<ArrayList<SelectOption>> {}
